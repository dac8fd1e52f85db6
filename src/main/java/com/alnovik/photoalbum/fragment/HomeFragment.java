/*
 * Only a camera result that is RESULT_OK under this request code leads on to album selection;
 * anything else is ignored.
 */
package com.alnovik.photoalbum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.SelectAlbumActivity;
import com.alnovik.photoalbum.config.AppConfig;

import java.io.File;

// Takes a picture with the camera into the temp file, then lets the user choose its album
public class HomeFragment extends Fragment implements View.OnClickListener {
	/**
	 * The request code that onActivityResult matches.
	 */
	private static final int TAKE_PHOTO = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		view.findViewById(R.id.tv_take_photo).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Every shot uses the same file name, so each picture replaces the last.
		File file = new File(FrameApp.instance.tempDir, AppConfig.tempImageName + ".jpg");
		// With EXTRA_OUTPUT, the camera writes the full picture to this file instead of returning
		// it in data.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		startActivityForResult(intent, TAKE_PHOTO);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data is never read, because the picture is already in the temp file; a cancelled shot
		// opens nothing.
		if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
			startActivity(new Intent(getActivity(), SelectAlbumActivity.class));
		}
	}
}
