/*
 * Walks a seller through sending a paid order. SellerSendItems lists orders waiting to go, and
 * SendOrderDetailsActivity takes a photo and confirms. SendItemPrintDropActivity then opens the
 * label PDF or the drop-off map, and DropOffMapActivity leads to the list of carriers' points.
 * shipOrder carries an order through the first two screens and is the shared start for the label
 * and drop-off tests. Native graphics mode gives bitmaps such as the camera thumbnail real pixels.
 * Tests read the server's Store objects directly, so changes the app causes appear on the same
 * Order instances.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SellerSales.SellerSendItems;
import com.daltavia.shop.DropOffMapActivity;
import com.daltavia.shop.SendItemDropListActivity;
import com.daltavia.shop.SendItemPrintDropActivity;
import com.daltavia.shop.SendOrderDetailsActivity;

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
import org.robolectric.annotation.GraphicsMode;

import apiserver.Store;

/** Orders waiting to be sent, shipping with a photo, the label and the drop-off point. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShippingTest {

    @Before
    public void start() throws Exception {
        // Fetching the server first gives each test the shared API replacement before any fixture
        // posts to it.
        Phone.server();
    }

    /**
     * The same GBP shop as SalesTest's fixture, but home() is opened once here before any sale;
     * tests still call home() again after their sales, which sign the seller back in.
     */
    static Store.Shop shopInPounds() throws Exception {
        Store.Shop shop = freshShop();
        call("setshopcurrency", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("currency_format", "GBP"));
        home();
        return shop;
    }

    @Test
    public void ordersWaitingToBeSent() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        sale(mug, 1, "Rita");
        // Omar's order is moved to status 4 in the store after payment, so only Rita's should
        // remain to send.
        sale(mug, 1, "Omar").statusId = 4;   // already in transit
        home();
        Activity a = open(SellerSendItems.class, intent(SellerSendItems.class));
        // This wait is asserted: exactly one row shows that the in-transit order is filtered out.
        assertTrue(Phone.idleUntil(() -> rows(a, R.id.parent_recyclerview) == 1, 8000));
        assertEquals("Ready to send", ((android.widget.TextView) row(a, R.id.parent_recyclerview, 0).findViewById(R.id.tracktext)).getText().toString());
    }

    /** SellerSendItems → the order → photo → send → confirm. */
    private static Activity shipOrder(Store.Order order) throws Exception {
        // Needs exactly one order waiting; this wait's result is not checked, so with none the
        // row() call fails instead.
        Activity a = open(SellerSendItems.class, intent(SellerSendItems.class));
        Phone.idleUntil(() -> rows(a, R.id.parent_recyclerview) == 1, 8000);
        row(a, R.id.parent_recyclerview, 0).findViewById(R.id.trackarrowimg).performClick();
        Activity send = follow(a);
        assertTrue(send instanceof SendOrderDetailsActivity);
        // takePhoto grants only the camera permission, so the media and storage permissions are
        // granted here first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The send button stays hidden until a photo is attached, which the two visibility checks
        // around takePhoto pin down.
        assertEquals(View.GONE, send.findViewById(R.id.tvsend_text).getVisibility());
        takePhoto(send, R.id.addphoto);
        assertEquals(View.VISIBLE, send.findViewById(R.id.tvsend_text).getVisibility());
        click(send, R.id.tvsend_text);
        click(send, R.id.tvdialogconfirm);
        // order is the store's own object, so its statusId turns 4 once the server handles the
        // send; the next screen's intent is waited for but left queued for the caller to follow.
        assertTrue(Phone.idleUntil(() -> order.statusId == 4 && Shadows.shadowOf(send).peekNextStartedActivity() != null, 8000));
        return send;
    }

    @Test
    public void shipAnOrderWithAPhoto() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Order order = sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        Activity send = shipOrder(order);
        // Shipping must have stored both the photo and a tracking number on the order.
        assertFalse(order.shippingImage.isEmpty());
        assertFalse(order.trackingNumber.isEmpty());
        Activity next = follow(send);
        assertTrue(next instanceof SendItemPrintDropActivity);
        // The label screen receives the order id as a string extra.
        assertEquals(String.valueOf(order.id), next.getIntent().getStringExtra("orderid"));
    }

    /** The order to send shows its shipping price in pounds and pence. */
    @Test
    public void orderToSendShowsItsShippingPrice() throws Exception {
        Store.Shop shop = shopInPounds();
        sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        Activity a = open(SellerSendItems.class, intent(SellerSendItems.class));
        Phone.idleUntil(() -> rows(a, R.id.parent_recyclerview) == 1, 8000);
        row(a, R.id.parent_recyclerview, 0).findViewById(R.id.trackarrowimg).performClick();
        Activity send = follow(a);
        // The pound sign comes from the GBP currency set in shopInPounds; waitText allows time for
        // the priced text to appear.
        assertTrue(waitText(send, R.id.tvshipingprice, "£3.50"));
    }

    @Test
    public void printTheLabel() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Order order = sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        // follow opens the label screen whose intent shipOrder left in the queue.
        Activity print = follow(shipOrder(order));
        click(print, R.id.cardViewItemlogisticsCost);
        // The peek waits without taking the intent, so getNextStartedActivity can take it next.
        Phone.idleUntil(() -> Shadows.shadowOf(print).peekNextStartedActivity() != null, 8000);
        Intent pdf = Shadows.shadowOf(print).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The PDF must come from the API replacement's host: the regex strips a trailing "/api/v1"
        // or "/api/v1/", so "base/api/v1/" becomes "base" before the prefix check.
        assertTrue(pdf.getData().toString().startsWith(Phone.server().baseUrl().replaceAll("/api/v1/?$", "")));
    }

    /** On a phone without a PDF viewer the label screen says so and stays open. */
    @Test
    public void printTheLabelWithoutAPdfViewer() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Order order = sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        Activity print = follow(shipOrder(order));
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that no installed activity handles, as on a phone without a PDF viewer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(print, R.id.cardViewItemlogisticsCost);
        assertTrue(Phone.idleUntil(() -> "No app found to open the PDF label".equals(toast()), 8000));
        // The screen must catch that, show the toast and stay open rather than finish.
        assertFalse(print.isFinishing());
    }

    @Test
    public void dropOffPointOnTheMapAndInTheList() throws Exception {
        Store.Shop shop = shopInPounds();
        // The shop gets an address in Leeds with its coordinates before the sale is made.
        call("addshopaddress", new JSONObject().put("shop_id", shop.id).put("address_line1", "12 Market Street").put("town", "Leeds")
                .put("post_code", "LS1 6AB").put("country", "United Kingdom").put("latitude", "53.7997").put("longitude", "-1.5492"));
        Store.Order order = sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        Activity print = follow(shipOrder(order));
        // Without GPS the screen asks for it.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(print, R.id.cardViewFindDropLocation);
        // The toast is compared with the app's own enablegps string resource, not with fixed
        // wording.
        assertEquals(string(R.string.enablegps), toast());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With GPS on and both location permissions granted, the same tap now starts the map
        // screen.
        click(print, R.id.cardViewFindDropLocation);
        Activity map = follow(print);
        assertTrue(map instanceof DropOffMapActivity);
        // The carriers' points are pinned on the map.
        MapView mapView = map.findViewById(R.id.mapView);
        Style[] style = new Style[1];
        // Polls the map until its loaded style has the layer named "LAYER_ID", which is where the
        // points are pinned.
        assertTrue(tick(() -> {
            mapView.getMapAsync(m -> style[0] = m.getStyle());
            return style[0] != null && style[0].getLayerAs("LAYER_ID") != null;
        }));
        click(map, R.id.mapShops);
        Activity list = follow(map);
        assertTrue(list instanceof SendItemDropListActivity);
        // At least one point must be listed, and the header passes that count twice to the
        // displayingnooflocation format; for example, 5 points give the arguments "5" and "5".
        int points = rows(list, R.id.recyclerCustomers);
        assertTrue(points > 0);
        assertEquals(list.getString(R.string.displayingnooflocation, "" + points, "" + points), text(list, R.id.tvDisplayingShop));
        // The first row must show a distance, found by searching its texts for " km".
        assertTrue(texts(row(list, R.id.recyclerCustomers, 0)).toString().contains(" km"));
    }

    /** A tap on the drop-off list before the carriers' points have come in opens nothing. */
    @Test
    public void dropOffListBeforeThePointsComeIn() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Order order = sale(item(shop, "Blue mug", 8), 1, "Rita");
        home();
        Activity print = follow(shipOrder(order));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        click(print, R.id.cardViewFindDropLocation);
        // The map intent is taken from the queue here so the map screen can be built by hand
        // inside the lock.
        Intent toMap = Shadows.shadowOf(print).getNextStartedActivity();
        // The API replacement answers no request while its store is held, so the points are still on their way.
        synchronized (Phone.server().store) {
            // setup() runs while the store is held, so the screen's request for the points cannot
            // be answered yet.
            Activity map = Robolectric.buildActivity(DropOffMapActivity.class, toMap).setup().get();
            // Anything the map screen started during setup is cleared, so only the tap's outcome
            // is checked.
            Shadows.shadowOf(map).clearNextStartedActivities();
            click(map, R.id.mapShops);
            // An empty queue means the tap opened nothing while the points were missing; leaving
            // the block releases the store, and the server can answer again.
            assertNull(Shadows.shadowOf(map).getNextStartedActivity());
        }
    }
}
