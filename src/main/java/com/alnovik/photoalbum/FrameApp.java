/*
 * Sets up process-wide state once at start: it publishes itself in instance, measures the screen,
 * makes the temp and album folders, and readies the image loader that the activities and adapters
 * use.
 */
package com.alnovik.photoalbum;

import android.app.Application;

import com.alnovik.photoalbum.util.ScreenInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class FrameApp extends Application {
	public static FrameApp instance;

	public ScreenInfo screen;

	public String tempDir;

	public String albumDir;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		screen = new ScreenInfo(this);
		tempDir = makeDir("temp");
		albumDir = makeDir("albums");
		// The loader must be initialised before any displayImage call, such as the ones in
		// loadImage.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	private String makeDir(String name) {
		// The folder lives under the app's external files folder, and its path is returned whether
		// or not mkdirs succeeded.
		File dir = new File(getExternalFilesDir(null), name);
		dir.mkdirs();
		return dir.getPath();
	}
}
