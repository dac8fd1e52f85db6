/*
 * Finishes the activities recorded in AppConfig.activities, either all of them or only those of
 * one exact class.
 */
package com.alnovik.photoalbum.util;

import android.app.Activity;

import com.alnovik.photoalbum.config.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityStack {
	public static void finishAll() {
		finishActivity(null);
	}

	// Finishes the live activities of the given class, or all of them when it is null
	public static void finishActivity(Class activityClass) {
		// Iterates a copy, so the loop stays valid even if finishing an activity changes the
		// shared list.
		Iterator iter = new ArrayList(AppConfig.activities).iterator();
		while (iter.hasNext()) {
			Activity activity = (Activity) iter.next();
			// Matches the exact class only: a subclass of activityClass is left running.
			if (activityClass == null || activity.getClass() == activityClass) {
				activity.finish();
			}
		}
	}
}
