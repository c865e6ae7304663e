/*
 * Pages a list of fragments supplied by the caller and titles the tabs from
 * AICustomReplyStyleDialog.PageTab. The caller assigns the fragments field after construction;
 * until then the adapter reports zero pages and getItem returns null.
 */
package com.live.lmaimode.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;
import com.live.lmaimode.dialog.AICustomReplyStyleDialog;

import java.util.List;

public class CustomStyleTabAdapter extends FragmentPagerAdapter {

    public List fragments;

    public CustomStyleTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        if (this.fragments != null) {
            return (Fragment) this.fragments.get(i);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (this.fragments != null) {
            return this.fragments.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 get a title, read from the string resource of the PageTab at that
        // index; any other position gets an empty string.
        if (position < 0 || position >= 2) {
            return "";
        }
        AICustomReplyStyleDialog.PageTab pageTab = AICustomReplyStyleDialog.PageTab.values()[position];
        return ResourceManager.getInstance().getString(pageTab.strResId);
    }
}
