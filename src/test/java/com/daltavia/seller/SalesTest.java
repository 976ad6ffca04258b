/*
 * Drives the seller's sales screens under Robolectric against the API replacement. Each test
 * builds its own seller, items and paid orders through the Seller fixtures, then opens
 * SalesActivity or SellerOrderRefActivity and waits on views for what that data should produce.
 * Order matters: sales come first, because each sale signs a shopper in and the seller back in,
 * and only then does home() cache the country list and shop id in preferences. Checks run on the
 * phone's clock through Phone.idleUntil, tick and waitText. The one exception is a real sleep,
 * used where a reply must arrive before a screen's later lifecycle steps.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SellerSales.SalesActivity;
import com.daltavia.SellerSales.SellerOrderRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.database.FirebaseDatabase;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

/** The sales report and a sold order. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    @Before
    public void start() {
        // Phone.server() is fetched first so that each test starts with the shared API replacement
        // that every fixture posts to.
        Phone.server();
    }

    /**
     * Unlike ShippingTest's version, this does not open home(), so each test calls home() itself
     * once its sales are made.
     */
    static Store.Shop shopInPounds() throws Exception {
        Store.Shop shop = freshShop();
        call("setshopcurrency", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("currency_format", "GBP"));
        return shop;
    }

    @Test
    public void salesReport() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        sale(mug, 2, "Rita");
        sale(mug, 1, "Omar");
        Store.Item lamp = item(shop, "Amber lamp", 30);
        // The lamp's order is made and paid like the others, then given status 3 straight in the
        // store, so the report sees three orders of which one must not count.
        Phone.server().store.orders.get(sale(lamp, 1, "Ivy").id).statusId = 3;   // cancelled: not a sale
        home();
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        PieChart pie = a.findViewById(R.id.piechart);
        // Rita's order has two mugs and Omar's has one, yet the centre reads "2\nSales", so orders
        // are counted, not items, and the lamp's order is left out.
        assertTrue(Phone.idleUntil(() -> String.valueOf(pie.getCenterText()).equals("2\nSales"), 8000));
        // Every buyer made by sale() gets a United Kingdom address, so the pie has a single slice
        // and the legend's first row names that country.
        assertEquals(1, pie.getData().getDataSet().getEntryCount());
        assertTrue(texts(row(a, R.id.piechartrv, 0)).contains("United Kingdom"));
        // Sales by country on the map: a pin for the country.
        MapView map = a.findViewById(R.id.map);
        // A one-element array lets the map callback hand the style out of the lambda; tick calls
        // getMapAsync again on each poll until the style has loaded and holds an image named after
        // the country.
        Style[] style = new Style[1];
        assertTrue(tick(() -> {
            map.getMapAsync(m -> style[0] = m.getStyle());
            return style[0] != null && style[0].getImage("United Kingdom") != null;
        }));

        // The list of recent orders.
        click(a, R.id.listtxt);
        // The list says 3 where the pie said 2: the cancelled lamp order is listed among recent
        // orders even though the report leaves it out.
        assertTrue(waitText(a, R.id.listtext, "Displaying 3 most recent orders"));
    }

    @Test
    public void aSoldOrder() throws Exception {
        Store.Shop shop = shopInPounds();
        // Two mugs in one order, which the detail screen must later report as "Order contains 2
        // items".
        Store.Order order = sale(item(shop, "Blue mug", 8), 2, "Rita");
        home();
        // The sales screen asks for the location permission on every resume; the seller has allowed it.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        click(a, R.id.listtxt);
        assertTrue(waitText(a, R.id.listtext, "Displaying 1 most recent orders"));
        // The arrow on the only row starts the order's detail screen, and follow turns that
        // started intent into a running activity.
        row(a, R.id.parent_recyclerview, 0).findViewById(R.id.trackarrowimg).performClick();
        Activity ref = follow(a);
        assertTrue(ref instanceof SellerOrderRefActivity);
        assertTrue(waitText(ref, R.id.showmoretext, "Order contains 2 items"));
        assertEquals("Ready to send", text(ref, R.id.orderstatus));
        // "Corner Shop" is the name freshShop gives every shop through addshop.
        assertEquals("Corner Shop", text(ref, R.id.sellername));

        // Share the item.
        row(ref, R.id.recview, 0).findViewById(R.id.shareimg).performClick();
        // The peek waits for the share intent without taking it; getNextStartedActivity then
        // removes it from the queue, which keeps the later follow(ref) from reopening the share
        // intent instead of the profile.
        Phone.idleUntil(() -> Shadows.shadowOf(ref).peekNextStartedActivity() != null, 8000);
        Intent share = Shadows.shadowOf(ref).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Blue mug"));

        // The menu: the customer's profile.
        click(ref, R.id.threedotimg);
        // Row 2 of the popup menu opens the customer's profile; messageTheCustomer uses row 1 for
        // the chat.
        row(ref, R.id.popuprecview, 2).findViewById(R.id.text).performClick();
        Activity customer = follow(ref);
        assertTrue(customer instanceof CustomerDetailsActivity);
        // The profile screen must receive the buyer's user id as a string extra, matching the
        // store order's userId.
        assertEquals(String.valueOf(order.userId), customer.getIntent().getStringExtra("customer_userid"));
    }

    /** A sold order's ⋮ → Message customer: the chat with the buyer, and a message reaches her. */
    @Test
    public void messageTheCustomer() throws Exception {
        Store.Order order = sale(item(shopInPounds(), "Blue mug", 8), 1, "Rita");
        Store.User rita = Phone.server().store.users.get(order.userId);
        home();
        // The order screen is opened directly with the order's reference and id as string extras,
        // so no sales list has to load first.
        Activity ref = open(SellerOrderRefActivity.class, intent(SellerOrderRefActivity.class, "orderrefno", order.ref, "orderid", String.valueOf(order.id)));
        assertTrue(waitText(ref, R.id.showmoretext, "Order contains 1 item"));
        click(ref, R.id.threedotimg);
        row(ref, R.id.popuprecview, 1).findViewById(R.id.text).performClick();
        Activity chat = follow(ref);
        assertTrue(waitText(chat, R.id.num_txt, "RI"));
        // Rita is not in the chat: she gets the message as a push.
        FirebaseDatabase.getInstance().getReference("Chats/" + ChatActivity.getRoomString(rita.uid, me().uid) + "/IsOnline/" + rita.uid).setValue(false);
        // Running the phone's clock briefly lets the presence write settle before the message is
        // typed.
        Phone.run(100);
        type(chat, R.id.messageET, "Your mug is on its way");
        ((ViewGroup) chat.findViewById(R.id.sendMRL)).getChildAt(0).performClick();
        assertTrue(texts(row(chat, R.id.chatRV, 0)).contains("Your mug is on its way"));
        // The notification is matched by Rita's user id and by the message as a suffix after ": ",
        // so whatever the server puts before the colon does not matter.
        assertTrue(Phone.idleUntil(() -> Phone.server().store.notifications.values().stream()
                .anyMatch(n -> n.userId == rita.id && n.text.endsWith(": Your mug is on its way")), 5000));
    }

    /**
     * A report whose reply is in before the map's style has loaded pins its countries without an
     * error (the app posts the errors it catches to the server's log).
     */
    @Test
    public void reportBeforeTheMapStylePinsItsCountries() throws Exception {
        sale(item(shopInPounds(), "Blue mug", 8), 1, "Rita");
        home();
        // The log count is taken after the fixtures, so only entries posted while the sales screen
        // runs can change it.
        int logs = Phone.server().store.logs.size();
        // Only create() runs at first, so the screen's report request goes out while the map is
        // not yet started.
        ActivityController<SalesActivity> c = Robolectric.buildActivity(SalesActivity.class,
                intent(SalesActivity.class, "from", "dashboard")).create();
        Thread.sleep(2000);   // the report's reply waits on the phone before the map is ready
        // The rest of the lifecycle runs only after the reply has been waiting, the order of
        // events this test is about.
        c.start().postCreate(null).resume().visible();
        MapView map = c.get().findViewById(R.id.map);
        Style[] style = new Style[1];
        assertTrue(tick(() -> {
            map.getMapAsync(m -> style[0] = m.getStyle());
            return style[0] != null && style[0].getImage("United Kingdom") != null;
        }));
        // Half a second more on the phone's clock gives any caught error time to be posted before
        // the log count is compared.
        Phone.run(500);
        assertEquals(logs, Phone.server().store.logs.size());
    }

    /** A declined location prompt is not shown again when the screen comes back from it. */
    @Test
    public void aDeclinedLocationPromptIsNotShownAgainAtOnce() throws Exception {
        freshShop();
        home();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, location counts as off and the screen's
        // first prompt is the settings dialog.
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<SalesActivity> c = Robolectric.buildActivity(SalesActivity.class,
                intent(SalesActivity.class, "from", "dashboard")).setup();
        SalesActivity a = c.get();
        ShadowActivity phone = Shadows.shadowOf(a);
        // location is off: the location settings dialog; the seller says no
        assertTrue(tick(() -> phone.getLastIntentSenderRequest() != null));
        ShadowActivity.IntentSenderRequest settings = phone.getLastIntentSenderRequest();
        // Pause, result, resume mirrors a real return from a system dialog that covered the
        // screen; the resume is where a repeated prompt would be raised.
        c.pause();
        // Request code 101 with RESULT_CANCELED is handed back as the seller's refusal of the
        // settings dialog.
        phone.callOnActivityResult(101, Activity.RESULT_CANCELED, null);
        c.resume();
        Phone.run(300);
        // assertSame checks identity, so any new request, even an equal one, would replace the
        // recorded one and fail.
        assertSame(settings, phone.getLastIntentSenderRequest());
        // location on: the permission is asked; the seller says no
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on, one pause and resume moves the screen on to asking for the location
        // permission.
        c.pause().resume();
        assertTrue(tick(() -> phone.getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest permission = phone.getLastRequestedPermission();
        c.pause();
        // The denial goes straight to the activity with request code 1, between pause and resume
        // as for the settings dialog.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        c.resume();
        Phone.run(300);
        assertSame(permission, phone.getLastRequestedPermission());
    }

    /** A search typed in two quick steps lists its order once. */
    @Test
    public void searchTypedQuicklyListsItsOrderOnce() throws Exception {
        Store.Order order = sale(item(shopInPounds(), "Blue mug", 8), 1, "Rita");
        home();
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        click(a, R.id.listtxt);
        assertTrue(waitText(a, R.id.listtext, "Displaying 1 most recent orders"));
        AutoCompleteTextView search = a.findViewById(R.id.search_text);
        // The reference is typed as all but its last character and then that character, two text
        // changes with no idle time between them.
        search.setText(order.ref.substring(0, order.ref.length() - 1));
        search.append(order.ref.substring(order.ref.length() - 1));
        // idleUntil returns false on timeout, so this passes only if the list never grows past one
        // row during the 3 s.
        assertFalse(Phone.idleUntil(() -> rows(a, R.id.parent_recyclerview) > 1, 3000));
        // After that, the single matching order must be listed.
        assertTrue(tick(() -> rows(a, R.id.parent_recyclerview) == 1));
    }

    /** All orders of a day picked in the calendar, past a year picked before: both pages of them. */
    @Test
    public void aPickedDatesOrdersLoadTheirNextPage() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8), lamp = item(shop, "Amber lamp", 30);
        // Twelve paid orders, six mugs and six lamps alternating, each from a new shopper and all
        // made today.
        for (int i = 0; i < 12; i++) sale(i % 2 == 0 ? mug : lamp, 1, "Rita");
        home();
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        View loading = a.findViewById(R.id.idPBLoading);
        click(a, R.id.listtxt);
        // tvAll asks for all orders; the wait also requires the progress bar to be gone, so the
        // count of twelve is final, not partial.
        click(a, R.id.tvAll);
        assertTrue(tick(() -> rows(a, R.id.parent_recyclerview) == 12 && loading.getVisibility() == View.GONE));
        // last year: no orders
        Spinner year = a.findViewById(R.id.spinneryear);
        click(a, R.id.yearlayout);
        // The second-to-last spinner entry is the year the comment above calls last year; since
        // every order was made today, the list must empty.
        year.setSelection(year.getAdapter().getCount() - 2);
        assertTrue(tick(() -> rows(a, R.id.parent_recyclerview) == 0 && loading.getVisibility() == View.GONE));
        // the calendar opens at today: today's twelve orders
        a.findViewById(R.id.calendarimg).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(tick(() -> rows(a, R.id.parent_recyclerview) == 12));
    }

    /** A date picked on a phone set to German finds that day's order. */
    @Test
    @Config(qualifiers = "de")
    public void aPickedDateFindsItsOrderInGerman() throws Exception {
        sale(item(shopInPounds(), "Blue mug", 8), 1, "Rita");
        home();
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        View loading = a.findViewById(R.id.idPBLoading);
        click(a, R.id.listtxt);
        assertTrue(waitText(a, R.id.listtext, "Displaying 1 most recent orders"));
        a.findViewById(R.id.calendarimg).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list text reads the same before and after the pick, so the test first waits for the
        // progress bar to go and only then compares the text.
        assertTrue(tick(() -> loading.getVisibility() == View.GONE));
        assertEquals("Displaying 1 most recent orders", text(a, R.id.listtext));
    }
}
