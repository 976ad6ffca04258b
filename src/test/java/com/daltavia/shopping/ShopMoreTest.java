/*
 * Drives the shopper's shop screens under Robolectric against the in-process store: the map and
 * its voice search, the QR scanner, one shop's map, reviews, live orders and the chat button. Each
 * test starts with Shopping.shopper(), which signs Sam in with a London location fix and an empty
 * cart. It then opens screens through Shopping's helpers and follows the intents each screen
 * starts. Map tests get the Mapbox map through map(), which pumps frames until the map is ready.
 * Rows a screen must load, such as a review or an order, are put into the store before that screen
 * opens.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.pigeebutton.ScanActivity;
import com.daltavia.shop.SellerLiveOrderActivity;
import com.daltavia.shop.ShopMapsActivity;
import com.daltavia.shop.ShopperShopDetails;
import com.daltavia.shop.ShopperShopReviews;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** The map, the QR scan, reviews, live orders, messaging the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopMoreTest {

    /**
     * Asks the map view for its map asynchronously and pumps frames for up to 5 seconds until the
     * callback has stored it; the one-element array is how the lambda hands its result out.
     */
    private static MapboxMap map(Activity screen) {
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // Each poll moves the main looper on one 16 ms frame, so the map's posted callbacks get to
        // run.
        Phone.idleUntil(() -> {
            Shopping.frame();
            return map[0] != null;
        }, 5_000);
        return map[0];
    }

    /**
     * A down and an up 50 ms apart at one point make a single short tap for the map's click
     * handling; the 100 ms run afterwards lets the handler start its screen.
     */
    private static void tap(MapView view, PointF at) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Phone.run(100);
    }

    @Test
    public void mapShowsTheShopsAndATapOnOneOpensIt() throws Exception {
        Shopping.shopper();
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.maptextv);
        Activity screen = Shopping.follow(main);
        MapboxMap map = map(screen);
        Store.Shop becker = Shopping.shop("Becker Home Goods");
        // The shop's first address holds its coordinates as strings; the map's projection turns
        // them into the pixel to tap further down.
        LatLng shop = new LatLng(Double.parseDouble(becker.addresses.get(0).latitude), Double.parseDouble(becker.addresses.get(0).longitude));
        // The tap is only sent once the style has loaded with at least one layer; before that, a
        // tap at the shop's point could find nothing.
        Phone.idleUntil(() -> {
            Shopping.frame();
            return map.getStyle() != null && map.getStyle().getLayers().size() > 0;
        }, 8_000);
        tap((MapView) screen.findViewById(R.id.mapView), map.getProjection().toScreenLocation(shop));
        // getNextStartedActivity consumes the intent, so each started screen is read once.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopperShopDetails.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(becker.id), open.getStringExtra("shopId"));
        assertEquals("Becker Home Goods", open.getStringExtra("shopName"));
    }

    @Test
    public void voiceSearchOnTheMapSuggestsAShopThatOpens() throws Exception {
        Shopping.shopper();
        Store.Shop maya = Shopping.shop("Maya's Threads");
        Activity screen = mapHearing("Maya");
        android.widget.AutoCompleteTextView search = screen.findViewById(R.id.autoCompleteTextView);
        assertEquals("Maya", search.getText().toString());
        // Suggestions arrive asynchronously, and "Maya" must narrow them to exactly one entry, so
        // the test waits for a count of 1 before reading it.
        assertTrue(Phone.idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 5_000));
        assertTrue(search.getAdapter().getItem(0).toString().startsWith("Maya's Threads, London"));
        // Calls the item click listener directly for position 0, with null views, standing in for
        // a tap on the first suggestion.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(String.valueOf(maya.id), open.getStringExtra("shopId"));
        assertEquals("shopperMap", open.getStringExtra("from"));
    }

    /** Shop tab, map, then the voice search hears the words: the map screen. */
    private static Activity mapHearing(String words) throws Exception {
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.maptextv);
        Activity screen = Shopping.follow(main);
        Shopping.click(screen, R.id.imgVoice);
        // The voice button starts speech recognition for a result; the test catches that request
        // and answers RESULT_OK with the words as the only EXTRA_RESULTS entry, as a recognizer
        // would.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        java.util.ArrayList<String> heard = new java.util.ArrayList<>();
        heard.add(words);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
        return screen;
    }

    @Test
    public void shopScreenShowsItsShopOnTheMap() throws Exception {
        Shopping.shopper();
        Store.Shop maya = Shopping.shop("Maya's Threads");
        Activity shop = Shopping.openShop(maya);
        Shopping.click(shop, R.id.imgMap);
        Activity screen = Shopping.follow(shop);
        assertTrue(screen instanceof ShopMapsActivity);
        MapboxMap map = map(screen);
        // The camera target can reach the shop's point only after some frames, so the test polls
        // until the latitude is within 0.001 of 51.539, then checks both coordinates with the same
        // tolerance.
        Phone.idleUntil(() -> {
            Shopping.frame();
            return Math.abs(map.getCameraPosition().target.getLatitude() - 51.539) < 0.001;
        }, 5_000);
        assertEquals(51.539, map.getCameraPosition().target.getLatitude(), 0.001);
        assertEquals(-0.1426, map.getCameraPosition().target.getLongitude(), 0.001);
    }

    /** One camera frame holding the QR code of the text, as NV21 (luminance plane first). */
    private static byte[] frame(String text, int size) throws Exception {
        // Encodes the text as a size by size QR matrix, one pixel per cell of the result.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds size*size luminance bytes followed by half as many chroma bytes: for 300 that
        // is 90000 + 45000 = 135000.
        byte[] yuv = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            // Dark modules get luminance 0 and light ones 255; BitMatrix.get takes the column
            // first, then the row.
            for (int x = 0; x < size; x++) yuv[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        // Every chroma byte is set to 128, the neutral value, so the frame is pure grey-scale.
        for (int i = size * size; i < yuv.length; i++) yuv[i] = (byte) 128;
        return yuv;
    }

    @Test
    public void scanningAShopCodeOpensTheShop() throws Exception {
        Shopping.shopper();
        Store.Shop becker = Shopping.shop("Becker Home Goods");
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.scanqrtextv);
        ScanActivity scan = (ScanActivity) Shopping.follow(main);
        // A code whose text is not a shop id must bring the invalid-code toast; the same scanner
        // then reads Becker's id and opens his shop.
        scan.scannerView.onFrame(frame("not a shop", 300), 300, 300);
        Phone.run(200);
        assertEquals(scan.getString(R.string.invalidshopcode), ShadowToast.getTextOfLatestToast());
        scan.scannerView.onFrame(frame(String.valueOf(becker.id), 300), 300, 300);
        Activity shop = Shopping.next(scan);
        assertTrue(shop instanceof ShopperShopDetails);
        assertTrue(Shopping.waitFor(shop, "Ceramic mug"));
    }

    @Test
    public void reviewsOfTheShopAndLikeOne() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Shop maya = Shopping.shop("Maya's Threads");
        // The review goes straight into the store before the shop screen opens, so the reviews
        // screen can only show it by loading it from the server.
        Store.Review review = new Store.Review();
        review.id = Shopping.store().nextId();
        review.shopId = maya.id;
        review.userId = sam.id;
        review.ratings = "5";
        review.comments = "Lovely linen, quick post";
        review.createdAt = System.currentTimeMillis();
        Shopping.store().reviews.put(review.id, review);
        Activity shop = Shopping.openShop(maya);
        Shopping.click(shop, R.id.layoutRating);
        Activity reviews = Shopping.follow(shop);
        assertTrue(reviews instanceof ShopperShopReviews);
        assertTrue(Shopping.waitFor(reviews, "Lovely linen, quick post"));
        // The like on the first row must add Sam's id to the review's likes in the store; the test
        // polls because the request is asynchronous.
        Shopping.inRow(reviews, R.id.myShopreviewRecyclerView, 0, R.id.imgLikeCount1).performClick();
        assertTrue(Phone.idleUntil(() -> review.likes.contains(sam.id), 5_000));
    }

    @Test
    public void liveOrdersAndMessagingFromTheShop() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Shop becker = Shopping.shop("Becker Home Goods");
        // A paid order of Sam's at Becker's shop; the live orders screen must list it by its
        // creation date.
        Store.Order order = new Store.Order();
        order.id = Shopping.store().nextId();
        order.userId = sam.id;
        order.shopId = becker.id;
        order.statusId = 2;
        order.paid = true;
        order.ref = "DLT" + order.id;
        order.createdAt = System.currentTimeMillis();
        Shopping.store().orders.put(order.id, order);
        Activity shop = Shopping.openShop(becker);
        // The chat button must start ChatActivity with the shop owner's user id under "shopperID";
        // reading it consumes the intent before the live orders click.
        Shopping.click(shop, R.id.imgChat);
        Intent chat = shadowOf(shop).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(becker.userId), chat.getStringExtra("shopperID"));
        Shopping.click(shop, R.id.liveOrderText);
        Activity live = Shopping.follow(shop);
        assertTrue(live instanceof SellerLiveOrderActivity);
        // Store.date renders the order time as the screen is expected to print it.
        assertTrue(Shopping.waitFor(live, Store.date(order.createdAt)));
        assertTrue(Shopping.shows(live, "Ready to send"));
    }

    @Test
    public void mapOpensWithoutLocationPermission() throws Exception {
        Shopping.shopper();
        // Denies both location permissions after shopper() granted them, to check that the map
        // screen still loads its style and stays open.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.maptextv);
        Activity screen = Shopping.follow(main);
        MapboxMap map = map(screen);
        assertTrue(Phone.idleUntil(() -> {
            Shopping.frame();
            return map.getStyle() != null;
        }, 8_000));
        // 300 ms more gives any close that follows the style loading time to happen before
        // isFinishing is checked.
        Phone.run(300);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void narrowedSuggestionOpensTheShopItNames() throws Exception {
        Shopping.shopper();
        Store.Shop becker = Shopping.shop("Becker Home Goods");
        // The single letter "h" must narrow the suggestions to one shop, Becker Home Goods.
        Activity screen = mapHearing("h");
        android.widget.AutoCompleteTextView search = screen.findViewById(R.id.autoCompleteTextView);
        assertTrue(Phone.idleUntil(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 5_000));
        assertTrue(search.getAdapter().getItem(0).toString().startsWith("Becker Home Goods"));
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(String.valueOf(becker.id), open.getStringExtra("shopId"));
    }

    @Test
    public void cartIconOnTheReviewsOpensTheCart() throws Exception {
        Store.User sam = Shopping.shopper();
        // Gives Sam his default home address before the item is added, since adding it opens the
        // cart at the address step.
        Shopping.home(sam);
        Activity shop = Shopping.openShop(Shopping.shop("Maya's Threads"));
        Shopping.addToCart(shop, "Linen shirt");
        Shopping.click(shop, R.id.layoutRating);
        Activity reviews = Shopping.follow(shop);
        // The cart icon on the reviews screen must start the shopping cart; next waits for that
        // start.
        Shopping.click(reviews, R.id.imgShop);
        assertTrue(Shopping.next(reviews) instanceof com.daltavia.shop.ShoppingCartActivity);
    }
}
