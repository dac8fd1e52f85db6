/*
 * Pager adapter that builds a brand new ImageFragment for each position, handing it that
 * position's path under the "url" argument.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

// One ImageFragment per path; every page is redrawn after a delete
final class ImagePagerAdapter extends FragmentStatePagerAdapter {

	final ImagePagerActivity activity;
	/**
	 * This is the caller's own list, not a copy, so removing a path there and notifying the
	 * adapter changes the page count.
	 */
	final List paths;

	ImagePagerAdapter(ImagePagerActivity activity, FragmentManager fm, List paths) {
		super(fm);
		this.activity = activity;
		this.paths = paths;
	}

	@Override
	public final Fragment getItem(int position) {

		ImageFragment fragment = new ImageFragment();
		Bundle args = new Bundle();
		args.putString("url", (String) this.paths.get(position));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final int getCount() {
		return this.paths.size();
	}

	@Override
	public final int getItemPosition(Object object) {
		// Telling the pager that no existing page keeps its place is what forces every page to be
		// rebuilt on any data change.
		return POSITION_NONE;
	}
}
