/*
 * Shows or hides the right menu panel on each tap.
 */
package com.alnovik.photoalbum.activity;

import android.view.View;

import com.alnovik.photoalbum.R;

final class RightIconClickListener implements View.OnClickListener {
    final MainFV2Activity activity;

    RightIconClickListener(MainFV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View rightMenu = activity.findViewById(R.id.fl_right_menu);
        // GONE also frees the panel's space in the layout; a panel that is INVISIBLE counts as
        // hidden and becomes VISIBLE.
        rightMenu.setVisibility(rightMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
