// Stand-in for Umeng's social SDK (not rebuilt).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	private String url;
	private Bitmap bitmap;

	public UMImage(Context context, String url) {
		this.url = url;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public String toString() {
		return url != null ? url : bitmap.getWidth() + "x" + bitmap.getHeight();
	}
}
