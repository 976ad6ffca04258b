/*
 * Robolectric tests that drive the notification flow against the local server store, checking both
 * what the screens show and what the store holds afterwards. setUp restarts the server and clears
 * friendships, then deletes Sam's and Maya's stored notifications so each test controls exactly
 * which rows exist. Notifications are made through the app's own requests, such as a follow or
 * size request posted as Maya, or seeded directly with Social.notice. A test then either delivers
 * one as a push and inspects the newest system notification through posted(), or opens the list
 * screen. To reach a row, a test calls messagingTab first, then list with the expected row count,
 * then row.
 */
package com.daltavia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.ShopperOrderRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.messaging.MessageDashBoardFragment;
import com.daltavia.messaging.firebase.MyFirebaseMessagingService;
import com.daltavia.messaging.notification.NotificationListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import apiserver.Store;

/** Pushes, the notification list, read/delete, surveys, requests, opening targets. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Reloaded by setUp before every test from Social.user, so a test that changes a user's
     * following list or status works on fresh objects.
     */
    Store.User sam, maya;

    @Before
    public void setUp() {
        Phone.server();
        Social.noFriends();
        sam = Social.user(Social.SAM);
        maya = Social.user(Social.MAYA);
        // Only notifications whose userId is Sam's or Maya's are removed; other users' entries
        // stay. Without this, notices left by earlier tests would change the row counts that
        // list() waits for.
        Social.store().notifications.values().removeIf(n -> n.userId == sam.id || n.userId == maya.id);
    }

    /**
     * Opens MainActivity signed in as the given email and switches the bottom bar to messaging.
     * Phone.run(300) gives the tab's fragment time to load before callers look up its views, such
     * as the notification entries that list() clicks.
     */
    static MainActivity messagingTab(String email) throws Exception {
        MainActivity main = Social.main(email);
        ((BottomNavigationView) main.findViewById(R.id.fab_bottom))
                .setSelectedItemId(R.id.bottom_messaging);
        Phone.run(300);
        return main;
    }

    /** Messaging tab → Notifications, waiting for rows rows. */
    static NotificationListActivity list(MainActivity main, int rows) {
        // The entry clicked depends on the saved "signas" preference: "seller" opens the seller
        // notifications layout, and anything else, including a missing value read as "", opens the
        // shopper one.
        main.findViewById(main.getSharedPreferences(Constants.PrefName, 0).getString("signas", "").equals("seller")
                ? R.id.layoutSellerNotification : R.id.layoutShopperNotification).performClick();
        NotificationListActivity list = Social.next(main, NotificationListActivity.class);
        RecyclerView rv = list.findViewById(R.id.list_notifications);
        // Waits up to 5000 for the adapter to be attached and to hold exactly rows items. The
        // assertEquals that follows turns a timeout into a failure that reports the actual count.
        Phone.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows, 5000);
        assertEquals(rows, rv.getAdapter().getItemCount());
        return list;
    }

    /**
     * Returns the first attached row whose description contains text, as a substring, or null when
     * no row matches. Social.rows is called on the list before its child views are scanned. Only
     * child views the RecyclerView currently holds are searched.
     */
    static View row(NotificationListActivity list, String text) {
        RecyclerView rv = list.findViewById(R.id.list_notifications);
        Social.rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView desc = rv.getChildAt(i).findViewById(R.id.notify_desc);
            if (desc.getText().toString().contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads every notification recorded by the shadow NotificationManager and returns the last
     * one, so each check applies to the push delivered just before it. It returns null when
     * nothing was posted, which pushWithoutDataOnlyCounts asserts.
     */
    static Notification posted() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** A follow request's push shows a notification that opens the list, and bumps the badges. */
    @Test
    public void pushShowsNotificationAndBadge() throws Exception {
        Social.Session maya1 = Social.session(Social.MAYA);
        MainActivity main = messagingTab(Social.SAM);
        SharedPreferences prefs = main.getSharedPreferences(Constants.PrefName, 0);
        // Seeds the unread count at "2" so the push's increment can be traced: 2 becomes 3 in the
        // preference, the main badge and the dashboard badge.
        prefs.edit().putString("unreadcount", "2").commit();
        maya1.post("friendlistactions", new JSONObject().put("user_id", maya.id).put("follower_id", sam.id).put("type", "follow"));
        // The follow request above stores a "follower" notification for Sam on the server; that
        // stored record is what gets pushed next.
        Store.Notification n = Social.last(sam, "follower");

        Social.push(n);
        Notification shown = posted();
        assertEquals("Daltavia", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Maya Ellis would like to follow you", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationListActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the notification carries the push payload as a JSON string under
        // "pushnotification", and its notification_key keeps the type that was pushed.
        assertEquals("follower", new JSONObject(open.getStringExtra("pushnotification")).getString("notification_key"));
        assertEquals("3", prefs.getString("unreadcount", ""));
        assertEquals(3, MainActivity.badge.getNumber());
        assertEquals("3", MessageDashBoardFragment.notificationsBadge.getText().toString());
        // Besides posting the notification, the push sends a broadcast with the action
        // OPEN_NEW_ACTIVITY.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "OPEN_NEW_ACTIVITY".equals(i.getAction())));
    }

    /** Each push key opens its own screen: lists for campaign and size request, the order, the chat. */
    @Test
    public void pushTargetsByKey() throws Exception {
        MainActivity main = messagingTab(Social.SAM);
        SharedPreferences prefs = main.getSharedPreferences(Constants.PrefName, 0);
        // Each push is checked against posted() right away, because posted() only ever returns the
        // newest notification.
        Social.push(Social.notice(sam, "campaign", "Tell us about your delivery",
                new JSONObject().put("type", "survey").put("campaign_id", 1)));
        assertEquals(NotificationListActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
        Social.push(Social.notice(sam, "sizerequest", "Maya would like to see your sizes",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", String.valueOf(maya.id))));
        assertEquals(NotificationListActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());

        Social.push(Social.notice(sam, "ordercreate", "Order DLT2001 was created",
                new JSONObject().put("order_id", 2001).put("order_ref", "DLT2001")));
        // The numeric order_id 2001 is read back from the tap intent as the string "2001" under
        // "orderid", with the reference under "orderrefno".
        Intent order = shadowOf(posted().contentIntent).getSavedIntent();
        assertEquals(ShopperOrderRefActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2001", order.getStringExtra("orderid"));
        assertEquals("DLT2001", order.getStringExtra("orderrefno"));

        Social.push(Social.notice(sam, "chat", "Maya Ellis: hi",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("sender_name", "Maya Ellis")
                        .put("uuid", sam.uid).put("sender_uuid", maya.uid)));
        assertEquals(ChatActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
        // The chat push saves the sender's uuid as messageReceiverId and the recipient's own uuid
        // as messageSenderId, so the chat it opens is addressed back to Maya.
        assertEquals(maya.uid, prefs.getString("messageReceiverId", ""));
        assertEquals(sam.uid, prefs.getString("messageSenderId", ""));
    }

    /** The list shows my notifications, counts the unread ones; the UNREAD filter keeps only those. */
    @Test
    public void listNotificationsAndUnreadFilter() throws Exception {
        Social.notice(sam, "follower", "Maya Ellis would like to follow you",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", String.valueOf(maya.id)));
        Store.Notification read = Social.notice(sam, "chat", "Maya Ellis: see you",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("sender_name", "Maya Ellis")
                        .put("uuid", sam.uid).put("sender_uuid", maya.uid));
        // Marks the chat notice as read directly in the store before the list loads. Of the two
        // rows only the follow request stays unread, which gives the unread count "1" and a badge
        // of 1.
        read.status = "1";
        MainActivity main = messagingTab(Social.SAM);
        NotificationListActivity list = list(main, 2);
        assertEquals("Displaying 2 of 2 notifications", Social.text(list, R.id.display_notify));
        assertNotNull(row(list, "would like to follow you"));
        assertNotNull(row(list, "see you"));
        assertEquals("1", main.getSharedPreferences(Constants.PrefName, 0).getString("unreadcount", ""));
        assertEquals(1, MainActivity.badge.getNumber());

        ((Spinner) list.findViewById(R.id.spinnerFilter)).setSelection(2);
        RecyclerView rv = list.findViewById(R.id.list_notifications);
        // Spinner position 2 is the filter that the screen labels "UNREAD". The list shrinks from
        // 2 rows to 1, dropping the chat notice that was marked read.
        Phone.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 5000);
        assertEquals("UNREAD", Social.text(list, R.id.filtertext));
        assertNull(row(list, "see you"));
    }

    /** The tick marks one notification read, the bin deletes one; both on the server. */
    @Test
    public void markReadAndDelete() throws Exception {
        Store.Notification a = Social.notice(sam, "follower", "First request",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", ""));
        Store.Notification b = Social.notice(sam, "follower", "Second request",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", ""));
        NotificationListActivity list = list(messagingTab(Social.SAM), 2);
        row(list, "First request").findViewById(R.id.img_ok).performClick();
        // Waits on the same store object the test seeded, so the change of status to "1" shows
        // that the tick reached the server and not only the screen.
        Phone.idleUntil(() -> a.status.equals("1"), 5000);
        // After the server accepts the tick, the row hides its tick icon. The badge drops to 1
        // because the second request is still unread.
        Phone.idleUntil(() -> row(list, "First request").findViewById(R.id.img_ok).getVisibility() == View.GONE, 2000);
        assertEquals(1, MainActivity.badge.getNumber());

        row(list, "Second request").findViewById(R.id.img_delete).performClick();
        // Deleting removes the notification from the server store, then the row disappears. The
        // badge reaches 0 because the deleted request was the only unread one left.
        Phone.idleUntil(() -> !Social.store().notifications.containsKey(b.id), 5000);
        Phone.idleUntil(() -> row(list, "Second request") == null, 2000);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.list_notifications)).getAdapter().getItemCount());
        assertEquals(0, MainActivity.badge.getNumber());
    }

    /** Edit → All → Delete removes every notification at once (actionnotification). */
    @Test
    public void deleteAllInEditMode() throws Exception {
        Store.Notification a = Social.notice(sam, "follower", "One",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", ""));
        Store.Notification b = Social.notice(sam, "follower", "Two",
                new JSONObject().put("user_id", String.valueOf(maya.id)).put("user_type", 2).put("request_user_id", ""));
        NotificationListActivity list = list(messagingTab(Social.SAM), 2);
        list.findViewById(R.id.tvEdit).performClick();
        CheckBox all = list.findViewById(R.id.select_allcheck);
        // setChecked is wrapped in setPressed(true) and setPressed(false), so the change happens
        // while the box reports isPressed() as true, as it would during a user's tap.
        all.setPressed(true);
        all.setChecked(true);
        all.setPressed(false);
        // Selecting all shows the delete bar. Its delete button then removes both notifications in
        // one step, which leaves the adapter empty and the store without either id.
        assertEquals(View.VISIBLE, list.findViewById(R.id.deletelay).getVisibility());
        list.findViewById(R.id.img_delete).performClick();
        RecyclerView rv = list.findViewById(R.id.list_notifications);
        Phone.idleUntil(() -> rv.getAdapter().getItemCount() == 0, 5000);
        assertFalse(Social.store().notifications.containsKey(a.id));
        assertFalse(Social.store().notifications.containsKey(b.id));
    }

    /** A survey notification opens the question; Yes + submit stores the answer. */
    @Test
    public void answerSurvey() throws Exception {
        // surveyAnswers is the server's list of stored answers, cleared here so that exactly one
        // entry can be counted after the first answer.
        List<?> answers = (List<?>) Social.sellerField("surveyAnswers");
        answers.clear();
        Social.notice(sam, "campaign", "Tell us about your last delivery",
                new JSONObject().put("type", "survey").put("campaign_id", 1));
        NotificationListActivity list = list(messagingTab(Social.SAM), 1);
        row(list, "last delivery").findViewById(R.id.notify_desc).performClick();
        // Waiting for a question text ending in "?" makes sure the question loaded from the server
        // is shown, not the text the layout starts with.
        Phone.idleUntil(() -> list.findViewById(R.id.surveyscreen).getVisibility() == View.VISIBLE
                && Social.text(list, R.id.secondtext).endsWith("?"), 5000);
        assertEquals("Did your last order arrive on time?", Social.text(list, R.id.secondtext));
        list.findViewById(R.id.yeslay).performClick();
        list.findViewById(R.id.clickbutton).performClick();
        Phone.idleUntil(() -> "Thank you for your answer".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(View.GONE, list.findViewById(R.id.surveyscreen).getVisibility());
        assertEquals(1, answers.size());

        // a second answer is refused with the server's message
        row(list, "last delivery").findViewById(R.id.notify_desc).performClick();
        Phone.idleUntil(() -> list.findViewById(R.id.surveyscreen).getVisibility() == View.VISIBLE, 5000);
        list.findViewById(R.id.nolay).performClick();
        list.findViewById(R.id.clickbutton).performClick();
        // Answering the same survey a second time, even with No, is refused. The server's message
        // appears through Social.alert rather than as a toast.
        Phone.idleUntil(() -> "You have already answered this survey".equals(Social.alert()), 5000);
        assertEquals("You have already answered this survey", Social.alert());
    }

    /** Accepting a follow request from its notification makes Maya a follower. */
    @Test
    public void acceptFollowRequest() throws Exception {
        Social.Session maya1 = Social.session(Social.MAYA);
        // Maya's follow request creates the single "follower" notification that the list below
        // waits for.
        maya1.post("friendlistactions", new JSONObject().put("user_id", maya.id).put("follower_id", sam.id).put("type", "follow"));
        NotificationListActivity list = list(messagingTab(Social.SAM), 1);
        row(list, "would like to follow you").findViewById(R.id.notify_desc).performClick();
        // Opening the row fills the request panel with the requester's name and the question
        // "would like to follow you. Accept?".
        Phone.idleUntil(() -> Social.text(list, R.id.viewsizetext).equals("Maya Ellis"), 5000);
        assertEquals("would like to follow you. Accept?", Social.text(list, R.id.viewsecondtext));
        list.findViewById(R.id.requestyeslay).performClick();
        Phone.idleUntil(() -> "Maya Ellis now follows you".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Accepting adds Sam's id to Maya's following list, sets the notification's status to "1"
        // and hides the request panel.
        assertTrue(maya.following.contains(sam.id));
        assertEquals("1", Social.last(sam, "follower").status);
        assertEquals(View.GONE, list.findViewById(R.id.requestscreen).getVisibility());
    }

    /** Declining a size request keeps the sizes private (status 3). */
    @Test
    public void declineSizeRequest() throws Exception {
        Social.Session maya1 = Social.session(Social.MAYA);
        // Maya asks to see Sam's sizes, which stores the "would like to see your sizes"
        // notification for Sam.
        maya1.post("user/size/request", new JSONObject().put("user_id", maya.id).put("access_user_id", sam.id));
        NotificationListActivity list = list(messagingTab(Social.SAM), 1);
        row(list, "would like to see your sizes").findViewById(R.id.notify_desc).performClick();
        Phone.idleUntil(() -> list.findViewById(R.id.requestscreen).getVisibility() == View.VISIBLE
                && Social.text(list, R.id.viewsecondtext).equals("would like to view your size. Allow?"), 5000);
        list.findViewById(R.id.requestnolay).performClick();
        Phone.idleUntil(() -> "Size request declined".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // sizeAccess is keyed requester first, then owner, here Maya's id then Sam's id. Declining
        // stores status 3 for that key.
        assertEquals(Integer.valueOf(3), Social.seller("sizeAccess").get(maya.id + ":" + sam.id));
    }

    /** An order notification opens the order; a chat push opens the chat with its sender. */
    @Test
    public void openOrderAndChatFromNotifications() throws Exception {
        // Builds an order in the store for Sam at Maya's shop, with the reference "DLT" followed
        // by its id. The finally block removes it even when an assertion fails, so later tests
        // never see it.
        Store.Order o = new Store.Order();
        o.id = Social.store().nextId();
        o.userId = sam.id;
        o.shopId = Social.store().shopOf(maya.id).id;
        o.ref = "DLT" + o.id;
        o.createdAt = System.currentTimeMillis();
        Social.store().orders.put(o.id, o);
        Social.notice(maya, "ordercreate", "New order " + o.ref + " from Sam",
                new JSONObject().put("order_id", o.id).put("order_ref", o.ref));
        try {
            NotificationListActivity list = list(messagingTab(Social.MAYA), 1);
            row(list, "New order").findViewById(R.id.notify_desc).performClick();
            ShopperOrderRefActivity order = Social.next(list, ShopperOrderRefActivity.class);
            assertEquals(String.valueOf(o.id), order.getIntent().getStringExtra("orderid"));
            // The order screen's title keeps the first six characters of the reference and adds
            // "..". For example, reference DLT1234 is shown as "DLT123..".
            assertEquals(o.ref.substring(0, 6) + "..", Social.text(order, R.id.profileTitle));
        } finally {
            Social.store().orders.remove(o.id);
        }

        Social.push(Social.notice(maya, "chat", "Sam Shopper: is it in stock?",
                new JSONObject().put("user_id", String.valueOf(sam.id)).put("user_type", 1).put("sender_name", "Sam Shopper")
                        .put("uuid", maya.uid).put("sender_uuid", sam.uid)));
        Intent tap = shadowOf(posted().contentIntent).getSavedIntent();
        // A PendingIntent is not started by itself here, so the chat screen is built from the
        // intent the notification saved for its tap.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, tap).setup().get();
        Phone.run(300);
        // messageReceiverId is private, so it is read by reflection. It should hold Sam's uid
        // because Sam sent the chat.
        Field receiver = ChatActivity.class.getDeclaredField("messageReceiverId");
        receiver.setAccessible(true);
        assertEquals(sam.uid, receiver.get(chat));
    }

    /** A push with only a notification part (no data) still counts as unread but posts nothing itself. */
    @Test
    public void pushWithoutDataOnlyCounts() throws Exception {
        MainActivity main = messagingTab(Social.SAM);
        SharedPreferences prefs = main.getSharedPreferences(Constants.PrefName, 0);
        // Clears the count to "", which the push then turns into "1". An empty count is therefore
        // read as zero.
        prefs.edit().putString("unreadcount", "").commit();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes earlier notifications so that posted() can only see something this push posts.
        nm.cancelAll();
        // The RemoteMessage is built with an empty data map. The service still bumps the unread
        // count, but no notification is posted.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(new HashMap<>(), "Hello", 1L));
        assertEquals("1", prefs.getString("unreadcount", ""));
        assertNull(posted());
    }
}
