// Stand-in for the SlidingMenu library, which no registry serves: the behind view (the menu) is
// shown beside the content, pushing it aside, or hidden. The shadow and the one-letter settings
// the app calls are taken and do nothing.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class SlidingMenu extends LinearLayout {
	private View menu;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setContent(View content) {
		addView(content, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
	}

	public void setMenu(View menu) {
		this.menu = menu;
		menu.setVisibility(View.GONE);
		addView(menu, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4, LayoutParams.MATCH_PARENT));
	}

	public boolean isMenuShowing() {
		return menu.getVisibility() == View.VISIBLE;
	}

	/**
	 * The library's showMenu slides the menu in with an animation; this stub just makes it visible
	 * at once.
	 */
	public void showMenu() {
		menu.setVisibility(View.VISIBLE);
	}

	public void showContent() {
		menu.setVisibility(View.GONE);
	}

	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void a(int value) {
	}

	public void b(int value) {
	}

	public void c() {
	}

	public void setShadowDrawable(int resId) {
	}

	public void d(boolean value) {
	}

	public void j() {
	}

	public void k() {
	}

	public void l() {
	}

	public void m() {
	}
}
