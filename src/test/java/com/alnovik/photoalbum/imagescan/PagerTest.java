/*
 * Tests ImagePagerActivity, which gets file paths as "image_urls" and a starting "image_index".
 * The main test writes three one-byte files, checks the page counter, shows and hides the controls
 * by tapping, pinch-zooms the image, then deletes pages through the confirm dialog until the
 * activity finishes. The second test opens it with "show" set and expects no delete button and
 * controls that stay hidden.
 */
package com.alnovik.photoalbum.imagescan;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alnovik.photoalbum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	/**
	 * Relies on the delete button opening a dialog; button picks that dialog's cancel or confirm
	 * control.
	 */
	static void delete(ImagePagerActivity pager, int button) {
		pager.findViewById(R.id.button_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	// Two fingers, the given distance either side of one point
	static MotionEvent fingers(int action, float spread) {
		// Pointer 1 gets id 1 so the two pointers differ; pointer 0 keeps the default id 0.
		MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		ids[1].id = 1;
		// Both fingers sit at y 0, so the distance between them is twice spread.
		at[0].x = 100 - spread;
		at[1].x = 100 + spread;
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pagesAreShownTappedZoomedAndDeleted() throws Exception {
		String[] paths = new String[3];
		for (int i = 0; i < 3; i++) {
			paths[i] = RuntimeEnvironment.getApplication().getCacheDir() + "/" + i;
			Files.write(new File(paths[i]).toPath(), new byte[] { 1 });
		}
		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class,
				new Intent().putExtra("image_urls", paths).putExtra("image_index", 1)).setup().get();
		// Index 1 shows as 2/3, so the counter is one-based over the total.
		assertEquals("2/3", pager.counterText.getText().toString());
		View controls = pager.findViewById(R.id.image_pager_buttbar);
		pager.findViewById(R.id.top_bar).performClick();
		assertTrue(controls.isShown());
		View image = pager.pager.getChildAt(0).findViewById(R.id.display_image);
		tap(image);
		assertFalse(controls.isShown());
		// Finger distances go 200, then 240, then 480; that widening spread should scale the image
		// past 1.5.
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 100));
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 120));
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 240));
		assertTrue(image.getScaleX() > 1.5F);

		pager.pager.setCurrentItem(2);
		assertEquals("3/3", pager.counterText.getText().toString());
		delete(pager, R.id.button_cancel);
		assertTrue(new File(paths[2]).exists());
		// Removing the last page leaves the pager on the new last one, hence 2/2.
		delete(pager, R.id.button_confirm);
		assertFalse(new File(paths[2]).exists());
		assertEquals("2/2", pager.counterText.getText().toString());
		pager.pager.setCurrentItem(0);
		delete(pager, R.id.button_confirm);
		assertFalse(new File(paths[0]).exists());
		assertEquals("1/1", pager.counterText.getText().toString());
		// Deleting the only page left finishes the activity.
		delete(pager, R.id.button_confirm);
		assertTrue(pager.isFinishing());
	}

	@Test
	public void viewOnlyModeHidesDeleteAndNeverShowsTheControls() {
		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class,
				new Intent().putExtra("image_urls", new String[] { "/none" }).putExtra("show", true)).setup().get();
		assertFalse(pager.findViewById(R.id.button_delete).isShown());
		pager.findViewById(R.id.top_bar).performClick();
		assertFalse(pager.findViewById(R.id.image_pager_buttbar).isShown());
	}
}
