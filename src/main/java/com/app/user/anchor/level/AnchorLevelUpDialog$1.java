/*
 * Keeps the dots in step with the privilege pager and restarts the auto-scroll timer each time a
 * page is selected.
 */
package com.app.user.anchor.level;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class AnchorLevelUpDialog$1 implements ViewPager.OnPageChangeListener {

    final AnchorLevelUpDialog this$0;

    public AnchorLevelUpDialog$1(AnchorLevelUpDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        // Only the dot whose index equals the selected page is enabled; with 3 pages and page 1
        // selected, only the second dot is enabled.
        for(int j = 0; j < this$0.pointContainer.getChildCount(); j++) {
            View view = this$0.pointContainer.getChildAt(j);
            boolean flag;
            if(i == j) {
                flag = true;
            } else {
                flag = false;
            }
            view.setEnabled(flag);
        }

        // Removing any pending message 1 before posting a new one keeps at most one tick queued,
        // so a manual swipe resets the 2-second countdown.
        this$0.autoScrollHandler.removeMessages(1);
        this$0.autoScrollHandler.sendEmptyMessageDelayed(1, 2000L);
    }
}
