/*
 * Converts dp to pixels and reads the screen width, using the display metrics from
 * ResourceManager.
 */
package com.obleno.recordlib.service.util;

import android.util.TypedValue;

import com.app.common.resource.ResourceManager;

public final class DisplayUtils {
    //转换dp
    public static float dpToPx(float dp) {
        // applyDimension multiplies by the metrics density: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ResourceManager.getInstance().getDisplayMetrics());
    }

    // 获取屏幕宽度
    public static int getScreenWidth() {
        return ResourceManager.getInstance().getDisplayMetrics().widthPixels;
    }

}
