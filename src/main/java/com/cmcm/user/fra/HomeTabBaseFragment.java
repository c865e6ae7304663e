/*
 * Base class for home-page tabs that decides when a tab shows its existing content and when it
 * refreshes. setUserVisibleHint stamps the moment a tab is hidden in a map shared by every
 * instance. On the next show, or when view state is restored while the tab is showing, loadData
 * compares that stamp with the current time: at least a minute later the tab shows its empty
 * state, and otherwise it shows and redraws its list or pager adapter. Between onStart and onStop
 * the fragment is registered for main-state notifications, and states 102 and 103 trigger
 * refreshData on a showing tab. setHomePageHidden also triggers refreshData after the home page
 * has been hidden for a minute.
 */
package com.cmcm.user.fra;

import com.app.util.MonitorManager$IMonitor;

import com.torrovex.video.chat.activity.PostALGBaseFrag;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.AppGlobals;
import com.app.live.activity.classload.BaseActivity;
import com.app.homepage.RequestCallback;
import com.app.homepage.view.card.PageShowCallback;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.cmcm.user.HomePageFra;
import com.app.user.account.AccountManager2;
import com.cmcm.util.HomeTabLayoutUtil;
import com.app.util.MonitorRegistry;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.HashMap;

/**
 * 首页tab的基类
 *
 * 1、tab被选中时如果距离上一次隐藏超过1分钟了，重新刷新内容
 * 2、首页从后台切到前台时，如果距离上一次隐藏超过1分钟，需要刷新内容。
 */


public abstract class HomeTabBaseFragment extends PostALGBaseFrag implements MonitorManager$IMonitor {

    // 各tab最近一次被隐藏的时间缓存
    private static HashMap<String, Long> lastLoadTimes = new HashMap<>();
    /**
     * Set in onCreate; until then, setUserVisibleHint only records visibility and neither loads
     * nor stores a hide time.
     */
    protected boolean hasCreated = false;
    protected int tabIndex;

    // 首页被隐藏时保存的时间
    protected long homeHiddenTime;

    // 当前fragment在viewpager中是否被选中
    public boolean visibleToUser = false;
    public boolean paused;
    /**
     * True between onSaveInstanceState and the next onStart; onDestroy clears it when the host
     * activity is missing, finishing or destroyed, so the onDestroy log shows whether state was
     * kept for re-creation.
     */
    protected boolean instanceSaved;
    protected boolean homeHidden = false;

    protected PageShowCallback pageShowListener = new PageShowCallback() {
        @Override
        public final boolean isCurrentPageShow() {
            return isTabShowing();
        }
    };

