/*
 * Drives the seller's Send money screens under Robolectric against the test server behind
 * Phone.server(). It covers the supplier list with its country filter and search, adding a
 * supplier from the shop list or the add form, the supplier profile with its photo, edit and
 * message actions, and the send-money form. Each test signs in a fresh seller through Wallet, puts
 * supplier shops straight into the server's Store, links them with the addsupplier API call, then
 * walks the screens by clicking views. Each next activity is built from the intent the previous
 * one started. The helpers suppliers, profile and payScreen build on each other in that order, so
 * each repeats the navigation of the ones before it, and every wait runs the main looper through
 * Wallet.until or Wallet.settle.
 */
package com.daltavia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.SellerSendMoney.SellerAddSupplier;
import com.daltavia.SellerSendMoney.SellerEditSupplier;
import com.daltavia.SellerSendMoney.SellerPayment;
import com.daltavia.SellerSendMoney.SellerSupplierProfile;
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.profile.AddProfileAvatarActivity;
import com.daltavia.profile.EditProfileAvatar;
import com.daltavia.shop.ShopListView;
import com.daltavia.shop.ShopMapsActivity;
import com.daltavia.shop.ShopperShopDetails;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** The seller's suppliers: the list, adding one, the profile, paying one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SuppliersTest {

    /** A supplier's shop in the given country (id, name). */
    static Store.Shop supplierShop(String name, String countryId, String country) {
        // The shop's owner is a fresh seller made by Wallet.user(2), never the signed-in one, so
        // the shop can be added as a supplier.
        Store.Shop s = Wallet.shop(Wallet.user(2), name);
        // Wallet.shop puts exactly one default address in the list, so get(0) is that address.
        s.addresses.get(0).countryId = countryId;
        s.addresses.get(0).country = country;
        // The town follows the country id: "1" gets London and any other id Boston.
        s.addresses.get(0).town = countryId.equals("1") ? "London" : "Boston";
        return s;
    }

    /**
     * Links the shop to the signed-in seller through the real API rather than the Store, using the
     * key, device hash and token the app saved in its preferences, so it must run after signedIn.
     * The id goes as text, e.g. shop 17 as "17".
     */
    static void addSupplier(Store.Shop s) throws Exception {
        Wallet.call("addsupplier", new JSONObject().put("supplier_id", String.valueOf(s.id)));
    }

    /** Wallet tab → Send money: the supplier list once shown. */
    static SendMoneySeller suppliers(String shown) {
        // walletTab builds a new MainActivity and taps the Wallet tab; the signed-in user must be
        // a seller for the seller Send money tile to be shown.
        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.sellerlayoutSendMoney).performClick();
        // next throws an AssertionError unless the click started exactly SendMoneySeller.
        SendMoneySeller list = Wallet.next(main, SendMoneySeller.class);
        // The list loads after the screen opens, so the test polls up to 8 s of looper time for a
        // row showing the text.
        assertTrue(Wallet.until(() -> Wallet.has(list.findViewById(R.id.recyclerview), shown)));
        return list;
    }

    @Test
    public void listsFiltersAndSearchesSuppliers() throws Exception {
        // Two suppliers in different countries give the filter two country entries besides its
        // first one.
        Wallet.signedIn(2);
        Store.Shop uk = supplierShop("Birch Looms", "1", "United Kingdom");
        Store.Shop us = supplierShop("Cedar Dyes", "2", "United States");
        addSupplier(uk);
        addSupplier(us);
        SendMoneySeller list = suppliers("Birch Looms");
        View rows = list.findViewById(R.id.recyclerview);
        // has walks the whole view tree for any TextView whose text contains the name.
        assertTrue(Wallet.has(rows, "Cedar Dyes"));

        Spinner filter = list.findViewById(R.id.spinnerFilter);
        assertEquals(3, filter.getAdapter().getCount());   // FILTER + the two countries
        // pick taps the filter row first, as a user would, then selects position 2, the country
        // whose only supplier is Cedar Dyes, so the other row must go.
        Wallet.pick(list, R.id.filterlayout, filter, 2);
        assertTrue(Wallet.until(() -> !Wallet.has(rows, "Birch Looms") && Wallet.has(rows, "Cedar Dyes")));

        // Position 0 is the FILTER entry, which brings both rows back.
        Wallet.pick(list, R.id.filterlayout, filter, 0);
        assertTrue(Wallet.until(() -> Wallet.has(rows, "Birch Looms")));
        ((AutoCompleteTextView) list.findViewById(R.id.autoCompleteTextView)).setText("birch");
        // The lower-case "birch" must still match the capitalised name, and the other supplier
        // must drop out.
        assertTrue(Wallet.until(() -> !Wallet.has(rows, "Cedar Dyes") && Wallet.has(rows, "Birch Looms")));
    }

    @Test
    public void addsASupplierFromTheShopList() throws Exception {
        // Kept to check at the end that the seller's own shop never becomes its own supplier.
        Store.User me = Wallet.signedIn(2);
        Store.Shop target = supplierShop("Alder Weavers", "1", "United Kingdom");
        target.addresses.get(0).latitude = "51.5074";   // where the phone is: first in the list
        target.addresses.get(0).longitude = "-0.1278";
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and a GPS fix placed exactly on the target's coordinates, so the
        // shop list has a last known location to work from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5074);
        fix.setLongitude(-0.1278);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.sellerlayoutSendMoney).performClick();
        SendMoneySeller list = Wallet.next(main, SendMoneySeller.class);
        // The add button opens the shop map, whose list button shows the same shops as a list.
        list.findViewById(R.id.imgAddSupplier).performClick();
        ShopMapsActivity map = Wallet.next(list, ShopMapsActivity.class);
        map.findViewById(R.id.mapShops).performClick();
        ShopListView shops = Wallet.next(map, ShopListView.class);
        // row lays the recycler out at a fixed width and up to 5000 px tall before scanning, so a
        // row further down still counts once it has loaded.
        assertTrue(Wallet.until(() -> Wallet.row(shops.findViewById(R.id.recyclerShop), target.name) != null));
        // clickRow taps the cardview inside the row, or the row itself when the row's own id is
        // cardview.
        Wallet.clickRow(shops, R.id.recyclerShop, target.name, R.id.cardview);

        ShopperShopDetails shop = Wallet.next(shops, ShopperShopDetails.class);
        // The plus is expected to be shown on a shop the seller has not added yet.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.imgPlus).getVisibility());
        shop.findViewById(R.id.imgPlus).performClick();
        // Success shows as a toast naming the shop, after which the app starts the supplier list
        // again.
        assertTrue(Wallet.until(() -> (target.name + " added to your suppliers").equals(ShadowToast.getTextOfLatestToast())));
        SendMoneySeller back = Wallet.next(shop, SendMoneySeller.class);
        assertTrue(Wallet.until(() -> Wallet.has(back.findViewById(R.id.recyclerview), target.name)));

        // the same shop twice, or one's own shop, is refused with the server's message
        shop.findViewById(R.id.imgPlus).performClick();
        // A second tap on the same details screen must show the server's refusal in a dialog
        // instead of linking the shop twice.
        assertTrue(Wallet.until(() -> (target.name + " is already one of your suppliers").equals(Wallet.dialogMessage())));
        // Asks the server directly: exactly one supplier is listed, and the seller's own shop name
        // appears nowhere in the reply.
        JSONObject listed = Wallet.call("listsupplier", new JSONObject());
        assertEquals(1, listed.getInt("total"));
        assertFalse(listed.toString().contains(Wallet.shopOf(me).name));
    }

    /** Tapping "Top" under the list scrolls it and leaves the screen open. */
    @Test
    public void topUnderTheSupplierListKeepsTheList() throws Exception {
        Wallet.signedIn(2);
        addSupplier(supplierShop("Maple Yarns", "1", "United Kingdom"));
        SendMoneySeller list = suppliers("Maple Yarns");
        SendMoneySeller.toptext.performClick();   // the screen's own Top (each row has one too)
        // After the scroll the row is still there, so the screen neither closed nor emptied its
        // list.
        assertTrue(Wallet.has(list.findViewById(R.id.recyclerview), "Maple Yarns"));
    }

    /** Each letter typed asks again; the list shows the last answer, not all of them. */
    @Test
    public void typedSearchListsEachSupplierOnce() throws Exception {
        Wallet.signedIn(2);
        addSupplier(supplierShop("Oak Dyes", "1", "United Kingdom"));
        SendMoneySeller list = suppliers("Oak Dyes");
        AutoCompleteTextView search = list.findViewById(R.id.autoCompleteTextView);
        // Two searches go out back to back, and 1.5 s of looper time lets both answers arrive; if
        // both were appended, the count would be 2 instead of 1.
        search.setText("o");
        search.setText("oa");
        Wallet.settle(1500);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** The supplier list → a supplier's profile. */
    static SellerSupplierProfile profile(Store.Shop supplier) throws Exception {
        // Each call builds a new list and profile, so calling it again after changing the Store
        // shows the current data.
        SendMoneySeller list = suppliers(supplier.name);
        // Supplier rows use cardView with a capital V, a different id from the shop list's
        // cardview.
        Wallet.clickRow(list, R.id.recyclerview, supplier.name, R.id.cardView);
        return Wallet.next(list, SellerSupplierProfile.class);
    }

    @Test
    public void showsASuppliersProfileAndPhoto() throws Exception {
        Wallet.signedIn(2);
        Store.Shop supplier = supplierShop("Elm Prints", "1", "United Kingdom");
        addSupplier(supplier);
        SellerSupplierProfile profile = profile(supplier);
        assertTrue(Wallet.shows(profile, "Elm Prints"));
        assertTrue(Wallet.shows(profile, supplier.email));
        assertTrue(Wallet.shows(profile, supplier.addresses.get(0).line1));
        // London and United Kingdom come from supplierShop for country id "1".
        assertTrue(Wallet.shows(profile, "London"));
        assertTrue(Wallet.shows(profile, "United Kingdom"));
        // no photo yet: Add photo
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layoutAddPhoto).getVisibility());
        profile.findViewById(R.id.layoutAddPhoto).performClick();
        AddProfileAvatarActivity add = Wallet.next(profile, AddProfileAvatarActivity.class);
        // The avatar screen is told, through the from extra, that it was opened from the supplier
        // profile.
        assertEquals("SellerSupplier", add.getIntent().getStringExtra("from"));

        // The photo is added straight to the Store; the open profile is not refreshed, so a new
        // one is built through profile.
        Store.Image photo = new Store.Image();
        photo.id = Wallet.store().nextId();
        photo.url = "http://127.0.0.1/files/elm.png";
        supplier.images.add(photo);
        SellerSupplierProfile withPhoto = profile(supplier);
        // With an image on file, the profile shows the update layout and passes that image's url
        // on to the edit screen.
        assertEquals(View.VISIBLE, withPhoto.findViewById(R.id.layoutUpdateProfile).getVisibility());
        withPhoto.findViewById(R.id.clickUdateProfile).performClick();
        EditProfileAvatar edit = Wallet.next(withPhoto, EditProfileAvatar.class);
        assertEquals(photo.url, edit.getIntent().getStringExtra("ProfileAvatarUrl"));
    }

    /** Profile → ⋮ → Send money: the payment screen with the seller's cards. */
    static SellerPayment payScreen(Store.Shop supplier) throws Exception {
        // Relies on profile, so the supplier must already be added.
        SellerSupplierProfile profile = profile(supplier);
        profile.findViewById(R.id.threedotimg).performClick();
        // A short settle lets the popup menu lay out before its rows are searched.
        Wallet.settle(100);
        // The menu entry is found by the app's own string resource, not by literal text.
        Wallet.clickRow(profile, R.id.popuprecview, Wallet.string(R.string.sendmoneyCaps), R.id.text);
        return Wallet.next(profile, SellerPayment.class);
    }

    /** Profile → ⋮ → Message supplier: the chat with the supplier's owner, and a message reaches them. */
    @Test
    public void messagesASupplier() throws Exception {
        Store.User me = Wallet.signedIn(2);
        Store.Shop supplier = supplierShop("Jute Mills", "1", "United Kingdom");
        addSupplier(supplier);
        // The chat partner is the user who owns the supplier shop, found in the Store by the
        // shop's userId.
        Store.User owner = Wallet.store().users.get(supplier.userId);
        SellerSupplierProfile profile = profile(supplier);
        profile.findViewById(R.id.threedotimg).performClick();
        Wallet.settle(100);
        Wallet.clickRow(profile, R.id.popuprecview, Wallet.string(R.string.msgsup), R.id.text);
        ChatActivity chat = Wallet.next(profile, ChatActivity.class);
        // Before sending, the owner is written as offline under the room's IsOnline node; the room
        // name comes from ChatActivity.getRoomString with the owner's uid first and the sender's
        // second.
        FirebaseDatabase.getInstance().getReference("Chats/" + ChatActivity.getRoomString(owner.uid, me.uid) + "/IsOnline/" + owner.uid).setValue(false);
        Wallet.settle(100);
        ((EditText) chat.findViewById(R.id.messageET)).setText("Is the jute in stock?");
        ((android.view.ViewGroup) chat.findViewById(R.id.sendMRL)).getChildAt(0).performClick();
        // The message must show in the chat list, and a notification must reach the owner whose
        // text ends with ": " and the message, whatever comes before it.
        assertTrue(Wallet.until(() -> Wallet.has(chat.findViewById(R.id.chatRV), "Is the jute in stock?")));
        assertTrue(Wallet.until(() -> Wallet.store().notifications.values().stream()
                .anyMatch(n -> n.userId == owner.id && n.text.endsWith(": Is the jute in stock?"))));
    }

    /**
     * Sets amount, reference and notes; an empty string leaves a field blank so the validation
     * tests can check one field at a time.
     */
    static void fill(SellerPayment pay, String amount, String ref, String notes) {
        ((EditText) pay.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) pay.findViewById(R.id.etRef)).setText(ref);
        ((EditText) pay.findViewById(R.id.etDesc)).setText(notes);
    }

    @Test
    public void sendingMoneyIsDeclinedUnpaid() throws Exception {
        Store.User me = Wallet.signedIn(2);
        // One default card, so the payment screen has a card to charge.
        Store.Card visa = Wallet.card(me, "visa", "4242", true);
        Store.Shop supplier = supplierShop("Fir Threads", "1", "United Kingdom");
        addSupplier(supplier);
        SellerPayment pay = payScreen(supplier);
        // The card stack shows the card's last four digits once loaded.
        assertTrue(Wallet.until(() -> Wallet.has(pay.findViewById(R.id.stackview_main), "4242")));
        fill(pay, "40", "INV-7", "March linen");
        // Send only shows the confirm layout; its tvDeletePageDelete button is what sends the
        // payment.
        pay.findViewById(R.id.tvSend).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.layoutConfirmPayment).getVisibility());
        pay.findViewById(R.id.tvDeletePageDelete).performClick();

        // The test server declines unless its pay flag is set, so the app shows its decline dialog
        // and the payment is stored unapproved.
        assertTrue(Wallet.until(() -> "Payment declined".equals(Wallet.dialogMessage())));
        Store.Payment p = WalletTest.lastPayment(me, "sendmoney");
        assertFalse(p.approved);
        // Each request field arrives as text: ids as decimal strings, and the amount, reference
        // and notes exactly as typed.
        assertEquals(String.valueOf(supplier.id), p.request.optString("supplier_id"));
        assertEquals(String.valueOf(visa.id), p.request.optString("payment_id"));
        assertEquals("40", p.request.optString("amount"));
        assertEquals("INV-7", p.request.optString("reference"));
        assertEquals("March linen", p.request.optString("notes"));
    }

    @Test
    public void sendMoneyFormChecksItsFields() throws Exception {
        Store.User me = Wallet.signedIn(2);
        Store.Shop supplier = supplierShop("Gum Yarns", "1", "United Kingdom");
        addSupplier(supplier);
        SellerPayment pay = payScreen(supplier);
        // Waits for the card load to finish, so the missing-card check sees the final state.
        Wallet.settle(300);
        pay.findViewById(R.id.tvSend).performClick();
        // Checks run in a fixed order: amount, reference, notes, then card; each step fills one
        // more field so the next message can show.
        assertEquals(Wallet.string(R.string.amount_empty_msg), ShadowToast.getTextOfLatestToast());
        fill(pay, "40", "", "");
        pay.findViewById(R.id.tvSend).performClick();
        assertEquals(Wallet.string(R.string.ref_val), ShadowToast.getTextOfLatestToast());
        fill(pay, "40", "INV-8", "");
        pay.findViewById(R.id.tvSend).performClick();
        assertEquals(Wallet.string(R.string.notes_val), ShadowToast.getTextOfLatestToast());
        // no card saved
        fill(pay, "40", "INV-8", "Wool");
        pay.findViewById(R.id.tvSend).performClick();
        assertEquals(Wallet.string(R.string.choosepaymethodfromwallet), ShadowToast.getTextOfLatestToast());
        // No sendmoney payment was recorded, so every refusal happened before any request.
        assertEquals(null, WalletTest.lastPayment(me, "sendmoney"));
    }

    /**
     * Reads the text of any TextView, EditTexts included, as a plain string.
     */
    static String field(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the add-supplier form's contact and address fields for Hazel Knits. */
    private static void fillHazelKnits(SellerAddSupplier form) {
        ((EditText) form.findViewById(R.id.etEditEmail)).setText("hazel@example.com");
        ((EditText) form.findViewById(R.id.etEditMobile)).setText("7700900123");
        ((EditText) form.findViewById(R.id.etLine1)).setText("4 Mill Lane");
        ((EditText) form.findViewById(R.id.etLine2)).setText("Unit 2");
        ((EditText) form.findViewById(R.id.etTownCity)).setText("Leeds");
        ((EditText) form.findViewById(R.id.etRegion)).setText("West Yorkshire");
        ((EditText) form.findViewById(R.id.etPostalCode)).setText("LS1 4AB");
    }

    @Test
    public void addSupplierFormOpensTheProfile() throws Exception {
        Wallet.signedIn(2);
        // nothing in the app opens this form yet: it is started as it stands
        SellerAddSupplier form = Wallet.open(SellerAddSupplier.class, new Intent());
        // On an empty form the supplier name is checked first.
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(Wallet.string(R.string.suppliernameval), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etEditName)).setText("Hazel Knits");
        ((EditText) form.findViewById(R.id.etEditEmail)).setText("hazel@example");
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(Wallet.string(R.string.validemail_alertmsg), ShadowToast.getTextOfLatestToast());

        // Replaces the bad email and fills phone and address; the name typed above stays.
        fillHazelKnits(form);
        form.findViewById(R.id.tvSave).performClick();
        // Saving opens the new supplier's profile directly, showing the typed details.
        SellerSupplierProfile profile = Wallet.next(form, SellerSupplierProfile.class);
        assertTrue(Wallet.shows(profile, "Hazel Knits"));
        assertTrue(Wallet.shows(profile, "4 Mill Lane"));
        assertTrue(Wallet.shows(profile, "Leeds"));
        assertTrue(Wallet.shows(profile, "West Yorkshire"));
    }

    @Test
    public void addressLine2GoesFromTheFormsToTheEditForm() throws Exception {
        Wallet.signedIn(2);
        SellerAddSupplier form = Wallet.open(SellerAddSupplier.class, new Intent());
        ((EditText) form.findViewById(R.id.etEditName)).setText("Hazel Knits");
        fillHazelKnits(form);
        form.findViewById(R.id.tvSave).performClick();
        SellerSupplierProfile profile = Wallet.next(form, SellerSupplierProfile.class);
        profile.findViewById(R.id.tvEdit).performClick();
        SellerEditSupplier edit = Wallet.next(profile, SellerEditSupplier.class);
        assertEquals("Unit 2", field(edit, R.id.etLine2));
        // and the edit form's save keeps it too
        ((EditText) edit.findViewById(R.id.etLine2)).setText("Unit 3");
        edit.findViewById(R.id.tvSave).performClick();
        SellerSupplierProfile saved = Wallet.next(edit, SellerSupplierProfile.class);
        saved.findViewById(R.id.tvEdit).performClick();
        assertEquals("Unit 3", field(Wallet.next(saved, SellerEditSupplier.class), R.id.etLine2));
    }

    @Test
    public void editsASupplierWhosePhoneHasNoDialCode() throws Exception {
        Wallet.signedIn(2);
        Store.Shop supplier = supplierShop("Rowan Silks", "1", "United Kingdom");
        // With an empty dial code, the edit form must still put the bare phone number, unchanged,
        // in the mobile field.
        supplier.countryCode = "";
        addSupplier(supplier);
        SellerSupplierProfile profile = profile(supplier);
        profile.findViewById(R.id.tvEdit).performClick();
        SellerEditSupplier edit = Wallet.next(profile, SellerEditSupplier.class);
        assertEquals(supplier.phone, field(edit, R.id.etEditMobile));
    }

    @Test
    public void profileEditOpensTheFilledForm() throws Exception {
        Wallet.signedIn(2);
        Store.Shop supplier = supplierShop("Ivy Felts", "1", "United Kingdom");
        supplier.addresses.get(0).postCode = "N1 9GU";
        addSupplier(supplier);
        SellerSupplierProfile profile = profile(supplier);
        // The profile joins the dial code and the phone with a space; for shop id 42, Wallet.shop
        // sets the phone to "770042", which shows as "+44 770042".
        assertTrue(Wallet.shows(profile, "+44 " + supplier.phone));
        profile.findViewById(R.id.tvEdit).performClick();
        SellerEditSupplier edit = Wallet.next(profile, SellerEditSupplier.class);
        assertEquals("Ivy Felts", field(edit, R.id.etEditName));
        assertEquals(supplier.email, field(edit, R.id.etEditEmail));
        // On the edit form the dial code sits in its own field, apart from the number.
        assertEquals("+44", field(edit, R.id.countryText1));
        assertEquals(supplier.phone, field(edit, R.id.etEditMobile));
        assertEquals(supplier.addresses.get(0).line1, field(edit, R.id.etLine1));
        assertEquals("London", field(edit, R.id.etTownCity));
        // Greater London is the region Wallet.shop sets; supplierShop leaves it unchanged.
        assertEquals("Greater London", field(edit, R.id.etRegion));
        // the postal code from the list comes with it, so the form saves as it stands
        assertEquals("N1 9GU", field(edit, R.id.etPostalCode));
        // Saving without changes must succeed and keep the postal code.
        edit.findViewById(R.id.tvSave).performClick();
        assertTrue(Wallet.shows(Wallet.next(edit, SellerSupplierProfile.class), "N1 9GU"));
    }
}
