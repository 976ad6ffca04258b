/*
 * Robolectric tests for an item's actions against the in-memory Store: like and favourite on the
 * shop screen, the details screen, its photo zoom, rating and sharing from its menu, adding to
 * cart, and ending location updates. itemScreen starts the app through Shopping.start, opens
 * ItemDetailsActivity with the extras used for an item link, and waits for the item's description.
 * menu taps the three-dots icon and then a popup entry by position; the tests use 0 for rating and
 * 2 for sharing. Checks read the item's likes, ratings and comments maps, the shopper's
 * favourites, or the intents the screen starts, as seen through Robolectric shadows.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.dashboard.ItemDetailsActivity;
import com.daltavia.shop.ShoppingAddAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** Like, favourite, view, zoom, rate and share an item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopItemTest {

    /** The intent Splash opens the item screen with for an item link (from=splash, itemid). */
    private static Intent itemLink(Store.Item item) {
        // The item id goes in as a string extra, not a number.
        return new Intent(RuntimeEnvironment.getApplication(), ItemDetailsActivity.class)
                .putExtra("from", "splash").putExtra("itemid", String.valueOf(item.id));
    }

    /** The item screen as the app opens it from an item link. */
    private static Activity itemScreen(Store.Item item) {
        Shopping.start();
        Activity screen = Shopping.open(ItemDetailsActivity.class, itemLink(item));
        Shopping.waitFor(screen, item.description);
        return screen;
    }

    /** The item screen's menu (three dots), then its entry at position. */
    private static void menu(Activity screen, int position) {
        Shopping.click(screen, R.id.threedotimg);
        // Shopping.frame() runs before the popup's RecyclerView is looked up.
        Shopping.frame();
        RecyclerView entries = screen.findViewById(R.id.popuprecview);
        // The wait's result is ignored. If the entry never appears within 3 s, getChildAt gives
        // null and the click throws.
        Phone.idleUntil(() -> entries.getChildCount() > position, 3_000);
        entries.getChildAt(position).findViewById(R.id.text).performClick();
        Phone.run(200);
    }

    @Test
    public void likeAndFavouriteAnItemOnTheShop() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Item mug = Shopping.item("Ceramic mug");
        mug.likes.remove(sam.id);
        sam.favItems.remove(mug.id);
        Activity shop = Shopping.openShop(Shopping.shop("Becker Home Goods"));
        // The row is found once and reused for both the like tap and the heart tap.
        int row = Shopping.rowOf(shop, "Ceramic mug");
        Shopping.inRow(shop, R.id.itemrecyclerview, row, R.id.imgLikeCount).performClick();
        assertTrue(Phone.idleUntil(() -> mug.likes.contains(sam.id), 5_000));
        Shopping.inRow(shop, R.id.itemrecyclerview, row, R.id.imgHeart).performClick();
        assertTrue(Phone.idleUntil(() -> sam.favItems.contains(mug.id), 5_000));
    }

    /** Only the item that ships in a tube shows the tube icon on the shop screen. */
    @Test
    public void onlyTubeItemsShowTheTubeIcon() throws Exception {
        Shopping.shopper();
        Activity shop = Shopping.openShop(Shopping.shop("Maya's Threads"));
        // Both items are in Maya's Threads, so the same row lookup checks a tube item and a
        // non-tube item.
        assertEquals(View.VISIBLE, Shopping.inRow(shop, R.id.itemrecyclerview, Shopping.rowOf(shop, "Art print (rolled)"), R.id.tubeicon).getVisibility());
        assertEquals(View.GONE, Shopping.inRow(shop, R.id.itemrecyclerview, Shopping.rowOf(shop, "Linen shirt"), R.id.tubeicon).getVisibility());
    }

    @Test
    public void itemDetailsShowTheItemAndItsPhotoZooms() throws Exception {
        Shopping.shopper();
        Store.Item mug = Shopping.item("Ceramic mug");
        Activity screen = itemScreen(mug);
        assertTrue(Shopping.shows(screen, "Stoneware mug, 350 ml."));

        Activity shop = Shopping.openShop(Shopping.shop("Becker Home Goods"));
        // Tapping the item photo in its shop row opens ImageZoomActivity, which shows the item's
        // name.
        Shopping.inRow(shop, R.id.itemrecyclerview, Shopping.rowOf(shop, "Ceramic mug"), R.id.clickUdateProfile).performClick();
        Activity zoom = Shopping.follow(shop);
        assertTrue(zoom instanceof ImageZoomActivity);
        assertTrue(Shopping.shows(zoom, "Ceramic mug"));
    }

    @Test
    public void rateAnItemFromItsMenu() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Item board = Shopping.item("Oak chopping board");
        // Removes any earlier rating by the shopper, so the form starts unrated and submitting is
        // refused with the please-rate toast.
        board.ratings.remove(sam.id);
        Activity screen = itemScreen(board);
        menu(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leavefeedbacklay).getVisibility());
        Shopping.click(screen, R.id.btnsubmitfeedlay);
        assertEquals(screen.getString(R.string.plsratethisitem), ShadowToast.getTextOfLatestToast());
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        Shopping.click(screen, R.id.btnsubmitfeedlay);
        // Once rated, submitting stores 4 under the shopper's id and then hides the form.
        assertTrue(Phone.idleUntil(() -> Integer.valueOf(4).equals(board.ratings.get(sam.id)), 5_000));
        assertTrue(Phone.idleUntil(() -> screen.findViewById(R.id.leavefeedbacklay).getVisibility() == View.GONE, 5_000));
    }

    @Test
    public void ratingAnItemSendsItsReviewText() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Item board = Shopping.item("Oak chopping board");
        Activity screen = itemScreen(board);
        menu(screen, 0);
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) screen.findViewById(R.id.edt_text_review)).setText("Sturdy and smooth");
        Shopping.click(screen, R.id.btnsubmitfeedlay);
        assertTrue(Phone.idleUntil(() -> "Sturdy and smooth".equals(board.comments.get(sam.id)), 5_000));
    }

    @Test
    public void theRatingFormClosesWithItsCloseIcon() throws Exception {
        Shopping.shopper();
        Activity screen = itemScreen(Shopping.item("Oak chopping board"));
        menu(screen, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leavefeedbacklay).getVisibility());
        Shopping.click(screen, R.id.closefeedbackImage);
        assertEquals(View.GONE, screen.findViewById(R.id.leavefeedbacklay).getVisibility());
    }

    @Test
    public void shareAnItemOpensTheShareSheet() throws Exception {
        Shopping.shopper();
        Store.Item scarf = Shopping.item("Wool scarf");
        Activity screen = itemScreen(scarf);
        menu(screen, 2);
        // Waits for a started activity without consuming it, then takes it. The share intent must
        // be ACTION_SEND with text that names the item, and the text itself is the assertion
        // message.
        Phone.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 5_000);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Wool scarf"));
    }

    @Test
    public void addToCartFromTheItemScreen() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Store.Item scarf = Shopping.item("Wool scarf");
        Activity screen = itemScreen(scarf);
        // Add-to-cart opens the address screen, and the shopper's cart then starts with the scarf.
        Shopping.click(screen, R.id.addcart);
        Activity cart = Shopping.next(screen);
        assertTrue(cart instanceof ShoppingAddAddressActivity);
        assertEquals(scarf.id, Shopping.store().cartOf(sam.id).lines.get(0).itemId);
    }

    @Test
    public void shopOpenedOnAnExpiredTokenStillShowsItsItems() throws Exception {
        Shopping.shopper();
        com.daltavia.shop.ShopListView list = Shopping.shopList();
        // The session token is read from the app's preferences. Setting its expiresAt to 0 in the
        // store makes the following requests use an expired session.
        String token = list.getSharedPreferences(com.daltavia.common.Constants.PrefName, 0).getString("token", "");
        Shopping.store().sessions.get(token).expiresAt = 0;
        RecyclerView rows = list.findViewById(R.id.recyclerShop);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = rows.getChildAt(i).findViewById(R.id.tvShopName);
            // Taps the card view of Becker's row, among the rows currently laid out, to open the
            // shop.
            if (name != null && name.getText().toString().equals("Becker Home Goods")) rows.getChildAt(i).findViewById(R.id.cardview).performClick();
        }
        Activity shop = Shopping.follow(list);
        assertTrue(Shopping.waitFor(shop, "Ceramic mug"));
    }

    /** Closing the item screen ends the location updates that it asked for. */
    @Test
    public void closingTheItemScreenEndsItsLocationUpdates() throws Exception {
        Shopping.shopper();
        Shopping.start();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Listener count before the screen exists, so listeners held by anything else are not
        // counted.
        int before = shadowOf(lm).getLocationUpdateListeners().size();
        // setup() takes the screen through create, start and resume, after which it must have
        // added a location listener.
        ActivityController<ItemDetailsActivity> screen = Robolectric.buildActivity(ItemDetailsActivity.class, itemLink(Shopping.item("Wool scarf"))).setup();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().size() > before);
        // Pausing, stopping and destroying must bring the listener count back to its earlier
        // value.
        screen.pause().stop().destroy();
        assertEquals(before, shadowOf(lm).getLocationUpdateListeners().size());
    }
}
