/*
 * Turns the adapter's checked positions into image paths, copies them, then signals the handler.
 */
package com.alnovik.photoalbum.imagescan;

import java.util.ArrayList;
import java.util.List;

// Copies the checked pictures into the album, then tells the handler
final class CopyImagesTask implements Runnable {

	final ShowImageActivity activity;

	CopyImagesTask(ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

		List positions = this.activity.adapter.getCheckedPositions();
		List paths = new ArrayList();
		for (int i = 0; i < positions.size(); i++) {
			// Each checked position indexes imagePaths, so the positions must follow the order the
			// adapter was built from.
			paths.add(this.activity.imagePaths.get((Integer) positions.get(i)));
		}
		ShowImageActivity.copyImages(this.activity, paths);
		// Sent after copyImages returns, so the activity finishes only once copying is done.
		this.activity.handler.sendEmptyMessage(0);
	}
}
