/*
 * Pager adapter serving a fixed list of fragments with matching titles; callers assign pages and
 * titles directly after construction.
 */
package com.app.user.lib_zxing.adapter;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class QRCodePagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public String[] titles;
    public List<Fragment> pages;

    public QRCodePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // pages must be assigned before the pager asks for a count, or this throws.
        return pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as pages, indexed in the same order.
        return titles[position];
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // A failed restore of saved fragment state is logged and swallowed, so the pager starts
        // without it rather than crashing.
        try {
            super.restoreState(parcelable, classLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
