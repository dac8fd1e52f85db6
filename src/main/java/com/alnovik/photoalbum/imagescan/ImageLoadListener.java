/*
 * Image loader callback that flips its fragment's progress bar: visible when a load starts, gone
 * when the load either fails or completes, so the bar never stays up after either outcome.
 */
package com.alnovik.photoalbum.imagescan;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

// The progress bar shows while the picture loads
final class ImageLoadListener extends SimpleImageLoadingListener {

	/**
	 * The fragment's progressBar is read at each callback, not here, so it must be set before the
	 * first load starts.
	 */
	final ImageFragment fragment;

	ImageLoadListener(ImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		this.fragment.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		this.fragment.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		this.fragment.progressBar.setVisibility(View.GONE);
	}
}
