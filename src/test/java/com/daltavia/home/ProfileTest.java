/*
 * Robolectric tests of ProfilePageActivity. The store is seeded through Home and Phone.server(),
 * the page is opened with Home.profile(), and fields are filled with Home.type before Save.
 * Changing the e-mail or phone goes through a panel of six code boxes. For that, the test reads
 * the code that was issued, from the store's codes map or PhoneAuthProvider.lastCodeSent, types
 * one digit per box and waits for the user record in the store to change. The private helper
 * profileAskingTheCodeOf brings the page up to the SMS code panel for both phone tests.
 */
package com.daltavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.LoginActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.profile.ProfilePageActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** View the profile, edit name, e-mail or phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProfileTest {

    /** The profile's details, the saved size set and the address show; the size tabs switch panels. */
    @Test
    public void viewsProfile() throws Exception {
        Store.User u = Home.signedIn(1);
        // The first line checked below, "1 High Street", is not given here and comes from
        // Home.address.
        Home.address(u, "Home", "London", true);
        Store.SizeSet s = new Store.SizeSet();
        s.id = Phone.server().store.nextId();
        s.userId = u.id;
        // The size set's fields sit in one JSON object; the card shows its name, "Casual".
        s.data = new JSONObject().put("name", "Casual").put("gender", "Female").put("country", "United Kingdom")
                .put("is_default", "1");
        Phone.server().store.sizeSets.put(s.id, s);

        ProfilePageActivity p = Home.profile();
        assertEquals(u.firstName + " Lee", Home.text(p, R.id.tvName));
        assertEquals(u.email, Home.text(p, R.id.tvEmail));
        // The mobile number shows with the +44 dial code and a space before it.
        assertEquals("+44 " + u.phone, Home.text(p, R.id.tvMobile));
        RecyclerView sizes = p.findViewById(R.id.mySizeRecyclerView);
        assertEquals("Casual", Home.text(sizes.getChildAt(0), R.id.tvSet));
        RecyclerView addresses = p.findViewById(R.id.myAddressRecyclerView);
        assertEquals("Home", Home.text(addresses.getChildAt(0), R.id.tvLable));
        assertEquals("1 High Street", Home.text(addresses.getChildAt(0), R.id.tvLine1));

        // Opening the add form shows the Basic, Tailoring and Colors tabs; each tab shows its own
        // panel and hides the one shown before.
        p.findViewById(R.id.imgAddSizes).performClick();
        p.findViewById(R.id.tvTailoring).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layoutTailoring).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.layoutBasic).getVisibility());
        p.findViewById(R.id.tvColors).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layoutColor).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.layoutTailoring).getVisibility());
        p.findViewById(R.id.tvBasic).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layoutBasic).getVisibility());
    }

    /** A new e-mail is verified by its code, saved, and the user is signed out. */
    @Test
    public void changesEmailVerifiedByCode() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.tvEdit).performClick();
        // The user id in the address keeps it apart from other users' e-mails.
        String newEmail = "new" + u.id + "@example.com";
        Home.type(p, R.id.etEditEmail, newEmail);
        assertTrue(p.findViewById(R.id.etEditEmail).isShown());
        p.findViewById(R.id.etEditName).requestFocus();   // leaving the field asks for a code
        Phone.idleUntil(() -> p.findViewById(R.id.emailverifyLayout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, p.findViewById(R.id.emailverifyLayout).getVisibility());
        // The code issued for the new address is read from the store under "email:" plus the
        // address.
        String code = Phone.server().store.codes.get("email:" + newEmail);
        // Six boxes take one character each, so the code must have at least six characters for
        // substring(i, i + 1).
        int[] boxes = {R.id.emailotp1, R.id.emailotp2, R.id.emailotp3, R.id.emailotp4, R.id.emailotp5, R.id.emailotp6};
        for (int i = 0; i < 6; i++) {
            Home.type(p, boxes[i], code.substring(i, i + 1));
        }
        // The panel hides once the six digits are accepted, and only then is Save pressed.
        Phone.idleUntil(() -> p.findViewById(R.id.emailverifyLayout).getVisibility() == View.GONE, 5000);

        p.findViewById(R.id.tvSave).performClick();
        // Save stores the new address and closes the page. The user is then signed out, which
        // shows as LoginActivity starting and uid being emptied.
        Phone.idleUntil(() -> newEmail.equals(u.email) && p.isFinishing(), 5000);
        assertEquals(newEmail, u.email);
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", Home.prefs().getString("uid", ""));
    }

    /** A name change needs no code and shows at once; an empty first name is refused with the code's message. */
    @Test
    public void changesNameAndRefusesEmptyName() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.tvEdit).performClick();
        // An empty first name is refused with the toast below.
        Home.type(p, R.id.etEditName, "");
        p.findViewById(R.id.tvSave).performClick();
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast());

        // A name change needs no code panel. The header shows first and last name joined by a
        // space, while the name preference keeps only the first name.
        Home.type(p, R.id.etEditName, "Beth");
        Home.type(p, R.id.etEditLastName, "Moss");
        p.findViewById(R.id.tvSave).performClick();
        Phone.idleUntil(() -> "Beth Moss".equals(Home.text(p, R.id.tvName)), 5000);
        assertEquals("Beth Moss", Home.text(p, R.id.tvName));
        assertEquals("Beth", Home.prefs().getString("name", ""));
        assertEquals(View.GONE, p.findViewById(R.id.layoutEditProfile).getVisibility());
    }

    /** The profile after Edit, the new number and Save: its SMS code panel shown. */
    private static ProfilePageActivity profileAskingTheCodeOf(String mobile) throws Exception {
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.tvEdit).performClick();
        Home.type(p, R.id.etEditMobile, mobile);
        // Save with a changed number shows an SMS code panel, so the helper returns only once that
        // panel is visible.
        p.findViewById(R.id.tvSave).performClick();
        Phone.idleUntil(() -> p.findViewById(R.id.mobileverifyLayout).getVisibility() == View.VISIBLE, 5000);
        return p;
    }

    /** A new phone number is verified by the SMS code before it is saved. */
    @Test
    public void changesPhoneVerifiedBySmsCode() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = profileAskingTheCodeOf("7700123456");
        // The SMS code last issued is read from PhoneAuthProvider.lastCodeSent and typed one
        // character per box.
        String code = PhoneAuthProvider.lastCodeSent;
        int[] boxes = {R.id.mobileotp1, R.id.mobileotp2, R.id.mobileotp3, R.id.mobileotp4, R.id.mobileotp5, R.id.mobileotp6};
        for (int i = 0; i < 6; i++) {
            Home.type(p, boxes[i], code.substring(i, i + 1));
        }
        // The number is saved only after the code is entered. The dial code stays +44 although
        // only the national number was typed.
        Phone.idleUntil(() -> "7700123456".equals(u.phone), 5000);
        assertEquals("7700123456", u.phone);
        assertEquals("+44", u.dialCode);
    }

    /** SMS user consent for a new number: the code is taken from the allowed message wherever it stands in it. */
    @Test
    public void fillsPhoneCodeFromTheAllowedMessage() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = profileAskingTheCodeOf("7700123456");
        // Clearing the queue leaves the consent intent as the next started activity to read.
        shadowOf(p).clearNextStartedActivities();
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // The broadcast looks as if it came from the SMS Retriever: a SUCCESS status plus the
        // consent intent to start.
        p.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        Phone.run(50);
        // The app must start exactly that consent intent, matched by its action.
        Intent asked = shadowOf(p).getNextStartedActivity();
        assertEquals(consent.getAction(), asked.getAction());
        // The allowed message has the code among other words and ends with a full stop, so the
        // code has to be picked out of the text.
        shadowOf(p).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "Your Daltavia code is " + PhoneAuthProvider.lastCodeSent + "."));
        Phone.idleUntil(() -> "7700123456".equals(u.phone), 5000);
        assertEquals("7700123456", u.phone);
    }
}
