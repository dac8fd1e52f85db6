/*
 * Callbacks that ScreenMonitor makes for screen on, screen off and unlock.
 */
package com.alnovik.photoalbum.broadcast;

public interface ScreenEventListener {
	void onScreenOn();

	void onScreenOff();

	void onUserPresent();
}
