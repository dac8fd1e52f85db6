/*
 * Static state shared between screens for the life of the process.
 */
package com.alnovik.photoalbum.config;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
	public static boolean needSetPwd = false;

	public static boolean imagesChanged = false;

	public static boolean inSelectMode = false;

	// The camera's picture in FrameApp.tempDir, without ".jpg"
	public static String tempImageName = "camera_temp";

	/**
	 * BaseActivity adds each activity in onCreate and removes it in onDestroy.
	 */
	public static List activities = new ArrayList();
}
