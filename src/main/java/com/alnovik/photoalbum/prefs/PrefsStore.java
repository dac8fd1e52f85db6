/*
 * Stores strings in the app's private "photoalbum" preferences, reached through FrameApp.instance,
 * which must be set before any call.
 */
package com.alnovik.photoalbum.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnovik.photoalbum.FrameApp;

public class PrefsStore {
	private static SharedPreferences prefs() {
		return FrameApp.instance.getSharedPreferences("photoalbum", Context.MODE_PRIVATE);
	}

	public static void put(String key, String value) {
		// commit writes synchronously, so a get straight after sees the value.
		prefs().edit().putString(key, value).commit();
	}

	public static String get(String key) {
		// Returns null for a key that was never stored.
		return prefs().getString(key, null);
	}
}
