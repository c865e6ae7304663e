/*
 * Pages a replaceable list of fragments with matching tab titles. setTabs swaps both lists and
 * notifies the pager. The overridden lookups then let fragments that are gone be dropped and new
 * fragments be added in their place. Only the fragment on screen is moved to the resumed state.
 */
package com.app.legion.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LegionTabLayoutAdapter extends FragmentPagerAdapter {

    public final FragmentManager fragmentManager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<CharSequence> titles = new ArrayList<>();

    public LegionTabLayoutAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Both lists must have the same length: getCount reads titles while getItem reads fragments.
     */
    public final void setTabs(List<? extends Fragment> fragments, List<? extends CharSequence> titles) {
        this.fragments.clear();
        this.titles.clear();
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Fragments that setTabs has already removed are skipped, so only ones still in the list
        // go through the base removal.
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // Returning POSITION_NONE for a fragment that is no longer listed or not added makes the
        // pager drop it; listed fragments report their current index.
        return fragment.isAdded() && fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The pager may hand back a cached fragment that no longer matches the current list
        Fragment old = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = this.fragments.get(position);
        // If the cached fragment is the one now listed, it is reused as is.
        if (old == newFragment) {
            return old;
        } else {
            // Otherwise the listed fragment is added to the pager's container at once, allowing
            // state loss, and returned in place of the cached one.
            fragmentManager.beginTransaction().add(container.getId(), newFragment).commitNowAllowingStateLoss();
            return newFragment;
        }
    }
}
