/*
 * Closes ShowMobileImageActivity when its back view is tapped.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final ShowMobileImageActivity activity;

	BackClickListener(ShowMobileImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
