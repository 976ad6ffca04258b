/*
 * Drives the seller's shop page under Robolectric: creating and editing the shop, adding its
 * address by hand or from the map, business hours, staff, shop photos and sharing. Each test first
 * builds a user or a shop with a helper, then opens SellerShopDetails and clicks and types into
 * its views. It checks both the screen and the Store objects the server holds. Screens started
 * from the page are reached with follow, and a picker's result is handed back with returnResult
 * before the page saves. Saves reach the store later, so checks wait with waitText or
 * Phone.idleUntil up to a time limit.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.content.Intent;
import org.json.JSONArray;
import org.json.JSONObject;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.MapsActivity;
import com.daltavia.shop.SellerShopDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import apiserver.Store;

/** The seller's shop page, its details and its address. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {

    /**
     * Runs Phone.server() before every test, so the server is set up before any screen opens or
     * any Store object is read.
     */
    @Before
    public void start() {
        Phone.server();
    }

    /**
     * The intent carries no shop id, so which shop the page shows depends on the user or shop the
     * test created before opening it.
     */
    private static SellerShopDetails shopPage() {
        return open(SellerShopDetails.class, intent(SellerShopDetails.class));
    }

    @Test
    public void createMyShop() throws Exception {
        Store.User u = fresh();
        SellerShopDetails a = shopPage();
        click(a, R.id.imgAddShopDetails);
        assertEquals("Fresh Seller", text(a, R.id.etShopName));
        assertEquals("+44", text(a, R.id.countrytext));
        // Only the name is typed. The phone stored with the shop further down therefore comes from
        // what the form was prefilled with.
        type(a, R.id.etShopName, "Fresh Finds");
        click(a, R.id.tvSave);
        assertTrue(waitText(a, R.id.tvName, "Fresh Finds"));
        Store.Shop shop = shopOf(u);
        assertEquals("Fresh Finds", shop.name);
        assertEquals("+44", shop.countryCode);
        assertEquals("7700900123", shop.phone);
        // The page shows the country code and the number joined by one space.
        assertEquals("+44 7700900123", text(a, R.id.tvMobile));
    }

    @Test
    public void shopFormRules() throws Exception {
        Store.User u = fresh();
        SellerShopDetails a = shopPage();
        click(a, R.id.imgAddShopDetails);
        // Clearing the prefilled name makes the first check fail. The checks run in order: name,
        // then email format, then mobile, and each failure shows its own toast.
        type(a, R.id.etShopName, "");
        click(a, R.id.tvSave);
        assertEquals(string(R.string.empt_shop), toast());
        type(a, R.id.etShopName, "Fresh Finds");
        type(a, R.id.etEditEmail, "not-an-email");
        click(a, R.id.tvSave);
        assertEquals(string(R.string.validemail_alertmsg), toast());
        type(a, R.id.etEditEmail, "shop@example.com");
        type(a, R.id.etEditMobile, "");
        click(a, R.id.tvSave);
        assertEquals(string(R.string.emp_mobile), toast());
        // Lets any pending request finish, so that assertNull shows none of the three refused
        // saves created a shop.
        Phone.run(300);
        assertNull(shopOf(u));
        // Without a shop the shop's other parts ask for one first.
        click(a, R.id.imgAddAddress);
        assertEquals(string(R.string.addshoprequired), toast());
    }

    @Test
    public void editMyShop() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        assertEquals("corner@example.com", text(a, R.id.tvEmail));
        // The edit button fills the form with the current values, which the next assertion checks.
        click(a, R.id.tvEdit);
        assertEquals("Corner Shop", text(a, R.id.etShopName));
        type(a, R.id.etShopName, "Corner Shop Deluxe");
        type(a, R.id.etEditEmail, "deluxe@example.com");
        click(a, R.id.tvSave);
        assertTrue(waitText(a, R.id.tvName, "Corner Shop Deluxe"));
        assertEquals("Shop details updated", toast());
        // The shop object is read after the save, so the test expects it to hold the updated
        // values, not only the screen.
        assertEquals("deluxe@example.com", shop.email);
        assertEquals("Corner Shop Deluxe", shop.name);
    }

    @Test
    public void shopAddressAddedThenEdited() throws Exception {
        Store.Shop shop = freshShop();
        home();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.imgAddAddress);
        // imgAddAddress opens the address page. follow returns the activity that a started.
        Activity page = follow(a);
        click(page, R.id.cardviewEnterAddress);
        Activity field = follow(page);
        type(field, R.id.etLine1, "12 Market Street");
        type(field, R.id.etTownCity, "Leeds");
        type(field, R.id.etRegion, "West Yorkshire");
        // With postal code and country both missing, the postal code is reported first, and the
        // country only once a postal code is typed.
        click(field, R.id.tvSave);
        assertEquals(string(R.string.postal_val), toast());
        type(field, R.id.etPostalCode, "LS1 6AB");
        click(field, R.id.tvSave);
        assertEquals(string(R.string.country_val), toast());
        ((Spinner) field.findViewById(R.id.spinnerCountry)).setSelection(1);
        // Lets the spinner selection take effect before saving. The country stored below is United
        // Kingdom, the entry at index 1.
        Phone.run(100);
        click(field, R.id.tvSave);
        // Polls for up to 8000 ms until the saved address appears in the shop's list.
        assertTrue(Phone.idleUntil(() -> !shop.addresses.isEmpty(), 8000));
        assertEquals("Leeds", shop.addresses.get(0).town);
        assertEquals("United Kingdom", shop.addresses.get(0).country);
        // Back on the shop page, the first address line shows in tvLable.
        assertTrue(waitText(a, R.id.tvLable, "12 Market Street"));
        assertEquals("LS1 6AB", text(a, R.id.tvPostalCode));

        // tvEditMySize opens the stored address again, prefilled, as the town check shows.
        click(a, R.id.tvEditMySize);
        Activity edit = follow(a);
        assertEquals("Leeds", text(edit, R.id.etTownCity));
        type(edit, R.id.etTownCity, "York");
        click(edit, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> "York".equals(shop.addresses.get(0).town), 8000));
        // The edit changes the town in place: the list still holds one address.
        assertEquals(1, shop.addresses.size());
        assertTrue(waitText(a, R.id.tvLine2, "York"));
    }


    /**
     * The Seller.Geocoding shadow stands in for geocoding, so the address found for the marker is
     * known to the test.
     */
    @Test
    @Config(shadows = Seller.Geocoding.class)
    public void shopAddressFoundOnTheMap() throws Exception {
        Store.Shop shop = freshShop();
        home();
        locationOn();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.imgAddAddress);
        Activity page = follow(a);
        click(page, R.id.cardviewFindOnMap);
        Activity map = follow(page);
        assertTrue(map instanceof MapsActivity);
        // A tap on the marker (at the phone's position) takes the geocoder's address for it.
        click(map, R.id.mapView);
        Activity field = follow(map);
        assertTrue(field instanceof AddAddressField);
        // The field form arrives prefilled from the geocoded address, so only the second line is
        // typed.
        assertEquals("12 Market Street", text(field, R.id.etLine1));
        assertEquals("United Kingdom", text(field, R.id.countrytext));
        type(field, R.id.etLine2, "Unit 4");
        click(field, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> !shop.addresses.isEmpty(), 8000));
        Store.Address saved = shop.addresses.get(0);
        // The postcode and the coordinates were never typed. They come from the map step and are
        // stored as text.
        assertEquals("LS1 6AB", saved.postCode);
        assertEquals("53.7997", saved.latitude);
        assertEquals("-1.5492", saved.longitude);
        assertTrue(waitText(a, R.id.tvLable, "12 Market Street"));
        // The typed second line shows in tvLine1 on the page.
        assertEquals("Unit 4", text(a, R.id.tvLine1));
    }

    @Test
    public void businessHours() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.imgAddBusinessHours);
        // Saving the untouched hours form is refused with invalidbusinesstime.
        click(a, R.id.tvSave);
        assertEquals(string(R.string.invalidbusinesstime), toast());
        // The Monday pickers are kept by reference, so the same views are read and changed again
        // after Edit reopens the form.
        TimePicker open = a.findViewById(R.id.mondayOpenTimePicker), close = a.findViewById(R.id.mondayCloseTimePicker);
        // An opening hour after the closing hour, 17 to 9, is refused the same way.
        open.setCurrentHour(17);
        close.setCurrentHour(9);
        click(a, R.id.tvSave);
        assertEquals(string(R.string.invalidbusinesstime), toast());
        open.setCurrentHour(9);
        open.setCurrentMinute(30);
        close.setCurrentHour(17);
        click(a, R.id.tvSave);
        // 9:30 to 17:00 passes, and the page shows it zero-padded as 09:30 - 17:00.
        assertTrue(waitText(a, R.id.tvMondayTime, "09:30 - 17:00"));
        assertEquals("Monday", shop.hours.get(0).day);
        // Editing opens on Monday with the stored times.
        click(a, R.id.tvBusinessEdit);
        // Edit puts the stored opening hour, 9, back into the picker.
        assertEquals(9, (int) open.getCurrentHour());
        close.setCurrentHour(18);
        click(a, R.id.tvSave);
        assertTrue(waitText(a, R.id.tvMondayTime, "09:30 - 18:00"));
        // Moving the close to 18 updates Monday's entry rather than adding one: there is still one
        // entry, with closeTime 18:00.
        assertEquals(1, shop.hours.size());
        assertEquals("18:00", shop.hours.get(0).closeTime);
    }

    @Test
    public void staffWithPhotos() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.imgAddStaff);
        type(a, R.id.etStaffName, "Ann Baker");
        // A name alone is refused: an email or a mobile is required first.
        click(a, R.id.tvSave);
        assertEquals(string(R.string.emailormobile), toast());
        type(a, R.id.etStaffEmail, "ann@example.com");
        // With an email given, a profile photo is the next requirement.
        click(a, R.id.tvSave);
        assertEquals(string(R.string.selectprofileimg), toast());
        // imgaddphoto opens a picker. A camera photo and Save finish it, and returnResult passes
        // its result to the page before the staff save.
        click(a, R.id.imgaddphoto);
        Activity picker = follow(a);
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        assertTrue(picker.isFinishing());
        returnResult(a, picker);
        click(a, R.id.tvSave);
        // The staff list is polled through the server until it holds one member with a non-empty
        // staff_image.
        assertTrue(Phone.idleUntil(() -> staff().length() == 1 && staff().optJSONObject(0).optString("staff_image").length() > 0, 8000));
        assertEquals("ann@example.com", staff().getJSONObject(0).getString("staff_email"));
        Phone.idleUntil(() -> rows(a, R.id.staffrecycleview) == 1, 8000);
        assertEquals("Ann Baker", ((TextView) row(a, R.id.staffrecycleview, 0).findViewById(R.id.headetext)).getText().toString());

        // Edit: a new photo and a new name.
        row(a, R.id.staffrecycleview, 0).findViewById(R.id.forwardicon).performClick();
        // The row's forwardicon opens the edit form prefilled with the member's name.
        assertEquals("Ann Baker", text(a, R.id.etStaffName));
        type(a, R.id.etStaffName, "Ann Cooper");
        click(a, R.id.imgaddphoto);
        picker = follow(a);
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        returnResult(a, picker);
        // The image reference is read before saving, so the wait can tell when the stored image
        // has changed.
        String oldImage = staff().getJSONObject(0).getString("staff_image");
        click(a, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> "Ann Cooper".equals(staff().optJSONObject(0).optString("staff_name"))
                && !oldImage.equals(staff().optJSONObject(0).optString("staff_image")), 8000));

        // Delete from the edit form.
        Phone.run(500);
        // Opening the row again and pressing imgDeleteStaff removes the member. The wait needs
        // both the toast and an empty list.
        row(a, R.id.staffrecycleview, 0).findViewById(R.id.forwardicon).performClick();
        click(a, R.id.imgDeleteStaff);
        assertTrue(Phone.idleUntil(() -> "Staff member removed".equals(toast()) && staff().length() == 0, 8000));
        assertEquals("Staff member removed", toast());
    }

    @Test
    public void staffByMobileOnly() throws Exception {
        freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.imgAddStaff);
        type(a, R.id.etStaffName, "Bob Cole");
        // Only a mobile is given, which meets the email-or-mobile rule.
        type(a, R.id.etStaffMobile, "7700900456");
        click(a, R.id.imgaddphoto);
        Activity picker = follow(a);
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        returnResult(a, picker);
        click(a, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> rows(a, R.id.staffrecycleview) == 1, 8000));
        assertEquals("Bob Cole", ((TextView) row(a, R.id.staffrecycleview, 0).findViewById(R.id.headetext)).getText().toString());
        assertEquals("7700900456", ((TextView) row(a, R.id.staffrecycleview, 0).findViewById(R.id.phonetext)).getText().toString());
        // The missing email is stored as an empty string. getString would throw if the key were
        // absent.
        assertEquals("", staff().getJSONObject(0).getString("staff_email"));
    }

    /**
     * Fetches the staffs array for the current user's shop through the liststaff call, looking the
     * shop up again on every call. Exceptions are rethrown unchecked, so the method can be used
     * inside the idleUntil conditions.
     */
    private static JSONArray staff() {
        try {
            return call("liststaff", new JSONObject().put("shop_id", shopOf(me()).id)).getJSONArray("staffs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void shopPhotosAddReplaceRemove() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        // The first slot of myShopRecyclerView holds no photo yet, and pressing it opens the photo
        // picker.
        row(a, R.id.myShopRecyclerView, 0).findViewById(R.id.imgShop).performClick();
        Activity picker = follow(a);
        // Saving the picker with no photo shows pls_add_photo.
        click(picker, R.id.tvSave);
        assertEquals(string(R.string.pls_add_photo), toast());
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        // Saving with a photo adds one image to the shop. The picker then starts the shop page
        // again, which follow returns.
        assertTrue(Phone.idleUntil(() -> shop.images.size() == 1 && "Shop photo added".equals(toast()), 8000));
        SellerShopDetails back = (SellerShopDetails) follow(picker);
        assertTrue(waitText(back, R.id.tvName, "Corner Shop"));
        Phone.idleUntil(() -> rows(back, R.id.myShopRecyclerView) == 3, 8000);

        // The filled slot opens the photo; replace it.
        row(back, R.id.myShopRecyclerView, 0).findViewById(R.id.imgShop).performClick();
        Activity edit = follow(back);
        // The first URL is kept so that the wait can see when the replacement has reached the
        // store.
        String first = shop.images.get(0).url;
        click(edit, R.id.replaceImageBtn);
        picker = follow(edit);
        takePhoto(picker, R.id.cardviewUseCamera);
        click(picker, R.id.tvSave);
        assertTrue(Phone.idleUntil(() -> !first.equals(shop.images.get(0).url) && "Shop photo replaced".equals(toast()), 8000));
        // Replacing keeps the count at one image.
        assertEquals(1, shop.images.size());

        // Remove it.
        SellerShopDetails again = (SellerShopDetails) follow(picker);
        assertTrue(waitText(again, R.id.tvName, "Corner Shop"));
        row(again, R.id.myShopRecyclerView, 0).findViewById(R.id.imgShop).performClick();
        edit = follow(again);
        // removeImage asks first, and tvDeletePageDelete confirms the removal.
        click(edit, R.id.removeImage);
        click(edit, R.id.tvDeletePageDelete);
        assertTrue(Phone.idleUntil(() -> shop.images.isEmpty() && "Shop photo deleted".equals(toast()), 8000));
        assertEquals("Shop photo deleted", toast());
    }

    @Test
    public void shareMyShop() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage();
        assertTrue(waitText(a, R.id.tvName, "Corner Shop"));
        click(a, R.id.tvShopShare);
        // Waits until the page has started an activity, then takes that intent.
        Phone.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, 8000);
        Intent share = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry the shop's name and a shop_id parameter with its id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Corner Shop"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("shop_id=" + shop.id));
    }
}
