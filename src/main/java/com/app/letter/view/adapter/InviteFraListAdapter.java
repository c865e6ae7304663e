/*
 * Serves a caller-supplied list of fragments to a ViewPager and takes tab titles from the first
 * three ShareVideoFragment.PageTab constants, in enum order.
 */
package com.app.letter.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class InviteFraListAdapter extends FragmentPagerAdapter {
    /**
     * Holds the list that was passed in, not a copy; a null list makes the pager empty.
     */
    public final List fragments;

    public InviteFraListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int i) {

        if (fragments != null) {
            // Elements are read from a raw list and cast, so a non-Fragment entry fails here at
            // runtime.
            Object fragment = this.fragments.get(i);
            return (Fragment) fragment;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, so a fourth fragment gets an empty title.
        if (position >= 0 && position < 3) {
            return ResourceManager.getInstance().getString(ShareVideoFragment.PageTab.values()[position].strResId);
        } else {
            return "";
        }
    }
}
