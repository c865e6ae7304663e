/*
 * Serves one fragment per page from fragments, with the matching entry of titles as its tab label;
 * the page count follows fragments alone, so titles needs at least as many entries.
 */
package com.app.follow.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MomentDetailPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public MomentDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
