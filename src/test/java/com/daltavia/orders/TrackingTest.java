/*
 * Robolectric tests of the order tracking screens, driven against the store that Phone.server()
 * exposes. Each test calls Phone.server(), signs a shopper in and turns location on, then creates
 * orders through Shopper. It then builds TrackingActivity, TrackingRefActivity or OrderActivity
 * from an Intent and checks the texts they show and the activities they start. The mail screen is
 * checked only through the Intent it fires next. settle runs after every test, so work still
 * pending from one test does not reach the next.
 */
package com.daltavia.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.AutoCompleteTextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.OrderActivity;
import com.daltavia.dashboard.TrackingActivity;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.dashboard.Trackingemailactivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import apiserver.Store;

/** Orders to track, one order's tracking, writing to its carrier. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /** Lets replies and image loads still on their way land now, not in the next test. */
    @After
    public void settle() {
        Phone.run(300);
    }

    /**
     * Builds the tracking list with only the "from" extra set to dashboard; setup() takes the
     * activity through create, start and resume before get() returns it.
     */
    private static TrackingActivity tracking() {
        return Robolectric.buildActivity(TrackingActivity.class, new Intent().putExtra("from", "dashboard")).setup().get();
    }

    @Test
    public void listsOnlyOrdersInTransit() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.locationOn();
        // One order already sent and one not yet paid. Only the sent one may be listed, which is
        // why "Awaiting payment" must be absent.
        Store.Order sent = Shopper.sent("Linen shirt", 2);
        Store.Order unpaid = Shopper.order("Wool scarf", 1, 2);
        TrackingActivity list = tracking();
        // The sent order's row is recognised by its creation date, formatted by Store.date.
        assertTrue(Shopper.shows(list, Store.date(sent.createdAt)));
        assertTrue(Shopper.shows(list, "In transit"));
        assertNull(Shopper.text(list, "Awaiting payment"));
        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(unpaid.ref);
        // Searching for the unpaid order's ref must leave no order in transit. The wait stops once
        // the text is gone, or after 10,000 ms, in which case the assertion below fails.
        Phone.idleUntil(() -> Shopper.text(list, "In transit") == null, 10_000);
        assertNull(Shopper.text(list, "In transit"));
    }

    @Test
    public void tracksAnOrderAndWritesToItsCarrier() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.locationOn();
        Store.Order o = Shopper.sent("Linen shirt", 2);
        TrackingActivity list = tracking();
        // Waits for the row before typing and again after the search, so the arrow tapped next
        // belongs to the searched order.
        Shopper.shows(list, Store.date(o.createdAt));
        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        Shopper.shows(list, Store.date(o.createdAt));
        Shopper.view(list, R.id.trackarrowimg).performClick();
        // Shopper.follow returns the TrackingRefActivity that the arrow's click started.
        TrackingRefActivity track = Shopper.follow(list, TrackingRefActivity.class);
        assertTrue(Shopper.shows(track, "Shipment information sent to carrier"));
        assertTrue(Shopper.shows(track, "Maya's Threads"));
        assertTrue(Shopper.shows(track, "DHL"));
        // The title shortens the ref to its first six characters plus two dots; a ref "ABC12345XY"
        // shows as "ABC123..".
        assertTrue(Shopper.shows(track, o.ref.substring(0, 6) + ".."));
        assertTrue(Shopper.shows(track, "United Kingdom, GB"));

        track.findViewById(R.id.mailimg).performClick();
        Trackingemailactivity mail = Shopper.follow(track, Trackingemailactivity.class);
        // The mail screen fires an ACTION_SENDTO intent with the carrier's customer-service
        // address and finishes itself, so the test reads that intent from the shadow.
        Intent write = shadowOf(mail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, write.getAction());
        assertArrayEquals(new String[]{"customerservice@dhl.example"}, write.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.isFinishing());
    }

    @Test
    public void anUnsentOrderShowsNoTimeline() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.locationOn();
        Store.Order o = Shopper.order("Wool scarf", 1, 3);
        // Opens tracking directly with the extras the list would pass: orderid as the numeric id
        // in string form, and orderref as the ref.
        TrackingRefActivity track = Robolectric.buildActivity(TrackingRefActivity.class, new Intent()
                .putExtra("orderid", String.valueOf(o.id)).putExtra("orderref", o.ref)).setup().get();
        // Waiting on a condition would pass at once when the check is for absent text, so a fixed
        // 1,500 ms lets the screen's loading finish first.
        Phone.run(1_500);
        assertNull(Shopper.text(track, "Shipment information sent to carrier"));
        // no carrier name yet: the e-mail goes to UPS, as the screen falls back
        track.findViewById(R.id.mailimg).performClick();
        Trackingemailactivity mail = Shopper.follow(track, Trackingemailactivity.class);
        assertArrayEquals(new String[]{"customerservice@ups.example"},
                shadowOf(mail).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void myOrdersOpenTrackingOfAnOrderInTransitOnceLocationIsAllowed() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.locationOn();
        Store.Order o = Shopper.sent("Art print (rolled)", 4);
        OrderActivity list = Shopper.orderList();
        ((AutoCompleteTextView) list.findViewById(R.id.search_text)).setText(o.ref);
        Shopper.shows(list, "Displaying 1 most recent orders");
        Shopper.tap(list, "In transit");
        // Tapping the status of an order in transit asks for fine location before tracking opens;
        // the wait ends once the shadow has recorded a request.
        Phone.idleUntil(() -> shadowOf(list).getLastRequestedPermission() != null, 5_000);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric shows no permission dialog, so the grant is set on the application shadow
        // and the result callback is called by hand with request code 1.
        list.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        TrackingRefActivity track = Shopper.follow(list, TrackingRefActivity.class);
        assertTrue(Shopper.shows(track, o.ref.substring(0, 6) + ".."));
        assertTrue(Shopper.shows(track, "UPS"));
    }

    /** A carrier event of the afternoon shows its 24-hour time. */
    @Test
    public void timelineShowsAnAfternoonEventAtItsTime() throws Exception {
        Phone.server();
        Shopper.signIn();
        Shopper.locationOn();
        Store.Order o = Shopper.sent("Linen shirt", 2);
        // Today at 15:30 in the default time zone becomes the first tracking event's time in
        // milliseconds. The label must therefore read 15:30, in 24-hour form.
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        afternoon.set(Calendar.MINUTE, 30);
        o.track.get(0).put("time", afternoon.getTimeInMillis());
        TrackingRefActivity track = Robolectric.buildActivity(TrackingRefActivity.class, new Intent()
                .putExtra("orderid", String.valueOf(o.id)).putExtra("orderref", o.ref)).setup().get();
        // The expected label is the date as dd-MMM-yyyy, a comma and a space, then "15:30 GMT".
        assertTrue(Shopper.shows(track, new SimpleDateFormat("dd-MMM-yyyy, ").format(afternoon.getTime()) + "15:30 GMT"));
    }
}
