/*
 * Ends the splash screen by opening SetPwdActivity and finishing SplashActivity, on the UI thread.
 */
package com.alnovik.photoalbum.activity;

import android.content.Intent;
import android.os.Looper;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads are not the main looper, so the task first reposts itself through
        // runOnUiThread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        activity.startActivity(new Intent(activity, SetPwdActivity.class));
        activity.finish();
    }
}
