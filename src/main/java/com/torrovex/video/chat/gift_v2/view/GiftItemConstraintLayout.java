/*
 * Scales dp and sp sizes inside this ConstraintLayout during measure and layout. Before each pass
 * the resources' DisplayMetrics density, densityDpi and scaledDensity are multiplied by a factor
 * from GiftUtils.getScaleFactor, chosen by orientation. After super returns, the saved originals
 * are put back. The metrics object is changed in place, so the scale call, super, and the restore
 * call must stay in that order.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;
import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.GiftUtils;

/**
 *
 * 这个重写的onLayout和onMeasure函数是为了固定的dp增加px数量
 */
public class GiftItemConstraintLayout extends ConstraintLayout{
    /**
     * Passes zero for both default style attribute and style resource, and starts with the
     * unselected item background.
     */
    public GiftItemConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        setBackgroundResource(R.drawable.gift_item_unselect);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Measure and layout each scale and restore on their own, so the metrics are back to
        // normal between the two passes.
        Object[] scaleDensity = scaleDisplayMetrics();
        super.onLayout(changed, l, t, r, b);
        restoreDisplayMetrics(scaleDensity);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object[] scaleDensity = scaleDisplayMetrics();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        restoreDisplayMetrics(scaleDensity);
    }

    /**
     * Orientation is read from the application's configuration, not this view's context. For
     * example, with factor 1.25, density 3.0, densityDpi 480 and scaledDensity 3.0, the values
     * become 3.75, 600 and 3.75. densityDpi is truncated to an int.
     */
    public final Object[] scaleDisplayMetrics() {
        // App层比例因子调整
        boolean isLand = false;
        Configuration configuration = AppGlobals.application.getApplicationContext().getResources().getConfiguration();
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLand = true;
        }

        float zoomScale = GiftUtils.getScaleFactor(isLand);
        // Change DisplayMetrics
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float scaleDensity = metrics.density;
        int densityDpi = metrics.densityDpi;
        float scaledDensity = metrics.scaledDensity;
        metrics.density = zoomScale * scaleDensity;
        metrics.densityDpi = (int)(zoomScale * densityDpi);
        metrics.scaledDensity = zoomScale * scaledDensity;
        return new Object[]{scaleDensity, densityDpi, scaledDensity};
    }

    /**
     * Expects the array from scaleDisplayMetrics, holding Float, Integer, Float in that order; the
     * casts unbox them in the same order.
     */
    public final void restoreDisplayMetrics(Object[] origins) {
        // restore DisplayMetrics
        float scaleDensity = (float)origins[0];
        int densityDpi = (int)origins[1];
        float scaledDensity = (float)origins[2];
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        metrics.density = scaleDensity;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
