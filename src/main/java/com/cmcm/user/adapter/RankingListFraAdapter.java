/*
 * Serves a ViewPager from the fragments list, which must be assigned before the pager asks for
 * pages. FragmentStatePagerAdapter may destroy and restore fragments as pages leave and return to
 * the screen.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cmcm.user.fra.RankingListFra;

import java.util.List;

public class RankingListFraAdapter extends FragmentStatePagerAdapter {

    public List<RankingListFra> fragments;
    private Context context;

    public RankingListFraAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;

    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every page gets the same fixed title.
        return "dddd";
    }
}
