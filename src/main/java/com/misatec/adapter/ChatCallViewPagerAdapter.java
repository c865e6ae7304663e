/*
 * Backs the video chat ViewPager. It makes one fragment for each entry of `tabTypes`, with the
 * page title taken from that entry's string resource. A position in the pager is an index into
 * `tabTypes`. So the list decides both which pages exist and their order. `extraArgs` is read each
 * time a page is created, so it must be set before the pager asks for pages.
 */
package com.misatec.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.AppContext;

import com.misatec.R;
import com.misatec.fragment.ChatCallFollowFragment;
import com.misatec.fragment.ChatCallHistoryFragment;
import com.misatec.fragment.ChatCallNewUserFragment;
import com.misatec.fragment.ChatCallOnlineFragment;
import com.misatec.fragment.ChatCallRankingFragment;
import com.misatec.fragment.ChatCallWorkSpaceFragment;

import java.util.List;

/**
 * The video chat screen's pages: one fragment for each tab type, in the order of the list it is given. Each page
 * gets a copy of extraArgs (the caller's role) as its arguments.
 */
public class ChatCallViewPagerAdapter extends FragmentPagerAdapter {

    /** The video chat tabs, each with its title. */
    public enum TabType {
        /**
         * Each constant holds the string resource of its tab title, read in `getPageTitle`.
         */
        ONLINE_USER(R.string.chat_call_tab_online_user),
        NEW_USER(R.string.home_nearby_new_user_text),
        WORK_SPACE(R.string.chat_call_work_space_recent),
        RANKING(R.string.chat_call_tab_ranking),
        HISTORY(R.string.chat_call_tab_history),
        FOLLOW(R.string.chat_call_follow_list_title);

        public final int titleRes;

        TabType(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    public final List<TabType> tabTypes;
    public Bundle extraArgs;

    public ChatCallViewPagerAdapter(FragmentManager fm, List<TabType> tabTypes) {
        // Only the page on screen reaches RESUMED; pages off screen stay at most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTypes = tabTypes;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Example: with tabTypes [RANKING, HISTORY], position 1 makes a ChatCallHistoryFragment
        // and is titled with chat_call_tab_history. Any type without its own case falls to the
        // online page.
        switch (tabTypes.get(position)) {
            case NEW_USER:
                fragment = new ChatCallNewUserFragment();
                break;
            case WORK_SPACE:
                fragment = new ChatCallWorkSpaceFragment();
                break;
            case RANKING:
                fragment = new ChatCallRankingFragment();
                break;
            case HISTORY:
                fragment = new ChatCallHistoryFragment();
                break;
            case FOLLOW:
                fragment = new ChatCallFollowFragment();
                break;
            case ONLINE_USER:
            default:
                fragment = new ChatCallOnlineFragment();
                break;
        }
        // Each page gets its own copy, so a page that changes its arguments does not change
        // `extraArgs` or another page's arguments. A page that the FragmentManager already holds
        // is reused, and `getItem` is not called again, so later changes to `extraArgs` do not
        // reach it.
        fragment.setArguments(extraArgs != null ? new Bundle(extraArgs) : new Bundle());
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return tabTypes == null ? 0 : tabTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppContext.getContext().getString(tabTypes.get(position).titleRes);
    }
}
