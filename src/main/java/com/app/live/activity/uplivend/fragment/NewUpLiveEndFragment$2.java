package com.app.live.activity.uplivend.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The end page's guide tip is shown until the host turns the data pages; the first page change hides it. */
class NewUpLiveEndFragment$2 implements ViewPager.OnPageChangeListener {
    final NewUpLiveEndFragment fragment;

    NewUpLiveEndFragment$2(NewUpLiveEndFragment fragment) {
        this.fragment = fragment;
    }

    // only a selected page hides the tip
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.guideTipImage != null) {
            fragment.guideTipImage.setVisibility(View.GONE);
        }
    }

    // only a selected page hides the tip
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
