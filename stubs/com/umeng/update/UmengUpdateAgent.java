package com.umeng.update;

import android.content.Context;

// Stand-in for Umeng's app update service, which is not rebuilt here: it never finds an update.
public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
