// Stand-in for Umeng's app update service, which is not rebuilt here: it never finds an update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
