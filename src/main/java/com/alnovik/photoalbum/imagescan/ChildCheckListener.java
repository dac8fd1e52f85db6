/*
 * Keeps ChildAdapter.checkStates in step with a cell's checkbox and animates boxes as they are
 * checked.
 */
package com.alnovik.photoalbum.imagescan;

import android.widget.CompoundButton;

final class ChildCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ChildAdapter adapter;
	final int position;
	final ChildViewHolder holder;

	ChildCheckListener(ChildAdapter adapter, int position, ChildViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Keyed by the position given at bind time; unchecking stores false rather than removing
		// the entry.
		this.adapter.checkStates.put(this.position, isChecked);
		if (isChecked) {
			// Only a check plays the scale animation.
			ChildAdapter.playScaleAnimation(this.holder.checkBox);
		}
	}
}
