/*
 * Main album screen: a grid of all images on the device, loaded by LoadMobileImagesTask on a
 * background thread while a loading indicator is shown. The loaded paths go into items, with
 * Child2Adapter and MobileImageHandler built around this activity. The album switcher and the
 * overflow button get their own listeners, and Back must be pressed twice to leave.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.BaseActivity;
import com.alnovik.photoalbum.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ShowMobileImageActivity extends BaseActivity {

	GridView gridView;
	List items;
	Child2Adapter adapter;
	Handler handler = new MobileImageHandler(this);
	private TextView selectButton;
	private LinearLayout albumSwitcher;
	/**
	 * Counts Back presses since the last resume; 0 means the next press only warns.
	 */
	private int backPressCount = 0;

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.show_mobile_images);
		this.gridView = (GridView) this.findViewById(R.id.image_gridView);
		this.items = new ArrayList();
		this.showLoading(R.string.loading);

		new Thread(new LoadMobileImagesTask(this)).start();
	}

	@Override
	protected final void initExtras() {
	}

	@Override
	protected void onResume() {
		// Coming back to this screen turns selection mode off and resets the Back counter, so the
		// two-press exit starts over.
		AppConfig.inSelectMode = false;
		backPressCount = 0;
		super.onResume();
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initTitle() {

		this.titleText = "相册";
	}

	@Override
	protected final void initListeners() {
		this.albumSwitcher = (LinearLayout) this.findViewById(R.id.item_switcher);
		this.selectButton = (TextView) this.findViewById(R.id.btnOverFlow);
		this.albumSwitcher.setOnClickListener(new AlbumSwitchListener(this));
		this.selectButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public void onBackPressed() {

		// The first press raises the count to 1 and shows a toast; the second, with the count at
		// 1, goes to the normal Back handling and leaves the screen.
		if (this.backPressCount <= 0) {
			this.backPressCount++;
			Toast.makeText(this, "再按一次退出锁你", Toast.LENGTH_SHORT).show();
		} else {
			super.onBackPressed();
		}

	}

}
