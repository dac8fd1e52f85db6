/*
 * List adapter for the folder picker: each row shows an ImageFolder's name, its image count and a
 * thumbnail of its cover path. Holders are cached on the view tag, so recycled rows only rebind
 * their text and image.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnovik.photoalbum.adapter.SuperAdapter;

import java.util.List;

public class GroupAdapter extends SuperAdapter {

	public GroupAdapter(Context context, List items) {

		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GroupViewHolder holder;

		ImageFolder item = (ImageFolder) this.items.get(position);

		if (convertView == null) {

			holder = new GroupViewHolder();

			convertView = this.inflater.inflate(com.alnovik.photoalbum.R.layout.views_select_image_item, null);

			holder.imageView = (ImageView) convertView.findViewById(com.alnovik.photoalbum.R.id.album_select_image);
			holder.nameText = (TextView) convertView.findViewById(com.alnovik.photoalbum.R.id.album_select_title);
			holder.countText = (TextView) convertView.findViewById(com.alnovik.photoalbum.R.id.album_select_desc);

			convertView.setTag(holder);
		} else {

			holder = (GroupViewHolder) convertView.getTag();
		}

		holder.nameText.setText(item.getName());

		// The count is converted to a string first, because TextView.setText(int) would treat the
		// number as a resource id.
		holder.countText.setText(Integer.toString(item.getCount()));

		// The cover is one image path from the folder, loaded through the shared loadImage of the
		// base adapter.
		String path = item.getCoverPath();

		this.loadImage(holder.imageView, path);

		return convertView;
	}
}
