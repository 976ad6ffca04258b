/*
 * Exercises the Daltavia dashboard fragment reached from the main screen: points, league,
 * activity, the achievements strip, the referral code, and the one follow list that the Following,
 * Followers and Discover tabs and the search box all fill. Tests set up follow relations, points
 * and extra users by changing Store records directly before opening the screen, then read visible
 * rows, counts, toasts, alerts and Store maps such as followRequests. Records a test adds or
 * removes are put back in finally, so later tests see the Store as it was.
 */
package com.daltavia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Fetched in setUp; tests add and remove ids in their following sets to set up each tab.
     */
    Store.User sam, maya, tom;

    @Before
    public void setUp() {
        Phone.server();
        Social.noFriends();
        sam = Social.user(Social.SAM);
        maya = Social.user(Social.MAYA);
        tom = Social.user(Social.TOM);
    }

    /** The FAB opens the Daltavia dashboard with my statistics, achievements and referral code. */
    @Test
    public void dashboardShowsStatsAchievementsAndReferralCode() throws Exception {
        // Sam has no orders or reviews yet (those other tests made are put back afterwards)
        Map<Integer, Store.Order> orders = new LinkedHashMap<>();
        // Sam's orders are moved into a map keyed by id and removed from the Store, so the
        // dashboard counts none; the LinkedHashMap keeps them to put back.
        Social.store().orders.values().stream().filter(o -> o.userId == sam.id).forEach(o -> orders.put(o.id, o));
        Social.store().orders.keySet().removeAll(orders.keySet());
        Map<Integer, Store.Review> reviews = new LinkedHashMap<>();
        Social.store().reviews.values().stream().filter(r -> r.userId == sam.id).forEach(r -> reviews.put(r.id, r));
        Social.store().reviews.keySet().removeAll(reviews.keySet());
        // The old points are saved so finally can restore them; 120 points is shown with the
        // league "Silver".
        int points = sam.points;
        sam.points = 120;
        try {
            MainActivity main = Social.main(Social.SAM);
            DaltaviaDashboardFragment dash = Social.dashboard(main);
            // Waits until the referral code has reached the shared preferences, which also means
            // the dashboard's data has loaded.
            Phone.idleUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0)
                    .getString("referalCode", "").length() > 0, 5000);
            assertEquals("120", Social.text(dash, R.id.daltaviaPointsText));
            assertEquals("Silver", Social.text(dash, R.id.leagueText));
            // Activity shows "0" because the orders and reviews were removed above.
            assertEquals("0", Social.text(dash, R.id.activityText));
            assertEquals("0", Social.text(dash, R.id.followingdescriptiontext));
            String code = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0)
                    .getString("referalCode", "");
            // The stored code is a link ending in refer_id=<Sam's referCode>; the code is printed
            // if the check fails.
            assertTrue(code, code.endsWith("refer_id=" + sam.referCode));

            // the first achievement is not reached yet: tapping it tells the level to reach, in words
            RecyclerView achievements = dash.getView().findViewById(R.id.horizontalRec);
            assertTrue(Social.rows(achievements), Social.rows(achievements).startsWith("First order"));
            achievements.getChildAt(0).findViewById(R.id.levelimage).performClick();
            // An achievement that hasn't been reached yet answers the tap with an alert naming the
            // level in words.
            assertEquals("Complete level one to reach level 1", Social.alert());
        } finally {
            Social.store().orders.putAll(orders);
            Social.store().reviews.putAll(reviews);
            sam.points = points;
        }
    }

    /** The Following and Followers tabs list whom I follow and who follows me. */
    @Test
    public void followingAndFollowersTabs() throws Exception {
        // Sam follows Maya and Tom follows Sam, so both counts read "1".
        sam.following.add(maya.id);
        tom.following.add(sam.id);
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        assertEquals("1", Social.text(dash, R.id.followingdescriptiontext));
        assertEquals("1", Social.text(dash, R.id.followerdescriptiontext));

        dash.getView().findViewById(R.id.followinglay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Maya Ellis") != null, 5000);
        // Tom only follows Sam, so the Following tab doesn't list him.
        assertNull(Social.row(list, "Tom Becker"));
        // A row on the Following tab labels its button "Following".
        assertEquals("Following", ((TextView) Social.row(list, "Maya Ellis").findViewById(R.id.followtext)).getText().toString());

        dash.getView().findViewById(R.id.followerslay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null, 5000);
        // The Followers tab replaces the rows, so Maya is gone once Tom shows.
        assertNull(Social.row(list, "Maya Ellis"));
    }

    /** Discover lists people I don't follow; typing a name searches all users. */
    @Test
    public void discoverAndSearchUsers() throws Exception {
        sam.following.add(maya.id);
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        Social.discover(dash);
        // Discover leaves out people Sam already follows, so Maya is absent.
        assertNull(Social.row(list, "Maya Ellis"));
        assertEquals("Follow", ((TextView) list.getChildAt(0).findViewById(R.id.followtext)).getText().toString());

        // The lower-case "ellis" finds "Maya Ellis", and the search covers all users, including
        // those Sam follows.
        Social.search(dash, "ellis");
        Phone.idleUntil(() -> Social.row(list, "Maya Ellis") != null, 5000);
        assertNull(Social.row(list, "Tom Becker"));
        // A followed user found by the search shows "Following" instead of "Follow".
        assertEquals("Following", ((TextView) Social.row(list, "Maya Ellis").findViewById(R.id.followtext)).getText().toString());
    }

    /** A search typed quickly lists each person it finds once, on Discover and on Following. */
    @Test
    public void searchTypedQuicklyListsEachPersonOnce() throws Exception {
        // eleven readers: more than the list's page of ten
        List<Store.User> readers = new ArrayList<>();
        // Eleven users, one more than the list's page of ten, each with a fresh Store id and a
        // unique uid and email.
        for (int i = 0; i < 11; i++) {
            Store.User u = new Store.User();
            u.id = Social.store().nextId();
            u.uid = "reader" + u.id;
            u.userType = 1;
            u.firstName = "Reader";
            u.lastName = String.valueOf(i);
            u.email = "reader" + u.id + "@example.com";
            readers.add(u);
            Social.store().users.put(u.id, u);
        }
        try {
            MainActivity main = Social.main(Social.SAM);
            DaltaviaDashboardFragment dash = Social.dashboard(main);
            RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
            Social.discover(dash);
            // Two queries are typed back to back; if both answers were appended the list would
            // hold more than one page, so exactly 10 shows each person appears once.
            typeQuickly(dash, "read", "reade");
            assertEquals(10, list.getAdapter().getItemCount());

            // Sam now follows all eleven readers, so the Following tab also fills a full page of
            // 10.
            readers.forEach(u -> sam.following.add(u.id));
            dash.getView().findViewById(R.id.followinglay).performClick();
            Phone.idleUntil(() -> list.getAdapter().getItemCount() == 10, 5000);
            typeQuickly(dash, "read", "reade");
            assertEquals(10, list.getAdapter().getItemCount());
        } finally {
            // Removes the readers from the Store and from Sam's following set, even if an assert
            // failed.
            readers.forEach(u -> {
                Social.store().users.remove(u.id);
                sam.following.remove(u.id);
            });
        }
    }

    /** Types each text into the search box without waiting, then waits for the answers. */
    private static void typeQuickly(DaltaviaDashboardFragment dash, String... texts) {
        // setQuery with submit false only changes the text, so each call sends its own search
        // without waiting for the previous one.
        SearchView search = dash.getView().findViewById(R.id.search_text);
        for (String t : texts) search.setQuery(t, false);
        View loading = dash.getView().findViewById(R.id.idPBLoading);
        // Waits until the progress bar is GONE, then runs 500 ms more so a late answer from the
        // first query would also have been applied.
        Phone.idleUntil(() -> loading.getVisibility() == View.GONE, 5000);
        Phone.run(500);
    }

    /** Someone without a shop shows no shop button in either tab. */
    @Test
    public void noShopButtonForSomeoneWithoutAShop() throws Exception {
        // Mutual follows put Sam on both of Maya's tabs.
        maya.following.add(sam.id);
        sam.following.add(maya.id);
        MainActivity main = Social.main(Social.MAYA);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);

        dash.getView().findViewById(R.id.followinglay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Sam Shopper") != null, 5000);
        // Sam has no shop, so the shop icon in his row is GONE on both tabs.
        assertEquals(View.GONE, Social.row(list, "Sam Shopper").findViewById(R.id.shopicon).getVisibility());

        dash.getView().findViewById(R.id.followerslay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Sam Shopper") != null, 5000);
        assertEquals(View.GONE, Social.row(list, "Sam Shopper").findViewById(R.id.shopicon).getVisibility());
    }

    /** Follow from Discover sends a request; unfollow and remove drop the row and the count. */
    @Test
    public void followUnfollowAndRemove() throws Exception {
        sam.following.add(maya.id);
        tom.following.add(sam.id);
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);

        // follow Tom from a discover search: the button turns to Requested and Tom gets the request
        Social.discover(dash);
        // Searching "becker" brings Tom into the Discover list.
        Social.search(dash, "becker");
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null, 5000);
        TextView follow = Social.row(list, "Tom Becker").findViewById(R.id.followtext);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // String.valueOf lets the comparison work while no toast has been shown yet.
        Phone.idleUntil(() -> "Follow request sent to Tom Becker".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        assertEquals("Requested", ((TextView) Social.row(list, "Tom Becker").findViewById(R.id.followtext)).getText().toString());
        // followRequests is keyed "<follower id>:<followed id>", here Sam then Tom.
        assertTrue(Social.seller("followRequests").containsKey(sam.id + ":" + tom.id));

        // unfollow Maya from the Following tab (after clearing the search, which every tab applies)
        Social.search(dash, "");
        dash.getView().findViewById(R.id.followinglay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Maya Ellis") != null, 5000);
        Social.row(list, "Maya Ellis").findViewById(R.id.followtext).performClick();
        Phone.idleUntil(() -> Social.row(list, "Maya Ellis") == null, 5000);
        assertEquals("0", Social.text(dash, R.id.followingdescriptiontext));
        // Unfollowing from the list removes Maya from Sam's following set in the Store.
        assertTrue(sam.following.isEmpty());

        // remove Tom from my followers
        dash.getView().findViewById(R.id.followerslay).performClick();
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null, 5000);
        // The remove icon drops a follower, which clears Sam from Tom's following set.
        Social.row(list, "Tom Becker").findViewById(R.id.removeicon).performClick();
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") == null, 5000);
        assertEquals("0", Social.text(dash, R.id.followerdescriptiontext));
        assertTrue(tom.following.isEmpty());
    }

    /** Following again while the request waits is refused with the server's message. */
    @Test
    public void secondFollowRequestIsRefused() throws Exception {
        // Sam's session posts the follow directly, so a request is already waiting before the
        // dashboard opens.
        Social.Session samPhone = Social.session(Social.SAM);
        samPhone.post("friendlistactions", new JSONObject().put("user_id", sam.id).put("follower_id", tom.id).put("type", "follow"));
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        RecyclerView list = dash.getView().findViewById(R.id.followrecycleview);
        Social.discover(dash);
        Social.search(dash, "becker");
        // Waits for the row to show "Requested", as the row can bind before the request state
        // arrives.
        Phone.idleUntil(() -> Social.row(list, "Tom Becker") != null && "Requested".equals(((TextView) Social.row(list, "Tom Becker")
                .findViewById(R.id.followtext)).getText().toString()), 5000);
        TextView button = Social.row(list, "Tom Becker").findViewById(R.id.followtext);
        assertEquals("Requested", button.getText().toString());
        button.performClick();
        Phone.idleUntil(() -> "Your follow request is waiting for Tom Becker".equals(Social.alert()), 5000);
        assertEquals("Your follow request is waiting for Tom Becker", Social.alert());
        // The Store still holds the single request, so the second tap didn't add one.
        assertEquals(1, Social.seller("followRequests").size());
    }
}
