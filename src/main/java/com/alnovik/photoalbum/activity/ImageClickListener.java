/*
 * Closes ImageViewActivity when the image it is attached to is tapped.
 */
package com.alnovik.photoalbum.activity;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    final ImageViewActivity activity;

    ImageClickListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
