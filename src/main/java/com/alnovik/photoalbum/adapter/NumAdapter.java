/*
 * Binds NumDes cells to the item_num layout, reusing a recycled row when the list offers one.
 */
package com.alnovik.photoalbum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.domain.NumDes;

import java.util.List;

// The keypad's cells: a number and its letters
public class NumAdapter extends SuperAdapter {
	public NumAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_num, parent, false);
		}
		// Each cell shows getNum in tv_num and getDes in tv_des, so the items must be NumDes.
		NumDes item = (NumDes) items.get(position);
		((TextView) convertView.findViewById(R.id.tv_num)).setText(item.getNum());
		((TextView) convertView.findViewById(R.id.tv_des)).setText(item.getDes());
		return convertView;
	}
}
