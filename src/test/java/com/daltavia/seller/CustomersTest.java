/*
 * Robolectric tests of the seller's customer screens: the customer list with its country filter,
 * typed and voice search, one customer's details, and that customer's orders. Each test seeds a
 * shop priced in GBP with two sales through twoCustomers, then opens CustomerListView. It waits
 * with Phone.idleUntil until the rows match, and openRita reaches CustomerDetailsActivity by
 * tapping the first row. The fields are set by twoCustomers, and one test changes omar's address
 * before the list loads. lastSaleOf picks the shop's order used to compare the screens with the
 * server's users. Screen helpers such as open, follow, row, rows, click and waitText come from the
 * static import of Seller.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.SellerViewOrderActivity;
import com.daltavia.home.Home;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.daltavia.shop.CustomerListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** The seller's customers, one customer, and that customer's orders. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    @Before
    public void start() {
        Phone.server();
    }

    /**
     * Filled by twoCustomers; shop is the shop whose customers the list shows.
     */
    private Store.Shop shop;
    private Store.Order rita, omar;

    /** A shop in pounds with two customers: Omar (France), then Rita (UK, the latest). */
    private void twoCustomers() throws Exception {
        shop = freshShop();
        // The currency is set to GBP through the server's setshopcurrency call before any sale
        // exists.
        call("setshopcurrency", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("currency_format", "GBP"));
        Store.Item mug = item(shop, "Blue mug", 8);
        // Omar buys first and Rita second. The list is expected newest first, so every full-list
        // check reads Rita before Omar.
        omar = sale(mug, 1, "Omar");
        // Omar's address is edited in place after his sale, so France shows among the country
        // filter's entries and Lyon as his town.
        omar.address.put("country", "France").put("country_id", "3").put("town", "Lyon");
        rita = sale(mug, 2, "Rita");
        // Home opens only after the data exists; ItemsTest notes the same step stores the shop id.
        home();
    }

    /**
     * Collects the tvCustomerName text of each bound row, top to bottom. Rows without that view
     * add nothing.
     */
    private static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(a, R.id.recyclerCustomers); i++) {
            TextView name = row(a, R.id.recyclerCustomers, i).findViewById(R.id.tvCustomerName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static boolean shows(Activity a, String... names) {
        // True once the shown names equal the given ones in order and count, or false after 8,000
        // ms.
        return Phone.idleUntil(() -> names(a).equals(java.util.Arrays.asList(names)), 8000);
    }

    @Test
    public void listMyCustomers() throws Exception {
        twoCustomers();
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));

        // Filter by country: France.
        Spinner filter = a.findViewById(R.id.spinnerFilter);
        // The filter's entries load after the list, so the wait needs more than one entry. France
        // must be found past entry 0; if it is missing, france stays -1 and the check fails.
        Phone.idleUntil(() -> filter.getAdapter() != null && filter.getAdapter().getCount() > 1, 8000);
        int france = -1;
        for (int i = 0; i < filter.getAdapter().getCount(); i++) if ("France".equals(String.valueOf(filter.getAdapter().getItem(i)))) france = i;
        assertTrue(france > 0);
        // Selecting France must narrow the list to Omar alone.
        filter.setSelection(france);
        assertTrue(shows(a, "Omar Buyer"));
    }

    /** A customer without a town shows no town, also after filtering the list. */
    @Test
    public void aCustomerWithoutATownShowsNone() throws Exception {
        twoCustomers();
        // Omar's town is blanked before the list loads. The filter round below checks that it
        // stays empty after the list is rebuilt.
        omar.address.put("town", "");
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));
        Spinner filter = a.findViewById(R.id.spinnerFilter);
        Phone.idleUntil(() -> filter.getAdapter() != null && filter.getAdapter().getCount() > 1, 8000);
        for (int i = 0; i < filter.getAdapter().getCount(); i++) if ("France".equals(String.valueOf(filter.getAdapter().getItem(i)))) filter.setSelection(i);
        assertTrue(shows(a, "Omar Buyer"));
        // After filtering, Omar is row 0, and his city view must hold exactly the empty string.
        assertEquals("", ((TextView) row(a, R.id.recyclerCustomers, 0).findViewById(R.id.tvCity)).getText().toString());
    }

    @Test
    public void findACustomerByName() throws Exception {
        twoCustomers();
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));
        AutoCompleteTextView search = a.findViewById(R.id.search_text);
        // Three letters of the first name give one suggestion, written as name, comma, town and
        // country.
        search.setText("Oma");
        assertTrue(Phone.idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 8000));
        assertEquals("Omar Buyer, Lyon France", String.valueOf(search.getAdapter().getItem(0)));
        // Calls the suggestion listener directly for position 0, with null views and id 0, in
        // place of a tap on the first suggestion.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Activity details = follow(a);
        assertTrue(details instanceof CustomerDetailsActivity);
        assertTrue(waitText(details, R.id.tvName, "Omar Buyer"));
    }

    @Test
    public void customerCountIsShown() throws Exception {
        twoCustomers();
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));
        // The rows hold a view of the same id, so the label is looked up beside the list.
        ViewGroup box = (ViewGroup) a.findViewById(R.id.recyclerCustomers).getParent();
        String count = null;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i).getId() == R.id.tvDisplayingShop) count = ((TextView) box.getChildAt(i)).getText().toString();
        }
        // Two customers listed out of two in total give "2 of 2"; the rest of the label is
        // asserted word for word.
        assertEquals("Displaying 2 of 2 shops found", count);
    }

    /** Only Omar's suggestion starts a word with "o", though both customers match the search. */
    @Test
    public void findACustomerAmongTheSuggestions() throws Exception {
        twoCustomers();
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));
        AutoCompleteTextView search = a.findViewById(R.id.search_text);
        search.setText("o");
        // The suggestions must shrink to one, so Rita may not be offered for "o".
        assertTrue(Phone.idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 8000));
        assertEquals("Omar Buyer, Lyon France", String.valueOf(search.getAdapter().getItem(0)));
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Activity details = follow(a);
        assertTrue(waitText(details, R.id.tvName, "Omar Buyer"));
    }

    @Test
    public void findACustomerByVoice() throws Exception {
        twoCustomers();
        // The controller is kept so the test can pause and resume the activity around the
        // recogniser's answer.
        ActivityController<CustomerListView> c = Robolectric.buildActivity(CustomerListView.class, intent(CustomerListView.class)).setup();
        CustomerListView a = c.get();
        assertTrue(shows(a, "Rita Buyer", "Omar Buyer"));
        click(a, R.id.imgVoice);
        // The voice button must start speech recognition for a result; the shadow returns that
        // intent so a reply can be delivered to it.
        ShadowActivity.IntentForResult speech = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        ArrayList<String> heard = new ArrayList<>();
        // The heard phrase ends in a space; the search field must end up with "Omar", trimmed, and
        // one suggestion.
        heard.add("Omar ");
        // The recogniser covers the list, so its answer arrives just before onResume.
        c.pause();
        Shadows.shadowOf(a).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        c.resume();
        AutoCompleteTextView search = a.findViewById(R.id.search_text);
        assertTrue(Phone.idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 8000));
        assertEquals("Omar", search.getText().toString());
        assertEquals("Omar Buyer, Lyon France", String.valueOf(search.getAdapter().getItem(0)));
    }

    /** CustomerListView → the first customer (Rita, the latest buyer). */
    private Activity openRita() throws Exception {
        Activity a = open(CustomerListView.class, intent(CustomerListView.class));
        // Both rows must be bound so that row 0 is Rita, the latest buyer, before her card is
        // tapped.
        Phone.idleUntil(() -> rows(a, R.id.recyclerCustomers) >= 2, 8000);
        row(a, R.id.recyclerCustomers, 0).findViewById(R.id.cardViewItemForSale).performClick();
        Activity details = follow(a);
        assertTrue(details instanceof CustomerDetailsActivity);
        return details;
    }

    @Test
    public void aCustomersProfileAndAddresses() throws Exception {
        twoCustomers();
        // The buyer of the shop's last sale, looked up on the server, gives the email the details
        // screen must show.
        Store.User customer = Phone.server().store.users.get(lastSaleOf(shop).userId);
        Activity details = openRita();
        assertTrue(waitText(details, R.id.tvName, "Rita Buyer"));
        assertEquals(customer.email, text(details, R.id.tvEmail));
        assertTrue(Phone.idleUntil(() -> rows(details, R.id.myAddressRecyclerView) > 0, 8000));
        // The address row's texts are joined, and only the street has to be among them.
        assertTrue(texts(row(details, R.id.myAddressRecyclerView, 0)).toString().contains("3 Quay Road"));
    }

    /** Closing one of the customer's size sets leaves the customer's sizes and addresses on screen. */
    @Test
    public void aCustomersSizeSetOpenedAndClosed() throws Exception {
        twoCustomers();
        // Gives the latest buyer one size set named Casual on the server before her details open.
        Home.sizeSet(Phone.server().store.users.get(lastSaleOf(shop).userId), "Casual");
        Activity details = openRita();
        // Exactly one size row and one address row must be present first, so the counts after
        // Cancel can be compared.
        assertTrue(Phone.idleUntil(() -> rows(details, R.id.mySizeRecyclerView) == 1 && rows(details, R.id.myAddressRecyclerView) == 1, 8000));
        // Edit on the size row opens the add-size-set panel within the same screen.
        row(details, R.id.mySizeRecyclerView, 0).findViewById(R.id.tvEditMySize).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutAddSizeSet).getVisibility());
        click(details, R.id.tvCancel);
        // A fixed 1,000 ms lets any reload after Cancel finish before the rows are counted again.
        Phone.run(1000);
        assertEquals(1, rows(details, R.id.mySizeRecyclerView));
        assertTrue(texts(row(details, R.id.myAddressRecyclerView, 0)).toString().contains("3 Quay Road"));
    }

    /**
     * Returns the shop's order that comes last in the store map's iteration, or null if the shop
     * has none. The tests treat it as Rita's sale, the second one made.
     */
    static Store.Order lastSaleOf(Store.Shop shop) {
        Store.Order last = null;
        for (Store.Order o : Phone.server().store.orders.values()) if (o.shopId == shop.id) last = o;
        return last;
    }

    @Test
    public void followACustomer() throws Exception {
        twoCustomers();
        Store.User customer = Phone.server().store.users.get(lastSaleOf(shop).userId);
        Activity details = openRita();
        assertTrue(waitText(details, R.id.tvName, "Rita Buyer"));
        click(details, R.id.threedotImage);
        // In the three-dot menu, the tests use row 0 to message, row 1 to follow and row 2 for the
        // customer's orders.
        row(details, R.id.popuprecview, 1).findViewById(R.id.text).performClick();
        assertTrue(Phone.idleUntil(() -> toast().equals("Follow request sent to Rita Buyer"), 8000));
        boolean asked = false;
        // Besides the toast, the store must hold a "follower" notification addressed to the
        // customer.
        for (Store.Notification n : Phone.server().store.notifications.values()) {
            if (n.userId == customer.id && n.key.equals("follower")) asked = true;
        }
        assertTrue(asked);
    }

    @Test
    public void messageACustomer() throws Exception {
        twoCustomers();
        Store.User customer = Phone.server().store.users.get(lastSaleOf(shop).userId);
        Activity details = openRita();
        assertTrue(waitText(details, R.id.tvName, "Rita Buyer"));
        click(details, R.id.threedotImage);
        row(details, R.id.popuprecview, 0).findViewById(R.id.text).performClick();
        Activity chat = follow(details);
        assertTrue(chat instanceof ChatActivity);
        // Opening the chat must leave the customer's uid in the messageReceiverId preference.
        assertEquals(customer.uid, prefs().getString("messageReceiverId", ""));
    }

    @Test
    public void oneCustomersOrders() throws Exception {
        twoCustomers();
        // The latest sale is changed on the server before the details open, so its row shows In
        // transit and its status can open tracking.
        Store.Order latest = lastSaleOf(shop);
        latest.statusId = 4;   // in transit
        Activity details = openRita();
        assertTrue(waitText(details, R.id.tvName, "Rita Buyer"));
        click(details, R.id.threedotImage);
        row(details, R.id.popuprecview, 2).findViewById(R.id.text).performClick();
        Activity orders = follow(details);
        assertTrue(orders instanceof SellerViewOrderActivity);
        // The orders screen lists only this customer's orders, here one of one.
        assertTrue(waitText(orders, R.id.listtext, "Displaying 1 of 1 customer orders found"));
        assertEquals("Rita Buyer", text(orders, R.id.tvName));
        assertEquals("In transit", ((TextView) row(orders, R.id.parent_recyclerview, 0).findViewById(R.id.tracktext)).getText().toString());
        // With location on, tapping the status opens the order's tracking.
        locationOn();
        row(orders, R.id.parent_recyclerview, 0).findViewById(R.id.tracktext).performClick();
        // A fixed 200 ms lets the tap's work finish before follow reads the started activity.
        Phone.run(200);
        Activity track = follow(orders);
        assertTrue(track instanceof TrackingRefActivity);
        // Tracking opens for the tapped order: the title is the first six characters of the ref
        // plus "..", and the orderid extra is the id in string form.
        assertTrue(waitText(track, R.id.titletext, latest.ref.substring(0, 6) + ".."));
        assertEquals(String.valueOf(latest.id), track.getIntent().getStringExtra("orderid"));
    }
}
