/*
 * Runs the picture import flow under Robolectric: phonePictures writes files into a DCIM folder in
 * the app cache, lists them in Ui.Media.paths and registers Ui.Media as the "media" content
 * provider for SelectImageActivity to scan. One test opens that folder, ticks pictures in
 * ShowImageActivity and confirms, expecting copies in the album directory passed as "fileName";
 * the other expects an empty list when there are no pictures.
 */
package com.alnovik.photoalbum.imagescan;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

	static File phonePictures(String... names) throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
		dir.mkdirs();
		// paths is static, so clearing it keeps an earlier call's pictures out of the scan; with
		// no names the folder still exists but nothing is listed.
		Ui.Media.paths.clear();
		for (String name : names) {
			Files.write(new File(dir, name).toPath(), name.getBytes());
			Ui.Media.paths.add(dir + "/" + name);
		}
		Robolectric.setupContentProvider(Ui.Media.class, "media");
		return dir;
	}

	@Test
	public void tickedPicturesOfAFolderAreCopiedIntoTheAlbum() throws Exception {
		phonePictures("a.jpg", "b.jpg", "c.jpg");
		File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
		album.mkdirs();
		SelectImageActivity select = Robolectric.buildActivity(SelectImageActivity.class,
				new Intent().putExtra("fileName", album.getPath())).setup().get();
		// Setup shows a loading dialog, and the test takes its closing after settle as the end of
		// the scan.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertNotNull(loading);
		settle(300);
		assertFalse(loading.isShowing());
		ImageFolder folder = (ImageFolder) select.groupAdapter.getItem(0);
		assertEquals("DCIM", folder.getName());
		assertEquals(3, folder.getCount());

		select.listView.performItemClick(null, 0, 0);
		// The shadow only records the started intent without launching it, so the grid activity is
		// built from that intent by hand.
		ShowImageActivity grid = Robolectric.buildActivity(ShowImageActivity.class,
				shadowOf(select).getNextStartedActivity()).setup().get();
		for (int i = 0; i < 3; i++) {
			grid.adapter.getView(i, null, null).findViewById(R.id.grid_item_image).performClick();
		}
		CheckBox second = (CheckBox) grid.adapter.getView(1, null, null).findViewById(R.id.grid_checkbox);
		assertTrue(second.isChecked());
		// Unticking and reticking the second picture checks its checkbox both ways and leaves all
		// three ticked for the import.
		second.performClick();
		assertFalse(grid.adapter.getCheckedPositions().contains(1));
		second.performClick();
		grid.findViewById(R.id.btnOverFlow).performClick();
		settle(300);
		assertEquals("导入成功", toast());
		assertTrue(grid.isFinishing());
		assertEquals(3, album.list().length);
	}

	@Test
	public void noPicturesOnThePhoneShowAnEmptyList() throws Exception {
		phonePictures();
		SelectImageActivity select = Robolectric.setupActivity(SelectImageActivity.class);
		settle(300);
		assertEquals(0, select.listView.getAdapter().getCount());
	}
}
