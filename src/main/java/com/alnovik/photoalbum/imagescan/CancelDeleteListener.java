/*
 * Dismisses ImagePagerActivity's delete dialog and deletes nothing.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

final class CancelDeleteListener implements View.OnClickListener {

	final ImagePagerActivity activity;

	CancelDeleteListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.deleteDialog.dismiss();
	}
}
