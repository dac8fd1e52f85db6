/*
 * Pager listener that keeps the activity's state in step with paging. Any change in scroll state
 * hides the bottom bar if it is open, and each page selection updates currentIndex and the counter
 * text.
 */
package com.alnovik.photoalbum.imagescan;

import android.support.v4.view.ViewPager;

import com.alnovik.photoalbum.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final ImagePagerActivity activity;

	PageChangeListener(ImagePagerActivity imagePager) {
		this.activity = imagePager;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

		// Dragging or settling the pager closes the open controls, so the bar does not stay over a
		// page it was not opened for.
		if (this.activity.controlsVisible) {

			this.activity.toggleControls();
		}

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 选中
	 */
	@Override
	public final void onPageSelected(int position) {

		// currentIndex is what DeleteImageListener uses to choose which file to delete, so it must
		// follow every page change.
		this.activity.currentIndex = position;
		String text = this.activity.getString(R.string.image_pager_count, position + 1, this.activity.pager.getAdapter().getCount());
		this.activity.counterText.setText(text);
	}

}
