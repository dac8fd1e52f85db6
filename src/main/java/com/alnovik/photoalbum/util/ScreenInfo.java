/*
 * Reads the display metrics once at construction and reports the width in pixels and the density
 * in pixels per dp, so 2.0 means 1 dp = 2 px.
 */
package com.alnovik.photoalbum.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenInfo {
	private final DisplayMetrics metrics;

	public ScreenInfo(Context context) {
		metrics = context.getResources().getDisplayMetrics();
	}

	public int getWidth() {
		return metrics.widthPixels;
	}

	public float getDensity() {
		return metrics.density;
	}
}
