// Adapter: the app's shortened name for universal-image-loader's RoundedBitmapDisplayer.
package com.b.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class b extends RoundedBitmapDisplayer {
	public b(int cornerRadius) {
		super(cornerRadius);
	}
}
