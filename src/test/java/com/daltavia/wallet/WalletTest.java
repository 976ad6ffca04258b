/*
 * Drives the Wallet tab under Robolectric against the test server. It checks which tiles a shopper
 * or a seller sees, the saved payment methods (default switching, delete, adding a card or PayPal,
 * edit) and sending a tip through to the server's decline or approval. Users and cards go straight
 * into the Store through Wallet, while screens are reached by clicking and building each next
 * activity from the intent just started. The static helpers, lastPayment among them, are also used
 * by SuppliersTest. The server's pay flag is shared state, so the test that sets it restores it in
 * a finally block.
 */
package com.daltavia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.cardstackview.CardStackView;
import com.daltavia.payment.AddPaymentConfirmation;
import com.daltavia.payment.AddPaymentField;
import com.daltavia.payment.AddPaymentMethod;
import com.daltavia.payment.EditPaymentMethod;
import com.daltavia.payment.PaymentDynamicList;
import com.daltavia.payment.SellerPaymentDynamicList;
import com.daltavia.sendatip.SendTip;
import com.daltavia.sendatip.SendTipDetails;
import com.daltavia.sendatip.SendTipPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** The Wallet tab, payment methods (list, default, delete, add, edit) and tips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WalletTest {

    @Test
    public void walletTabShowsTheTilesOfTheRole() throws Exception {
        // A shopper (type 1) sees only the shopper tiles.
        Wallet.signedIn(1);
        MainActivity shopper = Wallet.walletTab();
        assertEquals(View.VISIBLE, shopper.findViewById(R.id.layoutShopper).getVisibility());
        assertEquals(View.GONE, shopper.findViewById(R.id.layoutSeller).getVisibility());
        assertTrue(Wallet.shows(shopper, Wallet.string(R.string.sendatip)));
        // The Send a tip tile opens SendTip.
        shopper.findViewById(R.id.layoutShop).performClick();
        Wallet.next(shopper, SendTip.class);

        // The second sign-in replaces the first, and a new MainActivity is built so its tiles
        // follow the seller role.
        Wallet.signedIn(2);
        MainActivity seller = Wallet.walletTab();
        assertEquals(View.VISIBLE, seller.findViewById(R.id.layoutSeller).getVisibility());
        assertEquals(View.GONE, seller.findViewById(R.id.layoutShopper).getVisibility());
        assertTrue(Wallet.shows(seller, Wallet.string(R.string.send_money)));
        seller.findViewById(R.id.sellerlayoutSendMoney).performClick();
        Wallet.next(seller, SendMoneySeller.class);
        // The same MainActivity is tapped again; next takes the next intent from the started
        // queue, so each tap is checked against its own screen.
        seller.findViewById(R.id.sellerLayoutPayment).performClick();
        Wallet.next(seller, SellerPaymentDynamicList.class);
    }

    /** The Wallet tab's Payment tile, with the card list loaded. */
    static PaymentDynamicList paymentList(int cards) {
        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.layoutPayment).performClick();
        PaymentDynamicList list = Wallet.next(main, PaymentDynamicList.class);
        CardStackView stack = list.findViewById(R.id.stackview_main);
        // Waits until the stack holds exactly the given number of card views; with 0 this holds at
        // once.
        assertTrue(Wallet.until(() -> stack.getChildCount() == cards));
        return list;
    }

    /** Taps the card at position to open it, and returns its view. */
    static View openCard(PaymentDynamicList list, int position) {
        CardStackView stack = list.findViewById(R.id.stackview_main);
        // Waits for the child to exist before tapping it; the tap opens the card in place, so
        // after a settle the same child is returned.
        Wallet.until(() -> stack.getChildAt(position) != null);
        stack.getChildAt(position).performClick();
        Wallet.settle(300);
        return stack.getChildAt(position);
    }

    @Test
    public void managesPaymentMethods() throws Exception {
        Store.User u = Wallet.signedIn(1);
        // Visa starts as the default and Mastercard does not.
        Store.Card visa = Wallet.card(u, "visa", "4242", true);
        Store.Card master = Wallet.card(u, "mastercard", "4444", false);
        PaymentDynamicList list = paymentList(2);
        // A default exists, so the prompt to choose one stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.card_viewDefaultPayment).getVisibility());
        // the default card lies at the bottom of the stack
        View card = openCard(list, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutPaymentDetails).getVisibility());
        // Child 0 here is the Mastercard, shown masked down to its last four digits.
        assertTrue(Wallet.has(card, "XXXX XXXX XXXX 4444"));

        ((Switch) card.findViewById(R.id.switchDefault)).performClick();
        // Turning the switch on moves the default flag on the server from the Visa to the
        // Mastercard.
        assertTrue(Wallet.until(() -> "Default payment method updated".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(master.isDefault);
        assertFalse(visa.isDefault);

        CardStackView stack = list.findViewById(R.id.stackview_main);
        // After the change the Visa, no longer default, is child 0.
        Wallet.until(() -> Wallet.has(stack.getChildAt(0), "4242"));
        card = openCard(list, 0);
        // Delete shows a confirm layout on the list screen, and tvDeletePageDelete confirms it.
        card.findViewById(R.id.imgPaymentDelete).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.layoutDeletePayment).getVisibility());
        list.findViewById(R.id.tvDeletePageDelete).performClick();
        assertTrue(Wallet.until(() -> "Payment method deleted".equals(ShadowToast.getTextOfLatestToast())));
        // The card is gone from the Store, and the stack drops to one view.
        assertFalse(Wallet.store().cards.containsKey(visa.id));
        assertTrue(Wallet.until(() -> stack.getChildCount() == 1));
    }

    @Test
    public void addsACard() throws Exception {
        Store.User u = Wallet.signedIn(1);
        PaymentDynamicList list = paymentList(0);
        list.findViewById(R.id.imgAddPayment).performClick();
        AddPaymentMethod methods = Wallet.next(list, AddPaymentMethod.class);
        Wallet.until(() -> Wallet.shows(methods, Wallet.string(R.string.credit_debit)));
        // The credit or debit entry is found by its label, and its cardpay view is tapped.
        Wallet.clickRow(methods, R.id.rvpaymethod, Wallet.string(R.string.credit_debit), R.id.cardpay);

        AddPaymentField form = Wallet.next(methods, AddPaymentField.class);
        // fillCard picks a type, holder, number, expiry month and year from dialogs, and a CVC.
        fillCard(form, "4242 4242 4242 4242");
        form.findViewById(R.id.tvSave).performClick();

        AddPaymentConfirmation confirm = Wallet.next(form, AddPaymentConfirmation.class);
        assertTrue(Wallet.shows(confirm, "XXXX XXXX XXXX 4242"));
        confirm.findViewById(R.id.tvPaymentConfirm).performClick();
        // After confirming, the same screen offers to add another; being the user's first card, it
        // is stored as the default.
        assertTrue(Wallet.until(() -> Wallet.shows(confirm, Wallet.string(R.string.add_another))));
        List<Store.Card> saved = cards(u);
        assertEquals(1, saved.size());
        assertEquals("visa", saved.get(0).brand);
        assertTrue(saved.get(0).isDefault);

        // "No": back to the card list, which now holds the card
        confirm.findViewById(R.id.tvDeletePaymentCancel).performClick();
        // "No" leads to a new card list screen.
        PaymentDynamicList after = Wallet.next(confirm, PaymentDynamicList.class);
        CardStackView stack = after.findViewById(R.id.stackview_main);
        assertTrue(Wallet.until(() -> stack.getChildCount() == 1));
    }

    /** The list's add button, then PayPal: the add screen, once it has finished. */
    private static AddPaymentMethod addPayPal(PaymentDynamicList list) throws Exception {
        list.findViewById(R.id.imgAddPayment).performClick();
        AddPaymentMethod methods = Wallet.next(list, AddPaymentMethod.class);
        RecyclerView kinds = methods.findViewById(R.id.rvpaymethod);
        // Waits for all five method kinds to load.
        assertTrue(Wallet.until(() -> kinds.getAdapter().getItemCount() == 5));
        // the fifth kind, PayPal, shows as its logo
        Wallet.layout(kinds);
        // Lays the list out first so the view holder at position 4 exists before it is looked up.
        kinds.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cardpay).performClick();
        // Adding PayPal needs no form: the method screen finishes by itself.
        assertTrue(Wallet.until(methods::isFinishing));
        return methods;
    }

    @Test
    public void linksPayPalWithoutCardDetails() throws Exception {
        Store.User u = Wallet.signedIn(1);
        PaymentDynamicList list = paymentList(0);
        addPayPal(list);
        assertEquals("PayPal added", ShadowToast.getTextOfLatestToast());
        List<Store.Card> saved = cards(u);
        assertEquals(1, saved.size());
        // Stored with method name PayPal instead of card details.
        assertEquals("PayPal", saved.get(0).methodName);
    }

    /** Back from adding PayPal, the card list holds it. */
    @Test
    public void cardListShowsTheMethodJustAdded() throws Exception {
        Wallet.signedIn(1);
        PaymentDynamicList list = paymentList(0);
        AddPaymentMethod methods = addPayPal(list);
        // The finished screen's result code and intent are handed to the list by hand, so the list
        // gets the result as it would on return and shows the new method.
        shadowOf(list).receiveResult(methods.getIntent(), shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
        CardStackView stack = list.findViewById(R.id.stackview_main);
        assertTrue(Wallet.until(() -> stack.getChildCount() == 1));
    }

    @Test
    public void asksForADefaultWhenNoneIs() throws Exception {
        Store.User u = Wallet.signedIn(1);
        // The only card is not the default.
        Wallet.card(u, "visa", "4242", false);
        PaymentDynamicList list = paymentList(1);
        // With no default set, the list shows the card asking for one.
        assertEquals(View.VISIBLE, list.findViewById(R.id.card_viewDefaultPayment).getVisibility());
    }

    static void fillCard(AddPaymentField form, String number) {
        // Taps the type row, then selects entry 1 of the drop-down.
        Wallet.pick(form, R.id.cardtypelay, form.findViewById(R.id.spinnerCardType), 1);
        ((EditText) form.findViewById(R.id.etCardHolderName)).setText("Kim Ray");
        ((EditText) form.findViewById(R.id.etCardNumber)).setText(number);
        form.findViewById(R.id.etExpiresDate).performClick();
        // Month and year come from list dialogs by item index: item 3 in the month list, item 2 in
        // the year list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        form.findViewById(R.id.etExpiresYear).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ((EditText) form.findViewById(R.id.etCVC)).setText("123");
    }

    static List<Store.Card> cards(Store.User u) {
        // Collects the Store's cards whose userId matches, in the order the Store's map yields
        // them.
        List<Store.Card> out = new ArrayList<>();
        for (Store.Card k : Wallet.store().cards.values()) {
            if (k.userId == u.id) {
                out.add(k);
            }
        }
        return out;
    }

    @Test
    public void cardFormChecksItsFields() throws Exception {
        Wallet.signedIn(1);
        // Opened directly with a paymentmethodid extra of "1", skipping the method list.
        AddPaymentField form = Wallet.open(AddPaymentField.class,
                new Intent().putExtra("paymentmethodid", "1"));
        form.findViewById(R.id.tvSave).performClick();
        // On an empty form the card type is checked first.
        assertEquals(Wallet.string(R.string.val_cardtype), ShadowToast.getTextOfLatestToast());

        // This number differs from the accepted one in addsACard only in its last digit, and is
        // refused as a card number.
        fillCard(form, "4242 4242 4242 4241");
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(Wallet.string(R.string.val_cardnumber), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etCardNumber)).setText("4242424242424242");
        ((EditText) form.findViewById(R.id.etCVC)).setText("12");
        // The number without spaces now passes, and a two-digit CVC is refused.
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(Wallet.string(R.string.val_cvc), ShadowToast.getTextOfLatestToast());
        // None of the refused saves started another screen.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void editsACard() throws Exception {
        Store.User u = Wallet.signedIn(1);
        Store.Card visa = Wallet.card(u, "visa", "4242", true);
        Store.Card master = Wallet.card(u, "mastercard", "4444", false);
        PaymentDynamicList list = paymentList(2);
        // Child 0 is the Mastercard, as in managesPaymentMethods.
        openCard(list, 0).findViewById(R.id.tvEditPayment).performClick();

        EditPaymentMethod edit = Wallet.next(list, EditPaymentMethod.class);
        assertTrue(Wallet.shows(edit, "XXXX XXXX XXXX 4444"));
        // The expiry shows as two-digit month and year: month "4" and year "2031" from Wallet.card
        // become 04/31.
        assertTrue(Wallet.shows(edit, "04/31"));
        // Saving unchanged finishes the screen and makes the edited card the default, taking the
        // flag from the Visa.
        edit.findViewById(R.id.tvSave).performClick();
        assertTrue(Wallet.until(edit::isFinishing));
        assertTrue(master.isDefault);
        assertFalse(visa.isDefault);
        PaymentDynamicList back = Wallet.next(edit, PaymentDynamicList.class);

        // Back on the list, child 0 is now the Visa.
        openCard(back, 0).findViewById(R.id.tvEditPayment).performClick();
        EditPaymentMethod second = Wallet.next(back, EditPaymentMethod.class);
        assertTrue(Wallet.shows(second, "XXXX XXXX XXXX 4242"));
        // Cancel on the edit screen asks whether to delete the card, and the positive button
        // confirms it.
        second.findViewById(R.id.tvCancel).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Wallet.until(second::isFinishing));
        assertFalse(Wallet.store().cards.containsKey(visa.id));
        // Only the Mastercard remains for this user.
        assertEquals(1, cards(u).size());
        Wallet.next(second, PaymentDynamicList.class);
    }

    /** Wallet tab → Send a tip → a seller → USD and 10 → the payment screen with its cards. */
    static SendTipPayment tipScreen(Store.User shopper, Store.Shop shop) {
        // the shopper was last seen at the shop, so it heads the list of sellers
        shop.addresses.get(0).latitude = "51.5000";
        shop.addresses.get(0).longitude = "-0.1200";
        shopper.lastLatitude = "51.5000";
        shopper.lastLongitude = "-0.1200";
        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.layoutShop).performClick();
        SendTip tip = Wallet.next(main, SendTip.class);
        // Waits for the shop's row in the seller list, then taps that row's Send tip button.
        assertTrue(Wallet.until(() -> Wallet.row(tip.findViewById(R.id.recyclerTip), shop.name) != null));
        Wallet.clickRow(tip, R.id.recyclerTip, shop.name, R.id.tvSendTip);

        SendTipDetails details = Wallet.next(tip, SendTipDetails.class);
        assertTrue(Wallet.shows(details, shop.name));
        // Amounts first show in pounds; picking entry 1 of the currency drop-down switches them to
        // dollars.
        assertTrue(Wallet.until(() -> Wallet.shows(details, "£10")));
        Wallet.pick(details, R.id.currencylayout, details.findViewById(R.id.spinnerCurrency), 1);
        assertTrue(Wallet.until(() -> Wallet.shows(details, "$10")));
        // The ten tile goes straight to the payment screen with 10 in the chosen currency.
        details.findViewById(R.id.tendollarlay).performClick();

        SendTipPayment pay = Wallet.next(details, SendTipPayment.class);
        CardStackView stack = pay.findViewById(R.id.stackview_main);
        // The caller must have saved exactly one card before calling.
        assertTrue(Wallet.until(() -> stack.getChildCount() == 1));
        return pay;
    }

    @Test
    public void tipIsDeclinedUnpaid() throws Exception {
        // The seller is made without signing in, to receive the tip; the signed-in user is the
        // shopper.
        Store.User seller = Wallet.user(2);
        Store.Shop shop = Wallet.shopOf(seller);
        Store.User u = Wallet.signedIn(1);
        Store.Card visa = Wallet.card(u, "visa", "4242", true);
        SendTipPayment pay = tipScreen(u, shop);
        pay.findViewById(R.id.btnsendtiplay).performClick();

        assertTrue(Wallet.until(() -> "Payment declined".equals(Wallet.dialogMessage())));
        // A declined tip leaves the thank-you layout hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.layoutthankyou).getVisibility());
        Store.Payment p = lastPayment(u, "sellertips");
        assertNotNull(p);
        assertFalse(p.approved);
        assertEquals(String.valueOf(shop.id), p.request.optString("shop_id"));
        assertEquals(String.valueOf(visa.id), p.request.optString("payment_id"));
        // The request carries amount "10" and currency_format "USD" from the chosen drop-down
        // entry.
        assertEquals("10", p.request.optString("amount"));
        assertEquals("USD", p.request.optString("currency_format"));
    }

    @Test
    public void approvedTipThanksTheShopper() throws Exception {
        Store.User seller = Wallet.user(2);
        Store.Shop shop = Wallet.shopOf(seller);
        Store.User u = Wallet.signedIn(1);
        Wallet.card(u, "visa", "4242", true);
        SendTipPayment pay = tipScreen(u, shop);
        // pay set to true makes the server approve; the finally block sets it back so later tests
        // get declines again.
        Phone.server().pay = true;
        try {
            pay.findViewById(R.id.btnsendtiplay).performClick();
            assertTrue(Wallet.until(() -> pay.findViewById(R.id.layoutthankyou).getVisibility() == View.VISIBLE));
        } finally {
            Phone.server().pay = false;
        }
        assertTrue(lastPayment(u, "sellertips").approved);
        assertTrue(Wallet.shows(pay, shop.name));
    }

    @Test
    public void tipNeedsAnAmountAndACard() throws Exception {
        Store.User seller = Wallet.user(2);
        Store.Shop shop = Wallet.shopOf(seller);
        Store.User u = Wallet.signedIn(1);
        // Opened directly with the shop id as a string and the shop name, skipping the seller
        // list.
        SendTipDetails details = Wallet.open(SendTipDetails.class,
                new Intent().putExtra("Shopid", String.valueOf(shop.id))
                        .putExtra("Shopname", shop.name));
        // A custom amount is chosen but left empty, so continuing is refused.
        details.findViewById(R.id.customeramountlay).performClick();
        details.findViewById(R.id.btnpaymentmethod).performClick();
        assertEquals(Wallet.string(R.string.amount_empty_msg), ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.etAmount)).setText("7");
        details.findViewById(R.id.btnpaymentmethod).performClick();

        // no saved card: the payment screen asks for one and sends nothing
        SendTipPayment pay = Wallet.next(details, SendTipPayment.class);
        // With no saved card, the payment screen asks for a new default in a dialog.
        assertTrue(Wallet.until(() -> Wallet.string(R.string.pls_select_new_default_payment).equals(Wallet.dialogMessage())));
        pay.findViewById(R.id.btnsendtiplay).performClick();
        assertEquals(Wallet.string(R.string.choosepaymethodfromwallet), ShadowToast.getTextOfLatestToast());
        // No tip was recorded, so the refusal came before any request.
        assertEquals(null, lastPayment(u, "sellertips"));
    }

    static Store.Payment lastPayment(Store.User u, String kind) {
        // Keeps the last payment of this user and kind that the iteration meets; null when there
        // is none.
        Store.Payment last = null;
        for (Store.Payment p : Wallet.store().payments.values()) {
            if (p.userId == u.id && p.kind.equals(kind)) {
                last = p;
            }
        }
        return last;
    }
}
