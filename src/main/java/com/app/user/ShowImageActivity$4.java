/*
 * Task that onCreate posts to the pager; it passes the pager and index 0 to
 * ViewPagerUtils.setPageItem.
 */
package com.app.user;

class ShowImageActivity$4 implements java.lang.Runnable {
    final ShowImageActivity this$0;

    public ShowImageActivity$4(ShowImageActivity showimageactivity) {
        this.this$0 = showimageactivity;
    }

    @Override
    public void run() {
        com.app.view.utils.ViewPagerUtils.setPageItem(this.this$0.viewPager, 0);
    }
}
