/*
 * Pager adapter that serves fragments straight from a list field and treats a null list as zero
 * pages. Positions 0 and 1 take their titles from the dialog's PageTab string resources in
 * declaration order; any other position gets an empty title.
 */
package com.torrovex.video.chat.vcall.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;

import java.util.List;

public class VcallFraListAdapter extends FragmentPagerAdapter {
    /**
     * Assigned after construction and read on every getCount and getItem call rather than copied.
     */
    public List pages;

    public int getCount() {
        return this.pages != null ? this.pages.size():0;
    }

    public Fragment getItem(int position) {
        return this.pages != null ? (Fragment)this.pages.get(position):null;
    }

    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < 2) {
            ResourceManager resourceManager = ResourceManager.getInstance();
            HostVCallAndInviteDialog.PageTab tab = HostVCallAndInviteDialog.PageTab.values()[position];
            return resourceManager.getString(tab.strResId);
        } else {
            return "";
        }
    }

    public VcallFraListAdapter(FragmentManager manager) {
        super(manager);
    }
}
