/*
 * Base for the app's list adapters: it holds the context, the item list and an inflater, and
 * answers count, item and id from the list, leaving getView to subclasses.
 */
package com.alnovik.photoalbum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public abstract class SuperAdapter extends BaseAdapter {
	public Context context;

	public List items;

	public LayoutInflater inflater;

	public SuperAdapter(Context context, List items) {
		this.context = context;
		// The caller's list itself is kept, so changes to it show after notifyDataSetChanged.
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return position;
	}

	public void loadImage(ImageView imageView, String path) {
		ImageLoader.getInstance().displayImage("file://" + path, imageView);
	}
}
