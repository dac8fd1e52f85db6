/*
 * Click handler for the confirm button of the pager's delete dialog. It closes the dialog, deletes
 * the file at the activity's current index, then removes that path from the activity's list,
 * refreshes the pager, moves to a valid page and updates the "n of m" counter.
 * AppConfig.imagesChanged is set so other screens can tell the image set changed, and the activity
 * finishes when no image is left.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.config.AppConfig;

import java.io.File;

final class DeleteImageListener implements View.OnClickListener {

	final ImagePagerActivity activity;

	DeleteImageListener(ImagePagerActivity imagePager) {
		this.activity = imagePager;
	}

	@Override
	public final void onClick(View v) {

		// The dialog is dismissed first, so it closes even when the list is empty and the method
		// returns early.
		this.activity.deleteDialog.dismiss();

		if (this.activity.imagePaths == null || this.activity.imagePaths.isEmpty()) {
			return;
		}

		String path = (String) this.activity.imagePaths.get(this.activity.currentIndex);
		File file = new File(path);
		// Only when the file exists and is deleted is its path removed; otherwise the list and pages
		// stay as they are.
		if (file.exists() && file.delete()) {

			this.activity.imagePaths.remove(this.activity.currentIndex);

			this.activity.pagerAdapter.notifyDataSetChanged();

			AppConfig.imagesChanged = true;

			// With no paths left there is nothing to page through, so the activity closes.
			if (this.activity.imagePaths.size() == 0) {
				this.activity.finish();
			} else {
				// If a later image slid into the removed slot, the pager stays on the same index.
				// If the last image was removed, the index now equals the size and the pager steps
				// back one: for example, deleting index 2 of 3 leaves size 2, so it moves to page
				// 1.
				if (this.activity.imagePaths.size() > this.activity.currentIndex) {
					this.activity.pager.setCurrentItem(this.activity.currentIndex);
				}
				if (this.activity.imagePaths.size() == this.activity.currentIndex) {
					this.activity.pager.setCurrentItem(this.activity.currentIndex - 1);
				}
			}
			// The counter reads the pager after the move, so it shows the page now in view and the
			// new total.
			String text = this.activity.getString(R.string.image_pager_count, this.activity.pager.getCurrentItem() + 1, this.activity.pager.getAdapter().getCount());
			this.activity.counterText.setText(text);
		}
	}
}
