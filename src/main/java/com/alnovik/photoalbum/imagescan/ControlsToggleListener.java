/*
 * Shows or hides ImagePagerActivity's controls on each tap.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

final class ControlsToggleListener implements View.OnClickListener {

	final ImagePagerActivity activity;

	ControlsToggleListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.toggleControls();
	}
}
