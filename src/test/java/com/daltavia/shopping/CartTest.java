/*
 * Follows a shopper from a shop's item through the cart screens to checkout, using Shopping
 * helpers to create the shopper, home address, cards and shops and to drive the screens. Each test
 * checks the cart the server keeps, read through Shopping.store().cartOf, as well as which
 * activity opens next. The config qualifier gives every screen a display 360 dp wide and 1600 dp
 * tall.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.shop.ShoppingAddAddressActivity;
import com.daltavia.shop.ShoppingCartActivity;
import com.daltavia.shop.ShoppingCartExceeded;
import com.daltavia.shop.ShoppingCartTube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

/** Add to cart, the cart and its badge, address and coupon, quantities, carrier and values. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CartTest {

    @Test
    public void addToCartOpensTheCartOnTheHomeAddress() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Address home = Shopping.home(sam);
        Activity shop = Shopping.openShop(Shopping.shop("Maya's Threads"));
        // Adding to cart opens the address screen, not the cart list.
        Activity cart = Shopping.addToCart(shop, "Linen shirt");
        assertTrue(cart instanceof ShoppingAddAddressActivity);
        assertTrue(Shopping.waitFor(cart, "Linen shirt"));
        Store.Cart stored = Shopping.store().cartOf(sam.id);
        assertEquals(1, stored.lines.size());
        assertEquals(Shopping.item("Linen shirt").id, stored.lines.get(0).itemId);
        // The stored cart has one line for the item. It takes home's id as its address later, not
        // at once, so the test waits for it.
        assertTrue(Phone.idleUntil(() -> stored.addressId == home.id, 5_000));
    }

    @Test
    public void couponIsAppliedOnContinue() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity cart = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Wool scarf");
        Shopping.waitFor(cart, "Wool scarf");
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("WELCOME10");
        // The code typed into etCouponCode is sent on Continue. The wait for the next activity
        // makes sure the cart's discountCode is set before it is checked.
        Shopping.click(cart, R.id.btnContinue);
        Phone.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, 8_000);
        assertEquals("WELCOME10", Shopping.store().cartOf(sam.id).discountCode);
        Activity next = Shopping.follow(cart);
        assertTrue(next instanceof ShoppingCartActivity);
        // WELCOME10 shows as 10% on the next screen.
        assertTrue(Shopping.waitFor(next, "10%"));
    }

    @Test
    public void quantityChangeIsSaved() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity cart = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Linen shirt");
        Shopping.waitFor(cart, "Linen shirt");
        // Setting the first line in recyclerShop to 3 must reach the stored line.
        Shopping.pickQuantity(cart, R.id.recyclerShop, 3);
        assertTrue(Phone.idleUntil(() -> Shopping.store().cartOf(sam.id).lines.get(0).qty == 3, 5_000));
    }

    @Test
    public void tubeItemsGoThroughTheTubeCartAndOrderAsTube() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        // Existing cards are dropped and one card ending 4242 is added, so checkout pays with a
        // known card.
        Shopping.dropCards(sam);
        Shopping.card(sam, "4242", true);
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Art print (rolled)");
        Shopping.waitFor(address, "Art print (rolled)");
        Shopping.click(address, R.id.btnContinue);
        // A rolled art print goes through ShoppingCartTube before the normal cart.
        Activity tube = Shopping.next(address);
        assertTrue(tube instanceof ShoppingCartTube);
        assertTrue(Shopping.waitFor(tube, "Art print (rolled)"));
        Shopping.click(tube, R.id.btnCheckoutTube);
        Activity cart = Shopping.next(tube);
        assertTrue(cart instanceof ShoppingCartActivity);
        assertTrue(Shopping.waitFor(cart, "Art print (rolled)"));
        Shopping.click(cart, R.id.btnCheckout);
        Activity checkout = Shopping.ready(Shopping.next(cart));
        // The order count is read just before placing, so the wait can spot exactly one new order.
        int before = Shopping.store().orders.size();
        Shopping.click(checkout, R.id.btnplaceorder);
        assertTrue(Phone.idleUntil(() -> Shopping.store().orders.size() == before + 1, 8_000));
        Store.Order order = null;
        // The loop keeps the last value of orders.values() and takes it as the new order.
        for (Store.Order o : Shopping.store().orders.values()) order = o;
        assertEquals("tube", order.flow);
        assertEquals("Art print (rolled)", order.lines.get(0).name);
    }

    @Test
    public void overLimitCartShowsTheWeightAndSavesForLater() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity over = overLimitCart(sam);
        assertTrue(over instanceof ShoppingCartExceeded);
        // The screen shows the 20kg limit against the cart's 24kg.
        assertTrue(Shopping.waitFor(over, "Maximum weight 20kg"));
        assertTrue(Shopping.shows(over, "24kg"));
        // The switch in the first row of recyclerotheritems marks that line saved in the store.
        Shopping.inRow(over, R.id.recyclerotheritems, 0, R.id.simpleSwitch1).performClick();
        assertTrue(Phone.idleUntil(() -> Shopping.store().cartOf(sam.id).lines.get(0).saved, 5_000));
    }

    @Test
    public void carrierAndItemValueCarryToCheckout() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Becker Home Goods")), "Ceramic mug");
        Shopping.waitFor(address, "Ceramic mug");
        Shopping.click(address, R.id.btnContinue);
        Activity cart = Shopping.next(address);
        // Royal Mail is shown first. Index 1 of the spinneryear spinner is DHL.
        assertTrue(Shopping.waitFor(cart, "Royal Mail"));
        android.widget.Spinner carriers = cart.findViewById(R.id.spinneryear);
        Shopping.click(cart, R.id.yearlayout);
        carriers.setSelection(1);
        assertTrue(Shopping.waitFor(cart, "DHL"));
        cart.findViewById(R.id.simpleSwitch1).performClick();
        // simpleSwitch1 on this screen clears the cart's includeItems.
        assertTrue(Phone.idleUntil(() -> !Shopping.store().cartOf(sam.id).includeItems, 5_000));
        Shopping.later(300);
        Shopping.click(cart, R.id.btnCheckout);
        Phone.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null, 8_000);
        android.content.Intent checkout = shadowOf(cart).peekNextStartedActivity();
        // Checkout receives the chosen carrier as string extras: id 2 and the name DHL.
        assertEquals("2", checkout.getStringExtra("carrierId"));
        assertEquals("DHL", checkout.getStringExtra("carriertext"));
    }

    @Test
    public void badgeCountsTheCartAndTheCartIconsOpenIt() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Art print (rolled)");
        Shopping.waitFor(address, "Art print (rolled)");
        Activity list = Shopping.shopList();
        // The shop list's badge counts the one line in the cart.
        assertTrue(Phone.idleUntil(() -> "1".equals(((android.widget.TextView) list.findViewById(R.id.tvNotificationCount)).getText().toString()), 5_000));
        Shopping.click(list, R.id.imgShop);
        assertTrue(Shopping.next(list) instanceof ShoppingAddAddressActivity);

        // the map's cart icon goes straight to the cart screen for the cart's kind: tube items first
        com.daltavia.MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.maptextv);
        Activity map = Shopping.follow(main);
        Shopping.click(map, R.id.imgShop);
        // With a tube item in the cart, the map's cart icon opens ShoppingCartTube directly.
        assertTrue(Shopping.next(map) instanceof ShoppingCartTube);
    }

    @Test
    public void typedTubeQuantityThatIsNoNumberLeavesTheCartAsItWas() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Art print (rolled)");
        Shopping.waitFor(address, "Art print (rolled)");
        Shopping.click(address, R.id.btnContinue);
        Activity tube = Shopping.next(address);
        assertTrue(Shopping.waitFor(tube, "Art print (rolled)"));
        Shopping.pickQuantity(tube, R.id.recyclertubeitems, 10);
        // Choosing 10 in the tube list opens a dialog for a typed amount.
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.alertmessage)).setText("ten");
        amount.findViewById(R.id.ok).performClick();
        Phone.run(300);
        // Typing ten, which is not a number, and pressing OK leaves the stored quantity at 1.
        assertEquals(1, Shopping.store().cartOf(sam.id).lines.get(0).qty);
    }

    @Test
    public void quantityChangeOnTheOverLimitCartIsSaved() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity over = overLimitCart(sam);
        assertTrue(Shopping.waitFor(over, "24kg"));
        // Lowering the pans from 2 to 1 on the over-limit screen is saved too.
        Shopping.pickQuantity(over, R.id.recyclerotheritems, 1);
        assertTrue(Phone.idleUntil(() -> Shopping.store().cartOf(sam.id).lines.get(0).qty == 1, 5_000));
    }

    /** Cast iron pan ×2 (24 kg) in Sam's cart, then Continue: the screen that opens. */
    private static Activity overLimitCart(Store.User sam) throws Exception {
        Activity address = Shopping.addToCart(Shopping.openShop(Shopping.shop("Becker Home Goods")), "Cast iron pan");
        Shopping.waitFor(address, "Cast iron pan");
        // The quantity of 2 is waited for in the store before Continue. The next screen then sees
        // 2 pans at 12 kg each, 24 kg in all, which is over the 20 kg limit.
        Shopping.pickQuantity(address, R.id.recyclerShop, 2);
        assertTrue(Phone.idleUntil(() -> Shopping.store().cartOf(sam.id).lines.get(0).qty == 2, 5_000));
        Shopping.click(address, R.id.btnContinue);
        return Shopping.next(address);
    }
}
