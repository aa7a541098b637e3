// Stand-in for Umeng's update service (not rebuilt): each check shows a Toast naming the package it checked.
package com.umeng.update;

import android.content.Context;
import android.widget.Toast;

public class UmengUpdateAgent {
	/**
	 * Contacts no server, unlike the SDK; it only toasts.
	 */
	public static void update(Context context) {
		Toast.makeText(context, "update check: " + context.getPackageName(), Toast.LENGTH_SHORT).show();
	}

	public static void forceUpdate(Context context) {
		Toast.makeText(context, "forced update check: " + context.getPackageName(), Toast.LENGTH_SHORT).show();
	}
}
