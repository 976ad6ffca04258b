/*
 * Robolectric tests that drive MainActivity on a 360 × 800 dp screen against the store reached
 * through Phone.server(). Each test puts users, shops, reviews, notifications and sessions into
 * Store before Home.main() opens the home screen. The test then clicks views and uses
 * Phone.idleUntil to wait for a condition on the UI, the shared preferences or the Store objects,
 * and asserts on all three. The app changes Store objects in place, so a test keeps its reference
 * (u, shop) and reads the result back from it. Preference keys such as signas, unreadcount,
 * next_action, countryref and token are both set up and checked through Home.prefs().
 */
package com.daltavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daltavia.HelpAcivity;
import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.AboutActivity;
import com.daltavia.dashboard.DashBoardFragment;
import com.daltavia.dashboard.GuideActivity;
import com.daltavia.dashboard.SettingsActivity;
import com.daltavia.dashboard.SizeGuide;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;
import com.daltavia.messaging.MessageDashBoardFragment;
import com.daltavia.messaging.firebase.MyFirebaseMessagingService;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.ShopDashBoardFragment;
import com.daltavia.wallet.WalletDashBoardFragment;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import apiserver.Store;

/** The home screen, the account summary, the role switch, badge, prompts and navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeScreenTest {

    /** A seller's home loads countries, details, statistics, shop, rating and reviews into the drawer header. */
    @Test
    public void loadsHomeAndAccountSummary() throws Exception {
        // The argument 2 matches the userType the upgrade test expects once a shopper has become a
        // seller. The rest of the data is put in the store before Home.main(), so the first load
        // sees it.
        Store.User u = Home.signedIn(2);
        Store store = Phone.server().store;
        // Seven points, which the drawer header shows in header_ratingtxt as "7".
        u.points = 7;
        Store.Shop shop = store.shopOf(u.id);
        // One like on the shop, shown in the header as "1".
        shop.likes.add(1);
        // Two reviews of this shop, both rated "4", so the count reads "2 Reviews" and the rating
        // bar shows the average (4 + 4) / 2 = 4.
        for (int i = 0; i < 2; i++) {
            Store.Review r = new Store.Review();
            r.id = store.nextId();
            r.shopId = shop.id;
            r.userId = 1;
            r.ratings = "4";
            store.reviews.put(r.id, r);
        }
        MainActivity main = Home.main();
        TextView reviews = main.findViewById(R.id.tvReviewsCount);
        // The wait ends once the count starts with "2 ", that is once both reviews have reached
        // the header; the checks below rely on start-up having got this far.
        Phone.idleUntil(() -> reviews.getText().toString().startsWith("2 "), 8000);

        assertEquals("2 Reviews", reviews.getText().toString());
        assertEquals(4f, ((RatingBar) main.findViewById(R.id.ratingBar)).getRating(), 0.01);
        // The surname is expected as "Lee" whatever first name the signed-in user has.
        assertEquals(u.firstName + " Lee", ((TextView) main.findViewById(R.id.header_nametxt)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.header_liketxt)).getText().toString());
        assertEquals("7", ((TextView) main.findViewById(R.id.header_ratingtxt)).getText().toString());
        // Preferences written during start-up: the country list, the seller's shop id as a string,
        // and the shop currency, GBP for this user.
        assertTrue(Home.prefs().getString("countrylist", "").contains("United Kingdom"));
        assertEquals(String.valueOf(shop.id), Home.prefs().getString("shopid", ""));
        assertEquals("GBP", Home.prefs().getString("sellercurrency", ""));
    }

    /** A shopper flagged for upgrade becomes a seller on the server and sees the seller dashboard. */
    @Test
    public void upgradesShopperToSeller() throws Exception {
        Store.User u = Home.signedIn(1);
        MainActivity main = Home.main();
        TextView change = main.findViewById(R.id.changesellertext);
        // A shopper sees the upgrade wording; after the click the same TextView changes to the
        // seller wording.
        assertEquals("Upgrade to seller", change.getText().toString());

        main.findViewById(R.id.layoutSellerShopper).performClick();
        // Both sides must change: the server record to type 2 and the local signas preference to
        // "seller". The Phone.run(300) after it gives the screen time to redraw.
        Phone.idleUntil(() -> u.userType == 2 && "seller".equals(Home.prefs().getString("signas", "")), 5000);
        Phone.run(300);

        assertEquals(2, u.userType);
        assertEquals("View as shopper", change.getText().toString());
        // The dashboard fragment sits in frame4, and its seller panel is visible after the
        // upgrade.
        DashBoardFragment dash = (DashBoardFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame4);
        assertEquals(View.VISIBLE, dash.getView().findViewById(R.id.layoutSeller).getVisibility());
    }

    /** The role switch the other way: a seller views the app as a shopper, locally. */
    @Test
    public void sellerSwitchesToShopperView() throws Exception {
        Store.User u = Home.signedIn(2);
        MainActivity main = Home.main();
        // For a seller the same row only changes the local view: signas becomes "shopper" while
        // the server's userType stays 2.
        main.findViewById(R.id.layoutSellerShopper).performClick();
        Phone.run(300);

        assertEquals("shopper", Home.prefs().getString("signas", ""));
        assertEquals("View as seller", ((TextView) main.findViewById(R.id.changesellertext)).getText().toString());
        assertEquals(2, u.userType);
        DashBoardFragment dash = (DashBoardFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame4);
        // The dashboard now shows its shopper panel instead.
        assertEquals(View.VISIBLE, dash.getView().findViewById(R.id.layoutShopper).getVisibility());
    }

    /** Unread notifications on the server show as the badge on Messaging; a push raises it. */
    @Test
    public void showsUnreadBadgeAndPushRaisesIt() throws Exception {
        Store.User u = Home.signedIn(1);
        Store store = Phone.server().store;
        // Three notifications for this user, with statuses "0", "1" and "0"; the two with "0" are
        // the unread ones, which gives the badge count 2.
        for (String status : new String[]{"0", "1", "0"}) {
            Store.Notification n = new Store.Notification();
            n.id = store.nextId();
            n.userId = u.id;
            n.userType = 1;
            n.text = "Hello";
            n.status = status;
            store.notifications.put(n.id, n);
        }
        MainActivity main = Home.main();
        main.findViewById(R.id.layoutSellerShopper).performClick();   // upgrade, then the list is fetched
        BottomNavigationView bottom = main.findViewById(R.id.fab_bottom);
        // The count is read from the unreadcount preference, which is stored as a string.
        Phone.idleUntil(() -> "2".equals(Home.prefs().getString("unreadcount", "")), 5000);
        BadgeDrawable badge = bottom.getBadge(R.id.bottom_messaging);
        assertNotNull(badge);
        assertTrue(badge.isVisible());
        assertEquals(2, badge.getNumber());

        // A push is delivered straight to a messaging service the test creates; one more message
        // takes the badge and the preference from 2 to 3.
        MyFirebaseMessagingService push = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        push.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "New message", System.currentTimeMillis()));
        assertEquals(3, bottom.getBadge(R.id.bottom_messaging).getNumber());
        assertEquals("3", Home.prefs().getString("unreadcount", ""));
    }

    /** A user without an address is asked to add one, and OK opens AddAddressPage. */
    @Test
    public void promptsForFirstAddress() throws Exception {
        Home.signedIn(1);
        // A fresh shopper starts with next_action "false" and no address, the state in which the
        // home screen shows this dialog.
        assertEquals("false", Home.prefs().getString("next_action", ""));
        MainActivity main = Home.main();
        AlertDialog dialog = Home.alert();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Please add an address before you check out.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK starts AddAddressPage and puts the extra from = "Homescreenadd" on the intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.run(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddAddressPage.class.getName(), next.getComponent().getClassName());
        assertEquals("Homescreenadd", next.getStringExtra("from"));
    }

    /** With an address in a country, the shopper's currency is set from that country. */
    @Test
    public void setsDefaultCurrencyFromCountry() throws Exception {
        Store.User u = Home.signedIn(1);
        // The currency is blanked, so the wait can pass only once the app has set it; with
        // countryref FR it becomes EUR on the server user and in shoppercurrency.
        u.currency = "";
        // "true" is the opposite of the next_action value under which promptsForFirstAddress sees
        // the address dialog; countryref names the address country.
        Home.prefs().edit().putString("next_action", "true").putString("countryref", "FR").commit();
        Home.main();
        Phone.idleUntil(() -> "EUR".equals(u.currency) && "EUR".equals(Home.prefs().getString("shoppercurrency", "")), 5000);
        assertEquals("EUR", u.currency);
        assertEquals("EUR", Home.prefs().getString("shoppercurrency", ""));
    }

    /** The bottom tabs, the daltavia button and the drawer each open their screen. */
    @Test
    public void navigatesTabsButtonAndDrawer() throws Exception {
        Home.signedIn(1);
        Home.prefs().edit().putString("next_action", "true").commit();
        MainActivity main = Home.main();
        // Each row holds a bottom tab id, the fragment class expected in frame4 and the toolbar
        // title; the order ends on Dashboard.
        Object[][] tabs = {{R.id.bottom_wallet, WalletDashBoardFragment.class, "Wallet"},
                {R.id.bottom_shop, ShopDashBoardFragment.class, "Shop"},
                {R.id.bottom_messaging, MessageDashBoardFragment.class, "Messaging"},
                {R.id.bottom_dashboard, DashBoardFragment.class, "Dashboard"}};
        for (Object[] tab : tabs) {
            main.findViewById((int) tab[0]).performClick();
            Phone.run(200);
            // The check compares exact classes, so a subclass in frame4 would not pass.
            assertEquals(tab[1], main.getSupportFragmentManager().findFragmentById(R.id.frame4).getClass());
            assertEquals(tab[2], ((TextView) main.findViewById(R.id.tooltext)).getText().toString());
        }

        // The centre button fab1 fills the framelyout container, not frame4, and leaves the bottom
        // sheet collapsed.
        main.findViewById(R.id.fab1).performClick();
        Phone.run(200);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelyout) instanceof DaltaviaDashboardFragment);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.from(main.findViewById(R.id.bottomlayout)).getState());

        NavigationView nav = main.findViewById(R.id.nav_view);
        Object[][] items = {{R.id.nav_profile, ProfilePageActivity.class}, {R.id.nav_help, HelpAcivity.class},
                {R.id.nav_about, AboutActivity.class}, {R.id.size_guide, SizeGuide.class},
                {R.id.nav_guide, GuideActivity.class}, {R.id.nav_setting, SettingsActivity.class}};
        // The queue is cleared first, so each getNextStartedActivity below returns the intent
        // started by the drawer item just run.
        shadowOf(main).clearNextStartedActivities();
        for (Object[] item : items) {
            // performIdentifierAction runs the item as if it had been tapped, with no flags.
            nav.getMenu().performIdentifierAction((int) item[0], 0);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
        }
        // The toolbar help icon opens the same help screen as the drawer item.
        main.findViewById(R.id.helpimg).performClick();
        assertEquals(HelpAcivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());   // Settings replaces the home screen
    }

    /** For a guest, only Shop opens; the drawer hides the member items and other tabs lead to sign-in. */
    @Test
    public void guestIsSentToSignIn() throws Exception {
        // No user is signed in; the guest state comes only from the three preferences below, with
        // uid "0".
        Phone.server();
        Home.prefs().edit().putString("isGuestUser", "1").putString("uid", "0").putString("signas", "shopper").commit();
        MainActivity main = Home.main();
        // A guest lands on Shop in frame4.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame4) instanceof ShopDashBoardFragment);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_profile).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_help).isVisible());
        // Member items such as Profile are hidden while Help stays, and the header offers Sign in.
        assertEquals("Sign in", ((TextView) main.findViewById(R.id.header_signouttxt)).getText().toString());

        // Any other tab, here Wallet, starts LoginActivity and finishes the home screen.
        main.findViewById(R.id.bottom_wallet).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The shopper's tour has eight pages; Next on the last one ends it. */
    @Test
    public void takesTheAppTour() throws Exception {
        Home.signedIn(1);
        // The guide is built on its own, outside MainActivity; setup() takes it through create,
        // start and resume.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView next = guide.findViewById(R.id.btnNext);
        // Seven clicks (i from 1 to 7) move from page 1 to page 8, whose image is tourshopper08
        // and whose button reads End. Only the eighth click finishes the guide.
        for (int i = 1; i < 8; i++) {
            next.performClick();
        }
        assertEquals(R.drawable.tourshopper08, shadowOf(((ImageView) guide.findViewById(R.id.gifImageView))
                .getDrawable()).getCreatedFromResId());
        assertEquals("End", next.getText().toString());
        assertFalse(guide.isFinishing());
        next.performClick();
        assertTrue(guide.isFinishing());
    }

    /** For a seller, a shop without a currency gets the one of the address country. */
    @Test
    public void setsShopCurrencyFromCountry() throws Exception {
        Store.User u = Home.signedIn(2);
        Store.Shop shop = Phone.server().store.shopOf(u.id);
        shop.currency = "";
        Home.prefs().edit().putString("next_action", "true").putString("countryref", "US").commit();
        Home.main();
        Phone.idleUntil(() -> "USD".equals(shop.currency) && "USD".equals(Home.prefs().getString("sellercurrency", "")), 8000);
        assertEquals("USD", shop.currency);
        assertEquals("USD", Home.prefs().getString("sellercurrency", ""));
    }

    /** On an expired token, the home screen refreshes it and carries on with the start-up chain. */
    @Test
    public void refreshesExpiredTokenAndCarriesOn() throws Exception {
        Store.User u = Home.signedIn(1);
        u.points = 5;
        String oldToken = Home.prefs().getString("token", "");
        // Setting expiresAt to 0 puts the stored session in the past, so the home screen's first
        // call meets an expired token.
        Phone.server().store.sessions.get(oldToken).expiresAt = 0;
        MainActivity main = Home.main();
        TextView points = main.findViewById(R.id.header_ratingtxt);
        // The points reading "5" shows that start-up went on after the refresh; the token
        // preference must also hold a new value.
        Phone.idleUntil(() -> "5".equals(points.getText().toString()), 8000);
        assertEquals("5", points.getText().toString());
        assertTrue(!oldToken.equals(Home.prefs().getString("token", "")));
    }
}
