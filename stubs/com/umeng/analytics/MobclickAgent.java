package com.umeng.analytics;

import android.content.Context;

// Stand-in for Umeng's analytics service, which is not rebuilt here: its calls do nothing.
public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