    /**
     * 判断当前tab是否显示
     */
    public boolean isTabShowing() {
        // Answers true when the activity check fails, the activity is not the video list, or its
        // current fragment is not HomePageFra. Inside HomePageFra it is true only when the
        // selected fragment has exactly this class, so two tabs of the same class both count as
        // showing.
        if (isActivityAlive() && AppGlobals.commonInfo.isVideoListActivity(getActivity())) {
            Fragment currentFragment = ((VideoListActivity) getActivity()).currentFragment;
            if (currentFragment instanceof HomePageFra) {
                HomePageFra homePageFra = (HomePageFra) currentFragment;
                Class tabClass = getClass();
                if (homePageFra.isActivityAlive() && homePageFra.fragments != null && homePageFra.viewPager != null) {
                    int currentItem;
                    // Until the home page has wired its pager (viewsReady), the TAB_FEATURE tab
                    // index is used instead of the pager selection.
                    if (homePageFra.viewsReady) {
                        currentItem = homePageFra.viewPager.getCurrentItem();
                    } else {
                        currentItem = homePageFra.getTabIndex(HomeTabLayoutUtil.TabType.TAB_FEATURE);
                    }
                    // 当前选中的tab和本fragment是同一类型，则认为tab正在显示
                    if (currentItem >= 0 && currentItem < homePageFra.fragments.size()) {
                        Fragment tabFragment = homePageFra.fragments.get(currentItem);
                        if (tabFragment != null && tabFragment.getClass() == tabClass) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasCreated = true;
        LogHelper.d("HomeTabBaseFragment", "onCreate() " + "pageName: " + getLoadKey()
                + ", savedInstanceState = " + savedInstanceState + ", hash = " + hashCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        instanceSaved = false;
        // Paired with the unregister call in onStop, so main-state notifications arrive between
        // onStart and onStop.
        MonitorRegistry.getInstance().registerMonitor(this, MonitorRegistry.TYPE_MAIN_STATE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        MonitorRegistry.getInstance().unregisterMonitor(this, MonitorRegistry.TYPE_MAIN_STATE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogHelper.d("HomeTabBaseFragment", "setUserVisibleHint() "
                + "pageName = " + getLoadKey() + ", isVisibleToUser = [" + isVisibleToUser + "]"
                + ", hasOnCreated = " + hasCreated + ", hash = " + hashCode());
        visibleToUser = isVisibleToUser;
        if (hasCreated) {
            if (isVisibleToUser) {
                loadData();
            } else {
                // Hiding stamps this tab's key with the current time, and needReloadData measures
                // against that stamp on the next show.
                lastLoadTimes.put(getLoadKey(), System.currentTimeMillis());
            }
        }
    }

    /**
     * Key into lastLoadTimes: the simple class name plus getPageKey, which is empty by default, so
     * instances of one class share an entry unless getPageKey differs.
     */
    private String getLoadKey() {
        return getClass().getSimpleName() + getPageKey();
    }

    private boolean needReloadData() {
        long currentTime = System.currentTimeMillis();
        Long lastLoadTime = lastLoadTimes.get(getLoadKey());
        // A tab that was never hidden has no entry and counts as hidden at time 0, so its first
        // show always needs a reload.
        if (lastLoadTime == null) {
            lastLoadTime = 0L;
        }
        // Example: hidden at 1000 ms and shown at 50000 ms gives 49000, under 60000, so no reload;
        // shown at 61000 ms gives 60000, so it reloads.
        return currentTime - lastLoadTime >= 60 * 1000;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceSaved = true;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        boolean tabShowing = isTabShowing();
        LogHelper.d("HomeTabBaseFragment", "onViewStateRestored "
                + "pageName = " + getLoadKey() + ", savedInstanceState = " + savedInstanceState
                + ", tabShowing = " + tabShowing + ", hash = " + hashCode());
        // Covers a tab that became visible before onCreate, when setUserVisibleHint skipped
        // loading.
        if (tabShowing) {
            loadData();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {

        RecyclerView.Adapter adapter = getListAdapter();
        PagerAdapter pagerAdapter = getPagerAdapter();
        boolean needReload = needReloadData();
        LogHelper.d("HomeTabBaseFragment", "loadData "
                + "pageName = " + getLoadKey()
                + ", hasSubFragment = " + hasSubFragment()
                + ", needReloadData = " + needReload
                + ", adapter.getItemCount = " + (adapter == null ? "null" : adapter.getItemCount())
                + ", pagerAdapter.getCount = " + (pagerAdapter == null ? "null" : pagerAdapter.getCount()));

        // A stale tab only switches to its empty state; no adapter is redrawn on this path.
        if (needReload) {
            showEmpty();
            return;
        }
        // Without sub-fragments, the list adapter decides: if it has rows, the content is shown
        // and redrawn; a null or empty adapter shows the empty state.
        if (!hasSubFragment()) {
            if (adapter != null && adapter.getItemCount() > 0) {
                showContent();
                adapter.notifyDataSetChanged();
            } else {
                showEmpty();
            }
            return;
        }
        // With sub-fragments, only the pager adapter is redrawn; showContent is not called on this
        // path.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                pagerAdapter.notifyDataSetChanged();
        } else {
                showEmpty();
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            instanceSaved = false;
        }
        LogHelper.d("HomeTabBaseFragment", "onDestroy() "
                + "pageName: " + getLoadKey()
                + "  hasSaveInstanceState = " + instanceSaved + ", hash = " + hashCode());
    }


    /**
     * homeHiddenTime starts at 0, so the first un-hide always refreshes. For example, hidden at
     * 5000 ms and shown at 70000 ms gives 65000, which is at least 60000, so refreshData(false) is
     * called.
     */
    public void setHomePageHidden(boolean hidden) {
        if (!hidden) {
            boolean needRefresh = System.currentTimeMillis() - homeHiddenTime >= 60 * 1000;
            LogHelper.d("HomeTabBaseFragment", "setHomePageHidden " + "pageName: " + getLoadKey()
                    + ", needRefresh = " + needRefresh);
            if (needRefresh) {
                refreshData(false);
            }
        } else {
            homeHiddenTime = System.currentTimeMillis();
        }
        if (homeHidden != hidden) {
            homeHidden = hidden;
        }
    }

    /**
     *  刷新内容
     */
    public abstract void refreshData(boolean force);

    protected abstract RecyclerView.Adapter getListAdapter();
    protected abstract void showContent();
    protected abstract void showEmpty();
    /**
     * The default null makes checkLoginStatus and onRequestFinished skip stopping a spinner.
     */
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    // 子类如果需要使用pager，需要覆盖以下两个方法
    protected PagerAdapter getPagerAdapter() {
        return null;
    }
    protected boolean hasSubFragment() {
        return false;
    }
    protected String getPageKey() {
        return "";
    }

    @Override
    public final int monitorNotify(int msgType, Object param, Object extra) {
        // Only the integer main-state values 102 and 103 are acted on, and only while isTabShowing
        // is true; the return value is always 0.
        if (msgType == MonitorRegistry.TYPE_MAIN_STATE && param instanceof Integer) {
            Integer state = (Integer) param;
            if ((state.intValue() == 102 || state.intValue() == 103) && isTabShowing()) {
                LogHelper.d("HomeTabBaseFragment", "monitorNotify " + "pageName: " + getLoadKey()
                        + ", tabShowing = true, param1 = " + param);
                refreshData(false);

            }
        }
        return 0;
    }

    /**
     * When the user is not logged in, stops any pull-to-refresh spinner so it does not keep
     * spinning, then reports the login state.
     */
    public final boolean checkLoginStatus() {
        boolean isLogin = AccountManager2.getInstance().isAccountLogin();
        LogHelper.d("HomeTabBaseFragment", "checkLoginStatus " + "pageName: " + getLoadKey() + ", accountLogin = " + isLogin + ", isVisitorMode = " + AccountManager2.getInstance().isVisitorMode());
        if (!isLogin) {
            SwipeRefreshLayout refreshLayout = getSwipeRefreshLayout();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
        return isLogin;
    }

    /**
     * The default ignores results; subclasses override it to consume the Message that dataCallback
     * forwards.
     */
    protected void handleMessage2(Message msg) {}

    /**
     * Results are dropped once the activity check fails; onProcessFinished forwards only Message
     * payloads, and onRequestFinished stops the refresh spinner.
     */
    public RequestCallback dataCallback = new RequestCallback() {
        @Override
        public final void onProcessFinished(Object data) {
            if (!isActivityAlive()) {
                return;
            }
            if (!(data instanceof Message)) {
                return;
            }
            handleMessage2((Message) data);
        }

        @Override
        public final void onRequestFinished() {
            if (!isActivityAlive()) {
                return;
            }
            SwipeRefreshLayout refreshLayout = getSwipeRefreshLayout();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    };
}
