/*
 * Shows an image from a URL in an ImageView through the shared loader, with the given width and
 * height as the target size.
 */
package com.alnovik.photoalbum.http;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class ImageDownloader {
	public void download(String url, ImageView imageView, int width, int height, int type) {
		ImageLoader.getInstance().displayImage(url, imageView, new ImageSize(width, height));
	}
}
