/*
 * Otherwise a plain ViewPager; only touch interception is guarded.
 */
package com.alnovik.photoalbum.imagescan;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// A ViewPager that swallows the IllegalArgumentException a pinch can raise
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// false means the pager does not take over this event, so the child view keeps
			// handling it.
			return false;
		}
	}
}
