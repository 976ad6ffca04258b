/*
 * Drives MainActivity through Robolectric against the in-process server reached via Phone, and
 * covers sign-out, the drawer toggle, sign-out with expired tokens, and a guest's limited access.
 * signedInMain signs in through Phone, builds MainActivity the way the splash screen opens it, and
 * lets pending work run. signOut opens the drawer and taps its header label. After each sign-out
 * the tests compare the server's sessions and devices, the shared preferences and FirebaseAuth
 * with the values captured before.
 */
package com.daltavia.account;

import static com.daltavia.account.Acct.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SplashScreenActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apiserver.Store;

/** Session refresh, guest browsing and sign-out, on MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionTest {

    /** The drawer's "Sign out" ends the session and opens the sign-in screen. */
    @Test
    public void signOutFromTheDrawer() throws Exception {
        // A fresh user per test, so revoking its session cannot disturb the seeded shopper that
        // other tests sign in as.
        Store.User user = Acct.newUser(Acct.unique("out") + "@example.com", "Out1pass!", "+44", "");
        MainActivity main = signedInMain(user.email, "Out1pass!");
        // Token and device hash are captured before sign-out, because sign-out replaces the stored
        // token.
        String token = prefs().getString("token", "");
        String hash = prefs().getString("device_hash", "");
        // Signs Firebase in with the custom token the app saved, so the null check after sign-out
        // shows that Firebase's user was cleared as well.
        FirebaseAuth.getInstance().signInWithCustomToken(prefs().getString("firebase_custom_token", ""));
        assertEquals(user.uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        signOut(main);

        Acct.await(main, LoginActivity.class);
        // The old token no longer has a session on the server.
        assertNull(Acct.session(token));
        // The device record is kept but no longer bound to a user, since its userId reads 0.
        assertEquals(0, Acct.device(hash).userId);
        // A new token was stored, and its session has userId 0, so the app continues with a
        // session that belongs to no user.
        assertEquals(0, Acct.session(prefs().getString("token", "")).userId);
        assertEquals("0", prefs().getString("uid", ""));
        assertEquals("", prefs().getString("email", ""));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** The drawer: the menu button that opened it closes it again. */
    @Test
    public void menuButtonClosesTheDrawer() throws Exception {
        MainActivity main = signedInMain("sam.shopper@example.com", "shopper1pass");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Acct.click(main, R.id.menuimage);
        // drawUntil waits up to 2_000 for the drawer to report open, because opening is animated
        // and not instant.
        assertTrue(Acct.drawUntil(main, () -> drawer.isDrawerOpen(GravityCompat.START), 2_000));
        Acct.click(main, R.id.menuimage);
        assertTrue(Acct.drawUntil(main, () -> !drawer.isDrawerOpen(GravityCompat.START), 2_000));
    }

    /** With the tokens expired, sign-out refreshes them (getaccesstoken) and goes through. */
    @Test
    public void expiredTokenIsRefreshedAndTheCallReplayed() throws Exception {
        Store.User user = Acct.newUser(Acct.unique("renew") + "@example.com", "Renew1pass!", "+44", "");
        MainActivity main = signedInMain(user.email, "Renew1pass!");
        String oldRefresh = prefs().getString("refresh_token", "");
        // Expiring the tokens after sign-in forces the sign-out call to meet an expired token
        // first.
        Phone.server().expireTokens();
        signOut(main);

        Acct.await(main, LoginActivity.class);
        Store store = Phone.server().store;
        // Locks the store while streaming its sessions map, as userWith does for users.
        synchronized (store) {
            // No session keeps the pre-expiry refresh token, so the refresh replaced it.
            assertTrue(store.sessions.values().stream().noneMatch(s -> s.refreshToken.equals(oldRefresh)));
            assertTrue(store.sessions.values().stream().noneMatch(s -> s.userId == user.id));
        }
        assertEquals("0", prefs().getString("uid", ""));
        // No alert, so the refresh and the replay happened without the user seeing an error.
        assertNull(Acct.alert());
    }

    /** A guest gets the Shop tab; the other tabs and the FAB send to sign-in. */
    @Test
    public void guestBrowsesTheShopOnly() {
        // Passing null launches the splash screen with no signed-in user; ticking the terms and
        // pressing start enters as a guest.
        SplashScreenActivity splash = Acct.launch(null);
        ((CheckBox) splash.findViewById(R.id.accept_terms_and_cond)).performClick();
        Acct.click(splash, R.id.button_start);
        MainActivity main = Acct.follow(splash, MainActivity.class);
        assertEquals(Acct.text(R.string.shop), ((TextView) main.findViewById(R.id.tooltext)).getText().toString());
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Guest drawer: profile hidden, help kept, and the header offers sign-in instead of
        // sign-out.
        assertFalse(drawer.getMenu().findItem(R.id.nav_profile).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_help).isVisible());
        assertEquals(Acct.text(R.string.signin),
                ((TextView) drawer.getHeaderView(0).findViewById(R.id.header_signouttxt)).getText().toString());

        main.findViewById(R.id.bottom_shop).performClick();
        // Shop is the current tab, so tapping it starts no activity.
        assertNull(shadowOf(main).peekNextStartedActivity());

        main.findViewById(R.id.bottom_wallet).performClick();
        // The wallet tab sends a guest to LoginActivity and finishes MainActivity.
        Acct.nextIntent(main, LoginActivity.class);
        assertTrue(main.isFinishing());

        // A second MainActivity is built because the first is finishing after the wallet tap.
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(Acct.app(), MainActivity.class).putExtra("from", "splash")).setup().visible().get();
        Acct.click(again, R.id.fab1);
        Acct.nextIntent(again, LoginActivity.class);
    }

    /** MainActivity as the sign-in screen opens it, for a user signed in on this phone. */
    private static MainActivity signedInMain(String email, String password) throws Exception {
        Phone.signIn(email, password);
        Intent intent = new Intent(Acct.app(), MainActivity.class).putExtra("from", "splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // Runs the phone's pending work for 1_000 so the screen reflects the signed-in session
        // before the test uses it.
        Phone.run(1_000);
        return main;
    }

    private static void signOut(MainActivity main) {
        Acct.click(main, R.id.menuimage);
        assertTrue(Acct.drawUntil(main, () -> ((DrawerLayout) main.findViewById(R.id.drawer_layout))
                .isDrawerOpen(GravityCompat.START), 2_000));
        TextView signOut = main.findViewById(R.id.header_signouttxt);
        // The header reads sign-out only for a signed-in user, which confirms the state before the
        // tap.
        assertEquals(Acct.text(R.string.signout), signOut.getText().toString());
        Acct.click(main, R.id.header_signouttxt);
    }
}
