/*
 * Lets the whole picture act as its checkbox.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

// A tap on the picture ticks or unticks it
final class ChildImageClickListener implements View.OnClickListener {

	final ChildViewHolder holder;

	// The checkbox's own listener records the state for the adapter's position
	ChildImageClickListener(ChildAdapter adapter, int position, ChildViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// toggle goes through setChecked, so the checkbox's change listener fires just as it does
		// for a direct tap.
		this.holder.checkBox.toggle();
	}
}
