/*
 * Installs itself as the image view's touch listener and feeds every touch to both detectors.
 * Pinches update one cumulative scale factor, which is applied to the view's X and Y scale
 * together.
 */
package com.alnovik.photoalbum.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

// Pinch zoom on an image view; a single tap goes to the tap listener, or clicks the view when
// there is none
public class PhotoZoomer extends GestureDetector.SimpleOnGestureListener
		implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}

	private ImageView imageView;

	private GestureDetector tapDetector;

	private ScaleGestureDetector scaleDetector;

	private OnViewTapListener tapListener;

	private float scale = 1.0F;

	public PhotoZoomer(ImageView imageView) {
		this.imageView = imageView;
		tapDetector = new GestureDetector(imageView.getContext(), this);
		scaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
		// Replaces any touch listener the view already had.
		imageView.setOnTouchListener(this);
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		tapListener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		// Consuming every event keeps touches from reaching the view's own click handling, which
		// is why a tap with no listener calls performClick itself.
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (tapListener != null) {
			tapListener.onViewTap(imageView, e.getX(), e.getY());
		} else {
			imageView.performClick();
		}
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// The scale is cumulative and clamped to 1–3: at 2.5 a factor of 1.5 gives 3.75, which is
		// stored as 3.0; at 1.0 a factor of 0.8 stays 1.0.
		scale = Math.max(1.0F, Math.min(3.0F, scale * detector.getScaleFactor()));
		imageView.setScaleX(scale);
		imageView.setScaleY(scale);
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning true accepts the gesture; returning false would stop the onScale calls for it.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}
}
