/*
 * Runnable that, when run, opens the sliding menu of the MainFV2Activity given to its constructor.
 */
package com.alnovik.photoalbum.activity;

final class ShortDelayRunnable implements Runnable {
    final MainFV2Activity activity;

    ShortDelayRunnable(MainFV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slidingMenu.showMenu();
    }
}
