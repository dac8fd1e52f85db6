/*
 * Full-screen pager over image paths that come in the intent, with a "current of total" counter, a
 * bottom bar that a tap can show or hide, and a delete button. The activity holds the state its
 * helpers share: PageChangeListener keeps currentIndex and the counter in step, and
 * DeleteImageListener removes entries from imagePaths and moves the pager. With the "show" extra
 * set, edit and delete are hidden and controls never toggle. The pager position is saved under
 * STATE_POSITION and read back in onCreate.
 */
package com.alnovik.photoalbum.imagescan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.BaseFragementActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePagerActivity extends BaseFragementActivity implements View.OnClickListener, PagerControls {

	public static List images;
	HackyViewPager pager;
	int currentIndex;
	TextView counterText;
	List imagePaths;
	ImagePagerAdapter pagerAdapter;
	private LinearLayout topBar;
	/**
	 * Tracks whether the bottom bar is shown, so toggleControls knows which way to switch; it
	 * starts as false.
	 */
	boolean controlsVisible = false;
	private RelativeLayout controlsLayout;
	Dialog deleteDialog;
	private TextView deleteButton;
	private TextView editButton;
	private boolean showOnlyMode;

	@Override
	protected final void initTitle() {

	}

	@Override
	protected final void initViews() {

		this.setContentView(com.alnovik.photoalbum.R.layout.views_photo_pager);

		this.showOnlyMode = this.getIntent().getBooleanExtra("show", false);

		this.currentIndex = this.getIntent().getIntExtra("image_index", 0);

		String[] urls = this.getIntent().getStringArrayExtra("image_urls");
		// The paths are copied into an ArrayList because the list from Arrays.asList is
		// fixed-size, and DeleteImageListener removes items from imagePaths. The intent must carry
		// "image_urls".
		this.imagePaths = new ArrayList(Arrays.asList(urls));

		this.pager = (HackyViewPager) this.findViewById(com.alnovik.photoalbum.R.id.img_pager);

		this.pagerAdapter = new ImagePagerAdapter(this, this.getSupportFragmentManager(), this.imagePaths);

		this.pager.setAdapter(this.pagerAdapter);

		this.topBar = (LinearLayout) this.findViewById(com.alnovik.photoalbum.R.id.top_bar);

		this.counterText = (TextView) this.findViewById(com.alnovik.photoalbum.R.id.pager_position);

		this.controlsLayout = (RelativeLayout) this.findViewById(com.alnovik.photoalbum.R.id.image_pager_buttbar);

		this.deleteButton = (TextView) this.findViewById(com.alnovik.photoalbum.R.id.button_delete);

		this.editButton = (TextView) this.findViewById(com.alnovik.photoalbum.R.id.edit_button);

		this.deleteButton.setOnClickListener(this);

		this.editButton.setOnClickListener(this);

		if (this.showOnlyMode) {

			this.editButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
		}
		// The counter starts at 1. The listener is attached before setCurrentItem, so a start
		// index other than 0 fires onPageSelected and the counter changes to index + 1; for index
		// 0 the page does not change and the initial text is already right.
		String text = this.getString(com.alnovik.photoalbum.R.string.image_pager_count, 1, this.pager.getAdapter().getCount());
		this.counterText.setText(text);

		this.pager.setOnPageChangeListener(new PageChangeListener(this));

		this.pager.setCurrentItem(this.currentIndex);

		this.topBar.setOnClickListener(new ControlsToggleListener(this));
	}

	@Override
	protected final void initListeners() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {

			this.currentIndex = savedInstanceState.getInt("STATE_POSITION");
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.button_delete:

			// A new dialog is built on every delete click. Its confirm button deletes the current
			// image and its cancel button has its own listener.
			this.deleteDialog = new Dialog(this, R.style.Dialog_Fullscreen);

			View dialogContent = LayoutInflater.from(this).inflate(R.layout.views_image_pager_dialog, null);
			Button confirmButton = (Button) dialogContent.findViewById(R.id.button_confirm);
			Button cancelButton = (Button) dialogContent.findViewById(R.id.button_cancel);

			confirmButton.setOnClickListener(new DeleteImageListener(this));
			cancelButton.setOnClickListener(new CancelDeleteListener(this));
			deleteDialog.setContentView(dialogContent);
			Window dialogWindow = deleteDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// The dialog fills the screen width and sits at the bottom; a touch outside it cancels
			// it.
			lp.width = FrameApp.instance.screen.getWidth();
			lp.gravity = Gravity.BOTTOM; // 对话框在底部显示
			dialogWindow.setAttributes(lp);
			deleteDialog.setCanceledOnTouchOutside(true);
			deleteDialog.show();

			break;
		default:
			break;
		}

	}

	@Override
	public final void toggleControls() {

		// In show-only mode this does nothing, so the bar cannot be opened when there is nothing
		// to edit or delete.
		if (!this.showOnlyMode) {

			if (this.controlsVisible) {

				this.controlsLayout.setVisibility(View.GONE);
			} else {
				this.controlsLayout.setVisibility(View.VISIBLE);
			}
			this.controlsVisible = !this.controlsVisible;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {

		// Stores the page in view so onCreate can restore currentIndex after the activity is
		// rebuilt.
		bundle.putInt("STATE_POSITION", this.pager.getCurrentItem());
	}

}
