/*
 * The last step of an import: it shows a success toast and closes ShowImageActivity once
 * CopyImagesTask signals.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Handler;
import android.os.Message;

import com.alnovik.photoalbum.util.Toaster;

final class CopyImagesHandler extends Handler {

	final ShowImageActivity activity;

	CopyImagesHandler(ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		// Any message ends the import, since what is not checked.
		Toaster.show("导入成功");
		this.activity.finish();
	}
}
