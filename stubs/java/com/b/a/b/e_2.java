// Adapter: the app's shortened name for universal-image-loader's DisplayImageOptions.Builder.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public e_2 a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	public e_2 b(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	public e_2 c(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	public e_2 b(boolean resetViewBeforeLoading) {
		builder.resetViewBeforeLoading(resetViewBeforeLoading);
		return this;
	}

	public e_2 a(Bitmap.Config bitmapConfig) {
		builder.bitmapConfig(bitmapConfig);
		return this;
	}

	public e_2 d(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	public e_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public e_2 a(com.b.a.b.c.b displayer) {
		builder.displayer(displayer);
		return this;
	}

	/**
	 * Returns the built options wrapped in d_2, unlike the library's build(), which returns
	 * DisplayImageOptions itself.
	 */
	public d_2 a() {
		return new d_2(builder.build());
	}
}
