/*
 * Pager adapter for the dialog's two tabs. It serves fragments and titles from lists the dialog
 * assigns after construction. The page count follows titles and is 0 while titles is unset, so
 * fragments must hold at least as many entries as titles.
 */
package com.app.market.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class LMSelectFriendViewpagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    public LMSelectFriendViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
