/*
 * Pager adapter that pairs a list of tab items with a parallel list of fragments by index: the tab
 * list sets the page count and titles, and the fragment list supplies each page.
 */
package com.app.activecenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {

    public final List tabItems;
    public final List fragments;

    public TabFragmentAdapter(FragmentManager fm, ArrayList tabItemList, ArrayList fragmentArray) {
        super(fm);
        tabItems = tabItemList;
        fragments = fragmentArray;
    }

    @Override
    public final int getCount() {
        // A null tab list gives zero pages, and the fragment list plays no part in the count.
        return tabItems == null ? 0 : tabItems.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // The fragment list needs at least as many entries as the tab list, because positions come
        // from getCount.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((ActiveItem) tabItems.get(position)).title;
    }
}
