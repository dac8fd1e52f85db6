/*
 * Opens ShowImageActivity for the tapped folder, with that folder's image paths and the target
 * album path.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

final class FolderClickListener implements AdapterView.OnItemClickListener {

	final SelectImageActivity activity;

	FolderClickListener(SelectImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {

		ImageFolder folder = (ImageFolder) this.activity.folders.get(position);
		Intent intent = new Intent(this.activity, ShowImageActivity.class);
		// imagesByFolder is keyed by folder name, and the paths are copied into an ArrayList
		// because the extra needs one.
		intent.putStringArrayListExtra("data", new ArrayList((List) this.activity.imagesByFolder.get(folder.getName())));
		// The album path from AlbumFragment's long press is passed on unchanged, so the import
		// knows where to copy.
		intent.putExtra("fileName", this.activity.getIntent().getStringExtra("fileName"));
		this.activity.startActivity(intent);
	}
}
