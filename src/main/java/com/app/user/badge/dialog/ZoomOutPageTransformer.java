/*
 * Shrinks ViewPager2 pages vertically by their distance from centre: scale 1.0 when centred,
 * falling linearly to 0.8 at one page away and beyond.
 */
package com.app.user.badge.dialog;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        if (position >= 1.0f || position <= -1.0f) {
            page.setScaleY(0.8f);
        } else if (position < 0.0f) {
            // At position -0.5 the scale is (0.5 × ≈0.2) + 0.8 = 0.9.
            page.setScaleY(((position + 1.0f) * 0.19999999f) + 0.8f);
        } else {
            page.setScaleY(((1.0f - position) * 0.19999999f) + 0.8f);
        }
    }
}
