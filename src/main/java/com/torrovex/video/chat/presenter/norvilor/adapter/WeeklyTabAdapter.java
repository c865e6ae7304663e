/*
 * Feeds a pager with the fragments list set by its owner, taking tab titles from
 * NorviLorDialog.PageTab; getItem and getCount both treat a null list as empty.
 */
package com.torrovex.video.chat.presenter.norvilor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;
import com.torrovex.video.chat.presenter.norvilor.NorviLorDialog;

import java.util.List;

public class WeeklyTabAdapter extends FragmentPagerAdapter {

    public List fragments;

    @Override
    public Fragment getItem(int i) {
        if(this.fragments == null){
            return null;
        } else {
            return (Fragment)fragments.get(i);
        }
    }

    @Override
    public int getCount() {
        return this.fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Only indexes 0 and 1 get a title, from the string resource of the matching PageTab
        // value; any other index gets an empty string.
        return i >= 0 && i < 2 ? ResourceManager.getInstance().getString(NorviLorDialog.PageTab.values()[i].strResId) : "";
    }

    public WeeklyTabAdapter(FragmentManager fm) {
        super(fm);
    }
}
