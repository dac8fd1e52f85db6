/*
 * Checks the guest gallery. It loads the phone's pictures, hides its loading dialog, and shows
 * them without selection boxes. A tapped picture opens in the pager in view mode, the switcher
 * returns to the PIN screen, and the overflow button exits while a single back press only warns.
 */
package com.alnovik.photoalbum.imagescan;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.SetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuestGalleryTest {

	@Test
	public void showsThePhonesPicturesViewOnly() throws Exception {
		// The directory holding a.jpg and b.jpg, whose paths the gallery will list.
		String dir = ImportTest.phonePictures("a.jpg", "b.jpg").getPath();
		ShowMobileImageActivity gallery = Robolectric.setupActivity(ShowMobileImageActivity.class);
		// Lets the worker's query and the handler's adapter setup run.
		settle(300);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(2, gallery.gridView.getAdapter().getCount());
		View cell = gallery.adapter.getView(1, null, null);
		// The checkboxes are hidden, so the guest can only view.
		assertEquals(View.GONE, cell.findViewById(R.id.grid_checkbox).getVisibility());
		cell.findViewById(R.id.grid_item_image).performClick();
		Intent pager = shadowOf(gallery).getNextStartedActivity();
		assertArrayEquals(new String[] { dir + "/a.jpg", dir + "/b.jpg" }, pager.getStringArrayExtra("image_urls"));
		// The tapped cell's index and the "show" flag go along with the full path list.
		assertEquals(1, pager.getIntExtra("image_index", 0));
		assertTrue(pager.getBooleanExtra("show", false));
		gallery.findViewById(R.id.item_switcher).performClick();
		assertEquals(SetPwdActivity.class.getName(), started(gallery));

		gallery.onBackPressed();
		assertEquals("再按一次退出锁你", toast());
		assertFalse(gallery.isFinishing());
		// Unlike back, the overflow button exits at once.
		gallery.findViewById(R.id.btnOverFlow).performClick();
		assertTrue(gallery.isFinishing());
	}
}
