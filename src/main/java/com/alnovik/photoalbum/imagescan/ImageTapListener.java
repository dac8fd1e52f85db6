/*
 * Tap callback for the zoom view that ignores where the tap landed and asks the fragment's host to
 * toggle its controls.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

import com.alnovik.photoalbum.photoview.PhotoZoomer;

final class ImageTapListener implements PhotoZoomer.OnViewTapListener {

	final ImageFragment fragment;

	ImageTapListener(ImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onViewTap(View view, float x, float y) {
		this.fragment.host.toggleControls();
	}
}
