/*
 * Opens the PIN screen, SetPwdActivity, over ShowMobileImageActivity, which stays underneath.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Intent;
import android.view.View;

import com.alnovik.photoalbum.activity.SetPwdActivity;

// The real password, entered on the PIN screen, opens the private albums
final class AlbumSwitchListener implements View.OnClickListener {

	final ShowMobileImageActivity activity;

	AlbumSwitchListener(ShowMobileImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity, SetPwdActivity.class));
	}
}
