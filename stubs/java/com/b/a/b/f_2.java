// Adapter: the app's shortened name for universal-image-loader's ImageLoader.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class f_2 {
	private static final f_2 INSTANCE = new f_2();

	public static f_2 a() {
		return INSTANCE;
	}

	public void a(String uri, ImageView view, d_2 options) {
		ImageLoader loader = ImageLoader.getInstance();
		synchronized (this) {
			// Inits on first use, where the real ImageLoader throws if not inited.
			if (!loader.isInited()) {
				loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
			}
		}
		loader.displayImage(uri, view, options.options);
	}
}
