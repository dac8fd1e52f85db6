/*
 * Registered at runtime on the given context, so calls to register and unregister must come in
 * pairs.
 */
package com.alnovik.photoalbum.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Tells its listener when the screen goes on or off and when the user unlocks the phone
public class ScreenMonitor extends BroadcastReceiver {
	private Context context;

	private ScreenEventListener listener;

	public ScreenMonitor(Context context) {
		this.context = context;
	}

	public void register(ScreenEventListener listener) {
		// The listener is set before registering, so onReceive always finds it once broadcasts
		// arrive.
		this.listener = listener;
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// Screen-on and screen-off broadcasts are delivered only to receivers registered in code,
		// not to those in the manifest.
		context.registerReceiver(this, filter);
	}

	public void unregister() {
		// Calling this without an earlier register makes the platform throw
		// IllegalArgumentException.
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_SCREEN_ON.equals(action)) {
			listener.onScreenOn();
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			listener.onScreenOff();
		} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			listener.onUserPresent();
		}
	}
}
