/*
 * Sets the underline bit when the view is inflated; ORing it in keeps whatever paint flags the
 * view already had.
 */
package com.alnovik.photoalbum.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

// A TextView whose text is underlined
public class LineTextView extends TextView {
	public LineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
