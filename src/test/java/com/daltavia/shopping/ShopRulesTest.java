/*
 * Checks the rules the shop and cart flows rest on: the guest and seller branches of the Shop tab,
 * sorting the shop list by name, refusing to add items without a location fix, an empty cart, a
 * wrong coupon and deleting the last line. Each test resets Sam through Shopping.shopper(),
 * changes one condition through shared preferences, the location providers or the store, and then
 * drives the screens.
 */
package com.daltavia.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.shop.ShopListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** The rules and error paths the shop and cart jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopRulesTest {

    /**
     * commit writes synchronously, so a screen opened right after reads the new value.
     */
    private static void prefs(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0).edit().putString(key, value).commit();
    }

    @Test
    public void guestsAreSentToSignInAndSellersGetTheSellerTiles() throws Exception {
        Shopping.shopper();
        // With isGuestUser set to "1", the favourites tile must start the sign-in screen; started
        // returns the short class name.
        prefs("isGuestUser", "1");
        MainActivity main = Shopping.shopTab();
        Shopping.click(main, R.id.favtextv);
        assertEquals(".LoginActivity", Shopping.started(main));

        Shopping.shopper();
        // With signas set to seller, the tab must show the item-for-sale tile and no favourite
        // shops tile.
        prefs("signas", "seller");
        MainActivity seller = Shopping.shopTab();
        assertTrue(Shopping.shows(seller, seller.getString(R.string.itemforsale)));
        assertFalse(Shopping.shows(seller, "Favourite shops"));
    }

    @Test
    public void shopListSortsByNameBothWays() throws Exception {
        Shopping.shopper();
        ShopListView list = Shopping.shopList();
        Spinner sort = list.findViewById(R.id.spinnerSort);
        // Ascending first: the list opens nearest first, Maya's Threads on top, as descending does.
        sort.setSelection(1);
        assertTrue(Phone.idleUntil(() -> firstShop(list).equals("Becker Home Goods"), 8_000));
        // Position 2 sorts by name descending, which must bring Maya's Threads back to the top.
        sort.setSelection(2);
        assertTrue(Phone.idleUntil(() -> firstShop(list).equals("Maya's Threads"), 8_000));
    }

    /**
     * Returns "" while the first row is not yet bound, so idleUntil keeps polling instead of
     * failing on null; each poll advances a frame.
     */
    private static String firstShop(Activity list) {
        Shopping.frame();
        RecyclerView rows = list.findViewById(R.id.recyclerShop);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        return first == null ? "" : ((TextView) first.itemView.findViewById(R.id.tvShopName)).getText().toString();
    }

    @Test
    public void withoutLocationNothingIsAddedAndTheSettingsPromptShows() throws Exception {
        Store.User sam = Shopping.shopper();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Turning both providers off overrides the GPS provider that shopper() enabled, so the app
        // has no location fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity noFix = Shopping.openShop(Shopping.shop("Maya's Threads"));
        // Tapping plus without a fix must bring up the settings prompt and leave Sam's cart in the
        // store empty.
        Shopping.inRow(noFix, R.id.itemrecyclerview, Shopping.rowOf(noFix, "Linen shirt"), R.id.imgPlus).performClick();
        Phone.run(500);
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("GPS is not enabled. Do you want to go to settings menu?",
                shadowOf(prompt).getMessage().toString());
        assertTrue(Shopping.store().cartOf(sam.id).lines.isEmpty());
    }

    @Test
    public void emptyCartSaysSoAndAWrongCouponIsRefused() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        ShopListView list = Shopping.shopList();
        Shopping.click(list, R.id.imgShop);
        // With no lines, the cart icon must show the no-items toast and start no screen.
        assertTrue(Phone.idleUntil(() -> list.getString(R.string.noitemsfound).equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertNull(shadowOf(list).getNextStartedActivity());

        Activity cart = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Linen shirt");
        Shopping.waitFor(cart, "Linen shirt");
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("NOPE");
        Shopping.click(cart, R.id.btnContinue);
        assertTrue(Phone.idleUntil(() -> "Invalid discount code".equals(Shopping.alert()), 5_000));
        assertEquals("", Shopping.store().cartOf(sam.id).discountCode);
        // 500 ms more, and the cart must still not have moved on to another screen.
        Phone.run(500);
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void quantityZeroDeletesTheLineAndClosesTheEmptyCart() throws Exception {
        Store.User sam = Shopping.shopper();
        Shopping.home(sam);
        Activity cart = Shopping.addToCart(Shopping.openShop(Shopping.shop("Maya's Threads")), "Wool scarf");
        Shopping.waitFor(cart, "Wool scarf");
        // The quantity picker's first choice is "0 (delete)"; picking it must remove the only line
        // from the store.
        Shopping.inRow(cart, R.id.recyclerShop, 0, R.id.quanlay).performClick();
        ListView choices = cart.findViewById(R.id.quanrv);
        Phone.run(200);
        assertEquals("0 (delete)", ((TextView) choices.getChildAt(0)).getText().toString());
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        assertTrue(Phone.idleUntil(() -> Shopping.store().cartOf(sam.id).lines.isEmpty(), 5_000));
        // With its last line gone, the cart must close itself and show the no-items toast.
        assertTrue(Phone.idleUntil(cart::isFinishing, 5_000));
        assertEquals(cart.getString(R.string.noitemsfound), ShadowToast.getTextOfLatestToast());
    }
}
