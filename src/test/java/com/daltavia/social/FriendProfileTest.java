/*
 * Checks another user's profile screen as Sam sees it: the follow counts, the follow list, the
 * Follow and Request buttons, and the flow for sharing sizes. Tests seed the server Store directly
 * with follow sets, a size set and sizeAccess entries, and act as Maya through her own
 * Social.Session to answer a request. Both followRequests and sizeAccess are keyed "<asking
 * id>:<asked id>", and size sets a test adds are removed in finally.
 */
package com.daltavia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.FriendsProfileActivity;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Store;

/** Another user's profile, and asking to see their sizes. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest {

    Store.User sam, maya, tom;

    @Before
    public void setUp() {
        Phone.server();
        Social.noFriends();
        sam = Social.user(Social.SAM);
        maya = Social.user(Social.MAYA);
        tom = Social.user(Social.TOM);
    }

    FriendsProfileActivity openMaya() throws Exception {
        // Opens Maya's profile by her display name from Sam's main screen.
        return Social.profile(Social.main(Social.SAM), "Maya Ellis");
    }

    /** Stores Maya's size set "Everyday" (clothing 12, shoe 6); the test removes it. */
    Store.SizeSet mayasSizeSet() throws Exception {
        // Gets a fresh Store id; the data holds the name, gender, country, clothing and shoe sizes
        // and basic height and weight in the JSON shape the profile reads.
        Store.SizeSet set = new Store.SizeSet();
        set.id = Social.store().nextId();
        set.userId = maya.id;
        set.data = new JSONObject().put("name", "Everyday").put("gender", "Female").put("country", "UK")
                .put("clothing", new JSONObject().put("size", "12")).put("shoe", new JSONObject().put("size", "6"))
                .put("basic", new JSONObject().put("height", "168").put("h_unit", "cm").put("weight", "60").put("w_unit", "kg"));
        Social.store().sizeSets.put(set.id, set);
        return set;
    }

    /** Another user's profile shows their name, counts and lists; Follow sends a request. */
    @Test
    public void profileShowsTheUserAndFollows() throws Exception {
        // Maya follows Tom, which gives "1 Followings" and puts Tom in her list.
        maya.following.add(tom.id);
        FriendsProfileActivity profile = openMaya();
        assertEquals("1 Followings", Social.text(profile, R.id.tvFollowing));
        assertEquals("0 Followers", Social.text(profile, R.id.tvFollowers));
        RecyclerView list = profile.findViewById(R.id.followrecycleview);
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null, 5000);

        TextView follow = profile.findViewById(R.id.followtext);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // On this screen the Follow button changes to "Following", while the Store records a
        // follow request from Sam to Maya.
        Phone.idleUntil(() -> follow.getText().toString().equals("Following"), 5000);
        assertTrue(Social.seller("followRequests").containsKey(sam.id + ":" + maya.id));
    }

    /** Request asks Maya for her sizes; once she shares them the profile shows them. */
    @Test
    public void askToSeeSizes() throws Exception {
        Store.SizeSet set = mayasSizeSet();
        try {
            Social.Session mayaSession = Social.session(Social.MAYA);
            FriendsProfileActivity profile = openMaya();
            TextView request = profile.findViewById(R.id.requesttext);
            assertEquals("Request", request.getText().toString());
            request.performClick();
            Phone.idleUntil(() -> request.getText().toString().equals("Requested"), 5000);
            // Sam's request for Maya's sizes is recorded with the value 1.
            assertEquals(Integer.valueOf(1), Social.seller("sizeAccess").get(sam.id + ":" + maya.id));
            Store.Notification asked = null;
            // Keeps the last sizerequest notification for Maya, whose id her answer has to send
            // back.
            for (Store.Notification n : Social.store().notifications.values()) {
                if (n.userId == maya.id && n.key.equals("sizerequest")) asked = n;
            }
            assertNotNull(asked);

            // Maya's answer uses action 2; after it the profile shows her sizes, which is the same
            // state the next test seeds directly with the value 2.
            mayaSession.post("user/size/requestaction", new JSONObject().put("user_id", maya.id)
                    .put("request_user_id", sam.id).put("action", 2).put("notification_id", asked.id));
            // A new profile screen is opened so the state after Maya's answer is read.
            FriendsProfileActivity again = openMaya();
            assertEquals(View.GONE, again.findViewById(R.id.requesttext).getVisibility());
            assertEquals(View.VISIBLE, again.findViewById(R.id.opensize).getVisibility());
            // "12" comes from the clothing size in the Everyday set.
            assertEquals("12", Social.text(again, R.id.tvClothingNumber));
        } finally {
            Social.store().sizeSets.remove(set.id);
        }
    }

    /** On an expired token, another user's profile refreshes it and still loads. */
    @Test
    public void profileLoadsAfterTheTokenExpires() throws Exception {
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        Social.discover(dash);
        Social.search(dash, "Maya Ellis");
        Phone.idleUntil(() -> Social.row(list, "Maya Ellis") != null, 5000);
        // The session token is read from the shared preferences; setting expiresAt to 0 makes the
        // Store treat that session as expired.
        String token = main.getSharedPreferences(Constants.PrefName, 0).getString("token", "");
        Social.store().sessions.get(token).expiresAt = 0;
        Social.row(list, "Maya Ellis").findViewById(R.id.profilelayout).performClick();
        FriendsProfileActivity profile = Social.next(main, FriendsProfileActivity.class);
        // The wait's boolean is asserted, so the name must appear within 5000 ms after the token
        // is refreshed.
        assertTrue(Phone.idleUntil(() -> Social.text(profile, R.id.tvName).equals("Maya Ellis"), 5000));
    }

    /** From a profile that shares its sizes, a followed user opened from its list can be asked for theirs. */
    @Test
    public void userOpenedFromTheListCanBeAskedForSizes() throws Exception {
        Store.SizeSet set = mayasSizeSet();
        // Sam already has access 2 to Maya's sizes, so her profile hides Request.
        Social.seller("sizeAccess").put(sam.id + ":" + maya.id, 2);
        maya.following.add(tom.id);
        try {
            FriendsProfileActivity profile = openMaya();
            TextView request = profile.findViewById(R.id.requesttext);
            assertEquals(View.GONE, request.getVisibility());
            RecyclerView list = profile.findViewById(R.id.followrecycleview);
            Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null, 5000);
            // Tapping Tom in Maya's list loads Tom into the same profile activity, which is why
            // the old request view is checked again.
            Social.row(list, "Tom Becker").findViewById(R.id.profilelayout).performClick();
            Phone.idleUntil(() -> Social.text(profile, R.id.tvName).equals("Tom Becker"), 5000);
            // Sam has no sizeAccess entry for Tom, so Request reappears and the open-sizes view
            // stays hidden.
            assertTrue(Phone.idleUntil(() -> request.getVisibility() == View.VISIBLE, 5000));
            assertEquals("Request", request.getText().toString());
            assertEquals(View.GONE, profile.findViewById(R.id.opensize).getVisibility());
        } finally {
            Social.store().sizeSets.remove(set.id);
        }
    }
}
