/*
 * Writes every message to the debug log under the "photoalbum" tag.
 */
package com.alnovik.photoalbum.log;

import android.util.Log;

public class Logger {
	public static void log(String message) {
		Log.d("photoalbum", message);
	}
}
