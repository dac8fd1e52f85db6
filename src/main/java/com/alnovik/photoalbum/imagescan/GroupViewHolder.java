/*
 * Caches a folder row's cover, name and count views.
 */
package com.alnovik.photoalbum.imagescan;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupViewHolder {

	ImageView imageView;
	TextView nameText;
	TextView countText;
}
