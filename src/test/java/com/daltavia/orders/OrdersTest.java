/*
 * Robolectric tests drive the shopper's order screens against the test server that Phone.server()
 * returns. Each test signs Sam in and places orders through Shopper's API helpers, which post with
 * the keys the signed-in session stored, so sign-in comes before any order. The test then opens
 * the order list, or one order through openOrder. It checks what the screen shows, what the
 * server's store now holds, or which screen was started. Server-side checks read
 * Phone.server().store directly, after Phone.idleUntil has waited up to 10 s for the app's request
 * to land.
 */
package com.daltavia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import apiserver.Store;

/** My orders, one order, review, favourite shop, reorder, message the seller, share an item. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Lets replies and image loads still on their way land now, not in the next test. */
    @After
    public void settle() {
        Phone.run(300);
    }

    /** Opens the order list as the dashboard does and the order with ref from its row. */
    private static ShopperOrderRefActivity openOrder(Store.Order o) {
        // orderList returns only after the heading counts every recent order, so no page still
        // loading can answer after the search below and replace its one-order result.
        OrderActivity list = Shopper.orderList();
        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        // The result is not asserted: this only waits for the search to narrow the list, and a
        // failure surfaces at follow when the wrong screen, or none, is started.
        Shopper.shows(list, "Displaying 1 most recent orders");
        // Shopper.view waits until rows are laid out and returns the first match; with one row
        // left, that arrow belongs to this order.
        Shopper.view(list, R.id.trackarrowimg).performClick();
        // follow asserts the started intent names ShopperOrderRefActivity and builds the screen
        // from that same intent, so the extras the row put in reach it.
        ShopperOrderRefActivity order = Shopper.follow(list, ShopperOrderRefActivity.class);
        // The shop name appearing shows the order's details have loaded before the caller taps
        // anything.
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
        // The row shows the creation date in the form Store.date gives it.
        assertTrue(Shopper.shows(list, Store.date(o.createdAt)));
        // Shopper.order leaves the order unpaid, which the list labels Awaiting payment.
        assertTrue(Shopper.shows(list, "Awaiting payment"));
        // Not asserted: it waits until every page is in, so a late page cannot overwrite the
        // search result.
        Shopper.shows(list, "Displaying " + Shopper.orders() + " most recent orders");

        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        assertTrue(Shopper.shows(list, "Displaying 1 most recent orders"));
    }

    /** A search typed in two quick steps lists its order once. */
    @Test
    public void searchTypedQuicklyListsItsOrderOnce() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        OrderActivity list = Shopper.orderList();
        AutoCompleteTextView search = list.findViewById(R.id.search_text);
        // The ref goes in as all but its last character and then that character, for example six
        // then one for a seven-character ref, firing two searches back to back.
        search.setText(o.ref.substring(0, o.ref.length() - 1));
        search.append(o.ref.substring(o.ref.length() - 1));
        assertTrue(Shopper.shows(list, "Displaying 1 most recent orders"));
        // rows also requires that no loading footer remains, so a second reply that appended the
        // order again fails here.
        assertTrue(Shopper.rows(list, R.id.parent_recyclerview, 1));
    }

    @Test
    public void loadsTheNextPageAfterTenOrders() throws Exception {
        Phone.server();
        Shopper.signIn();
        while (Shopper.orders() < 12) Shopper.order("Art print (rolled)", 1, 1);
        int total = Shopper.orders();
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("from", "dashboard")).setup().get();
        // The heading reaches the total only once every page has been fetched and appended.
        assertTrue(Shopper.shows(list, "Displaying " + total + " most recent orders"));
    }

    @Test
    public void allOrdersByMonthAndYearAskForTheYearFirst() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 1, 1);
        OrderActivity list = Shopper.orderList();
        // The expected count is every order of Sam's in the store, with no 30-day limit.
        list.findViewById(R.id.alltext).performClick();
        int all = (int) Phone.server().store.orders.values().stream().filter(x -> x.userId == sam.id).count();
        assertTrue(Shopper.rows(list, R.id.parent_recyclerview, all));
        Calendar now = Calendar.getInstance();
        Spinner month = list.findViewById(R.id.spinnermonth);
        Spinner year = list.findViewById(R.id.spinneryear);
        // a month before any year: the screen's own message
        month.setSelection(now.get(Calendar.MONTH) + 1);
        // Lets the spinner's selection listener run and raise its toast.
        Phone.run(100);
        assertEquals("Please select a year", ShadowToast.getTextOfLatestToast());
        // then this year: this month's orders
        year.setSelection(11);
        // Shopper.orders(now) counts Sam's orders in this calendar month of this year, the row
        // count expected.
        assertTrue(Shopper.rows(list, R.id.parent_recyclerview, Shopper.orders(now)));
        assertTrue(Shopper.shows(list, Store.date(o.createdAt)));
        // last year's same month: not this order
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        year.setSelection(10);
        assertTrue(Shopper.rows(list, R.id.parent_recyclerview, Shopper.orders(lastYear)));
        // text returns null when no shown view has exactly this date, so the order created today
        // is absent from last year's month.
        assertNull(Shopper.text(list, Store.date(o.createdAt)));
    }

    @Test
    public void viewsOneOrder() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 2, 1);
        ShopperOrderRefActivity order = openOrder(o);
        // The order was placed with quantity 2.
        assertTrue(Shopper.shows(order, "Order contains 2 items"));
        assertTrue(Shopper.shows(order, "Awaiting payment"));
        assertTrue(Shopper.shows(order, "Linen shirt"));
        // The screen shows only the ref's first six characters followed by two dots.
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
        // The rating bar is looked up inside the review field's parent, so the one in the review
        // form is set, not another view sharing its id.
        View form = (View) order.findViewById(R.id.edt_text_review).getParent();
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) order.findViewById(R.id.edt_text_review)).setText("Quick delivery");
        order.findViewById(R.id.btnsubmitfeedlay).performClick();
        // The thank-you toast appears only after the server replies, so this polls rather than
        // asserting at once.
        assertTrue(Phone.idleUntil(() -> "Thank you for your review".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        Store.Review review = null;
        for (Store.Review r : Phone.server().store.reviews.values()) if (r.orderId == o.id) review = r;
        // The server stores the rating as text, so 4 stars becomes "4".
        assertEquals("4", review.ratings);
        assertEquals("Quick delivery", review.comments);
        assertEquals(sam.id, review.userId);
    }

    @Test
    public void aSecondReviewOfAnOrderIsRefused() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 1, 1);
        // Posting directly stores a first review for this order before the screen opens.
        Shopper.post("addorderreviews", new JSONObject().put("order_id", o.id).put("user_id", sam.id)
                .put("ratings", 5).put("comments", "Lovely"));
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Rate this seller");
        View form = (View) order.findViewById(R.id.edt_text_review).getParent();
        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(2);
        order.findViewById(R.id.btnsubmitfeedlay).performClick();
        // Shopper.alert reads the message of the last showing dialog, where the server's refusal
        // is shown.
        assertTrue(Phone.idleUntil(() -> "You have already reviewed this order".equals(Shopper.alert()), 10_000));
        int reviews = 0;
        for (Store.Review r : Phone.server().store.reviews.values()) if (r.orderId == o.id) reviews++;
        // The refused submission adds nothing, so exactly the first review remains.
        assertEquals(1, reviews);
    }

    @Test
    public void findsOrdersByThePickedDate() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        OrderActivity list = Shopper.orderList();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday holds none of the orders, so the list must come back empty before today is
        // picked.
        pickDate(list, day);
        assertTrue(Shopper.shows(list, "Displaying 0 most recent orders"));
        pickDate(list, Calendar.getInstance());
        assertTrue(Shopper.shows(list, Store.date(o.createdAt)));
    }

    /** Taps the calendar and sets day in the date picker, as a user would. */
    private static void pickDate(OrderActivity list, Calendar day) {
        list.findViewById(R.id.calendarimg).performClick();
        // The dialog opened by the calendar tap is the latest one shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the picked date to the screen's listener, as a
        // user's tap would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the list time to start its date request.
        Phone.run(50);
    }

    @Test
    public void favouritesTheOrdersShop() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Wool scarf", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Add to favourites");
        // The server adds the shop to the same user record that sam refers to, so polling its
        // favShops sees the change.
        assertTrue(Phone.idleUntil(() -> sam.favShops.contains(o.shopId), 10_000));
    }

    @Test
    public void reordersTheChosenItemsIntoTheCart() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        Store.Order o = Shopper.order("Art print (rolled)", 2, 1);
        int before = 0;
        // Saved-for-later lines are skipped; before stays 0 when the cart has no unsaved line of
        // this item.
        for (Store.CartLine l : Phone.server().store.cartOf(sam.id).lines) if (l.itemId == o.lines.get(0).itemId && !l.saved) before = l.qty;
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.menu(order, "Reorder items");
        ShopperReorderActivity reorder = Shopper.follow(order, ShopperReorderActivity.class);
        Shopper.shows(reorder, "Art print (rolled)");
        // nothing chosen: the screen's own message
        reorder.findViewById(R.id.savetext).performClick();
        // The message comes from the app's own string resource, so the check holds whatever its
        // wording.
        assertEquals(reorder.getString(R.string.reordermsg), ShadowToast.getTextOfLatestToast());
        ((Switch) Shopper.view(reorder, R.id.switchDefault)).setChecked(true);
        reorder.findViewById(R.id.savetext).performClick();
        assertTrue(Phone.idleUntil(() -> "Reorder successful".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(reorder.isFinishing());
        Store.CartLine line = null;
        for (Store.CartLine l : Phone.server().store.cartOf(sam.id).lines) if (l.itemId == o.lines.get(0).itemId && !l.saved) line = l;
        // Reordering adds the order's quantity: with before at 3, the line must hold 5.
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
        // The chat screen learns its receiver from the shared preferences key messageReceiverId,
        // which must hold the seller's uid.
        assertEquals(maya.uid, order.getSharedPreferences("Daltavia_Pref", 0).getString("messageReceiverId", ""));
    }

    @Test
    public void sharesAnItemOfTheOrder() throws Exception {
        Phone.server();
        Shopper.signIn();
        Store.Order o = Shopper.order("Linen shirt", 1, 1);
        ShopperOrderRefActivity order = openOrder(o);
        Shopper.view(order, R.id.shareimg).performClick();
        // The share intent starts only after an asynchronous step, so this polls; peek leaves the
        // intent queued for the next line.
        assertTrue(Phone.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null, 10_000));
        Intent share = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("Have a look at Linen shirt from Maya's Threads"));
    }
}
