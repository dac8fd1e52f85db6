/*
 * Grid adapter for view-only browsing: each cell shows the image at that path from the items list
 * with its checkbox hidden, and a tap on the image goes to a Child2ImageClickListener built from
 * this adapter and the position. openImagePager is static and takes the adapter as an argument. It
 * starts ImagePagerActivity with the paths, the start index and "show" set to true, and in that
 * mode the pager hides its edit and delete buttons and never toggles its controls.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnovik.photoalbum.adapter.SuperAdapter;

import java.util.HashMap;
import java.util.List;

public class Child2Adapter extends SuperAdapter {

	private HashMap checkStates = new HashMap();

	// 打开图片浏览页（只查看模式）
	static void openImagePager(Child2Adapter adapter, int index, String[] urls) {

		// The adapter's context starts the activity, so that context must be able to start one;
		// index becomes the pager's first page.
		Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("show", true);
		intent.putExtra("image_index", index);
		adapter.context.startActivity(intent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		String path = (String) this.items.get(position);

		Child2ViewHolder holder = null;

		if (convertView == null) {

			convertView = this.inflater.inflate(com.alnovik.photoalbum.R.layout.views_image_grid_item, null);
			holder = new Child2ViewHolder();

			holder.imageView = (ImageView) convertView.findViewById(com.alnovik.photoalbum.R.id.grid_item_image);
			holder.checkBox = (CheckBox) convertView.findViewById(com.alnovik.photoalbum.R.id.grid_checkbox);

			convertView.setTag(holder);
		} else {

			holder = (Child2ViewHolder) convertView.getTag();
		}

		// The shared grid item layout has a checkbox, and it is hidden on every bind, recycled
		// views included, so no cell in this grid can be selected.
		holder.checkBox.setVisibility(View.GONE);

		// A new listener is set on each bind, so a recycled view always reports its current
		// position and never the one it showed before.
		holder.imageView.setOnClickListener(new Child2ImageClickListener(this, position));

		this.loadImage(holder.imageView, path);

		return convertView;
	}

	public Child2Adapter(Context context, List items) {

		super(context, items);
	}

}
