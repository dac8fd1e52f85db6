/*
 * Lists each folder in albumDir with its file count and its first file as cover. The user can add
 * an album, tap one to open the pager, or long-press one to import pictures into it. The list is
 * rebuilt from disk after an add, and on resume when AppConfig.imagesChanged is set.
 */
package com.alnovik.photoalbum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.config.AppConfig;
import com.alnovik.photoalbum.imagescan.GroupAdapter;
import com.alnovik.photoalbum.imagescan.ImageFolder;
import com.alnovik.photoalbum.imagescan.ImagePagerActivity;
import com.alnovik.photoalbum.imagescan.SelectImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The private albums, one folder each under FrameApp.albumDir
public class AlbumFragment extends Fragment
		implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private EditText nameInput;

	private ListView albumList;

	private List albums = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_album, container, false);
		nameInput = (EditText) view.findViewById(R.id.et_album_name);
		albumList = (ListView) view.findViewById(R.id.album_list);
		view.findViewById(R.id.tv_new_album).setOnClickListener(this);
		albumList.setOnItemClickListener(this);
		albumList.setOnItemLongClickListener(this);
		loadAlbums();
		return view;
	}

	private void loadAlbums() {
		// The list is cleared first, so repeated loads do not stack duplicates.
		albums.clear();
		File[] dirs = new File(FrameApp.instance.albumDir).listFiles();
		for (int i = 0; dirs != null && i < dirs.length; i++) {
			// list gives null for plain files, so only folders become albums.
			String[] names = dirs[i].list();
			if (names == null) {
				continue;
			}
			ImageFolder folder = new ImageFolder();
			folder.setName(dirs[i].getName());
			folder.setCount(names.length);
			// The first name in the listing becomes the cover, for example albumDir/trip/a.jpg; an
			// empty folder has no cover and a count of 0.
			folder.setCoverPath(names.length > 0 ? dirs[i] + "/" + names[0] : null);
			albums.add(folder);
		}
		// The adapter wraps this same list, so list positions match albums for albumPath.
		albumList.setAdapter(new GroupAdapter(getActivity(), albums));
	}

	private String albumPath(int position) {
		return FrameApp.instance.albumDir + "/" + ((ImageFolder) albums.get(position)).getName();
	}

	@Override
	public void onClick(View v) {
		// The trimmed text names the new folder, and mkdirs leaves an existing folder as it is.
		new File(FrameApp.instance.albumDir, nameInput.getText().toString().trim()).mkdirs();
		nameInput.setText("");
		loadAlbums();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		File[] files = new File(albumPath(position)).listFiles();
		if (files.length == 0) {
			return;
		}
		String[] urls = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			urls[i] = files[i].getPath();
		}
		Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
		// The pager gets every file path in the album, in listing order.
		intent.putExtra("image_urls", urls);
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), SelectImageActivity.class);
		// The album path travels through SelectImageActivity to ShowImageActivity as "fileName".
		intent.putExtra("fileName", albumPath(position));
		startActivity(intent);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AppConfig.imagesChanged) {
			loadAlbums();
			// Cleared after the reload, so later resumes skip the rescan.
			AppConfig.imagesChanged = false;
		}
	}
}
