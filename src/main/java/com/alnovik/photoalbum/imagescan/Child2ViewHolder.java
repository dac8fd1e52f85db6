/*
 * Caches a cell's picture and checkbox views for reuse by recycled rows.
 */
package com.alnovik.photoalbum.imagescan;

import android.widget.CheckBox;
import android.widget.ImageView;

final class Child2ViewHolder {

	ImageView imageView;
	CheckBox checkBox;
}
