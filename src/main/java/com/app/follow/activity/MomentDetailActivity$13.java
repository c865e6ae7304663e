/*
 * Tracks the selected tab of the detail pager in currentTab, which the swipe-to-close touch
 * listener reads. It reports a code when the comment tab (0) or the reward tab (2) is chosen; the
 * likes tab (1) reports nothing.
 */
package com.app.follow.activity;

import androidx.viewpager.widget.ViewPager;

import com.app.util.ActionReporter;

class MomentDetailActivity$13 implements ViewPager.OnPageChangeListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$13(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      this.this$0.currentTab = position;
      if(position == 0) {
         ActionReporter.reportCode(11209);
      } else if(position == 2) {
         ActionReporter.reportCode(11227);
      }

   }
}
