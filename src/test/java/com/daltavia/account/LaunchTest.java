/*
 * Each test opens SplashScreenActivity, or for the survey link NotificationListActivity, against
 * the in-JVM API replacement. It then checks the stored preferences, the server Store's records
 * and the next started Intent. Member tests call Phone.signIn first, which registers a device and
 * writes the signed-in preferences before the launch. Timer tests move the main looper's clock
 * past 30 s with Acct.advanceUntil instead of waiting in real time.
 */
package com.daltavia.account;

import static com.daltavia.account.Acct.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SplashScreenActivity;
import com.daltavia.TermsPrivacyActivity;
import com.daltavia.dashboard.ItemDetailsActivity;
import com.daltavia.messaging.notification.NotificationListActivity;
import com.daltavia.shop.ShopperShopDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.Store;

/** The launcher, its terms pages, device registration, deep links and referrals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    /** The first launch: the device registers, the guest enters the Shop. */
    @Test
    public void firstLaunchRegistersTheDeviceAndEntersAsGuest() {
        // With a null link the package manager's launch intent is used, and the call returns only
        // once layoutbutton is shown, after the splash GIF.
        SplashScreenActivity splash = Acct.launch(null);
        // The registration reply arrives on the main looper; a non-empty device_hash shows that it
        // has been handled.
        assertTrue(Phone.idleUntil(() -> prefs().getString("device_hash", "").length() > 0, 10_000));

        String hash = prefs().getString("device_hash", "");
        Store.Device device = Acct.device(hash);
        assertNotNull(device);
        assertEquals("1.0", device.appVersion);
        // The push token the server recorded must be the splash's static fcmtoken.
        assertEquals(SplashScreenActivity.fcmtoken, device.pushToken);
        assertEquals(device.privateKey, prefs().getString("private_key", ""));
        assertEquals("true", prefs().getString("deviceRegister", ""));
        // The stored token must map to a live session on the server.
        assertNotNull(Acct.session(prefs().getString("token", "")));

        ((CheckBox) splash.findViewById(R.id.accept_terms_and_cond)).performClick();
        // The terms box is ticked first; without it Start only shows a toast, as
        // startWithoutTermsAsksForThem checks.
        Acct.click(splash, R.id.button_start);
        MainActivity main = Acct.follow(splash, MainActivity.class);
        // A guest is marked by isGuestUser "1" and uid "0".
        assertEquals("1", prefs().getString("isGuestUser", ""));
        assertEquals("0", prefs().getString("uid", ""));
        assertEquals(Acct.text(R.string.shop), ((TextView) main.findViewById(R.id.tooltext)).getText().toString());
        assertTrue(Phone.texts(main).contains(Acct.text(R.string.shop)));
    }

    /** The launcher for a member: the signed-in user enters MainActivity with the terms accepted. */
    @Test
    public void memberEntersMainAfterAcceptingTerms() throws Exception {
        // Signing in beforehand writes isGuestUser "0" and a device_hash, so the splash treats the
        // phone as a member's.
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        SplashScreenActivity splash = Acct.launch(null);
        ((CheckBox) splash.findViewById(R.id.accept_terms_and_cond)).performClick();
        Acct.click(splash, R.id.button_start);

        Intent next = Acct.nextIntent(splash, MainActivity.class);
        assertEquals("splash", next.getStringExtra("from"));
        assertEquals("0", prefs().getString("isGuestUser", ""));
        assertTrue(prefs().getBoolean("termsandconditions", false));
        // The splash finishes itself after starting MainActivity.
        assertTrue(splash.isFinishing());
    }

    /** The 30 s timer after the splash enters without the terms. */
    @Test
    public void timerEntersWithoutTheTerms() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        SplashScreenActivity splash = Acct.launch(null);
        // 31_000 ms is just over the 30 s timer. advanceUntil moves the clock in 50 ms steps, so
        // the timer fires inside the budget.
        assertTrue(Acct.advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 31_000));
        Acct.nextIntent(splash, MainActivity.class);
        assertEquals("0", prefs().getString("isGuestUser", ""));
        // Entering by the timer leaves termsandconditions unset, unlike Start.
        assertFalse(prefs().getBoolean("termsandconditions", false));
    }

    /** Start without the terms asks for them and stops the timer. */
    @Test
    public void startWithoutTermsAsksForThem() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        SplashScreenActivity splash = Acct.launch(null);
        Acct.click(splash, R.id.button_start);
        assertEquals("Please check the Terms and privacy to proceed further", ShadowToast.getTextOfLatestToast());
        // False is expected here: with the timer stopped, no screen starts in 31 s.
        assertFalse(Acct.advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 31_000));
    }

    /** The timer waits while a terms page covers the splash and runs again on coming back. */
    @Test
    public void timerWaitsWhileATermsPageIsOpen() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        Acct.grantPermissions();
        // The controller is built by hand rather than through Acct.launch, so the test can pause,
        // stop, restart and resume the splash.
        ActivityController<SplashScreenActivity> c = Robolectric.buildActivity(SplashScreenActivity.class,
                Acct.app().getPackageManager().getLaunchIntentForPackage(Acct.app().getPackageName())).setup().visible();
        SplashScreenActivity splash = c.get();
        assertTrue(Acct.advanceUntil(() -> splash.findViewById(R.id.layoutbutton).isShown(), 5_000));
        Acct.click(splash, R.id.termsTxt);
        Acct.nextIntent(splash, TermsPrivacyActivity.class);
        // Pausing and stopping stand for the terms page covering the splash, because the started
        // TermsPrivacyActivity itself is never created.
        c.pause().stop();
        assertFalse(Acct.advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 31_000));
        c.restart().resume();
        // After restart and resume the timer runs again and starts MainActivity within another 31
        // s.
        assertTrue(Acct.advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 31_000));
        Acct.nextIntent(splash, MainActivity.class);
    }

    /** The terms and cookies links open their pages in the WebView screen. */
    @Test
    public void termsAndCookiesOpenTheirPages() {
        SplashScreenActivity splash = Acct.launch(null);
        Acct.click(splash, R.id.termsTxt);
        TermsPrivacyActivity terms = Acct.follow(splash, TermsPrivacyActivity.class);
        assertEquals(Acct.text(R.string.termsofservices), ((TextView) terms.findViewById(R.id.tooltext)).getText().toString());
        assertEquals("https://postsite.example/terms-conditions/",
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        // imgclose finishes the terms page.
        terms.findViewById(R.id.imgclose).performClick();
        assertTrue(terms.isFinishing());

        // The splash is still live. follow has already consumed the terms intent, so the next
        // started intent is the one for cookies.
        Acct.click(splash, R.id.cookiesxt);
        TermsPrivacyActivity cookies = Acct.follow(splash, TermsPrivacyActivity.class);
        assertEquals(Acct.text(R.string.privacypolicy), ((TextView) cookies.findViewById(R.id.tooltext)).getText().toString());
        assertEquals("https://postsite.example/cookie-policy/",
                shadowOf((WebView) cookies.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** An item link opens the item's page. */
    @Test
    public void itemLinkOpensTheItem() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        // The first item in the Store's iteration order is used; any seeded item serves.
        Store.Item item = Phone.server().store.items.values().iterator().next();
        SplashScreenActivity splash = Acct.launch("https://daltavia.example/share?page=item&id=" + item.id);
        ItemDetailsActivity details = Acct.follow(splash, ItemDetailsActivity.class);
        assertEquals("" + item.id, details.getIntent().getStringExtra("itemid"));
        // The description appears only once the item details reply has been handled.
        assertTrue(Phone.idleUntil(() -> Phone.texts(details).contains(item.description), 10_000));
    }

    /** A shop link opens the shop's page. */
    @Test
    public void shopLinkOpensTheShop() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        Store.Shop shop = Phone.server().store.shops.values().iterator().next();
        SplashScreenActivity splash = Acct.launch("https://daltavia.example/share?page=shop&shop_id=" + shop.id);
        ShopperShopDetails details = Acct.follow(splash, ShopperShopDetails.class);
        assertEquals("" + shop.id, details.getIntent().getStringExtra("shopId"));
        // get() throws if the chosen shop has no items, because the check needs one item code from
        // that shop.
        String code = Phone.server().store.items.values().stream().filter(i -> i.shopId == shop.id)
                .findFirst().get().code;
        assertTrue(Phone.idleUntil(() -> Phone.texts(details).contains(code), 10_000));
    }

    /** A survey link opens the notification screen on that survey (id after "="). */
    @Test
    public void surveyLinkOpensTheSurvey() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        // The survey link resolves straight to NotificationListActivity, not to the splash.
        Intent link = Acct.open("https://daltavia.example/survey?id=1");
        assertEquals(NotificationListActivity.class.getName(), link.getComponent().getClassName());
        NotificationListActivity survey = Robolectric.buildActivity(NotificationListActivity.class, link)
                .setup().visible().get();
        assertTrue(Phone.idleUntil(() -> survey.findViewById(R.id.surveyscreen).isShown(), 10_000));
        // This is the question of survey 1 in the server's seeded data.
        assertEquals("Did your last order arrive on time?",
                ((TextView) survey.findViewById(R.id.secondtext)).getText().toString());
    }

    /** A referral link on a signed-in phone makes the two users friends. */
    @Test
    public void referralLinkMakesFriends() throws Exception {
        Phone.signIn("sam.shopper@example.com", "shopper1pass");
        Store.User sam = Acct.user("sam.shopper@example.com");
        Store.User maya = Acct.user("maya.seller@example.com");
        SplashScreenActivity splash = Acct.launch("https://daltavia.example/share?page=referfriend&refer_id=" + maya.referCode);
        // The server's "referrals" list is created empty if absent; it is the same list the server
        // appends to, so later checks see new entries.
        List<JSONObject> referrals = Phone.server().store.extra("referrals", java.util.ArrayList::new);
        // Following is checked both ways on the live Store.User objects.
        assertTrue(Phone.idleUntil(() -> sam.following.contains(maya.id), 10_000));
        assertTrue(maya.following.contains(sam.id));
        assertEquals(sam.id, referrals.get(referrals.size() - 1).getInt("user_id"));

        ((CheckBox) splash.findViewById(R.id.accept_terms_and_cond)).performClick();
        Acct.click(splash, R.id.button_start);
        // After Start, the referral code is passed on to MainActivity as requestFriendCode.
        assertEquals(maya.referCode, Acct.nextIntent(splash, MainActivity.class).getStringExtra("requestFriendCode"));
    }

    /** On a first run, a referral link waits for the device registration, then goes out. */
    @Test
    public void referralOnFirstRunIsSentAfterRegistration() throws Exception {
        // No signIn here: the phone has no device_hash yet, as on a first run.
        Store.User tom = Acct.user("tom.seller@example.com");
        List<JSONObject> referrals = Phone.server().store.extra("referrals", java.util.ArrayList::new);
        // The size is taken before the launch, so only a referral this launch adds counts.
        int before = referrals.size();
        // The numeric user id is sent as refer_id here, and the check below expects that same id
        // back.
        Acct.launch("https://daltavia.example/share?page=referfriend&refer_id=" + tom.id);
        assertTrue(Phone.idleUntil(() -> referrals.size() > before, 10_000));
        JSONObject referral = referrals.get(referrals.size() - 1);
        assertEquals(tom.id, referral.getInt("refer_id"));
        // The referral carries this run's device_hash, which shows that it went out only after
        // registration.
        assertEquals(prefs().getString("device_hash", ""), referral.getString("device_hash"));
        assertFalse(prefs().getString("device_hash", "").isEmpty());
    }
}
