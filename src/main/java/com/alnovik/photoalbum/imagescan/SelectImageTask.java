/*
 * Holds a worker job and the shared path query. run fills the activity's folder map from the
 * query, then messages the handler that reads that map; LoadMobileImagesTask reuses the same
 * static query.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Groups the phone's pictures by the name of their folder, then tells the handler
final class SelectImageTask implements Runnable {

	final SelectImageActivity activity;

	SelectImageTask(SelectImageActivity activity) {
		this.activity = activity;
	}

	// The paths of the phone's pictures, from its media provider
	static List queryImagePaths(Context context) {

		List paths = new ArrayList();
		// Only the "_data" column is asked for, with no selection or sort order, so paths arrive
		// in the provider's default order.
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_data" }, null, null, null);
		// A null cursor yields an empty list.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		return paths;
	}

	@Override
	public final void run() {

		List paths = queryImagePaths(this.activity);
		for (int i = 0; i < paths.size(); i++) {
			String path = (String) paths.get(i);
			// Keyed by the folder's name only: /a/Camera/x.jpg and /b/Camera/y.jpg both land under
			// "Camera".
			String folder = new File(path).getParentFile().getName();
			List list = (List) this.activity.imagesByFolder.get(folder);
			if (list == null) {
				list = new ArrayList();
				this.activity.imagesByFolder.put(folder, list);
			}
			list.add(path);
		}
		// Sent after the loop, so the handler never reads a half-filled map.
		this.activity.handler.sendEmptyMessage(0);
	}
}
