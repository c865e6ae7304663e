/*
 * Page-change listener for the dialog's pager that only keeps currentPage in step with the
 * selected page; the scroll-state and scroll-offset callbacks do nothing.
 */
package com.misatec.view;

import androidx.viewpager.widget.ViewPager;

class LMChatCallInviteFriendsDialog$5 implements ViewPager.OnPageChangeListener {
   final LMChatCallInviteFriendsDialog this$0;

   public LMChatCallInviteFriendsDialog$5(LMChatCallInviteFriendsDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      int previousPage = this.this$0.currentPage;
      // Updated on every selection, so currentPage names the page last chosen.
      this.this$0.currentPage = position;
   }
}
