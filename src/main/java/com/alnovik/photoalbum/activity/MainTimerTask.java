/*
 * Calls MainFActivity.toggleSlide on the UI thread.
 */
package com.alnovik.photoalbum.activity;

import android.os.Looper;

import java.util.TimerTask;

final class MainTimerTask extends TimerTask {
    final MainFActivity activity;

    MainTimerTask(MainFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A Timer runs tasks on its own thread, so the task reposts itself to the UI thread and
        // toggles there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        activity.toggleSlide();
    }
}
