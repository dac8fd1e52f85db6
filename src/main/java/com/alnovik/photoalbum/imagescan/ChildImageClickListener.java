package com.alnovik.photoalbum.imagescan;

import android.view.View;

// A tap on the picture ticks or unticks it
final class ChildImageClickListener implements View.OnClickListener {

	final ChildAdapter adapter;
	final int position;
	final ChildViewHolder holder;

	ChildImageClickListener(ChildAdapter adapter, int position, ChildViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		this.holder.checkBox.toggle();
	}
}
