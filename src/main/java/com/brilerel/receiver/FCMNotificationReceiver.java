/*
 * Receives the broadcast sent when a pushed notification is tapped and, if the app reports a
 * current activity that is a BaseActivity, hands the intent and its data extras to that activity's
 * handleDeepLink; otherwise nothing happens.
 */
package com.brilerel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilerel.BrilerelApp;
import com.brilerel.ui.base.BaseActivity;

public class FCMNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Check if we are in active mode
        if (((BrilerelApp) context.getApplicationContext()).getCurrentActivity() != null && ((BrilerelApp) context.getApplicationContext()).getCurrentActivity() instanceof BaseActivity) {
            ((BrilerelApp) context.getApplicationContext()).getCurrentActivity().handleDeepLink(intent);
        }

    }
}
