/*
 * Runs once the worker has filled the activity's items. It ignores the message contents, hides the
 * loading view and shows the items through a new Child2Adapter on the grid.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Handler;
import android.os.Message;

final class MobileImageHandler extends Handler {

	final ShowMobileImageActivity activity;

	MobileImageHandler(ShowMobileImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		this.activity.hideLoading();
		this.activity.adapter = new Child2Adapter(this.activity, this.activity.items);
		this.activity.gridView.setAdapter(this.activity.adapter);
	}
}
