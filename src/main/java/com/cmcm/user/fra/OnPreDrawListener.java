package com.cmcm.user.fra;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.cmcm.live.R;

/**
 * Once the ranking tabs are laid out, keeps the width of each date tab's text (the cursor is padded to it)
 * and places the cursor under the selected tab; it then stops listening until the tabs are built again.
 */
final class OnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RankingListHomeFra fragment;

    OnPreDrawListener(RankingListHomeFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        if (fragment.tabLayout == null) {
            return true;
        }
        fragment.dayTabWidth = tabWidth(R.id.randing_list_day_tv);
        fragment.weekTabWidth = tabWidth(R.id.randing_list_week_tv);
        fragment.totalTabWidth = tabWidth(R.id.randing_list_total_tv);
        fragment.tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        fragment.updateCursorPosition(Math.max(fragment.selectedIndex, 0));
        return true;
    }

    // A tab that was not built (its date is off) counts as 0 wide.
    private int tabWidth(int tabId) {
        TextView tab = (TextView) fragment.tabLayout.findViewById(tabId);
        return tab != null ? tab.getWidth() : 0;
    }
}
