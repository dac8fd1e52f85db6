/*
 * One page of the image pager: it shows a single local image that can be zoomed. The "url"
 * argument is read in onCreate, and onCreateView wraps the ImageView in a PhotoZoomer whose tap
 * listener gets this fragment. The image is loaded in onResume, and the host activity is kept as
 * PagerControls for the tap and load listeners to use.
 */
package com.alnovik.photoalbum.imagescan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.photoview.PhotoZoomer;
import com.alnovik.photoalbum.log.Logger;

public final class ImageFragment extends Fragment {

	private String imageUrl;
	private ImageView imageView;
	PhotoZoomer zoomAttacher;
	ProgressBar progressBar;
	PagerControls host;

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onAttach(Activity activity) {
		// The host activity must implement PagerControls; otherwise this cast throws when the
		// fragment is attached.
		this.host = (PagerControls) activity;
		super.onAttach(activity);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.imageUrl = this.getArguments() != null ? this.getArguments().getString("url") : null;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.views_image_pager_items, container, false);
		this.imageView = ((ImageView) v.findViewById(R.id.display_image));
		// The zoomer must be created after the ImageView is found, because it attaches to that
		// view; the tap listener is then registered on the zoomer, not on the view.
		this.zoomAttacher = new PhotoZoomer(this.imageView);
		Logger.log("===============onCreateView======----------------");
		this.zoomAttacher.setOnViewTapListener(new ImageTapListener(this));
		this.progressBar = (ProgressBar) v.findViewById(R.id.progress);
		return v;
	}

	@Override
	public final void onResume() {
		super.onResume();

		Logger.log("===============onResume======----------------");

		ImageLoader.getInstance().displayImage("file://" + this.imageUrl, this.imageView, new ImageLoadListener(this));
	}
}
