/*
 * Deferred work for VChatFragment, run later from a message queue such as a view's post. Mode 0
 * adds a start margin to the first tab view once the tab strip has built it. Any other mode
 * reselects the pager's current page through selectTab, which refreshes that page and reports it.
 * Each branch does nothing when the views or the tab list it needs are still null or empty.
 */
package com.app.user.v_chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.misatec.adapter.ChatCallViewPagerAdapter;

import java.util.ArrayList;

public final class TabRefreshRunnable implements Runnable {
    public final int mode;
    public final VChatFragment fragment;

    public TabRefreshRunnable(VChatFragment vChatFragment, int i) {
        this.mode = i;
        this.fragment = vChatFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SmartTabLayout smartTabLayout = this.fragment.tabLayout;
                if (smartTabLayout != null) {
                    View tab = smartTabLayout.getTabAt(0);
                    if (tab != null) {
                        // The cast assumes the tab's parent is a LinearLayout. setMarginStart puts
                        // the 9dp gap on the leading side, which is the right edge in
                        // right-to-left layouts.
                        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(9.0f));
                        tab.setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                }
                return;
            default:
                VChatFragment vChatFragment = this.fragment;
                if (vChatFragment.viewPager != null) {
                    ArrayList arrayList = vChatFragment.tabTypes;
                    // The pager's current item indexes tabTypes, so the list must hold the same
                    // tabs as the adapter. An empty list is skipped, because get would otherwise
                    // throw.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        int currentItem = vChatFragment.viewPager.getCurrentItem();
                        vChatFragment.selectTab(currentItem, vChatFragment.tabTypes.get(currentItem));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
