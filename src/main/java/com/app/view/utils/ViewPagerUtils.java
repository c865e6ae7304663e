package com.app.view.utils;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/** Small helpers for pages held in a ViewPager. */
public final class ViewPagerUtils {
    private ViewPagerUtils() {
    }

    /** Shows or hides a page's root as the page comes into or leaves the pager's view. */
    public static void setVisibility(ViewGroup root, int visibility) {
        if (root != null && root.getVisibility() != visibility) {
            root.setVisibility(visibility);
        }
    }

    /** Moves the pager to the page at the index, when it has one. */
    public static void setPageItem(ViewPager pager, int item) {
        if (pager != null && pager.getAdapter() != null && item >= 0 && item < pager.getAdapter().getCount()) {
            pager.setCurrentItem(item);
        }
    }
}
