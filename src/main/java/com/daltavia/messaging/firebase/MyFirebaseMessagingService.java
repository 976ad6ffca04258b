package com.daltavia.messaging.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.dashboard.ShopperOrderRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.messaging.MessageDashBoardFragment;
import com.daltavia.messaging.notification.NotificationListActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages, adds one to the stored unread count, and posts a notification whose tap
 * target depends on notification_key.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String sellerShopper = "";
    String badgeCount = "0";
    int notificationSize = 0;
    private Context context;
    private NotificationManagerCompat managerCompat;
    /**
     * Static, so addBadge and sendNotification use the instance loaded in onMessageReceived; it
     * stays null until the first message arrives.
     */
    public static SharedPreferences preferences;
    public static int NOTIFICATION_ID = 1;

    public MyFirebaseMessagingService() {

    }

    @Override
    public void onNewToken(String token) {
        Log.d("TestTag", "Refreshed token");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // sendNotification builds intents and the sound URI from this field, so it must be set
        // before that call.
        context = this;

        preferences = getSharedPreferences(Constants.PrefName, 0);
        String signas = preferences.getString("signas", "").trim();
        // The count is stored as a string. An empty value leaves notificationSize as it was, which
        // is 0 on a fresh instance.
        String signcount = preferences.getString("unreadcount", "").trim();
        badgeCount = signcount;
        if (null != signcount && signcount.length() != 0) {
            notificationSize = Integer.parseInt(badgeCount);
        }

        sellerShopper = signas;

        if (sellerShopper.equals("seller")) {
            // Every received message raises the stored count by one, for example a stored "4"
            // becomes 5.
            addBadge(notificationSize+1);
        } else {
            addBadge(notificationSize+1);

        }

        // Only a data payload posts a notification. A notification-only message just sends the
        // broadcast below.
        if (remoteMessage.getData().size() > 0) {

            Log.v("TestTag", "Message data payload: " + new Gson().toJson(remoteMessage));
            Map<String, String> params = remoteMessage.getData();
            JSONObject object = new JSONObject(params);
            Log.v("JSON_OBJECT", object.toString());

            sendNotification(object.toString(), remoteMessage.getData());

            final Intent i = new Intent();
            i.setAction("OPEN_NEW_ACTIVITY");
            // Sent once for each payload part present, so a message with both data and
            // notification sends OPEN_NEW_ACTIVITY twice.
            sendBroadcast(i);
        }
        if (remoteMessage.getNotification() != null) {
            Log.v("TestTag", "Message Notification Body: " + remoteMessage.getNotification());
            Log.v("TestTag", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            remoteMessage.getSentTime();
            final Intent i = new Intent();
            i.setAction("OPEN_NEW_ACTIVITY");
            sendBroadcast(i);
        }
    }

    private void sendNotification(String messageBody, Map<String, String> params) {

        Intent intent = null;
        try {
            JSONObject jsonObject = new JSONObject(messageBody);
            Log.d("TestTag", "jsonfff : " + new Gson().toJson(jsonObject));
            String notification_key = jsonObject.getString("notification_key");
            // The value is read only to require the key. A missing notification_id throws and
            // skips all the routing below.
            jsonObject.getString("notification_id");

            if (notification_key.equals("campaign")) {
                intent = new Intent(this, NotificationListActivity.class);
                intent.putExtra("pushnotification", messageBody);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notification_key.equals("ordercreate")) {
                // order_id must be an integer in the payload; it is passed on as a string extra.
                String order_id = String.valueOf(jsonObject.getInt("order_id"));
                String order_ref = jsonObject.getString("order_ref");
                intent = new Intent(context, ShopperOrderRefActivity.class);
                intent.putExtra("pushnotification", messageBody);
                intent.putExtra("orderrefno", order_ref);
                intent.putExtra("orderid", order_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notification_key.equals("sizerequest")) {
                intent = new Intent(this, NotificationListActivity.class);
                intent.putExtra("pushnotification", messageBody);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notification_key.equals("follower")) {
                intent = new Intent(this, NotificationListActivity.class);
                intent.putExtra("pushnotification", messageBody);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notification_key.equals("chat")) {
                // The payload's uuid is stored as messageSenderId and its sender_uuid as
                // messageReceiverId.
                String senderuuid = jsonObject.getString("uuid");
                String receiveruuid = jsonObject.getString("sender_uuid");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("messageReceiverId", receiveruuid);
                editor.putString("messageSenderId", senderuuid);
                // commit writes synchronously, so both ids are stored before the notification is
                // posted.
                editor.commit();
                intent = new Intent(context, ChatActivity.class);
                intent.putExtra("pushnotification", messageBody);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The truncated millisecond time gives each notification its own id, so a new one does not
        // replace an earlier one.
        int id = (int) System.currentTimeMillis();

        // Every message uses the same request code, NOTIFICATION_ID; FLAG_ONE_SHOT lets the
        // pending intent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri customSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.notify);
        // The builder's channel id must match the channel created below on Android O and later.
        String CHANNEL_ID = "222";
        // Title and body come from the data map, not the notification payload; a missing key gives
        // null text.
        String notificationTitle = params.get("title");
        String notificationMessage = params.get("body");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent);


        managerCompat = NotificationManagerCompat.from(this);
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // change its sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Channel human readable title", importance);
            mChannel.setSound(customSound, audioAttributes);

            managerCompat.createNotificationChannel(mChannel);
        }
        // The builder's sound applies below API 26; on newer versions the channel's sound is used.
        notificationBuilder.setSound(customSound);
        managerCompat.notify(id, notificationBuilder.build());

    }


    /**
     * Stores the count as unreadcount before touching any UI. If the static views are absent, the
     * catch swallows the error and the stored count is kept.
     */
    public void addBadge(int count) {
        try {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("unreadcount", "" + count);
            edit.commit();
            // The badge goes on the fourth bottom-menu item (index 3).
            MainActivity.badge = MainActivity.mBottom.getOrCreateBadge(MainActivity.mBottom.getMenu().getItem(3).getItemId());
            MainActivity.badge.setNumber(count);
            MainActivity.badge.setBackgroundColor(getResources().getColor(R.color.badge));
            // A zero count hides the badge instead of showing 0.
            if ((int) count == 0) {
                MainActivity.badge.setVisible(false);
            } else {
                MainActivity.badge.setVisible(true);
            }
            MessageDashBoardFragment.notificationsBadge.setText("" + count);
            MessageDashBoardFragment.notificationsBadge1.setText("" + count);
        } catch (Exception ex) {
        }

    }
}
