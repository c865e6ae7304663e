/*
 * Builds a search screen with a horizontal strip of active users above a pager of tag pages,
 * inside a collapsing app bar with pull-to-refresh. onCreate links a SearchModel, which holds the
 * main-thread handler and this fragment as its view, to a SearchHistoryPresenter. initView fires
 * the active-user and tag requests once after layout, and again on each pull-to-refresh. Results
 * return through the SearchView$IView callbacks: onActiveUserResponse fills the strip,
 * onSearchTagResponse builds the tag pages on its first usable result, and onCheckIsAllFinished
 * stops the spinner. onDelayedRefresh reports each hot user whose row is on screen.
 */
package com.app.search.fragment;

import com.app.search.view.SearchView$IView;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.letter.data.SearchHistoryPresenter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.search.adapter.SearchPagerAdapter;
import com.app.search.model.SearchModel;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.app.view.RtlViewPager;
import com.component.view.textview.LMTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import app.model4.DetailInfo;

import java.util.ArrayList;
import java.util.List;
import com.app.user.message.SearchHotUserListMessage$Result;
import com.app.user.message.SearchTagMessage$Result;

/**
 * Description: 搜索页碎片
 */
public class SearchDataFragmentV2 extends PostALGBaseFrag implements SearchView$IView {

    public static final int defaultTabIndex = 0;

    /**
     * Main-looper handler given to the SearchModel in onCreate; onDestroy clears it so queued work
     * does not run on a destroyed fragment.
     */
    public final Handler handler11 = new Handler(Looper.getMainLooper());

    public LMTextView titleView;

    public RecyclerView activeUserList;

    public SearchActiveUserAdapter activeUserAdapter;

    public SwipeRefreshLayout refreshLayout;

    public SmartTabLayout tabLayout;

    public RtlViewPager viewPager;

    public SearchPagerAdapter pagerAdapter;

    public LMCommonImageView leftIcon;

    /**
     * Raw list from the last non-null active-user response, read by position in onDelayedRefresh
     * and cast to DetailInfo; it stays null until such a response arrives.
     */
    public ArrayList hotUsers;

    /**
     * Set by the pager's onPageSelected; pull-to-refresh uses it to reload only the current tag
     * page.
     */
    public int selectedTabIndex;

    /**
     * One SearchTagDataFragment per tag, filled once; while it is non-empty, onSearchTagResponse
     * ignores later tag results.
     */
    public final ArrayList tagFragments = new ArrayList<>();

    public SearchHistoryPresenter requestHelper;

    /**
     * Set true each time the strip's scroll settles; while it scrolls it takes the result of
     * isAtListEnd, which also requires the idle state.
     */
    public boolean atListEnd = true;

    /**
     * Copy of the tag list from the response that built the pages.
     */
    public final ArrayList tagResults = new ArrayList<>();

