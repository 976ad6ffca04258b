/*
 * Exercises the settings screens through Robolectric against the test server. Each test checks
 * three things: the user record in the server's store, the values the app keeps in its
 * Daltavia_Pref preferences, and what the screens show. Language and chat-translation changes are
 * confirmed by waiting for their toasts, because the server round trip is asynchronous. The
 * currency change is checked on a freshly built Settings screen. The About and size-guide tests
 * only read what those screens load or start.
 */
package com.daltavia.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.orders.Shopper;
import com.daltavia.TermsPrivacyActivity;
import com.daltavia.dashboard.AboutActivity;
import com.daltavia.dashboard.CurrencyListActivity;
import com.daltavia.dashboard.SettingsActivity;
import com.daltavia.dashboard.SizeGuide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** App language, chat auto-translation, my currency, About, size guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Lets replies and image loads still on their way land now, not in the next test. */
    @After
    public void settle() {
        Phone.run(300);
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
    }

    private static SharedPreferences prefs(android.app.Activity a) {
        return a.getSharedPreferences("Daltavia_Pref", 0);
    }

    @Test
    public void changesTheAppLanguageAndScreensFollowIt() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        SettingsActivity s = settings();
        s.findViewById(R.id.languagelayout).performClick();
        Spinner languages = s.findViewById(R.id.spinnerlang);
        int german = 0;
        // Finds the German entry by its label rather than by position; if it were missing, german
        // would stay 0 and the first language would be chosen.
        for (int i = 0; i < languages.getAdapter().getCount(); i++) {
            if (languages.getAdapter().getItem(i).toString().equals("de - German")) german = i;
        }
        languages.setSelection(german);
        // Gives the selection listener time to raise its confirmation dialog before the test looks
        // for the latest one.
        Phone.run(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The change is only sent after the user confirms in the dialog.
        confirm.findViewById(R.id.yesText).performClick();
        assertTrue(Phone.idleUntil(() -> "Language updated".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The language is expected both on the server's user and in the destlang preference that
        // other screens read.
        assertEquals("de", sam.language);
        assertEquals("de", prefs(s).getString("destlang", ""));
        assertTrue(Shopper.shows(s, "de - German"));
        assertTrue(Shopper.shows(s, "[de] Languages"));
        // other screens' labels now come translated
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Shopper.shows(about, "[de] About"));
        assertTrue(Shopper.shows(about, "1.0.0"));
    }

    @Test
    public void turnsChatTranslationOnAndOff() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        SettingsActivity s = settings();
        Switch translate = s.findViewById(R.id.switchLanguage);
        // a user's tap: the switch is pressed while it toggles
        translate.setPressed(true);
        // The toggle is pressed while it changes, so the screen treats it as the user's tap; it
        // then expects "1" on the server and in chatlanguage.
        translate.performClick();
        translate.setPressed(false);
        assertTrue(Phone.idleUntil(() -> "Chat translation switched on".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("1", sam.autoTranslate);
        assertEquals("1", prefs(s).getString("chatlanguage", ""));
        // A second tap turns translation off again, and "0" is expected in both places.
        translate.setPressed(true);
        translate.performClick();
        translate.setPressed(false);
        assertTrue(Phone.idleUntil(() -> "Chat translation switched off".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("0", sam.autoTranslate);
        assertEquals("0", prefs(s).getString("chatlanguage", ""));
    }

    @Test
    public void changesMyCurrency() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        SettingsActivity s = settings();
        s.findViewById(R.id.currencylay).performClick();
        CurrencyListActivity list = Shopper.follow(s, CurrencyListActivity.class);
        assertTrue(Shopper.shows(list, "Euro"));
        // nothing chosen: the screen's own message
        list.findViewById(R.id.tvdone).performClick();
        assertEquals("Please select the Currency to proceed further", ShadowToast.getTextOfLatestToast());
        ((android.view.View) Shopper.text(list, "Euro").getParent()).performClick();
        list.findViewById(R.id.tvdone).performClick();
        // The list closes once the server has saved the choice; the code ends up in both the user
        // record and the shoppercurrency preference.
        assertTrue(Phone.idleUntil(list::isFinishing, 10_000));
        assertEquals("EUR", sam.currency);
        assertEquals("EUR", prefs(list).getString("shoppercurrency", ""));
        // back on Settings, which shows it
        s = settings();
        assertEquals("EUR", ((TextView) s.findViewById(R.id.tvCurrencyCode)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Phone.server();
        Shopper.signIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Shopper.shows(about, "1.0.0"));
    }

    @Test
    public void showsTheSizeGuide() throws Exception {
        Phone.server();
        Shopper.signIn();
        SizeGuide guide = Robolectric.buildActivity(SizeGuide.class).setup().get();
        // The guide page loads the PDF through a viewer URL that carries the PDF's own address.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://postsite.example/size-guide.pdf",
                shadowOf((android.webkit.WebView) guide.findViewById(R.id.webView1)).getLastLoadedUrl());
        Shopper.tap(guide.getWindow().getDecorView(), "View the size guide (PDF)");
        // Tapping the link text starts TermsPrivacyActivity and passes it the bare PDF address in
        // the "link" extra.
        Intent pdf = shadowOf(guide).getNextStartedActivity();
        assertEquals(TermsPrivacyActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://postsite.example/size-guide.pdf", pdf.getStringExtra("link"));
    }
}
