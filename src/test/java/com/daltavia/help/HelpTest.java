/*
 * Drives the help and support screens through Robolectric, against the server that Phone.server()
 * returns. Each test starts that server, signs in, and then works real activities. It checks what
 * they show, the toasts they raise and what ended up in the server's store. ticket() seeds a
 * question and a support answer, contactUs() reaches the support tab by way of About, and page()
 * reads back the HTML a topic was given. The @After step lets pending work finish before the next
 * test runs.
 */
package com.daltavia.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.daltavia.HelpAcivity;
import com.daltavia.Help.HelpSupportSmsPage;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.orders.Shopper;
import com.daltavia.dashboard.AboutActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Help and FAQ topics, my tickets with their replies, opening and answering a ticket, contact us from About. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** Lets replies and image loads still on their way land now, not in the next test. */
    @After
    public void settle() {
        Phone.run(300);
    }

    /** The HTML a topic's WebView was given. */
    private static String page(Activity help) {
        WebView web = help.findViewById(R.id.content);
        // An empty string stands for "nothing loaded yet", so the contains checks in idleUntil
        // keep failing until the HTML arrives, instead of throwing.
        if (web == null || shadowOf(web).getLastLoadData() == null) return "";
        // The helper expects the activity to have passed its HTML Base64-encoded, so it decodes
        // the data before tests search it for text.
        return new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT));
    }

    /** HelpAcivity on its support tab, as About's "contact us" opens it. */
    private static HelpAcivity contactUs() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Clicks the contact-us row so the support tab is reached the same way a user reaches it,
        // with whatever extras About puts on the intent.
        about.findViewById(R.id.contactuslay).performClick();
        return Shopper.follow(about, HelpAcivity.class);
    }

    @Test
    public void browsesHelpTopicsAndTheFaq() throws Exception {
        // Each test starts the server before signing in; later calls to Phone.server() are
        // expected to reach the same store.
        Phone.server();
        Shopper.signIn();
        // the help button of the main screen opens it with no extras: the help categories
        HelpAcivity help = Robolectric.buildActivity(HelpAcivity.class, new Intent()).setup().get();
        // Waits up to 10 seconds for two things in turn: the category list, then the first topic's
        // page, since both come back from the server asynchronously.
        assertTrue(Phone.idleUntil(() -> Shopper.text(help.findViewById(R.id.content_frame), "Getting started") != null, 10_000));
        assertTrue(Phone.idleUntil(() -> page(help).contains("Browse shops from the Shop tab"), 10_000));
        // Tapping a category in the popup list loads that category's page into the same WebView,
        // which is why the same page() check applies.
        Shopper.tap(help.findViewById(R.id.popuprecview), "Selling");
        assertTrue(Phone.idleUntil(() -> page(help).contains("create your shop"), 10_000));
        assertTrue(Shopper.shows(help, "Selling"));

        ((TabLayout) help.findViewById(R.id.tabLayout)).getTabAt(0).select();
        assertTrue(Phone.idleUntil(() -> page(help).contains("Forgot password"), 10_000));
        assertTrue(Shopper.shows(help, "How do I reset my password?"));
        Shopper.tap(help.findViewById(R.id.popuprecview), "How do I change my currency?");
        assertTrue(Phone.idleUntil(() -> page(help).contains("Open Settings and choose Currency"), 10_000));
    }

    @Test
    public void showsMyTicketsWithTheirReplies() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        // Seeds a ticket that already has a support answer, so the list has a question, its reply
        // and a reference to show.
        Store.Ticket t = ticket(sam, "My parcel has not arrived", "We have asked the carrier to look for it");
        HelpAcivity help = contactUs();
        assertTrue(Shopper.shows(help, t.ref));
        assertTrue(Shopper.shows(help, "My parcel has not arrived"));
        assertTrue(Shopper.shows(help, "We have asked the carrier to look for it"));
        // A ticket that has only been answered is still listed as open.
        assertTrue(Shopper.shows(help, "Open"));
    }

    @Test
    public void opensATicket() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        HelpAcivity help = contactUs();
        // This icon opens the new-ticket page from the support tab.
        Shopper.view(help, R.id.imgAddPayment).performClick();
        HelpSupportSmsPage page = Shopper.follow(help, HelpSupportSmsPage.class);
        Shopper.shows(page, "SELECT CATEGORY");
        // nothing typed, then no category: the screen's own messages
        page.findViewById(R.id.tvSupportSMSSend).performClick();
        assertEquals("Please describe your request", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.etDesc)).setText("How do I change my delivery address?");
        page.findViewById(R.id.tvSupportSMSSend).performClick();
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        ((Spinner) page.findViewById(R.id.categoryFilter)).setSelection(3);
        assertTrue(Shopper.shows(page, "My account"));
        page.findViewById(R.id.tvSupportSMSSend).performClick();
        // The page closes itself once the server confirms the ticket, so finishing is the signal
        // that the request went through.
        assertTrue(Phone.idleUntil(page::isFinishing, 10_000));
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Your ticket TKT\\d+ has been created"));
        Store.Ticket opened = null;
        // The user's tickets are searched by user id and the last match is kept; if none matches,
        // opened stays null and the next assert throws.
        for (Store.Ticket x : Phone.server().store.tickets.values()) if (x.userId == sam.id) opened = x;
        assertEquals("How do I change my delivery address?", opened.description);
        assertEquals(13, opened.categoryId);
        // back on the list, which reloads with the new ticket
        shadowOf(help).receiveResult(page.getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(Shopper.shows(help, opened.ref));
    }

    @Test
    public void ticketPageButtonsFollowTheAppLanguage() throws Exception {
        Phone.server();
        Shopper.signIn();
        // Requests the German translation model before the language is set, so the ticket page has
        // a model to translate its labels with.
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("de").build(), null);
        // Sets the app language through the same preference key the settings screen writes to;
        // commit() makes it visible before the activity starts.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Daltavia_Pref", 0)
                .edit().putString("destlang", "de").commit();
        HelpAcivity help = contactUs();
        Shopper.view(help, R.id.imgAddPayment).performClick();
        HelpSupportSmsPage page = Shopper.follow(help, HelpSupportSmsPage.class);
        // "[de] " followed by the English label is how translated text appears in this setup.
        assertTrue(Shopper.shows(page, "[de] Send"));
        assertTrue(Shopper.shows(page, "[de] Cancel"));
    }

    @Test
    public void answersASupportReply() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Ticket t = ticket(sam, "Can I pay by bank transfer?", "Not yet: which bank do you use?");
        HelpAcivity help = contactUs();
        Shopper.shows(help, "Not yet: which bank do you use?");
        // the reply button of the ticket's last support answer
        android.view.View answer = (android.view.View) Shopper.text(help, "Not yet: which bank do you use?").getParent();
        while (answer.findViewById(R.id.layoutReply) == null) answer = (android.view.View) answer.getParent();
        answer.findViewById(R.id.layoutReply).performClick();
        HelpSupportSmsPage page = Shopper.follow(help, HelpSupportSmsPage.class);
        ((EditText) page.findViewById(R.id.etDesc)).setText("Barclays");
        page.findViewById(R.id.tvSupportSMSSend).performClick();
        assertTrue(Phone.idleUntil(page::isFinishing, 10_000));
        assertEquals("Your reply has been sent", ShadowToast.getTextOfLatestToast());
        Store.Ticket reply = null;
        // The support answer made by ticket() has no user id set, so the user-id check picks out
        // only the reply sent from the page.
        for (Store.Ticket x : Phone.server().store.tickets.values()) if (x.parentId == t.id && x.userId == sam.id) reply = x;
        assertEquals("Barclays", reply.description);
    }

    /** A ticket of Sam's (opened through the API) with one answer from support (the server's side). */
    private static Store.Ticket ticket(Store.User sam, String question, String answer) throws Exception {
        // The signed-in session's key, device hash and token are read from the app's preferences
        // so the API call is made as the user.
        android.content.SharedPreferences p = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("Daltavia_Pref", 0);
        // A parent_id of 0 opens a new ticket rather than replying; category 11 is simply the
        // category the seeded tickets use.
        JSONObject opened = Phone.post(Phone.server(), "createticket", new JSONObject().put("parent_id", 0)
                .put("user_id", sam.id).put("description", question).put("category_id", 11),
                p.getString("private_key", ""), p.getString("device_hash", ""), p.getString("token", ""));
        Store store = Phone.server().store;
        Store.Ticket t = store.tickets.get(opened.getInt("ticket_id"));
        // The support answer goes straight into the store as a child of the ticket, sharing its
        // category and reference, because the client has no way to post one.
        Store.Ticket r = new Store.Ticket();
        r.id = store.nextId();
        r.parentId = t.id;
        r.categoryId = t.categoryId;
        r.ref = t.ref;
        r.description = answer;
        r.createdAt = System.currentTimeMillis();
        store.tickets.put(r.id, r);
        // Returns the question, not the answer, since tests look up replies by the question's id
        // and show its ref.
        return t;
    }
}
