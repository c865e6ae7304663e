package com.cmcm.user.shop;

import androidx.viewpager.widget.ViewPager;

/** Moves the product page's point row to the image shown (each point's id is its image's index). */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ProductImageFragment fragment;

    PageChangeListener(ProductImageFragment fragment) {
        this.fragment = fragment;
    }

    // only a selected page moves the dots
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.pointGroup != null && fragment.pointGroup.getChildCount() > position) {
            fragment.pointGroup.check(position);
        }
    }

    // only a selected page moves the dots
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
