/*
 * Wakeful broadcast receiver whose onReceive only writes the incoming intent's data to the verbose
 * log under the tag TestTag.
 */
package com.daltavia.messaging.firebase;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class NotificationsReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getData() can return null; string concatenation then logs the text null instead of
        // throwing.
        Log.v("TestTag", "intent L : " + intent.getData());

    }
}
