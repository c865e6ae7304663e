/*
 * Pages fragments in a ViewPager and titles each page from the entry at the same index in
 * tabInfos; the caller fills both public lists after construction.
 */
package com.app.letter.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import tab.ContactTab;

import java.util.List;

public class KingFamInviteListAdapter extends FragmentPagerAdapter {
    public List<ContactTab> tabInfos;
    public List fragments;

    public KingFamInviteListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages.
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int i) {
        if (fragments != null) {
            Object fragment = this.fragments.get(i);
            return (Fragment) fragment;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabInfos must be non-null and hold at least as many entries as fragments, because no
        // check is made here.
        return tabInfos.get(position).title;
    }
}
