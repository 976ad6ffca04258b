/*
 * Covers sign-up through LoginActivity's e-mail form, and password reset. One button, btncreate,
 * moves the form through its stages: the first press checks the input and sends an e-mail code,
 * the next asks for the phone's SMS code, and the last creates the account. Each code is read back
 * with Acct.code under a key naming the flow and address, or from PhoneAuthProvider for SMS, and
 * typed into a row of six boxes by Acct.typeCode. openForm, fillForm and pickCountry are shared
 * across tests; pickCountry drives the dial-code dialog by forcing its list to lay out. Failures
 * are checked through toasts, alerts, unchanged layouts and unchanged store records.
 */
package com.daltavia.account;

import static com.daltavia.account.Acct.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Creating an account and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Box ids for the sign-up e-mail code, in digit order.
     */
    private static final int[] EMAIL_CODE = {R.id.emailotp1, R.id.emailotp2, R.id.emailotp3, R.id.emailotp4, R.id.emailotp5, R.id.emailotp6};
    /**
     * Box ids for the sign-up SMS code, in digit order.
     */
    private static final int[] PHONE_CODE = {R.id.mobileotp1, R.id.mobileotp2, R.id.mobileotp3, R.id.mobileotp4, R.id.mobileotp5, R.id.mobileotp6};
    /**
     * Box ids for the password-reset code, in digit order.
     */
    private static final int[] RESET_CODE = {R.id.confotp1, R.id.confotp2, R.id.confotp3, R.id.confotp4, R.id.confotp5, R.id.confotp6};

    /** Sign-up: names, e-mail code, French number with its SMS code, strong password, shopper. */
    @Test
    public void createAnAccount() {
        String email = Acct.unique("nina") + "@example.com";
        // A leading 6 plus the first eight characters of Acct.unique(""), giving a nine-character
        // French mobile number that varies like the address.
        String phone = "6" + Acct.unique("").substring(0, 8);
        LoginActivity login = openForm();
        fillForm(login, "Nina", "Park", email, "Str0ng!Pass");
        pickCountry(login, "France");
        assertEquals("+33", ((TextView) login.findViewById(R.id.regcountrytext)).getText().toString());
        Acct.type(login, R.id.phoneEdit, phone);
        // rb1 is the choice that ends up as userType 1 and signas "shopper" below.
        Acct.click(login, R.id.rb1);

        // First press: the form is checked and an e-mail code is requested; the verify layout
        // shows once the server replies.
        Acct.click(login, R.id.btncreate);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.emailverifyLayout).isShown(), 10_000));
        // The server keeps the e-mail code under "email:" plus the address.
        Acct.typeCode(login, Acct.code("email:" + email), EMAIL_CODE);
        // The tick appears only after the server accepts the code.
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.emailverifyimage).isShown(), 10_000));

        // Second press: with the e-mail verified, the form moves on to SMS verification.
        Acct.click(login, R.id.btncreate);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.mobileverifyLayout).isShown(), 10_000));
        Acct.typeCode(login, PhoneAuthProvider.lastCodeSent, PHONE_CODE);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.mobileverifyimage).isShown(), 5_000));

        // Third press: both codes are verified, so the account is created and MainActivity opens.
        Acct.click(login, R.id.btncreate);
        Acct.await(login, MainActivity.class);
        assertEquals("Account created", ShadowToast.getTextOfLatestToast());
        Store.User nina = Acct.user(email);
        assertEquals(1, nina.userType);
        assertEquals("+33", nina.dialCode);
        assertEquals(phone, nina.phone);
        // The store holds the password exactly as it was typed.
        assertEquals("Str0ng!Pass", nina.password);
        assertEquals("" + nina.id, prefs().getString("uid", ""));
        assertEquals("shopper", prefs().getString("signas", ""));
        // the chat screens know the user by this id
        assertEquals(nina.uid, prefs().getString("firebase_user_id", ""));
        // Sign-up also signs Firebase in as the new user.
        assertEquals(nina.uid, com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    /** The sign-up form's checks, in the order the form asks them. */
    @Test
    public void signUpFormRefusesIncompleteInput() {
        // Each press fixes one more field, so every toast belongs to the next check in order.
        LoginActivity login = openForm();
        Acct.click(login, R.id.btncreate);
        assertEquals(Acct.text(R.string.firstname_alertmsg), ShadowToast.getTextOfLatestToast());
        Acct.type(login, R.id.firstnameEdit, "Nina");
        Acct.click(login, R.id.btncreate);
        assertEquals(Acct.text(R.string.lastname_alertmsg), ShadowToast.getTextOfLatestToast());
        Acct.type(login, R.id.lastnameEdit, "Park");
        Acct.type(login, R.id.regemailidEdit, "nina.park@");
        Acct.click(login, R.id.btncreate);
        assertEquals(Acct.text(R.string.validemail_alertmsg), ShadowToast.getTextOfLatestToast());
        Acct.type(login, R.id.regemailidEdit, "nina.park@example.com");
        Acct.click(login, R.id.btncreate);
        assertEquals(Acct.text(R.string.phonenumber_alertmsg), ShadowToast.getTextOfLatestToast());
        Acct.type(login, R.id.phoneEdit, "612345678");
        Acct.type(login, R.id.regpasswordEdit, "weakpass");
        Acct.click(login, R.id.btncreate);
        // A weak password raises an alert that opens with the password rules' title, not a toast.
        assertTrue(String.valueOf(Acct.alert()).startsWith(Acct.text(R.string.ruls_titel)));
        Acct.type(login, R.id.regpasswordEdit, "Str0ng!Pass");
        Acct.click(login, R.id.btncreate);
        // No user type chosen yet.
        assertEquals(Acct.text(R.string.types_alertmsg), ShadowToast.getTextOfLatestToast());
        pickCountry(login, "India");
        Acct.click(login, R.id.rb2);
        Acct.click(login, R.id.btncreate);
        // With India and rb2 chosen, the nine-digit number typed earlier is refused as invalid for
        // that country.
        assertEquals(Acct.text(R.string.phonenumbervalid_alertmsg), ShadowToast.getTextOfLatestToast());
        // None of the refused presses made an account.
        assertNull(Acct.user("nina.park@example.com"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** The sign-up's e-mail step: a taken address and a wrong code are refused with the server's words. */
    @Test
    public void emailVerificationRefusesTakenAddressAndWrongCode() {
        LoginActivity login = openForm();
        // An address the seeded data already holds; the server refuses it before any code is sent.
        fillForm(login, "Nina", "Park", "maya.seller@example.com", "Str0ng!Pass");
        Acct.type(login, R.id.phoneEdit, "7700900555");
        Acct.click(login, R.id.rb1);
        Acct.click(login, R.id.btncreate);
        assertTrue(Phone.idleUntil(() -> "Email already exists".equals(Acct.alert()), 10_000));
        assertFalse(login.findViewById(R.id.emailverifyLayout).isShown());

        String email = Acct.unique("nina") + "@example.com";
        Acct.type(login, R.id.regemailidEdit, email);
        Acct.click(login, R.id.btncreate);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.emailverifyLayout).isShown(), 10_000));
        String code = Acct.code("email:" + email);
        // Same trick as in sign-in: "111111" when the real code is "000000", otherwise "000000".
        Acct.typeCode(login, code.equals("000000") ? "111111" : "000000", EMAIL_CODE);
        assertTrue(Phone.idleUntil(() -> "Invalid verification code".equals(Acct.alert()), 10_000));
        assertFalse(login.findViewById(R.id.emailverifyimage).isShown());
    }

    /** The sign-up's password strength meter: weak, fair, medium, then the strong tick. */
    @Test
    public void passwordStrengthMeter() {
        LoginActivity login = openForm();
        ProgressBar meter = login.findViewById(R.id.progressBar);
        Acct.type(login, R.id.regpasswordEdit, "abc");
        assertTrue(meter.isShown());
        // The meter reads 25 for "abc", 50 for eight lower-case letters, 75 once an upper-case
        // letter and a digit are added, then gives way to the tick when a special character is
        // also present.
        assertEquals(25, meter.getProgress());
        Acct.type(login, R.id.regpasswordEdit, "abcdefgh");
        assertEquals(50, meter.getProgress());
        Acct.type(login, R.id.regpasswordEdit, "abcdefG1");
        assertEquals(75, meter.getProgress());
        assertTrue(login.findViewById(R.id.passiwordhinttext).isShown());
        Acct.type(login, R.id.regpasswordEdit, "Abcdef1@x");
        assertFalse(meter.isShown());
        assertTrue(login.findViewById(R.id.passwordimage).isShown());
    }

    /** Password reset: the e-mailed code and a new password replace the old one. */
    @Test
    public void resetAForgottenPassword() {
        Store.User user = Acct.newUser(Acct.unique("reset") + "@example.com", "Old1pass!", "+44", "");
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.forgotTv);
        Acct.type(login, R.id.emailidEdit, user.email);
        Acct.click(login, R.id.btnsend);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.confirmpasslayout).isShown(), 10_000));
        // The button's label turns to submit, so the next press on the same btnsend sends the code
        // and new password.
        assertEquals(Acct.text(R.string.sendingmailforforgot), ShadowToast.getTextOfLatestToast());
        assertEquals(Acct.text(R.string.submit), ((Button) login.findViewById(R.id.btnsend)).getText().toString());

        // Reset codes are stored under "reset:" plus the address.
        Acct.typeCode(login, Acct.code("reset:" + user.email), RESET_CODE);
        Acct.type(login, R.id.regconfirmpasswordEdit, "New1pass!");
        Acct.click(login, R.id.btnsend);
        // layout1 showing again means the screen went back to sign-in.
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.layout1).isShown(), 10_000));
        assertEquals(Acct.text(R.string.passwordchange), ShadowToast.getTextOfLatestToast());
        assertEquals("New1pass!", user.password);
    }

    /** The password reset's checks: unknown address, missing code, wrong code. */
    @Test
    public void passwordResetRefusesUnknownAddressAndWrongCode() {
        Store.User user = Acct.newUser(Acct.unique("reset") + "@example.com", "Old1pass!", "+44", "");
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.forgotTv);
        Acct.type(login, R.id.emailidEdit, "nobody.here@example.com");
        Acct.click(login, R.id.btnsend);
        assertTrue(Phone.idleUntil(() -> String.valueOf(Acct.alert()).contains("not found"), 10_000));
        assertFalse(login.findViewById(R.id.confirmpasslayout).isShown());

        Acct.type(login, R.id.emailidEdit, user.email);
        Acct.click(login, R.id.btnsend);
        assertTrue(Phone.idleUntil(() -> login.findViewById(R.id.confirmpasslayout).isShown(), 10_000));
        Acct.type(login, R.id.regconfirmpasswordEdit, "New1pass!");
        Acct.click(login, R.id.btnsend);
        // A new password without the code is refused locally with a toast and never reaches the
        // server.
        assertEquals(Acct.text(R.string.otpempty), ShadowToast.getTextOfLatestToast());

        String code = Acct.code("reset:" + user.email);
        Acct.typeCode(login, code.equals("000000") ? "111111" : "000000", RESET_CODE);
        Acct.click(login, R.id.btnsend);
        assertTrue(Phone.idleUntil(() -> "Invalid reset code".equals(Acct.alert()), 10_000));
        // Neither failed attempt changed the stored password.
        assertEquals("Old1pass!", user.password);
    }

    /** LoginActivity → "Create account" → "Sign up with email". */
    private static LoginActivity openForm() {
        LoginActivity login = Acct.login();
        Acct.click(login, R.id.tvcreate);
        Acct.click(login, R.id.tvregemail);
        // The registration fields are visible only after both taps.
        assertTrue(login.findViewById(R.id.reg_fieldlayout).isShown());
        return login;
    }

    private static void fillForm(LoginActivity login, String first, String last, String email, String password) {
        Acct.type(login, R.id.firstnameEdit, first);
        Acct.type(login, R.id.lastnameEdit, last);
        Acct.type(login, R.id.regemailidEdit, email);
        Acct.type(login, R.id.regpasswordEdit, password);
    }

    /** The dial-code picker: search the country by name and tap it. */
    private static void pickCountry(LoginActivity login, String country) {
        Acct.click(login, R.id.regcountrytext);
        // The picker is found by its fragment tag; the click above is what shows it.
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        View view = picker.requireView();
        ((EditText) view.findViewById(R.id.country_code_picker_search)).setText(country);
        RecyclerView list = view.findViewById(R.id.countries_recycler_view);
        // A RecyclerView creates rows only when laid out, so a 1000 by 2000 pass gives the
        // filtered list its child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = null;
        // Stops at the first row whose title equals the name exactly; if none matches, row stays
        // null and the click below throws, failing the test.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.country_title);
            if (title.getText().toString().equals(country)) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.rootView).performClick();
        // Gives the tap time to take effect, after which the dialog must be gone or hidden.
        Phone.run(50);
        assertTrue(picker.getDialog() == null || !picker.getDialog().isShowing());
    }
}
