/*
 * Robolectric tests of the seller's items-for-sale list and the screens it leads to: sorting, the
 * published switch, typed and voice search, adding an item from a photo, editing, replacing an
 * image and deleting. All but one test seed a GBP shop with shopInPounds and add items on the
 * server with item(shop, name, value). They then open SellerItemsForSales from the dashboard and
 * wait with shows until the listed names match. Edits made on screen are checked on the Item
 * objects the test holds or on the store's items map, and itemNamed finds an item by shop and
 * name.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.CurrencyListActivity;
import com.daltavia.profile.AddProfileAvatarActivity;
import com.daltavia.profile.EditProfileAvatar;
import com.daltavia.shop.SellerAddItem;
import com.daltavia.shop.SellerItemsForSales;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import apiserver.Store;

/** The seller's items for sale. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {

    @Before
    public void start() {
        Phone.server();
    }

    /** A fresh shop in pounds, with home opened as the app does (it stores the shop id). */
    private static Store.Shop shopInPounds() throws Exception {
        Store.Shop shop = freshShop();
        call("setshopcurrency", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("currency_format", "GBP"));
        home();
        return shop;
    }

    private static SellerItemsForSales items() {
        // The list is opened with the "from" extra set to dashboard.
        return open(SellerItemsForSales.class, intent(SellerItemsForSales.class, "from", "dashboard"));
    }

    /** The item names the list shows, top to bottom. */
    private static List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        // Collects the tvShopName text of each bound row, top to bottom, skipping rows without
        // that view.
        for (int i = 0; i < rows(a, R.id.recyclerview); i++) {
            TextView name = row(a, R.id.recyclerview, i).findViewById(R.id.tvShopName);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static boolean shows(Activity a, String... names) {
        // True once the names match exactly in order, or false after 8,000 ms. Called with no
        // names, it waits for an empty list.
        return Phone.idleUntil(() -> names(a).equals(java.util.Arrays.asList(names)), 8000);
    }

    @Test
    public void listMyItems() throws Exception {
        Store.Shop shop = shopInPounds();
        item(shop, "Blue mug", 8);
        item(shop, "Amber lamp", 30);
        Store.Item old = item(shop, "Clay pot", 12);
        // The clay pot is marked unpublished with "0" on the server, so the default list shows
        // only the other two.
        old.isPublished = "0";
        SellerItemsForSales a = items();
        // The lamp, added after the mug, comes first and is priced £30.00 in the shop's pounds.
        assertTrue(shows(a, "Amber lamp", "Blue mug"));
        assertEquals("£30.00", ((TextView) row(a, R.id.recyclerview, 0).findViewById(R.id.valuetext)).getText().toString());

        // Oldest first.
        Spinner sort = a.findViewById(R.id.spinnerSort);
        // Sort entry 1 puts the oldest first, which reverses the two rows.
        sort.setSelection(1);
        assertTrue(shows(a, "Blue mug", "Amber lamp"));

        // The unpublished ones.
        ((Switch) a.findViewById(R.id.switchPublishedUnpublished)).setChecked(true);
        // With the switch on, only unpublished items show; turning it off brings back the
        // published two.
        assertTrue(shows(a, "Clay pot"));
        ((Switch) a.findViewById(R.id.switchPublishedUnpublished)).setChecked(false);
        assertTrue(shows(a, "Blue mug", "Amber lamp"));

        // Typed search.
        type(a, R.id.autoCompleteTextView, "lamp");
        // Typing "lamp" narrows the list to the one name that contains it.
        assertTrue(shows(a, "Amber lamp"));
    }

    /** The items list of a shop selling a Blue mug and an Amber lamp, both shown. */
    private static SellerItemsForSales mugAndLampList() throws Exception {
        Store.Shop shop = shopInPounds();
        item(shop, "Blue mug", 8);
        item(shop, "Amber lamp", 30);
        SellerItemsForSales a = items();
        assertTrue(shows(a, "Amber lamp", "Blue mug"));
        return a;
    }

    /** A search typed quickly lists each item it finds once. */
    @Test
    public void searchTypedQuicklyListsEachItemOnce() throws Exception {
        SellerItemsForSales a = mugAndLampList();
        AutoCompleteTextView search = a.findViewById(R.id.autoCompleteTextView);
        // setText then append gives two quick changes, "la" and then "lam". Both searches may get
        // replies, yet the lamp must be listed once and the mug not at all.
        search.setText("la");
        search.append("m");
        // A fixed 1,500 ms, with no condition, lets late replies to the first search land before
        // the list is read exactly.
        Phone.run(1_500);
        assertEquals(java.util.Arrays.asList("Amber lamp"), names(a));
    }

    /** Only the item that ships in a tube shows the tube icon. */
    @Test
    public void onlyTubeItemsShowTheTubeIcon() throws Exception {
        Store.Shop shop = shopInPounds();
        item(shop, "Blue mug", 8);
        // The poster is marked "1" as a tube item. Being newest it is row 0, which must show the
        // icon, while the mug's icon in row 1 must be GONE, not just invisible.
        item(shop, "Rolled poster", 12).isTube = "1";
        SellerItemsForSales a = items();
        assertTrue(shows(a, "Rolled poster", "Blue mug"));
        assertEquals(View.VISIBLE, row(a, R.id.recyclerview, 0).findViewById(R.id.tubeicon).getVisibility());
        assertEquals(View.GONE, row(a, R.id.recyclerview, 1).findViewById(R.id.tubeicon).getVisibility());
    }

    @Test
    public void voiceSearch() throws Exception {
        SellerItemsForSales a = mugAndLampList();
        click(a, R.id.imgVoice);
        ShadowActivity.IntentForResult speech = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        ArrayList<String> heard = new ArrayList<>();
        // The phrase ends in a space; the field must end up with "mug", trimmed, and the list with
        // the mug alone.
        heard.add("mug ");
        Shadows.shadowOf(a).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("mug", text(a, R.id.autoCompleteTextView));
        assertTrue(shows(a, "Blue mug"));
    }

    @Test
    public void addAnItemFromAPhoto() throws Exception {
        // freshShop is used without setshopcurrency, so the shop has no currency yet.
        Store.Shop shop = freshShop();
        home();
        // The shop has no currency yet: the list sends the seller to the currency list first.
        SellerItemsForSales first = items();
        // The list finishes itself on seeing no currency, and follow picks up the currency list it
        // started.
        Phone.idleUntil(() -> first.isFinishing(), 8000);
        Activity currencies = follow(first);
        assertTrue(currencies instanceof CurrencyListActivity);
        Phone.idleUntil(() -> rows(currencies, R.id.recyclerCurrencyList) > 0, 8000);
        // The first currency row and Done are used, so the wait succeeds only if that first row is
        // GBP.
        row(currencies, R.id.recyclerCurrencyList, 0).findViewById(R.id.currencylay).performClick();
        click(currencies, R.id.tvdone);
        assertTrue(Phone.idleUntil(() -> "GBP".equals(shop.currency), 8000));
        // Waits until the currency screen starts the items list again, then until the app's
        // currency preference reads GBP.
        Phone.idleUntil(() -> Shadows.shadowOf(currencies).peekNextStartedActivity() != null, 8000);
        Activity list = follow(currencies);
        assertTrue(list instanceof SellerItemsForSales);
        Phone.idleUntil(() -> "GBP".equals(prefs().getString("currency", "")), 8000);

        // Save before any photo must show the photo validation message first.
        click(list, R.id.imgAddItem);
        click(list, R.id.tvSave);
        assertEquals(string(R.string.val_item_photo), toast());
        // The photo opens SellerAddItem. There, each Save shows the next missing-field message:
        // the short name and value first, then the description.
        takePhoto(list, R.id.layoutTakeaPhoto);
        Activity add = follow(list);
        assertTrue(add instanceof SellerAddItem);
        click(add, R.id.tvSave);
        assertEquals(string(R.string.short_val), toast());
        type(add, R.id.etShortName, "Green vase");
        type(add, R.id.etValue, "19.50");
        click(add, R.id.tvSave);
        assertEquals(string(R.string.Description_val), toast());
        type(add, R.id.etDesc, "Hand-thrown vase");
        click(add, R.id.tvSave);
        // itemNamed is checked for null before .image, so the wait keeps polling until the item
        // exists with a non-empty image.
        assertTrue(Phone.idleUntil(() -> itemNamed(shop, "Green vase") != null && !itemNamed(shop, "Green vase").image.isEmpty(), 8000));
        Store.Item vase = itemNamed(shop, "Green vase");
        // The typed "19.50" is stored as 19.5, and the item is published without any switch being
        // touched.
        assertEquals(19.5, vase.value, 0.001);
        assertEquals("1", vase.isPublished);
        // The item is shown read-only; Finish goes back to the list, which shows it.
        assertTrue(waitText(add, R.id.tvShortName, "Green vase"));
        click(add, R.id.tvSave);
        Activity back = follow(add);
        assertTrue(shows(back, "Green vase"));
    }

    /**
     * Returns the first item in the store whose shop and exact name match, or null if there is
     * none.
     */
    static Store.Item itemNamed(Store.Shop shop, String name) {
        for (Store.Item i : Phone.server().store.items.values()) if (i.shopId == shop.id && i.name.equals(name)) return i;
        return null;
    }

    /** The item list showing the item, then Edit on its first row: the edit form. */
    private static Activity editFirstItem(String name) throws Exception {
        // The wait needs exactly the one given name, so the shop must have only that item.
        SellerItemsForSales a = items();
        assertTrue(shows(a, name));
        row(a, R.id.recyclerview, 0).findViewById(R.id.tvEdit).performClick();
        return follow(a);
    }

    @Test
    public void editAnItemAndUnpublishIt() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        Activity edit = editFirstItem("Blue mug");
        assertEquals("Blue mug", text(edit, R.id.etShortName));
        // Renames, reprices and turns the public switch off. The wait reads the Item the test
        // holds, so it passes once that object carries the new name.
        type(edit, R.id.etShortName, "Blue mug (large)");
        type(edit, R.id.etValue, "9.5");
        ((Switch) edit.findViewById(R.id.switchDePublic)).setChecked(false);
        click(edit, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> "Blue mug (large)".equals(mug.name), 8000));
        assertEquals(9.5, mug.value, 0.001);
        assertEquals("0", mug.isPublished);
        assertTrue(waitText(edit, R.id.tvShortName, "Blue mug (large)"));

        // Back in the list it is among the unpublished items only.
        SellerItemsForSales list = items();
        // A new list opens on published items, which must now be empty.
        assertTrue(shows(list));
        ((Switch) list.findViewById(R.id.switchPublishedUnpublished)).setChecked(true);
        assertTrue(shows(list, "Blue mug (large)"));
    }

    @Test
    public void editAnItemKeepsItsWeight() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        Activity edit = editFirstItem("Blue mug");
        // The weight field shows 0.5; after a save that only changes the value, the stored weight
        // must still be 0.5.
        assertEquals("0.5", text(edit, R.id.spinnercustext));
        type(edit, R.id.etValue, "9.5");
        click(edit, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> mug.value == 9.5, 8000));
        assertEquals(0.5, mug.weight, 0.001);
    }

    @Test
    public void replaceAnItemsImage() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        String before = mug.image;
        SellerItemsForSales a = items();
        assertTrue(shows(a, "Blue mug"));
        // The row's image area opens EditProfileAvatar, and Replace there opens the picker whose
        // camera photo and Save upload a new image.
        row(a, R.id.recyclerview, 0).findViewById(R.id.clickUdateProfile).performClick();
        Activity edit = follow(a);
        assertTrue(edit instanceof EditProfileAvatar);
        click(edit, R.id.replaceImageBtn);
        Activity picker = follow(edit);
        assertTrue(picker instanceof AddProfileAvatarActivity);
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> "Item photo saved".equals(toast()), 8000));
        // The item's image string must now differ from the one read before.
        assertFalse(mug.image.equals(before));
        assertTrue(follow(picker) instanceof SellerItemsForSales);
    }

    @Test
    public void addItemImageSourceUploadsToTheItem() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        String before = mug.image;
        // nothing in the app opens the picker with this source yet: it is started as it stands
        Activity picker = open(AddProfileAvatarActivity.class, intent(AddProfileAvatarActivity.class,
                "from", "sellerShopAddItemEdit", "item_id", String.valueOf(mug.id)));
        // The same camera-and-save steps must change the item named by the item_id extra.
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> "Item photo saved".equals(toast()), 8000));
        assertFalse(mug.image.equals(before));
    }

    @Test
    public void deleteAnItem() throws Exception {
        Store.Shop shop = shopInPounds();
        item(shop, "Blue mug", 8);
        Store.Item lamp = item(shop, "Amber lamp", 30);
        SellerItemsForSales a = items();
        assertTrue(shows(a, "Amber lamp", "Blue mug"));
        // Trash on row 0, the lamp, asks first; Cancel must leave the lamp in the store.
        row(a, R.id.recyclerview, 0).findViewById(R.id.trashImg).performClick();
        click(a, R.id.tvDeletePageCancel);
        assertTrue(Phone.server().store.items.containsKey(lamp.id));
        row(a, R.id.recyclerview, 0).findViewById(R.id.trashImg).performClick();
        // Confirming removes the lamp from the list and from the store, and shows the deletion
        // toast.
        click(a, R.id.tvDeletePageDelete);
        assertTrue(shows(a, "Blue mug"));
        assertFalse(Phone.server().store.items.containsKey(lamp.id));
        assertEquals("Item deleted", toast());
    }
}
