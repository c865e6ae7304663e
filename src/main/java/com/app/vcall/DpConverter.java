package com.app.vcall;

import android.util.TypedValue;

import com.app.common.resource.ResourceManager;

public final class DpConverter {
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(1, dp, ResourceManager.getInstance().getDisplayMetrics2());
    }
}
