/*
 * Opens the image pager at the tapped position, over all of Child2Adapter's items.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;

final class Child2ImageClickListener implements View.OnClickListener {

	final Child2Adapter adapter;
	final int position;

	Child2ImageClickListener(Child2Adapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The items must all be Strings, and the array is built at click time, so it reflects the
		// list as it is then.
		Child2Adapter.openImagePager(this.adapter, this.position, (String[]) this.adapter.items.toArray(new String[0]));
	}
}
