package com.daltavia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.OrderActivity;
import com.daltavia.dashboard.ShopperOrderRefActivity;
import com.daltavia.dashboard.ShopperReorderActivity;
import com.daltavia.messaging.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import apiserver.Store;

/** Jobs G1–G7: my orders, one order, review, favourite shop, reorder, message the seller, share an item. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Opens the order list as the dashboard does and the order with ref from its row. */
    private static ShopperOrderRefActivity openOrder(Store.Order o) {
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        Shopper.shows(list, Store.date(o.createdAt));
        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        Shopper.shows(list, "Displaying 1 most recent orders");
        Shopper.view(list, R.id.trackarrowimg).performClick();
        ShopperOrderRefActivity order = Shopper.follow(list, ShopperOrderRefActivity.class);
        Shopper.shows(order, "Maya's Threads");
        return order;
    }

    @Test
    public void listsMyOrdersAndFindsOneBySearch() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        assertTrue(Shopper.shows(list, Store.date(o.createdAt)));
        assertTrue(Shopper.shows(list, "Awaiting payment"));

        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        assertTrue(Shopper.shows(list, "Displaying 1 most recent orders"));
    }

    @Test
    public void loadsTheNextPageAfterTenOrders() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        int total = 0;
        for (Store.Order x : Phone.server().store.orders.values()) if (x.userId == sam.id) total++;
        for (; total < 12; total++) Shopper.order("Art print (rolled)", 1, 1);
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        assertTrue(Shopper.shows(list, "Displaying " + total + " most recent orders"));
    }

    @Test
    public void allOrdersByMonthAndYearAskForTheYearFirst() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.order("Linen shirt", 1, 1);
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        list.findViewById(R.id.alltext).performClick();
        Shopper.shows(list, "Display all");
        Calendar now = Calendar.getInstance();
        Spinner month = list.findViewById(R.id.spinnermonth);
        Spinner year = list.findViewById(R.id.spinneryear);
        // a month before any year: the screen's own message
        month.setSelection(now.get(Calendar.MONTH) + 1);
        Phone.run(100);
        assertEquals("Please select a year", ShadowToast.getTextOfLatestToast());
        // then this year: this month's orders
        year.setSelection(11);
        assertTrue(Shopper.shows(list, "Awaiting payment"));
        // last year's same month holds none of them
        year.setSelection(10);
        Phone.run(1_500);
        assertNull(Shopper.text(list, "Awaiting payment"));
    }

    @Test
    public void viewsOneOrder() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 2, 1);
        ShopperOrderRefActivity order = openOrder(o);
        assertTrue(Shopper.shows(order, "Order contains 2 items"));
        assertTrue(Shopper.shows(order, "Awaiting payment"));
        assertTrue(Shopper.shows(order, "Linen shirt"));
        assertTrue(Shopper.shows(order, o.ref.substring(0, 6) + ".."));
    }

    @Test
    public void ratesTheSellerWithAComment() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Leave feedback");
        // no star yet: the screen's own message, nothing sent
        order.findViewById(R.id.btnsubmitfeedlay).performClick();
        assertEquals("Please rate this seller", ShadowToast.getTextOfLatestToast());
        View form = (View) order.findViewById(R.id.edt_text_review).getParent();
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) order.findViewById(R.id.edt_text_review)).setText("Quick delivery");
        order.findViewById(R.id.btnsubmitfeedlay).performClick();
        assertTrue(Phone.idleUntil(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        Store.Review review = null;
        for (Store.Review r : Phone.server().store.reviews.values()) if (r.orderId == o.id) review = r;
        assertEquals("4", review.ratings);
        assertEquals("Quick delivery", review.comments);
        assertEquals(sam.id, review.userId);
    }

    @Test
    public void favouritesTheOrdersShop() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Add to favourites");
        assertTrue(Phone.idleUntil(() -> sam.favShops.contains(o.shopId), 10_000));
    }

    @Test
    public void reordersTheChosenItemsIntoTheCart() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Art print (rolled)", 2, 1);
        int before = 0;
        for (Store.CartLine l : Phone.server().store.cartOf(sam.id).lines) if (l.itemId == o.lines.get(0).itemId && !l.saved) before = l.qty;
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Reorder items");
        ShopperReorderActivity reorder = Shopper.follow(order, ShopperReorderActivity.class);
        Shopper.shows(reorder, "Art print (rolled)");
        // nothing chosen: the screen's own message
        reorder.findViewById(R.id.savetext).performClick();
        assertEquals(reorder.getString(R.string.reordermsg), ShadowToast.getTextOfLatestToast());
        ((Switch) Shopper.view(reorder, R.id.switchDefault)).setChecked(true);
        reorder.findViewById(R.id.savetext).performClick();
        assertTrue(Phone.idleUntil(() -> "Reorder successful".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(reorder.isFinishing());
        Store.CartLine line = null;
        for (Store.CartLine l : Phone.server().store.cartOf(sam.id).lines) if (l.itemId == o.lines.get(0).itemId && !l.saved) line = l;
        assertEquals(before + 2, line.qty);
    }

    @Test
    public void messagesTheSeller() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Message seller");
        Intent chat = shadowOf(order).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Store.User maya = Phone.server().store.userByEmail("maya.seller@example.com");
        assertEquals(maya.uid, order.getSharedPreferences("Daltavia_Pref", 0).getString("messageReceiverId", ""));
    }

    @Test
    public void sharesAnItemOfTheOrder() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.view(order, R.id.shareimg).performClick();
        assertTrue(Phone.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null, 10_000));
        Intent share = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("Have a look at Linen shirt from Maya's Threads"));
    }
}
