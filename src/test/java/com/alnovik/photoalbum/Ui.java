/*
 * Static helpers that drive Robolectric's main looper and shadows, plus a fake content provider
 * whose rows come from one static path list.
 */
package com.alnovik.photoalbum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Test helpers: runs what is posted, reads what was started or said, types on the PIN keypad, and
// plays the phone's media provider
public class Ui {
	public static void idle() {
		// Runs every task already due on the main looper without advancing its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String started(Activity activity) {
		// Each call takes the next started intent from the shadow's queue.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	// A finger's tap, then the wait that tells it from a double tap
	public static void tap(View view) {
		// obtain(downTime, eventTime, action, x, y, meta): down at 0 ms and up at 50 ms on the
		// same point (5, 5), so the detector sees a tap with no movement.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
		// Advancing the looper clock by one second lets the tap detector's pending single-tap
		// confirmation fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	// Keypad cells: 1-9 at 0-8, 0 at 10, "删除" (written 'x') at 11
	public static void type(Activity activity, String keys) {
		GridView keypad = (GridView) activity.findViewById(R.id.keypad);
		for (char key : keys.toCharArray()) {
			// For example, "129x34" clicks cells 0, 1, 8, 11, 2, 3.
			int position = key == 'x' ? 11 : key == '0' ? 10 : key - '1';
			keypad.performItemClick(null, position, position);
			// Runs the click's follow-up work before the next key is pressed.
			idle();
		}
	}

	// Lets worker threads and timers run for the given time, running what they post
	public static void settle(int millis) throws InterruptedException {
		// One 50 ms sleep and one idle per step, rounding up: settle(300) does six steps,
		// settle(1) one and settle(0) none.
		for (int i = 0; i < millis; i += 50) {
			Thread.sleep(50);
			idle();
		}
	}

	public static class Media extends ContentProvider {
		/**
		 * Static, so its contents outlive any one provider instance.
		 */
		public static List paths = new ArrayList();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { "_data" });
			for (Object path : paths) {
				cursor.addRow(new Object[] { path });
			}
			return cursor;
		}

		// The media scanner, which the framework asks before it hands a file to the camera
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			// Answers any method by turning the arg path into a file URI under EXTRA_STREAM.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Insert, delete and update change nothing and report no rows.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
