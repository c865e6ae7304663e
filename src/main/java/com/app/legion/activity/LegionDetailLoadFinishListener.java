package com.app.legion.activity;

import java.util.List;

/**
 * The legion home tab's data has loaded (LegionHomeDetailsObserver): the details page then turns to the tab it was
 * opened with (startWithTab's EXTRA_TAB_INDEX), when the page holds that tab.
 */
public final class LegionDetailLoadFinishListener implements LegionDetailsActivity.OnLegionDetailLoadFinishListener {
    public final LegionDetailsActivity activity;
    public final List fragments;

    public LegionDetailLoadFinishListener(LegionDetailsActivity activity, List fragments) {
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public final void onLoadDataSuccess() {
        int tab = activity.tabIndex;
        if (tab > 0 && tab < fragments.size() && activity.binding != null
                && activity.binding.viewPager.getCurrentItem() != tab) {
            activity.binding.viewPager.setCurrentItem(tab);
        }
    }
}
