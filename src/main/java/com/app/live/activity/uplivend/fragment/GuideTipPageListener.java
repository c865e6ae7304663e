/*
 * Hides the live-end fragment's guide tip as soon as the user selects any pager page. The
 * scroll-state and scroll-offset callbacks do nothing.
 */
package com.app.live.activity.uplivend.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class GuideTipPageListener implements ViewPager.OnPageChangeListener {
    final NewUpLiveEndFragment fragment;

    public GuideTipPageListener(NewUpLiveEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tip view comes from findViewById in onViewCreated, so it may be null if the layout
        // lacks it.
        if (this.fragment.guideTipImage != null) {
            this.fragment.guideTipImage.setVisibility(View.GONE);
        }
    }
}
