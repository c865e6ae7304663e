package com.app.user.fra;

import androidx.viewpager.widget.ViewPager;

/** The group page's tabs: the create-family button shows on the first tab only, so a tab change shows or hides it again. */
class GroupFra$2 implements ViewPager.OnPageChangeListener {
    final GroupFra this$0;

    public GroupFra$2(GroupFra fra) {
        this$0 = fra;
    }

    // only a selected tab shows or hides the button
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this$0.onGroupInfoLoaded();
    }

    // only a selected tab shows or hides the button
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
