/*
 * Serves a fixed list of MsgGridFragment pages to a ViewPager through FragmentStatePagerAdapter.
 */
package com.torrovex.cmvideo.chat.emoji;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MsgPagerAdapter extends FragmentStatePagerAdapter {
    private List<MsgGridFragment> fragments;

    public MsgPagerAdapter(FragmentManager fm, List<MsgGridFragment> fragments) {
        super(fm);
        // The list is held by reference and read directly by getItem and getCount, so positions
        // must stay within its size.
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
