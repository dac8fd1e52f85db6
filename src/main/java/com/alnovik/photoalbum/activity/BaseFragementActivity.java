/*
 * Base for fragment activities, with the same empty-hook pattern as BaseActivity but no title bar,
 * activity list or loadData; here initLayout runs before initTitle.
 */
package com.alnovik.photoalbum.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class BaseFragementActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initTitle();
        initViews();
        initListeners();
        initEvents();
    }

    protected void initLayout() {
    }

    protected void initTitle() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    /**
     * Clicks are ignored unless a subclass overrides this.
     */
    @Override
    public void onClick(View v) {
    }
}
