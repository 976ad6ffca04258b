/*
 * Covers the address flows from the profile screen: adding an address on the map or by hand,
 * editing and making an address the default, deleting one, refusing to delete the default, and
 * showing an address on the map. The Config sets a fixed screen size and installs Home.Geocoding,
 * so every Geocoder lookup returns whatever list Geocoding.places holds. locationOn() fills that
 * list with a single place, and one test empties it. Home seeds the users and addresses directly
 * in the server's store, and each test checks that store after the screens act.
 */
package com.daltavia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.AddAddressPage;
import com.daltavia.profile.MapsActivity;
import com.daltavia.profile.ProfilePageActivity;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import apiserver.Store;

/** Add an address on the map, edit or make default, delete, view on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = Home.Geocoding.class)
public class AddressTest {

    /** Profile → add address → find on map → tap the marker → fields filled from the spot → save. */
    @Test
    public void addsAddressOnMap() throws Exception {
        // Type 1 makes a plain shopper with no shop.
        Store.User u = Home.signedIn(1);
        Home.locationOn();
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.imgAddAddress).performClick();
        AddAddressPage page = Home.next(p, AddAddressPage.class);
        page.findViewById(R.id.cardviewFindOnMap).performClick();
        // Each screen step is followed by a run of the main looper, so the next activity has been
        // started before Home.next looks for it.
        Phone.run(500);
        MapsActivity map = Home.next(page, MapsActivity.class);
        Phone.run(500);
        map.findViewById(R.id.mapView).performClick();
        Phone.run(200);
        AddAddressField field = Home.next(map, AddAddressField.class);
        assertEquals("Home", ((TextView) field.findViewById(R.id.etLable)).getText().toString());
        assertEquals("12 Market Street", ((TextView) field.findViewById(R.id.etLine1)).getText().toString());
        assertEquals("United Kingdom", ((TextView) field.findViewById(R.id.countrytext)).getText().toString());
        Home.type(field, R.id.etLine2, "Flat 3");
        field.findViewById(R.id.tvSave).performClick();
        // The field page finishes once the server has saved the address.
        Phone.idleUntil(field::isFinishing, 5000);

        Store.Address a = Phone.server().store.addressesOf(u.id).get(0);
        assertEquals("12 Market Street", a.line1);
        assertEquals("Flat 3", a.line2);
        // The postcode and latitude come from the geocoder's place, the latitude stored as text;
        // as the user's only address it becomes the default.
        assertEquals("M1 1AA", a.postCode);
        assertEquals("53.4808", a.latitude);
        assertTrue(a.isDefault);
        // Saving also writes next_action and the country code GB into the app's preferences.
        assertEquals("true", Home.prefs().getString("next_action", ""));
        assertEquals("GB", Home.prefs().getString("countryref", ""));
        RecyclerView list = p.findViewById(R.id.myAddressRecyclerView);
        Phone.idleUntil(() -> list.getChildCount() > 0 && "12 Market Street".equals(Home.text(list.getChildAt(0), R.id.tvLine1)), 5000);
        assertEquals("12 Market Street", ((TextView) list.getChildAt(0).findViewById(R.id.tvLine1)).getText().toString());
    }

    /** In edit mode the second address is relabelled and made the default, and saved. */
    @Test
    public void editsAddressAndMakesItDefault() throws Exception {
        Store.User u = Home.signedIn(1);
        Store.Address home = Home.address(u, "Home", "London", true);
        Store.Address work = Home.address(u, "Work", "Leeds", false);
        ProfilePageActivity p = Home.profile();
        RecyclerView cards = p.findViewById(R.id.myAddressRecyclerView);
        // The edit icon on the first card switches the profile into its editable list of every
        // address.
        cards.getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        Phone.run(200);
        RecyclerView rows = p.findViewById(R.id.recyclerEditAddress);
        // Rows follow the order the addresses were made in, so row 1 is the Work address.
        View second = rows.getChildAt(1);
        assertEquals("Work", Home.text(second, R.id.etLable));
        ((TextView) second.findViewById(R.id.etLable)).setText("Office");
        // Turning on the default switch for Work is expected to move the default off Home when
        // saved, as the asserts on both objects show.
        second.findViewById(R.id.switchDefault).performClick();
        p.findViewById(R.id.tvSave).performClick();
        Phone.idleUntil(() -> "Addresses updated".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The checks read the same Store objects that Home.address returned, so the server is
        // expected to update them in place.
        assertEquals("Office", work.label);
        assertTrue(work.isDefault);
        assertFalse(home.isDefault);
        assertEquals("Addresses updated", ShadowToast.getTextOfLatestToast());
    }

    /** Saving the edit list keeps the country of an address whose country the app's list lacks. */
    @Test
    public void editKeepsACountryNotInTheList() throws Exception {
        Store.User u = Home.signedIn(1);
        Store.Address home = Home.address(u, "Home", "Dublin", true);
        home.country = "Ireland";
        // An empty country id together with a country name the app does not list is the case this
        // test covers.
        home.countryId = "";
        ProfilePageActivity p = Home.profile();
        ((RecyclerView) p.findViewById(R.id.myAddressRecyclerView)).getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        Phone.run(200);
        p.findViewById(R.id.tvSave).performClick();
        Phone.idleUntil(() -> "Addresses updated".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("Addresses updated", ShadowToast.getTextOfLatestToast());
        // Saving the list unchanged must leave the stored country name as it was.
        assertEquals("Ireland", home.country);
    }

    /** Deleting a second address removes it on the server and from the profile. */
    @Test
    public void deletesAddress() throws Exception {
        Store.User u = Home.signedIn(1);
        Home.address(u, "Home", "London", true);
        Store.Address work = Home.address(u, "Work", "Leeds", false);
        ProfilePageActivity p = Home.profile();
        ((RecyclerView) p.findViewById(R.id.myAddressRecyclerView)).getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        Phone.run(200);
        ((RecyclerView) p.findViewById(R.id.recyclerEditAddress)).getChildAt(1).findViewById(R.id.imgDelete).performClick();
        AddAddressField field = Home.next(p, AddAddressField.class);
        assertEquals("Work", Home.text(field, R.id.etLable));
        field.findViewById(R.id.tvDeletePageDelete).performClick();
        Phone.idleUntil(field::isFinishing, 5000);
        assertTrue(!Phone.server().store.addresses.containsKey(work.id));
        // Gives the profile time to reload after the delete page closes, so the card count
        // reflects the server.
        Phone.run(1000);
        assertEquals(1, ((RecyclerView) p.findViewById(R.id.myAddressRecyclerView)).getAdapter().getItemCount());
    }

    /** Deleting the default address is refused; the delete page turns into the code's notice. */
    @Test
    public void refusesToDeleteDefaultAddress() throws Exception {
        Store.User u = Home.signedIn(1);
        Store.Address home = Home.address(u, "Home", "London", true);
        Home.address(u, "Work", "Leeds", false);
        ProfilePageActivity p = Home.profile();
        ((RecyclerView) p.findViewById(R.id.myAddressRecyclerView)).getChildAt(0).findViewById(R.id.tvEditMySize).performClick();
        Phone.run(200);
        ((RecyclerView) p.findViewById(R.id.recyclerEditAddress)).getChildAt(0).findViewById(R.id.imgDelete).performClick();
        AddAddressField field = Home.next(p, AddAddressField.class);
        field.findViewById(R.id.tvDeletePageDelete).performClick();
        // When the delete is refused, the page is reused as a notice: the button text changes to
        // Continue, the title changes and Cancel is hidden, and the address stays on the server.
        Phone.idleUntil(() -> "Continue".equals(Home.text(field, R.id.tvDeletePageDelete)), 5000);
        assertEquals("Default address", Home.text(field, R.id.dialogTitle));
        assertEquals(View.GONE, field.findViewById(R.id.tvDeletePageCancel).getVisibility());
        assertTrue(Phone.server().store.addresses.containsKey(home.id));
    }

    /** The map icon of an address card opens the map centred on that address. */
    @Test
    public void viewsAddressOnMap() throws Exception {
        Store.User u = Home.signedIn(1);
        Home.locationOn();
        Home.address(u, "Home", "London", true);
        ProfilePageActivity p = Home.profile();
        ((RecyclerView) p.findViewById(R.id.myAddressRecyclerView)).getChildAt(0).findViewById(R.id.imgMap).performClick();
        AddAddressPage page = Home.next(p, AddAddressPage.class);
        Phone.run(500);
        MapsActivity map = Home.next(page, MapsActivity.class);
        Phone.run(500);
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda.
        MapboxMap[] m = new MapboxMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(x -> m[0] = x);
        Phone.run(200);
        // The camera target should match the address's stored coordinates, 51.5 and -0.12, within
        // 0.0001.
        assertEquals(51.5, m[0].getCameraPosition().target.getLatitude(), 0.0001);
        assertEquals(-0.12, m[0].getCameraPosition().target.getLongitude(), 0.0001);
    }

    /** An address typed by hand: a missing line 1 is refused with the code's message; nothing is sent. */
    @Test
    public void refusesAddressWithoutLine1() throws Exception {
        Store.User u = Home.signedIn(1);
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.imgAddAddress).performClick();
        AddAddressPage page = Home.next(p, AddAddressPage.class);
        // Entering the address by hand skips the map and geocoder.
        page.findViewById(R.id.cardviewEnterAddress).performClick();
        AddAddressField field = Home.next(page, AddAddressField.class);
        Home.type(field, R.id.etLable, "Home");
        field.findViewById(R.id.tvSave).performClick();
        // The message is checked at once, before any looper run, since validation happens on the
        // click; the run that follows lets any request land before the store is shown to be empty.
        assertEquals("Please enter address line 1", ShadowToast.getTextOfLatestToast());
        Phone.run(300);
        assertTrue(Phone.server().store.addressesOf(u.id).isEmpty());
    }

    /** A tap where the geocoder knows no address moves the marker; its address is then typed in by hand. */
    @Test
    public void tapsMapWhereNoAddressIsKnown() throws Exception {
        Home.signedIn(1);
        Home.locationOn();
        ProfilePageActivity p = Home.profile();
        p.findViewById(R.id.imgAddAddress).performClick();
        AddAddressPage page = Home.next(p, AddAddressPage.class);
        page.findViewById(R.id.cardviewFindOnMap).performClick();
        Phone.run(500);
        MapsActivity map = Home.next(page, MapsActivity.class);
        Phone.run(500);
        // The empty answer is set only after the map is open, so the lookups made while the map
        // was starting still found the place set by locationOn.
        Home.Geocoding.places = Collections.emptyList();
        MapView view = map.findViewById(R.id.mapView);
        // A down and an up at the same point, 10 ms apart, make a short tap on the map that moves
        // the marker there.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        Phone.run(200);
        view.performClick();
        Phone.run(200);
        AddAddressField field = Home.next(map, AddAddressField.class);
        assertEquals("Home", ((TextView) field.findViewById(R.id.etLable)).getText().toString());
        assertEquals("", ((TextView) field.findViewById(R.id.etLine1)).getText().toString());
    }
}
