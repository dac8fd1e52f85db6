/*
 * Callbacks for resetting back-press handling and for the activity going to the background.
 */
package com.alnovik.photoalbum.fragment;

public interface LockStateListener {
	void resetBackPress();

	void onActivityBackgrounded();
}
