/*
 * Turns a list of album-name strings into rows of the platform single-choice layout, whose root is
 * a CheckedTextView.
 */
package com.alnovik.photoalbum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

// One single-choice row per album name
public class SelectAlbumAdapter extends SuperAdapter {
	public SelectAlbumAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused, and only its text changes.
			convertView = inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
		}
		((TextView) convertView).setText((String) items.get(position));
		return convertView;
	}
}
