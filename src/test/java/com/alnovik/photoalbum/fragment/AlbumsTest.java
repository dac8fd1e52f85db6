/*
 * Runs two album scenarios. The first builds an album folder on disk and checks that the main list
 * counts it. It then deletes one picture through the pager and sees the count drop once the main
 * screen resumes; a long press then opens the import screen for that folder. The second registers
 * the fake media provider, makes an album, takes a camera picture into it through the album
 * chooser, and checks that the file was moved there.
 */
package com.alnovik.photoalbum.fragment;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.Ui;
import com.alnovik.photoalbum.activity.MainFV2Activity;
import com.alnovik.photoalbum.activity.SelectAlbumActivity;
import com.alnovik.photoalbum.imagescan.ImageFolder;
import com.alnovik.photoalbum.imagescan.ImagePagerActivity;
import com.alnovik.photoalbum.imagescan.SelectImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
	private static int count(ListView albums) {
		// Reads the picture count of the first album in the list, the only album these tests
		// create.
		return ((ImageFolder) albums.getAdapter().getItem(0)).getCount();
	}

	@Test
	public void albumsAreMadeOpenedAndRecountedAfterADelete() throws Exception {
		// Placed under the external files dir's albums folder, where the main screen finds it, as
		// the count of 2 shows.
		File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "albums/trip");
		dir.mkdirs();
		// One-byte files are enough to be counted.
		Files.write(new File(dir, "1").toPath(), new byte[] { 1 });
		Files.write(new File(dir, "2").toPath(), new byte[] { 2 });
		ActivityController controller = Robolectric.buildActivity(MainFV2Activity.class).setup();
		Activity main = (Activity) controller.get();
		ListView albums = (ListView) main.findViewById(R.id.album_list);
		assertEquals(2, count(albums));
		albums.performItemClick(null, 0, 0);
		Intent pagerIntent = shadowOf(main).getNextStartedActivity();
		// The pager gets every path in the album.
		String[] urls = pagerIntent.getStringArrayExtra("image_urls");
		assertEquals(2, urls.length);
		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, pagerIntent).setup().get();
		pager.findViewById(R.id.button_delete).performClick();
		// The delete asks for confirmation in a dialog, and confirming it removes the file.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
		// Pausing and resuming the main screen makes it reread the folder.
		controller.pause().resume();
		assertEquals(1, count(albums));

		albums.getOnItemLongClickListener().onItemLongClick(albums, null, 0, 0);
		Intent importIntent = shadowOf(main).getNextStartedActivity();
		assertEquals(SelectImageActivity.class.getName(), importIntent.getComponent().getClassName());
		// The import screen receives the album's full directory path under "fileName".
		assertEquals(dir.getPath(), importIntent.getStringExtra("fileName"));
	}

	@Test
	public void cameraPictureIsSavedIntoTheChosenAlbum() throws Exception {
		// Registered under the "media" authority, so the app's MediaStore calls reach Ui.Media.
		Robolectric.setupContentProvider(Ui.Media.class, "media");
		MainFV2Activity main = Robolectric.setupActivity(MainFV2Activity.class);
		idle();
		((TextView) main.findViewById(R.id.et_album_name)).setText("trip");
		main.findViewById(R.id.tv_new_album).performClick();
		ListView albums = (ListView) main.findViewById(R.id.album_list);
		assertEquals("trip", ((ImageFolder) albums.getAdapter().getItem(0)).getName());
		main.findViewById(R.id.tv_take_photo).performClick();
		Intent camera = shadowOf(main).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The test stands in for the camera by writing three bytes to the EXTRA_OUTPUT file, then
		// reports success.
		File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		Files.write(photo.toPath(), new byte[] { 7, 8, 9 });
		shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
		// A successful capture opens the album chooser.
		Intent choose = shadowOf(main).getNextStartedActivity();
		assertEquals(SelectAlbumActivity.class.getName(), choose.getComponent().getClassName());

		ActivityController controller = Robolectric.buildActivity(SelectAlbumActivity.class, choose).setup();
		SelectAlbumActivity select = (SelectAlbumActivity) controller.get();
		// Gives the chooser time to load its album list.
		settle(200);
		select.findViewById(R.id.fv_confirm_btn).performClick();
		// Confirming with no album chosen is refused.
		assertEquals("请选择相册", toast());
		((ListView) select.findViewById(R.id.lv_albums)).performItemClick(null, 0, 0);
		select.findViewById(R.id.fv_confirm_btn).performClick();
		assertTrue(select.isFinishing());
		// Destroy runs the remaining lifecycle before the album folder is inspected.
		controller.destroy();
		File[] saved = new File(FrameApp.instance.albumDir, "trip").listFiles();
		assertArrayEquals(new byte[] { 7, 8, 9 }, Files.readAllBytes(saved[0].toPath()));
		// The picture was moved: its bytes are in the album and the original file is gone.
		assertFalse(photo.exists());
	}
}
