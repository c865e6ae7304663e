/*
 * Bottom sheet, 60% of the screen tall, whose pager shows one list page per category tab of
 * dataManager and a search page last. onRestore looks up the tab strip and pager, builds the
 * adapter, restores the data manager's selected tab and then reports each page swipe back through
 * selectTab. dataManager has to be set before onRestore runs, or the pager gets no adapter. The
 * search page's data lives in the dialog, created on first need and reused by later search
 * fragments.
 */
package com.torrovex.video.chat.youtube.uplive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.google.android.material.tabs.TabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.youtube.uplive.UpVideoDataManager;
import com.torrovex.video.chat.youtube.uplive.VideoPageData;
import com.torrovex.video.chat.youtube.uplive.YouTubeVideoPageData;
import com.torrovex.video.chat.youtube.uplive.fragment.YouTubeVideoListFragment;
import com.torrovex.video.chat.youtube.uplive.fragment.YouTubeVideoSearchListFragment;

import java.util.ArrayList;

import app.model.json.LinkInfo;

/**
 * The broadcaster's video list of a YouTube room: one page of videos for each category that the data manager
 * loaded, and a search page; picking a video selects it in the data manager, which plays it.
 */
public class YouTubeVideoListDialog extends LMDialogFragmentProxy {
    public UpVideoDataManager dataManager;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    private VideoPageData searchPage;

    @Override
    public final Showable createDialog(Context context) {
        // A screen 2000 px tall gives a sheet of 1200 px; the cast drops any fraction.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
        return new LMDialog.Builder(context)
                .setContentView(R.layout.dialog_youtube_video_list, ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(android.os.Bundle bundle) {
        tabLayout = (TabLayout) findDialogView(R.id.youtube_list_tabs);
        viewPager = (ViewPager) findDialogView(R.id.youtube_list_pager);
        if (dataManager == null || viewPager == null) {
            return;
        }
        viewPager.setAdapter(new PagerAdapter(getDialogFragmentManager()));
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
        // Index 0 is already the pager's first page, so only a later tab needs a jump; false skips
        // the scroll animation.
        int selected = dataManager.getSelectedTabIndex();
        if (selected > 0) {
            viewPager.setCurrentItem(selected, false);
        }
        // Added after the jump, so restoring the tab does not call selectTab back.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The last page is the search page, not a data-manager tab: with 3 tabs, pages 0
                // to 2 select a tab and page 3 does not.
                if (position < dataManager.tabs.size()) {
                    dataManager.selectTab(position);
                }
            }
        });
    }

    /** The category pages of the data manager, then the search page. */
    public class PagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<LinkInfo> tabs;

        PagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // A copy, so the page count and titles stay as they were when the adapter was built
            // even if the data manager's list changes.
            tabs = new ArrayList<>(dataManager.tabs);
        }

        @Override
        public int getCount() {
            return tabs.size() + 1;
        }

        @Override
        public Fragment getItem(int position) {
            if (position < tabs.size()) {
                YouTubeVideoListFragment fragment = new YouTubeVideoListFragment();
                fragment.presenter = dataManager;
                // Each category fragment gets the data manager's page for that tab's title.
                fragment.pageData = dataManager.getPage(tabs.get(position).title);
                return fragment;
            }
            if (searchPage == null) {
                searchPage = new VideoPageData(YouTubeVideoPageData.PageType.SEARCH, "");
            }
            YouTubeVideoSearchListFragment fragment = new YouTubeVideoSearchListFragment();
            fragment.presenter = dataManager;
            fragment.pageData = searchPage;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < tabs.size()) {
                return tabs.get(position).title;
            }
            return ResourceManager.getInstance().getString(R.string.search);
        }
    }
}
