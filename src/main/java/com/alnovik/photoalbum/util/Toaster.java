/*
 * Shows a short toast using the application context, so no activity is needed.
 */
package com.alnovik.photoalbum.util;

import android.widget.Toast;

import com.alnovik.photoalbum.FrameApp;

public class Toaster {
	public static void show(String text) {
		Toast.makeText(FrameApp.instance, text, Toast.LENGTH_SHORT).show();
	}
}
