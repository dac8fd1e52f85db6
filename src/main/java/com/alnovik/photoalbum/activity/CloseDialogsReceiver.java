/*
 * Forwards a broadcast to MainFV2Activity.onActivityBackgrounded.
 */
package com.alnovik.photoalbum.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// The home key closes the system dialogs: the activity goes to the background
final class CloseDialogsReceiver extends BroadcastReceiver {
    final MainFV2Activity activity;

    CloseDialogsReceiver(MainFV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, so every broadcast delivered to this receiver counts as going to
        // the background.
        activity.onActivityBackgrounded();
    }
}
