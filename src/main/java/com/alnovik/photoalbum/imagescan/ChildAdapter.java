/*
 * Grid adapter for choosing images: each cell shows the image at a path and a checkbox, and
 * checkStates maps positions to their checked flag. Each bind gives the checkbox and the image new
 * listeners that hold this adapter, the position and the holder, then restores the box from
 * checkStates. getCheckedPositions reads the same map to list what is selected, and
 * playScaleAnimation is a static helper for a short bounce on a view.
 */
package com.alnovik.photoalbum.imagescan;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alnovik.photoalbum.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChildAdapter extends SuperAdapter {

	HashMap checkStates = new HashMap();// 记录每个位置的选中状态

	public ChildAdapter(Context context, List items) {

		super(context, items);
	}

	// 缩放弹跳动画
	static void playScaleAnimation(View view) {

		// The scale shrinks to 0.5, grows past full size to 1.3, then settles back to 1.0, giving
		// an overshoot bounce that plays on both axes over 150 ms.
		float[] scales = {0.5F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.1F, 1.2F, 1.3F, 1.25F, 1.2F, 1.15F, 1.1F, 1.0F};
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scales), ObjectAnimator.ofFloat(view, "scaleY", scales));
		animatorSet.setDuration(150L);
		animatorSet.start();
	}

	/**
	 * Returns each position whose stored value is true; positions stored as false are skipped. The
	 * order follows HashMap iteration, so it is not sorted by position, and an empty map gives an
	 * empty list.
	 */
	public final List getCheckedPositions() {

		List posList = new ArrayList();

		Iterator iter = this.checkStates.entrySet().iterator();

		while (iter.hasNext()) {

			Map.Entry entry = (Map.Entry) iter.next();

			boolean checked = (Boolean) entry.getValue();

			if (checked) {

				posList.add(entry.getKey());
			}
		}
		return posList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		String path = (String) this.items.get(position);

		ChildViewHolder holder = null;

		if (convertView == null) {

			convertView = this.inflater.inflate(com.alnovik.photoalbum.R.layout.views_image_grid_item, null);
			holder = new ChildViewHolder();

			holder.imageView = (ImageView) convertView.findViewById(com.alnovik.photoalbum.R.id.grid_item_image);
			holder.checkBox = (CheckBox) convertView.findViewById(com.alnovik.photoalbum.R.id.grid_checkbox);

			convertView.setTag(holder);
		} else {

			holder = (ChildViewHolder) convertView.getTag();
		}

		// The listener is replaced before setChecked below, so the restore call reaches the
		// listener for this position and not one left over from the view's previous position.
		holder.checkBox.setOnCheckedChangeListener(new ChildCheckListener(this, position, holder));

		holder.imageView.setOnClickListener(new ChildImageClickListener(this, position, holder));

		this.loadImage(holder.imageView, path);

		// Positions never written to checkStates show as unchecked, so a recycled view does not
		// keep the tick from the cell it showed before.
		holder.checkBox.setChecked(this.checkStates.containsKey(position) ? (Boolean) this.checkStates.get(position) : false);

		return convertView;
	}
}
