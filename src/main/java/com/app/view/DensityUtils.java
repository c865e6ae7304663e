/*
 * Converts density-independent pixels to pixels with ResourceManager's display metrics, truncating
 * toward zero.
 */
package com.app.view;

import android.util.TypedValue;

import com.app.common.resource.ResourceManager;

public final class DensityUtils {
	
	public static int dipToPx(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ResourceManager.getInstance().getDisplayMetrics());
	}
}
