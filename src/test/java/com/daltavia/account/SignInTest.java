/*
 * Checks LoginActivity's ways in, each ending on MainActivity with a stored uid and token whose
 * server session belongs to the expected user. The paths are e-mail and password, phone plus SMS
 * code (typed or taken from an allowed SMS), Google, Facebook, Google sign-up, and a replay after
 * the tokens expire. Google results are handed back by returnGoogleAccount; userWith looks users
 * up in the server's store, and the settle hook runs leftover replies before the next test. The
 * failure tests show that bad input yields a toast or the server's alert text and starts no
 * activity.
 */
package com.daltavia.account;

import static com.daltavia.account.Acct.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SplashScreenActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Sign-in by e-mail, phone, Google or Facebook, sign-up with Google, remember me, session refresh. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The six one-digit boxes of the sign-in SMS code, in digit order, as Acct.typeCode expects
     * them.
     */
    private static final int[] SIGNIN_CODE = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};

    /** Lets replies still on their way land now, not in the next test (which may expire the tokens). */
    @After
    public void settle() {
        Phone.run(300);
    }

    /** E-mail and password with remember me; the push token is bound to the user. */
    @Test
    public void signInWithEmailAndRememberMe() {
        Store.User user = Acct.newUser(Acct.unique("ann") + "@example.com", "Ann1pass!", "+44", "");
        LoginActivity login = Acct.login();
        Acct.type(login, R.id.emailEdit, user.email);
        Acct.type(login, R.id.passwordEdit, "Ann1pass!");
        // Turns on remember me, which is why a second sign-in screen opens with both fields
        // filled.
        Acct.click(login, R.id.remeberTv);
        Acct.click(login, R.id.tvsignin);
        MainActivity main = Acct.await(login, MainActivity.class);

        assertEquals("" + user.id, prefs().getString("uid", ""));
        assertEquals("shopper", prefs().getString("signas", ""));
        assertEquals("0", prefs().getString("isGuestUser", ""));
        assertEquals(user.id, Acct.session(prefs().getString("token", "")).userId);
        TextView name = main.findViewById(R.id.header_nametxt);
        assertEquals("Test User", name.getText().toString());
        // The push token exists right after sign-in; the wait that follows shows it becomes the
        // user's push token within 10_000.
        assertFalse(SplashScreenActivity.fcmtoken.isEmpty());
        assertTrue(Phone.idleUntil(() -> SplashScreenActivity.fcmtoken.equals(user.pushToken), 10_000));
        // The server's record for the saved device hash holds the same push token, so the token is
        // bound on the server too.
        assertEquals(user.pushToken, Acct.device(prefs().getString("device_hash", "")).pushToken);

        LoginActivity again = Acct.login();
        assertEquals(user.email, ((EditText) again.findViewById(R.id.emailEdit)).getText().toString());
        assertEquals("Ann1pass!", ((EditText) again.findViewById(R.id.passwordEdit)).getText().toString());
        // The password is remembered, but the stored preference is not the plain text.
        assertNotEquals("Ann1pass!", prefs().getString("password", ""));
    }

    /** The e-mail sign-in's checks: empty, malformed, no password, wrong password. */
    @Test
    public void signInRefusesBadInput() {
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.tvsignin);
        // Each press adds one field, so every press reaches the next check in turn: empty input,
        // e-mail without a domain suffix, missing password, then the server's refusal.
        assertEquals(Acct.text(R.string.emtymailphone_alertmsg), ShadowToast.getTextOfLatestToast());

        Acct.type(login, R.id.emailEdit, "sam.shopper@example");
        Acct.click(login, R.id.tvsignin);
        assertEquals(Acct.text(R.string.validemail_alertmsg), ShadowToast.getTextOfLatestToast());

        Acct.type(login, R.id.emailEdit, "sam.shopper@example.com");
        Acct.click(login, R.id.tvsignin);
        assertEquals(Acct.text(R.string.signinpassword_alertmsg), ShadowToast.getTextOfLatestToast());

        Acct.type(login, R.id.passwordEdit, "not-my-password");
        Acct.click(login, R.id.tvsignin);
        // A wrong password gets past the local checks; the alert shows the server's own message.
        assertTrue(Phone.idleUntil(() -> "Invalid email or password".equals(Acct.alert()), 10_000));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** A phone number, the SMS code in six boxes, then the server's phone sign-in. */
    @Test
    public void signInWithPhoneAndSmsCode() {
        LoginActivity login = Acct.login();
        Acct.type(login, R.id.emailEdit, "7700900003");
        // Digits alone make the field count as a phone number, so the country picker appears and
        // the password field is hidden.
        assertTrue(login.findViewById(R.id.countrylayout).isShown());
        assertFalse(login.findViewById(R.id.passwordLayout).isShown());
        Acct.click(login, R.id.tvsignin);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.signinmobileverifyLayout).isShown(), 5_000));

        // lastCodeSent is the code the PhoneAuthProvider recorded for this number, typed one digit
        // per box.
        Acct.typeCode(login, PhoneAuthProvider.lastCodeSent, SIGNIN_CODE);
        Acct.await(login, MainActivity.class);
        Store.User sam = Acct.user("sam.shopper@example.com");
        assertEquals("" + sam.id, prefs().getString("uid", ""));
        // The dial code comes from the country picker's default, since none was chosen.
        assertEquals("+44", prefs().getString("dial_code", ""));
        assertEquals(sam.id, Acct.session(prefs().getString("token", "")).userId);
    }

    /** Phone sign-in with SMS user consent: the allowed message fills the six boxes by itself. */
    @Test
    public void smsCodeIsFilledFromTheAllowedMessage() {
        LoginActivity login = Acct.login();
        Acct.type(login, R.id.emailEdit, "7700900003");
        Acct.click(login, R.id.tvsignin);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.signinmobileverifyLayout).isShown(), 5_000));

        // what Play services broadcasts when the SMS arrives
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // Play services' SMS_RETRIEVED broadcast, with a success status and the consent intent the
        // app must start.
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        // Lets the receiver run so it starts the consent activity.
        Phone.run(50);
        Intent asked = shadowOf(login).getNextStartedActivity();
        assertEquals(consent.getAction(), asked.getAction());
        // Approving the consent returns the full SMS text; the app pulls the code out of the
        // sentence and fills the boxes.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                PhoneAuthProvider.lastCodeSent + " is your verification code for Daltavia."));
        Acct.await(login, MainActivity.class);
        assertEquals("" + Acct.user("sam.shopper@example.com").id, prefs().getString("uid", ""));
    }

    /** The phone sign-in's failures: a wrong SMS code, then a number with no account. */
    @Test
    public void phoneSignInRefusesWrongCodeAndUnknownNumber() {
        LoginActivity login = Acct.login();
        Acct.type(login, R.id.emailEdit, "7700900003");
        Acct.click(login, R.id.tvsignin);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.signinmobileverifyLayout).isShown(), 5_000));
        // Picks a code sure to differ from the sent one: if "000000" was sent, "111111" is typed,
        // otherwise "000000".
        String wrong = PhoneAuthProvider.lastCodeSent.equals("000000") ? "111111" : "000000";
        Acct.typeCode(login, wrong, SIGNIN_CODE);
        Phone.run(200);
        assertEquals(Acct.text(R.string.invalidotp), ShadowToast.getTextOfLatestToast());
        // After a rejected code the boxes are cleared, so the last box is empty.
        assertEquals("", ((EditText) login.findViewById(R.id.otp6)).getText().toString());

        // A new number restarts verification and sends a new code to that number.
        Acct.type(login, R.id.emailEdit, "7700900999");
        Acct.click(login, R.id.tvsignin);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.signinmobileverifyLayout).isShown(), 5_000));
        Acct.typeCode(login, PhoneAuthProvider.lastCodeSent, SIGNIN_CODE);
        // String.valueOf turns a missing alert into "null", so the check waits instead of
        // throwing.
        assertTrue(Phone.idleUntil(() -> String.valueOf(Acct.alert()).contains("not found"), 10_000));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Google's account comes back as the activity result and signs in (login_type 2). */
    @Test
    public void signInWithGoogle() {
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.tvgoogle);
        // Tapping Google started the chooser; its result is what signs in.
        returnGoogleAccount(login);
        Acct.await(login, MainActivity.class);
        Store.User google = userWith(u -> u.googleId.equals("100000000000000000001"));
        assertEquals("" + google.id, prefs().getString("uid", ""));
        assertEquals(google.id, Acct.session(prefs().getString("token", "")).userId);
    }

    /** The Facebook login's token signs in (login_type 3). */
    @Test
    public void signInWithFacebook() {
        LoginActivity login = Acct.login();
        // Facebook needs no activity result here; the tap alone completes the sign-in.
        Acct.click(login, R.id.tvfackbook);
        Acct.await(login, MainActivity.class);
        Store.User facebook = userWith(u -> u.facebookId.equals("100000000000001"));
        assertEquals("" + facebook.id, prefs().getString("uid", ""));
        assertEquals(facebook.id, Acct.session(prefs().getString("token", "")).userId);
    }

    /** "Create account" → Google makes the account and says so. */
    @Test
    public void signUpWithGoogle() {
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.tvcreate);
        Acct.click(login, R.id.tvreggoogle);
        returnGoogleAccount(login);
        Acct.await(login, MainActivity.class);
        // The account-created toast is what tells this sign-up apart from the Google sign-in test.
        assertEquals(Acct.text(R.string.createsucess), ShadowToast.getTextOfLatestToast());
        Store.User google = userWith(u -> u.googleId.equals("100000000000000000001"));
        assertEquals("" + google.id, prefs().getString("uid", ""));
    }

    /** On the sign-in screen, an expired token is refreshed and the sign-in replayed. */
    @Test
    public void expiredTokenIsRefreshedAndSignInReplayed() {
        LoginActivity login = Acct.login();
        // Read before expiry; the sign-in first meets the expired token, refreshes it and then
        // replays.
        String oldToken = prefs().getString("token", "");
        Phone.server().expireTokens();
        Acct.type(login, R.id.emailEdit, "sam.shopper@example.com");
        Acct.type(login, R.id.passwordEdit, "shopper1pass");
        Acct.click(login, R.id.tvsignin);
        Acct.await(login, MainActivity.class);
        // The pre-expiry token has no session left on the server.
        assertNull(Acct.session(oldToken));
        assertEquals(Acct.user("sam.shopper@example.com").id,
                Acct.session(prefs().getString("token", "")).userId);
        assertNull(Acct.alert());
    }

    private static void returnGoogleAccount(Activity login) {
        // Takes the chooser intent off the started-activity queue and checks its action.
        Intent chooser = shadowOf(login).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.getAction());
        // The chooser intent is returned as its own result data, so the account the app reads
        // comes from that intent.
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, chooser);
    }

    private static Store.User userWith(java.util.function.Predicate<Store.User> test) {
        Store store = Phone.server().store;
        synchronized (store) {
            // The first user matching the predicate, or null when none does.
            return store.users.values().stream().filter(test).findFirst().orElse(null);
        }
    }

    /**
     * Gives the test a String overload that delegates to JUnit's assertNotEquals.
     */
    private static void assertNotEquals(String unexpected, String actual) {
        org.junit.Assert.assertNotEquals(unexpected, actual);
    }
}
