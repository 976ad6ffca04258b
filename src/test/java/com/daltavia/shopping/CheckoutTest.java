/*
 * Robolectric tests for the checkout screen, run against the in-memory Store behind the test
 * server. Each test uses the Shopping helpers to set up a shopper with a home address and a fresh
 * set of cards, opens checkout for a shop's item, acts on views by id, and then checks both the
 * screen and the Store's records. Network replies arrive later, so checks poll with
 * Phone.idleUntil up to a timeout. The server's pay flag is shared by all tests: when it is false
 * the order's payment is declined, and when it is true the order is paid, so it is reset after
 * every test.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.shop.CheckoutActivity;
import com.daltavia.payment.AddPaymentMethod;
import com.daltavia.payment.EditPaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Store;

/** Checkout address, payment method, place the order, pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CheckoutTest {

    /**
     * Sets pay back to false after each test, so the one test that turns it on cannot make later
     * tests' payments succeed.
     */
    @After
    public void unpaid() {
        Phone.server().pay = false;
    }

    /**
     * Taps place-order and returns the new order. It fails the assertion unless the store holds
     * exactly one more order within 8 s.
     */
    private Store.Order placeOrder(Activity checkout) {
        int before = Shopping.store().orders.size();
        Shopping.click(checkout, R.id.btnplaceorder);
        assertTrue(Phone.idleUntil(() -> Shopping.store().orders.size() == before + 1, 8_000));
        Store.Order order = null;
        // Walks the orders map to its last value in iteration order and takes that as the order
        // just placed.
        for (Store.Order o : Shopping.store().orders.values()) order = o;
        return order;
    }

    @Test
    public void placedOrderGoesToTheHomeAddressAndUnpaidShowsTheDecline() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Address home = Shopping.home(sam);
        // Drops any earlier cards, so the card made next is the only one and its id can be matched
        // against the order's payment id.
        Shopping.dropCards(sam);
        Store.Card card = Shopping.card(sam, "4242", true);
        Activity checkout = Shopping.checkout(Shopping.shop("Becker Home Goods"), "Ceramic mug");
        assertTrue(checkout instanceof CheckoutActivity);
        assertTrue(Shopping.shows(checkout, "221 Baker Street"));
        assertTrue(Shopping.shows(checkout, "4242"));
        Store.Order order = placeOrder(checkout);
        assertEquals(sam.id, order.userId);
        // The order keeps its payment id as a string, so the card's numeric id is turned into a
        // string before comparing.
        assertEquals(String.valueOf(card.id), order.paymentId);
        assertEquals(home.line1, order.address.getString("address_line1"));
        assertEquals("Ceramic mug", order.lines.get(0).name);
        assertTrue(order.ref.startsWith("DLT"));
        // With pay false, the app shows a "Payment declined" alert, the order stays unpaid, and
        // the thank-you panel stays hidden.
        assertTrue(Phone.idleUntil(() -> "Payment declined".equals(Shopping.alert()), 8_000));
        assertFalse(order.paid);
        assertEquals(View.GONE, checkout.findViewById(R.id.layoutthankyou).getVisibility());
    }

    @Test
    public void chosenCarriersCostIsInTheCartAndCheckoutTotalsAndTheCharge() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Shopping.dropCards(sam);
        Shopping.card(sam, "4242", true);
        // addToCart returns the address screen, and its Continue button leads on to the cart.
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Becker Home Goods")), "Ceramic mug");
        Shopping.waitFor(address, "Ceramic mug");
        Shopping.click(address, R.id.btnContinue);
        Activity cart = Shopping.next(address);
        // the first carrier (Royal Mail, £3.50) is the cart's as it opens
        assertTrue(Shopping.waitFor(cart, "£3.50"));
        // Opening the year layout and selecting spinner position 1 picks the second carrier, whose
        // £7.90 replaces the first carrier's £3.50. With a total of £17.89, everything apart from
        // shipping comes to £9.99.
        Shopping.click(cart, R.id.yearlayout);
        ((android.widget.Spinner) cart.findViewById(R.id.spinneryear)).setSelection(1);
        assertTrue(Shopping.waitFor(cart, "£7.90"));
        assertEquals("£17.89", text(cart, R.id.tvtotalcostviewvalue));
        assertEquals("£17.89", text(cart, R.id.tvtotalvalue));
        Shopping.click(cart, R.id.btnCheckout);
        Activity checkout = Shopping.ready(Shopping.next(cart));
        assertEquals("£17.89", text(checkout, R.id.tvtotalcostviewvalue));
        // Uses Locale.US so the charge formats with a dot as the decimal point, whatever the
        // default locale, and can equal "£17.89".
        assertEquals("£17.89", String.format(java.util.Locale.US, "£%.2f", placeOrder(checkout).total));
    }

    /**
     * Reads a view's text by id. It throws ClassCastException if the view is not a TextView, and
     * fails if the id is not on the screen.
     */
    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The card of the stack that shows these last four digits. */
    private static View stackCard(Activity checkout, String lastFour) {
        // One-element array, because the polling lambda cannot assign to a local variable.
        View[] found = new View[1];
        Phone.idleUntil(() -> {
            // Each poll calls Shopping.later(300), then scans every child of the card stack. If
            // more than one number ends with the digits, the last match wins.
            Shopping.later(300);
            android.view.ViewGroup stack = checkout.findViewById(R.id.stackview_main);
            for (int i = 0; i < stack.getChildCount(); i++) {
                android.widget.TextView number = stack.getChildAt(i).findViewById(R.id.cardNumber);
                if (number.getText().toString().endsWith(lastFour)) found[0] = stack.getChildAt(i);
            }
            return found[0] != null;
        }, 5_000);
        // The idleUntil result is not checked here. A miss after 5 s throws instead, with
        // Shopping.page(checkout) added to the message.
        if (found[0] == null) throw new AssertionError("no card " + lastFour + " in " + Shopping.page(checkout));
        return found[0];
    }

    @Test
    public void cardStackSetsTheDefaultDeletesACardAndOpensAddAndEdit() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Shopping.dropCards(sam);
        // The first card starts as the default and the second does not, so moving the default can
        // be seen in both records.
        Store.Card first = Shopping.card(sam, "4242", true);
        Store.Card second = Shopping.card(sam, "1111", false);
        Activity checkout = Shopping.checkout(Shopping.shop("Becker Home Goods"), "Oak chopping board");

        // Switching the 1111 card to default must update the store: the second card gains the flag
        // and the first loses it.
        stackCard(checkout, "1111").findViewById(R.id.switchDefault).performClick();
        assertTrue(Phone.idleUntil(() -> second.isDefault && !first.isDefault, 8_000));

        // The delete icon only opens a confirmation layout. The card is removed from the store
        // after tapping its delete button, and the screen drops "4242" later.
        stackCard(checkout, "4242").findViewById(R.id.imgPaymentDelete).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.layoutDeletePayment).getVisibility());
        Shopping.click(checkout, R.id.tvDeletePageDelete);
        assertTrue(Phone.idleUntil(() -> !Shopping.store().cards.containsKey(first.id), 8_000));
        Shopping.later(500);
        assertTrue(Phone.idleUntil(() -> !Shopping.shows(checkout, "4242"), 8_000));

        // Edit starts EditPaymentMethod, with the card id passed as a string extra named CardId.
        stackCard(checkout, "1111").findViewById(R.id.tvEditPayment).performClick();
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(checkout).getNextStartedActivity();
        assertEquals(EditPaymentMethod.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(second.id), edit.getStringExtra("CardId"));
    }

    @Test
    public void addPaymentAsksFirstThenOpensThePaymentMethods() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Shopping.dropCards(sam);
        Activity checkout = Shopping.checkout(Shopping.shop("Becker Home Goods"), "Ceramic mug");
        // no card: the app's own warning, and placing the order is refused
        assertEquals(checkout.getString(R.string.pls_select_new_default_payment), Shopping.alert());
        Shopping.click(checkout, R.id.btnplaceorder);
        assertEquals(checkout.getString(R.string.choosepaymethodfromwallet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Add-payment first opens an AlertDialog. Only its positive button leads on to
        // AddPaymentMethod.
        Shopping.click(checkout, R.id.imgAddPayment);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Activity methods = Shopping.next(checkout);
        assertTrue(methods instanceof AddPaymentMethod);
        assertTrue(Shopping.waitFor(methods, "Credit or debit card"));
    }

    @Test
    public void paidOrderShowsTheThankYouPanel() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Shopping.dropCards(sam);
        Shopping.card(sam, "4242", true);
        // Makes the server accept the payment for this test only; unpaid clears it afterwards.
        Phone.server().pay = true;
        Activity checkout = Shopping.checkout(Shopping.shop("Maya's Threads"), "Wool scarf");
        Store.Order order = placeOrder(checkout);
        // A paid order swaps panels: thank-you becomes visible and the checkout layout is gone.
        assertTrue(Phone.idleUntil(() -> checkout.findViewById(R.id.layoutthankyou).getVisibility() == View.VISIBLE, 8_000));
        assertTrue(order.paid);
        assertEquals(View.GONE, checkout.findViewById(R.id.layoutcheckout).getVisibility());
        // After the thank-you panel is closed, the order's reference must still be shown on the
        // screen.
        Shopping.click(checkout, R.id.closeImage);
        assertTrue(Shopping.shows(checkout, order.ref));
    }

    @Test
    public void backFromATubeCheckoutBeforeOrderingKeepsTheCartBadgeAndOpensNothing() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Shopping.dropCards(sam);
        Shopping.card(sam, "4242", true);
        // The rolled art print is a tube item, so a tube screen comes between the address screen
        // and the cart.
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Art print (rolled)");
        Shopping.waitFor(address, "Art print (rolled)");
        Shopping.click(address, R.id.btnContinue);
        Activity tube = Shopping.next(address);
        Shopping.waitFor(tube, "Art print (rolled)");
        Shopping.click(tube, R.id.btnCheckoutTube);
        Activity cart = Shopping.next(tube);
        Shopping.waitFor(cart, "Art print (rolled)");
        Shopping.click(cart, R.id.btnCheckout);
        Activity checkout = Shopping.ready(Shopping.next(cart));
        android.content.SharedPreferences prefs = checkout.getSharedPreferences(com.daltavia.common.Constants.PrefName, 0);
        // With one item in the cart, the badge stored in the app's preferences reads "1".
        assertEquals("1", prefs.getString("badge", ""));
        // Empties the started-screen queue, so the null check after back sees only what back
        // itself starts.
        while (Shopping.started(checkout) != null) {
            // screens opened on the way here
        }
        // Backing out before ordering must start no screen and leave the badge at "1".
        checkout.onBackPressed();
        Phone.run(200);
        assertNull(Shopping.started(checkout));
        assertEquals("1", prefs.getString("badge", ""));
    }
}
