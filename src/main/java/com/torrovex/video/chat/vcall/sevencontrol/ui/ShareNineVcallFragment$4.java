/*
 * Follows the pager's page changes. It stores the new index in owner.currentTab and hides the tab
 * container while page 2 is shown, but only if hideOnLast is set. Each selection is also reported
 * as a video view.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.vcall2.VcallReportHelper;

/** ShareNineVcallFragment$4 — ViewPager.OnPageChangeListener */
class ShareNineVcallFragment$4 implements ViewPager.OnPageChangeListener {
    public ShareNineVcallFragment$4(ShareNineVcallFragment owner) { this.owner = owner; }
    final ShareNineVcallFragment owner;

    @Override
    public void onPageSelected(int pos) {
        int prev = owner.currentTab;
        owner.currentTab = pos;
        owner.tabContainer.setVisibility(
                (owner.hideOnLast && pos == 2) ? View.GONE : View.VISIBLE);
        // The report index is offset by two from the page, so page 0 reports 2 and page 2 reports
        // 4.
        VcallReportHelper.reportVideoView(pos + 2, 1, owner.videoInfo);
    }

    @Override
    public void onPageScrolled(int pos, float offset, int px) {}

    @Override
    public void onPageScrollStateChanged(int pos) {}
}
