/*
 * Animates MainFActivity's sliding layout: each margin is worked out off the UI thread and applied
 * on it.
 */
package com.alnovik.photoalbum.activity;

import android.os.AsyncTask;

// Moves the menu's left margin by the given step (-50 closes, 50 opens) until it is shut or open
final class SlideTask extends AsyncTask<Integer, Integer, Integer> {
    final MainFActivity activity;

    SlideTask(MainFActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Integer... steps) {
        int margin = activity.slidingParams.leftMargin;
        int closed = -activity.slidingParams.width;
        do {
            // The margin is clamped to the range closed..0. With width 120 and step 50 from -120,
            // it goes -70, -20, then 0 instead of 30, and the loop stops.
            margin = Math.max(closed, Math.min(0, margin + steps[0]));
            publishProgress(margin);
            try {
                // Each step takes about 20 ms, and an interrupt stops the slide at the current
                // margin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        } while (margin != 0 && margin != closed);
        return margin;
    }

    @Override
    protected void onProgressUpdate(Integer... margins) {
        // Runs on the UI thread, the only place the layout params are changed.
        activity.slidingParams.leftMargin = margins[0];
        activity.slidingLayout.setLayoutParams(activity.slidingParams);
    }
}