    @Override
    public final void onSetup() {
        // Sets the inherited sessionId to a string decoded from two decrypted values.
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.sessionId = decode;
    }

    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
        // Stays null when the strip or its data is missing, so the reporting loop below is
        // skipped.
        List<DetailInfo> userList = null;
        if (null != activeUserList && hotUsers != null && !hotUsers.isEmpty()) {
            userList = new ArrayList<>();

            RecyclerView.LayoutManager layoutManager = activeUserList.getLayoutManager();
            int firstVisibleItemPosition = 0, lastVisibleItemPosition = 0;
            // The strip gets a LinearLayoutManager in initView, so this branch is the one used;
            // with any other manager type both positions stay 0 and only position 0 is checked.
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Reads two spans and takes the smaller position of each pair for both ends of the
                // range.
                int[] lastItemPositions = new int[2];
                int[] firstItemPositions = new int[2];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastItemPositions);
                ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstItemPositions);
                firstVisibleItemPosition = Math.min(firstItemPositions[0], firstItemPositions[1]);
                lastVisibleItemPosition = Math.min(lastItemPositions[0], lastItemPositions[1]);
            }
            Rect visibleRect = new Rect();
            activeUserList.getGlobalVisibleRect(visibleRect);

            // A first position of -1 means nothing is laid out, so nothing is collected. Example:
            // first 2, last 5, hotUsers size 4 checks positions 2 and 3 only, because of the size
            // test below.
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= firstVisibleItemPosition) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    if (i < hotUsers.size()) {
                        View itemView = layoutManager.findViewByPosition(i);
                        // findViewByPosition returns null for positions with no attached view, so
                        // only rows actually on screen are counted.
                        if (null != itemView && itemView.getVisibility() == View.VISIBLE) {
                            userList.add((DetailInfo) hotUsers.get(i));
                        }
                    }
                }
            }
        }
        if (null != userList && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                DetailInfo detailInfo = userList.get(i);
                // Decodes the page label again for each user, then reports code 11 with the user's
                // url, subtitle, desc and image.
                String fromPage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                ActionReporter.reportAsyncFlagged(11,
                        detailInfo.url, detailInfo.subtitle, detailInfo.desc, detailInfo.image, fromPage, true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model gets a two-flag finished array, the shared handler, and this fragment as the
        // view it calls back; the presenter stores the model in its historyList field.
        SearchModel model = new SearchModel();
        model.finished = new boolean[2];
        model.handler = handler11;
        model.view = this;

        requestHelper = new SearchHistoryPresenter(0);
        requestHelper.historyList = model;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and wires the views once; later calls return the cached rootView, so initView's
        // listeners are not added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_search_active_user, container, false);
            initView(rootView);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler11.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every visible row so strip items lay out again for the new configuration.
        if (null != activeUserAdapter) {
            activeUserAdapter.notifyDataSetChanged();
        }
    }

    private void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.search_content_refresh);
        refreshLayout.setEnabled(true);
        // A pull reloads both lists and, if its page exists, reloads the current tag page's videos
        // with loadVideos(true).
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHelper.loadActiveUserRequest();
                requestHelper.loadTagRequest();

                // Guards the index before tag pages exist; with no tags the size is 0, so no page
                // is reloaded.
                if (tagFragments.size() > selectedTabIndex) {
                    SearchTagDataFragment fragment1 = (SearchTagDataFragment) tagFragments.get(selectedTabIndex);
                    if (fragment1 != null) {
                        fragment1.loadVideos(true);
                    }
                }
            }
        });

        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 下拉刷新只在AppBarLayout 展开时允许触发
                refreshLayout.setEnabled(verticalOffset >= 0);
            }
        });

        titleView = rootView.findViewById(R.id.tv_title);
        activeUserList = rootView.findViewById(R.id.rc_active_users);

        tabLayout = rootView.findViewById(R.id.search_tabs);
        viewPager = rootView.findViewById(R.id.search_view_pager);
        // Swiping between pages is turned off, so the page changes only through tab clicks.
        if (viewPager != null) {
            viewPager.setPagingEnabled(false);
        }

        // Horizontal layout for the active-user strip; isAtListEnd casts to LinearLayoutManager
        // and depends on this.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activeUserList.setLayoutManager(layoutManager);
        activeUserAdapter = new SearchActiveUserAdapter();
        activeUserList.setAdapter(activeUserAdapter);

        // On scroll events for page 0, while no icon view is held, it walks every tab: tab 0 shows
        // the selected icon and the others hide theirs. With 3 tabs, leftIcon ends up as tab 2's
        // icon view, which ends the walk on later events.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position != 0) {
                    return;
                }

                // Icons are set only once, before any tab icon has been found
                if (leftIcon != null) {
                    return;
                }

                if (tabLayout == null) {
                    return;
                }

                int size = tabLayout.getTabCount();
                if (size != -1) {
                    for (int i = 0; i < size; i++) {
                        int resId2 = R.drawable.search_hot_select_icon;
                        updateTabIcon(i, resId2);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before the icon check so refresh targets the right page even before any
                // icon exists.
                selectedTabIndex = position;

                if (leftIcon == null) {
                    return;
                }

                // Tab 0's icon shows the selected drawable only while page 0 is current. Example:
                // choosing page 2 shows the unselected drawable, and this call also moves leftIcon
                // back to tab 0's view.
                if (position != 0) {
                    int resId1 = R.drawable.search_hot_unselect_icon;
                    updateTabIcon(0, resId1);
                } else {
                    int resId1 = R.drawable.search_hot_select_icon;
                    updateTabIcon(0, resId1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        activeUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the strip stops scrolling, calls scheduleRefresh(true) and marks it as at
                // its end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh(true);
                    atListEnd = true;
                } else {
                    atListEnd = isAtListEnd(activeUserList);
                }
            }
        });

        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public boolean onTabClicked(int index) {
                // Reports a code offset by the tab index (tab 2 gives 10403), then changes the
                // page itself, since swiping is off.
                ActionReporter.reportCode(index + 10401);
                viewPager.setCurrentItem(index);
                return true;
            }
        });

        // Posting defers the first load until the refresh layout has been attached and laid out.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                requestHelper.loadActiveUserRequest();
                requestHelper.loadTagRequest();
            }
        });
    }

    /**
     * True only when rows exist, the last visible row is the adapter's final position, and the
     * list is idle. Example: 8 items with row 7 visible while idle gives true.
     */
    private boolean isAtListEnd(RecyclerView recyclerView) {
        boolean is_at_list_end = false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int state = recyclerView.getScrollState();

            if (visibleItemCount > 0 && lastVisibleItem == totalItemCount - 1
                    && state == RecyclerView.SCROLL_STATE_IDLE) {
                is_at_list_end = true;
            }
        }
        return is_at_list_end;
    }

    @Override
    public final void onSearchTagResponse(SearchTagMessage$Result result) {
        // Tag pages are built once; a later tag result, such as one from pull-to-refresh, is
        // ignored while pages exist.
        if (!tagFragments.isEmpty()) {
            return;
        }

        // A null or empty list leaves the pager without an adapter and tagFragments empty, so the
        // next result can still build the pages.
        if (result == null || result.mList.isEmpty()) {
            return;
        }

        tagResults.clear();
        tagResults.addAll(result.mList);
        // Each page gets three int arguments: its tag id, its index, and the index plus 91 (index
        // 0 gives 91).
        for (int i = 0; i < result.mList.size(); i++) {
            SearchTagDataFragment fragment = new SearchTagDataFragment();
            Bundle bundle1 = new Bundle();
            String key1 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            bundle1.putInt(key1, result.mList.get(i).tagId);
            String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            bundle1.putInt(key2, i);
            String key3 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            bundle1.putInt(key3, i + 91);
            fragment.setArguments(bundle1);
            tagFragments.add(fragment);
        }

        // The adapter receives the tag list and the same tagFragments list by reference; the
        // adapter is set before the tab layout is bound so the tabs are built from its pages.
        if (pagerAdapter != null) {
            pagerAdapter.tabs = result.mList;
            pagerAdapter.fragments = tagFragments;
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
        }

    }

    @Override
    public final void onActiveUserResponse(SearchHotUserListMessage$Result result) {
        // A null result hides the title and strip but leaves hotUsers as it was.
        if (result == null) {
            titleView.setVisibility(View.GONE);
            activeUserList.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            activeUserList.setVisibility(View.VISIBLE);
            // The adapter and hotUsers both point at the new result list, and
            // scheduleRefresh(true) is then called.
            activeUserAdapter.result = result;
            hotUsers = result.mList;

            scheduleRefresh(true);
        }
    }

    @Override
    public final void onCheckIsAllFinished(boolean isSuccess) {
        // Posts to the inherited mainHandler so the spinner is stopped on the main thread,
        // whatever isSuccess is; nothing happens if that handler is null.
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Each call overwrites leftIcon with the tab's iv_left view; a non-null value stops the icon
     * walk in the tab layout listener. Only index 0 shows the given drawable, and other tabs hide
     * their icon.
     */
    public final void updateTabIcon(int index, int resId1) {
        View tab = tabLayout.getTabAt(index);
        if (null != tab) {
            leftIcon = tab.findViewById(R.id.iv_left);
            if (leftIcon != null) {
                if (index == 0) {
                    leftIcon.setVisibility(View.VISIBLE);
                    leftIcon.setImageRes(resId1);
                } else {
                    leftIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
