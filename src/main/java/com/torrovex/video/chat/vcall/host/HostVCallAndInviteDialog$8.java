/*
 * Listens to page changes on the dialog's pager and reports one analytics code per selection.
 * Scroll callbacks are ignored.
 */
package com.torrovex.video.chat.vcall.host;

import androidx.viewpager.widget.ViewPager;

import com.app.util.ActionReporter;

class HostVCallAndInviteDialog$8 implements ViewPager.OnPageChangeListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$8(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is the apply page, given the order in which pages are added. It reports 1670,
        // and any other position reports 1671.
        if (position == 0) {
            ActionReporter.reportCode(1670);
        } else {
            ActionReporter.reportCode(1671);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
