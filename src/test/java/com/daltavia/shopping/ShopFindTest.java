/*
 * Robolectric tests for the Shop tab, the shop list, favourites and a shop's items, run against
 * the in-memory Store. A test signs in a shopper, opens the tab or list, taps views found by id or
 * by the shop name in a row, and then checks the visible text or the Store's likes and favourites
 * sets. The app updates the store asynchronously, so those checks poll with Phone.idleUntil. One
 * test adds two shops and, in a finally block, removes them and restores the shopper's favourites,
 * so later tests see the usual two shops.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.pigeebutton.ScanActivity;
import com.daltavia.shop.FavouritesShopsActivity;
import com.daltavia.shop.ShopListView;
import com.daltavia.shop.ShopMapsActivity;
import com.daltavia.shop.ShopperShopDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Store;

/** The Shop tab, the shop list, likes and favourites, a shop and its items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopFindTest {

    /**
     * Taps a tile and returns Shopping.started(main). The tests compare that result with
     * package-relative class names such as ".shop.ShopListView".
     */
    private static String started(MainActivity main, int tile) {
        Shopping.click(main, tile);
        return Shopping.started(main);
    }

    @Test
    public void shopTabTilesOpenTheShopperScreens() throws Exception {
        Shopping.shopper();
        MainActivity main = Shopping.shopTab();
        assertTrue(Shopping.shows(main, "Find on map"));
        assertTrue(Shopping.shows(main, "Favourite shops"));
        // A shopper's tab must not show the items-for-sale entry.
        assertFalse(Shopping.shows(main, main.getString(R.string.itemforsale)));
        assertEquals(".shop.ShopListView", started(main, R.id.listtextv));
        assertEquals(".shop.ShopMapsActivity", started(main, R.id.maptextv));
        assertEquals(".shop.FavouritesShopsActivity", started(main, R.id.favtextv));
        assertEquals(".pigeebutton.ScanActivity", started(main, R.id.scanqrtextv));
    }

    @Test
    public void shopListShowsTheShopsAndOpensOneWithItsItems() throws Exception {
        Shopping.shopper();
        ShopListView list = Shopping.shopList();
        assertTrue(Shopping.shows(list, "Maya's Threads"));
        assertTrue(Shopping.shows(list, "Becker Home Goods"));
        // The store holds two shops, Maya's Threads and Becker Home Goods, and the list must
        // report both.
        assertTrue(Shopping.shows(list, "Displaying 2 of 2 shops"));
        assertTrue(Shopping.shows(list, "3.7 km"));
        ShopperShopDetails shop = Shopping.openShop(Shopping.shop("Becker Home Goods"));
        assertTrue(Shopping.waitFor(shop, "Ceramic mug"));
        assertTrue(Shopping.shows(shop, "Cast iron pan"));
        assertTrue(Shopping.shows(shop, "Oak chopping board"));
        // Linen shirt belongs to Maya's Threads, so it must not appear among Becker's items.
        assertFalse(Shopping.shows(shop, "Linen shirt"));
    }

    @Test
    public void searchNarrowsTheShopList() throws Exception {
        Shopping.shopper();
        ShopListView list = Shopping.shopList();
        ((AutoCompleteTextView) list.findViewById(R.id.autoCompleteTextView)).setText("Becker");
        assertTrue(Phone.idleUntil(() -> !Shopping.shows(list, "Maya's Threads"), 8_000));
        assertTrue(Shopping.shows(list, "Becker Home Goods"));
    }

    /**
     * Searches only the rows currently laid out in the RecyclerView, skipping children without a
     * shop name view. A shop scrolled off screen is not found, and an AssertionError is thrown.
     */
    private static View rowView(Activity list, String shopName, int id) {
        RecyclerView rows = list.findViewById(R.id.recyclerShop);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvShopName);
            if (name != null && name.getText().toString().equals(shopName)) return rows.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no row " + shopName);
    }

    @Test
    public void likeAndFavouriteAShopFromTheList() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Shop maya = Shopping.shop("Maya's Threads");
        // Clears the shopper from Maya's likes and favourites, so the first taps add rather than
        // remove.
        maya.likes.remove(sam.id);
        sam.favShops.remove(maya.id);
        ShopListView list = Shopping.shopList();
        rowView(list, maya.name, R.id.imgLikeCount).performClick();
        assertTrue(Phone.idleUntil(() -> maya.likes.contains(sam.id), 5_000));
        assertTrue(Phone.idleUntil(() -> "1".equals(((TextView) rowView(list, maya.name, R.id.tvCount)).getText().toString()), 5_000));
        // The heart toggles the favourite: the first tap adds the shop and the second removes it.
        // The like icon likewise removes the like it added.
        rowView(list, maya.name, R.id.imgHeart).performClick();
        assertTrue(Phone.idleUntil(() -> sam.favShops.contains(maya.id), 5_000));
        rowView(list, maya.name, R.id.imgHeart).performClick();
        assertTrue(Phone.idleUntil(() -> !sam.favShops.contains(maya.id), 5_000));
        rowView(list, maya.name, R.id.imgLikeCount).performClick();
        assertTrue(Phone.idleUntil(() -> !maya.likes.contains(sam.id), 5_000));
    }

    @Test
    public void favouritesListTheFavouriteShopsAndItems() throws Exception {
        Store.User sam = Shopping.shopper();
        Store.Shop becker = Shopping.shop("Becker Home Goods");
        // Favourites are reduced to one shop and one item, so the favourites screen shows only
        // Becker and, on its items tab, only the scarf.
        sam.favShops.clear();
        sam.favItems.clear();
        sam.favShops.add(becker.id);
        sam.favItems.add(Shopping.item("Wool scarf").id);
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.favtextv);
        Activity favourites = Shopping.follow(main);
        assertTrue(Shopping.waitFor(favourites, "Becker Home Goods"));
        assertFalse(Shopping.shows(favourites, "Maya's Threads"));
        Shopping.click(favourites, R.id.btnitems);
        assertTrue(Shopping.waitFor(favourites, "Wool scarf"));
    }

    /** Unfavouriting the first shop and then one further down drops those two rows and keeps the others. */
    @Test
    public void unfavouritingShopsDropsTheirOwnRows() throws Exception {
        Store.User sam = Shopping.shopper();
        // Two extra shops with fresh ids from nextId make four favourites, enough for the list to
        // need scrolling.
        Store.Shop corner = new Store.Shop(), dock = new Store.Shop();
        corner.id = Shopping.store().nextId();
        corner.name = "Corner Books";
        dock.id = Shopping.store().nextId();
        dock.name = "Dockside Deli";
        Shopping.store().shops.put(corner.id, corner);
        Shopping.store().shops.put(dock.id, dock);
        // Copy of the favourites, put back in the finally block.
        java.util.List<Integer> favShops = new java.util.ArrayList<>(sam.favShops);
        try {
            Store.Shop maya = Shopping.shop("Maya's Threads");
            sam.favShops.clear();
            for (Store.Shop s : new Store.Shop[]{maya, Shopping.shop("Becker Home Goods"), corner, dock}) sam.favShops.add(s.id);
            MainActivity main = Shopping.shopTab();
            Shopping.click(main, R.id.favtextv);
            Activity favourites = Shopping.follow(main);
            RecyclerView rows = favourites.findViewById(R.id.recyclerShop);
            assertTrue(Shopping.waitFor(favourites, maya.name));
            // the list shows one shop at a time: scroll down through the shops and back up
            for (int position : new int[]{1, 2, 3, 0}) scrollTo(rows, position);
            rowView(favourites, maya.name, R.id.imgHeart).performClick();
            assertTrue(Phone.idleUntil(() -> !Shopping.shows(favourites, maya.name), 5_000));
            // With Maya's gone, the order is Becker, Corner, Dock, so position 1 is now Corner.
            scrollTo(rows, 1);
            rowView(favourites, corner.name, R.id.imgHeart).performClick();
            assertTrue(Phone.idleUntil(() -> !sam.favShops.contains(corner.id), 5_000));
            Shopping.later(1_000);
            // With Corner removed as well, position 1 holds Dock, which must show while Corner
            // does not.
            scrollTo(rows, 1);
            assertTrue(Shopping.shows(favourites, dock.name));
            assertFalse(Shopping.shows(favourites, corner.name));
        } finally {
            // Runs even when an assertion fails, so the added shops and changed favourites do not
            // leak into later tests.
            Shopping.store().shops.remove(corner.id);
            Shopping.store().shops.remove(dock.id);
            sam.favShops.clear();
            sam.favShops.addAll(favShops);
        }
    }

    /**
     * Scrolls, then gives Shopping.later 300 ms before the rows are read.
     */
    private static void scrollTo(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        Shopping.later(300);
    }

    /**
     * A 400dp-high screen makes the page taller than the window, so it can scroll 200 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void topTakesTheShopListBackUp() throws Exception {
        Shopping.shopper();
        ShopListView list = Shopping.shopList();
        androidx.core.widget.NestedScrollView page = list.findViewById(R.id.nestedscrrolview);
        android.view.ViewGroup content = (android.view.ViewGroup) page.getChildAt(0);
        View top = null;
        // Looks for the top view only among the direct children of the scroll view's content. If
        // it is not there, top stays null and the click throws.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.toptext) top = content.getChildAt(i);
        }
        page.scrollTo(0, 200);
        assertEquals(200, page.getScrollY());
        top.performClick();
        Shopping.later(1_000);
        // computeScroll moves any smooth scroll on, so getScrollY reads where the scroll ended.
        page.computeScroll();
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void favouriteItemsShowOnceWhenTheTabIsOpenedAgain() throws Exception {
        Store.User sam = Shopping.shopper();
        sam.favItems.clear();
        sam.favItems.add(Shopping.item("Wool scarf").id);
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.favtextv);
        Activity favourites = Shopping.follow(main);
        Shopping.click(favourites, R.id.btnitems);
        assertTrue(Shopping.waitFor(favourites, "Wool scarf"));
        // Switching to shops and back reloads the items. After the spinner hides, the adapter must
        // hold one entry, so the scarf is not added twice.
        Shopping.click(favourites, R.id.btnshops);
        Shopping.click(favourites, R.id.btnitems);
        assertTrue(Phone.idleUntil(() -> favourites.findViewById(R.id.idPBLoadingitem).getVisibility() == View.GONE, 5_000));
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.recyclerItems)).getAdapter().getItemCount());
    }
}
