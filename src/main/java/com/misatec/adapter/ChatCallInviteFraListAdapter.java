/*
 * Serves the pages of the invite dialog's pager from a fragment list that the owner assigns to
 * fragments; with no list assigned there are zero pages. Tab titles come from the dialog's PageTab
 * entries by position.
 */
package com.misatec.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;
import com.misatec.view.LMChatCallInviteFriendsDialog;

import java.util.List;

/**
 * 邀请列表的Fragment
 */
public class ChatCallInviteFraListAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        /**
         * 构造
         * @param fm FragmentManager
         */
        public ChatCallInviteFraListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null when fragments is unset, and getCount is 0 in that case.
            if(fragments !=null){
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if(fragments !=null){
                return fragments.size();
            }
            return 0;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Only positions 0 to 2 have titles; any other position gets an empty title.
            if(position < 0 || position >= 3){
                return "";
            }
            return  ResourceManager.getInstance().getString(LMChatCallInviteFriendsDialog.PageTab.values()[position].strResId);
        }
    }
