/*
 * A ListView that asks for enough height to lay out every row at once, so an enclosing scroller
 * does the scrolling.
 */
package com.jx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌套在列表项中的ListView：测量全部行，不再自己滚动
 */
public class ListViewForScrollView extends ListView {

	public ListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a very large size lets the list grow to fit all rows. The shift keeps the
		// size within the bits a MeasureSpec leaves beside its mode bits.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
