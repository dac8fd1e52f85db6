/*
 * Base for the app's activities: onCreate runs a fixed chain of empty hooks that subclasses
 * override, and the shared title bar is wired whenever a layout is set. Every live activity stays
 * in AppConfig.activities from onCreate to onDestroy.
 */
package com.alnovik.photoalbum.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.config.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseActivity extends Activity implements View.OnClickListener {
    protected String titleText;

    protected TextView titleView;

    protected View backButton;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.activities.add(this);
        initExtras();
        initData();
        // initTitle runs before initLayout, so a titleText set there is ready when setContentView
        // fills the title bar.
        initTitle();
        initLayout();
        initViews();
        initListeners();
        initEvents();
        loadData();
    }

    // The title bar is set up as soon as a layout is set, in initLayout or in initViews
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        titleView = (TextView) findViewById(R.id.title_text);
        backButton = findViewById(R.id.title_back);
        // Layouts without a title bar are allowed, and the title views are then left unwired.
        if (titleView != null) {
            titleView.setText(titleText);
            backButton.setOnClickListener(this);
        }
    }

    protected void initExtras() {
    }

    protected void initData() {
    }

    protected void initTitle() {
    }

    protected void initLayout() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick must pass clicks on to super, or the back button stops
        // working.
        if (v == backButton) {
            finish();
        }
    }

    protected void showLoading(int messageId) {
        // Each call shows a new dialog and replaces the reference, so hideLoading dismisses only
        // the latest one.
        loadingDialog = ProgressDialog.show(this, null, getString(messageId));
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void loadImage(ImageView imageView, String path) {
        ImageLoader.getInstance().displayImage("file://" + path, imageView);
    }

    @Override
    protected void onDestroy() {
        AppConfig.activities.remove(this);
        super.onDestroy();
    }
}
