/*
 * Caches a cell's picture and checkbox views for ChildAdapter's recycled rows.
 */
package com.alnovik.photoalbum.imagescan;

import android.widget.CheckBox;
import android.widget.ImageView;

final class ChildViewHolder {

	ImageView imageView;
	CheckBox checkBox;
}
