/*
 * Worker job that appends every image path from the media provider to the activity's items and
 * only then posts message 0, so the handler sees the full list.
 */
package com.alnovik.photoalbum.imagescan;

final class LoadMobileImagesTask implements Runnable {

	final ShowMobileImageActivity activity;

	LoadMobileImagesTask(ShowMobileImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

		this.activity.items.addAll(SelectImageTask.queryImagePaths(this.activity));
		this.activity.handler.sendEmptyMessage(0);
	}
}
