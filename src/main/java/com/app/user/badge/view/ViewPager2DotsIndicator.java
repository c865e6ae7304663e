package com.app.user.badge.view;

import android.widget.LinearLayout;

/**
 * A indicator using dots with ViewPager2.
 */
public abstract class ViewPager2DotsIndicator extends LinearLayout {
    protected ViewPager2DotsIndicator() {
        super(null);
    }
}
