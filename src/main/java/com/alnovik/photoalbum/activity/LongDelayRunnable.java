/*
 * Shuts the sliding menu and shows the main content when it runs.
 */
package com.alnovik.photoalbum.activity;

final class LongDelayRunnable implements Runnable {
    final MainFV2Activity activity;

    LongDelayRunnable(MainFV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slidingMenu.showContent();
    }
}
