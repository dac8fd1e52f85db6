/*
 * Main-thread step that runs after SelectImageTask. It hides the loading view, turns the
 * folder-to-paths map into a folder list and shows that list through a new GroupAdapter.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class SelectImageHandler extends Handler {

	final SelectImageActivity activity;

	SelectImageHandler(SelectImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		this.activity.hideLoading();
		List folders = SelectImageActivity.buildFolders(this.activity.imagesByFolder);
		// A null result keeps the folders already on the activity instead of clearing them.
		if (folders != null) {
			this.activity.folders = folders;
		}
		this.activity.groupAdapter = new GroupAdapter(this.activity, this.activity.folders);
		this.activity.listView.setAdapter(this.activity.groupAdapter);
	}
}
