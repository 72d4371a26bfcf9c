/*
 * A LinearLayout that reads the platform maxWidth attribute at construction and, while measuring,
 * narrows the width it is offered to that cap before normal LinearLayout measuring runs.
 */
package com.allavel.libs.undobar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout enabling to constrain the view to a certain max width.
 */
public class MaxWidthLinearLayout extends LinearLayout {

	/**
	 * Cap in pixels. It stays 0 with the context-only constructor and becomes -1 when the
	 * attribute is absent; both values disable the cap.
	 */
	protected int maxWidth;
	
	public MaxWidthLinearLayout(Context context) {
		super(context);
		readAttributes(null);
	}

	//-- private methods -------------------------------------------------------
	
	private void readAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth});
			// Index 0 is the only attribute in the array requested above.
			maxWidth = a.getDimensionPixelSize(0, -1);
			a.recycle();
		}
	}
	
	//-- override methods ------------------------------------------------------
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Example: the parent offers 1080 px and maxWidth is 600, so the spec becomes 600 with the
		// same mode; an offer of 400 is left as is.
		if (maxWidth > 0 && maxWidth < width) {
			int measureMode = MeasureSpec.getMode(widthMeasureSpec);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, measureMode);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	//-- construction ----------------------------------------------------------
	
	public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	@TargetApi(11)
	public MaxWidthLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

}
