/*
 * Opens the sliding menu when it is shut, and shuts it when it is open.
 */
package com.alnovik.photoalbum.activity;

import android.view.View;

final class LeftIconClickListener implements View.OnClickListener {
    final MainFV2Activity activity;

    LeftIconClickListener(MainFV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slidingMenu.toggle();
    }
}
