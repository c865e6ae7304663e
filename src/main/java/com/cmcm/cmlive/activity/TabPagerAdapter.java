package com.cmcm.cmlive.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter whose page count and page titles come from the activity's tabTypes list; each
 * title is the tab's tabName.
 */
final class TabPagerAdapter extends FragmentStatePagerAdapter {
    final VideoListActivity activity;

    TabPagerAdapter(VideoListActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int i) {
        return null;
    }

    @Override
    public final int getCount() {
        // The count is read from the list on each call, so it follows any change to tabTypes.
        return activity.tabTypes.size();
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int bottomPosition) {
        // bottomPosition indexes tabTypes directly, so it must be from 0 to size minus 1.
        return activity.tabTypes.get(bottomPosition).tabName;
    }
}
