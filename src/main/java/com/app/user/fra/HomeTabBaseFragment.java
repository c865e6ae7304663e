/*
 * Base class for home-screen tab fragments. On each visibility or lifecycle change it decides
 * whether a tab shows its cached content, shows an empty view, or has the subclass request fresh
 * data. Subclasses supply the adapters, the refresh layout and the request and display hooks.
 * Results come back through dataCallback and handleResult, which clear the loading state, redraw
 * the adapters and call onDataLoaded. Refresh stamps and page back/leave listeners live in static
 * maps shared by every instance and keyed by getPageKey. isCurrentPageShow2 gates much of this by
 * checking which tab the host activity's home page shows, and the fragment is a monitor from
 * onCreate until onDestroy.
 */
package com.app.user.fra;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.beam.data.BeamDataUtils;
import com.app.homepage.AbstractHomePage;
import com.app.homepage.FondStringCipher;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.PageShowCallback;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.record.game.GameVideoListFragment;
import com.app.user.HomePageFra;
import com.app.user.NetworkToast;
import com.app.user.VideoListFragment;
import com.app.user.VideoListRepository;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.account.AccountManager2;
import com.app.user.lable.adapter.LabelSubCommonAdapter;
import com.app.util.MonitorRegistry;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.app.util.MonitorManager$IMonitor;

/**
 * 主页 tab 页基类，抽出 tab 页的通用逻辑：
 * <ul>
 *     <li>数据加载与刷新控制（cache / request / refresh）</li>
 *     <li>可见性变化时的相关回调（pageKey 维度）</li>
 *     <li>生命周期感知的消息结果处理</li>
 * </ul>
 */
public abstract class HomeTabBaseFragment extends PostALGBaseFrag implements MonitorManager$IMonitor {

    /**
     * Tag passed to every debug log call in this class.
     */
    public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String VERSION = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Returns the RecyclerView adapter used to refresh the content.
     */
    public abstract RecyclerView.Adapter getAdapter();

    /**
     * Returns the ViewPager adapter if this fragment contains sub-pages (defaults to null).
     */
    public PagerAdapter getPagerAdapter() {
        return null;
    }

    /**
     * Returns the SwipeRefreshLayout used to indicate loading, or null if the subclass
     * does not use pull-to-refresh.
     */
    public SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * Returns an additional suffix appended to the page key used to track refresh times.
     */
    public String getKeySuffix() {
        return "";
    }

    /**
     * Set in onCreate; until then setUserVisibleHint only records the flag and skips loading and
     * listener calls, since the hint can arrive before the fragment is created.
     */
    public boolean tabCreated = false;
    /**
     * Last value passed to setUserVisibleHint, stored before the tabCreated check.
     */
    public boolean userVisible = false;
    /**
     * Last value passed to onVisibilityChanged.
     */
    public boolean visibleFlag = false;
    /**
     * Cleared at the start of handleResult, before any early return.
     */
    public boolean loading = false;
    /** 从请求返回的 VideoListDownloadWrapper$MsgResultInfo.mHasMoreData 中读取 */
    public boolean hasMoreData = true;
    /**
     * Static, so one stamp is shared by every tab; set when onVisibilityChanged gets true, and
     * measured against in onVisibilityChanged(false) and notifyPageBack(2).
     */
    public static long lastLoadTime;
    /**
     * Keyed by getPageKey and written when a request finishes or a tab is hidden; a key never
     * written reads as 0, so that page always counts as stale.
     */
    public static final HashMap<String, Long> lastRefreshTimes = new HashMap<>();

    /**
     * Reason codes come from the callers: 1 from setUserVisibleHint, 2 from onVisibilityChanged, 3
     * from onPause and onResume; onPageBack also gets the elapsed milliseconds.
     */
    public interface PageBackListener {
        void onPageBack(int sec, long ms);

        void onPageLeave(int sec);
    }

    /**
     * Looked up by getPageKey, so each key holds at most one listener, shared by all instances
     * with that key.
     */
    public static final HashMap<String, PageBackListener> pageBackListeners = new HashMap<>();

    /**
     * Checks whether the current page is the visible page in the activity.
     *
     * <p>Inside a {@link VideoListActivity} that shows a {@link HomePageFra}, the page counts as
     * shown only if the selected tab is of this fragment's class; in any other host it counts as shown.
     *
     * @return true if this fragment is the currently-displayed page
     */
    public boolean isCurrentPageShow2() {
        FragmentActivity hostActivity = getHostActivity();
        Class<?> pageClass = getClass();
        // Starts true, so any host other than VideoListActivity, or a current fragment of neither
        // checked kind, counts as shown.
        boolean shown = true;
        if (hostActivity instanceof VideoListActivity) {
            Fragment current = ((VideoListActivity) hostActivity).currentFragment;
            if (current instanceof HomePageFra) {
                HomePageFra homePage = (HomePageFra) current;
                if (homePage.isActivityAlive()) {
                    ArrayList tabs = homePage.items;
                    if (tabs != null) {
                        ViewPager pager = homePage.viewPager;
                        if (pager != null) {
                            int currentItem;
                            // Before the home page has loaded, the pager position is not trusted
                            // and the feature tab's index is used instead.
                            if (homePage.loaded) {
                                currentItem = pager.getCurrentItem();
                            } else {
                                currentItem = homePage.getTabIndex(AbstractHomePage.TabType.TAB_FEATURE);
                            }
                            // Rejects any index outside the tab list, including a negative one
                            // from getTabIndex.
                            if (currentItem >= 0 && currentItem < tabs.size()) {
                                Fragment fragment = (Fragment) tabs.get(currentItem);
                                // Exact class match: an instance of a subclass in the selected
                                // slot does not count as this page.
                                if (fragment != null && fragment.getClass() == pageClass) {
                                    return shown;
                                }
                            }
                        }
                    }
                }
                // Reached when the home page is not alive, has no tabs or pager, the index is out
                // of range, or another class fills the selected slot.
                shown = false;
            } else if (current instanceof VideoListFragment.IVideoListFraCallBack) {
                // the home page that the screen creates (com.cmcm.user.HomePageFra): its pager's current page
                Fragment fragment = ((VideoListFragment.IVideoListFraCallBack) current).getCurrentFragment();
                // A null current fragment counts as not shown.
                shown = fragment != null && fragment.getClass() == pageClass;
            }
        }
        return shown;
    }

    /**
     * Exposes isCurrentPageShow2 through PageShowCallback; the check is re-evaluated on each call.
     */
    public final PageShowCallback pageShowCallback = new PageShowCallback() {
        @Override
        public boolean isCurrentPageShow() {
            return isCurrentPageShow2();
        }
    };

    /**
     * Returns 0 for a key never stamped, so elapsed time equals the current epoch time and exceeds
     * any staleness threshold.
     */
    public final long getLastRefreshTime() {
        Long result = lastRefreshTimes.get(getPageKey());
        return result == null ? 0 : result;
    }

    /**
     * Example: a class named FeedFra with suffix "_2" gives "FeedFra_2". Instances with the same
     * class and suffix share one refresh stamp and one listener.
     */
    public final String getPageKey() {
        return getClass().getSimpleName() + getKeySuffix();
    }

    /**
     * Called when this page needs to reload its data.
     *
     * @param fromUser  whether the request is user-initiated
     */
    public abstract void requestData(boolean fromUser);

    /**
     * Called after a load result has been handled.
     * Subclasses should update their view state accordingly.
     */
    public abstract void onDataLoaded();

    /**
     * Called when the loaded result came from the cache.
     * Default implementation is no-op.
     */
    public void onCacheLoaded() {
    }

    /**
     * Called when the page's data is stale or there is no content to display.
     */
    public abstract void showEmptyView();

    /**
     * Called when data is available and should be displayed.
     * Subclasses should show their content view.
     */
    public abstract void showContentView();

    /**
     * Checks the login state. If not logged in, stops any pending refresh indicator.
     *
     * @return true if the user is logged in, false otherwise
     */
    public final boolean checkSignedIn() {
        // Logs page key, login and active state; when signed out it stops the refresh spinner,
        // because no request is made to end it.
        AccountManager2 account = AccountManager2.instance;
        boolean signedIn = account.isLoggedIn();
        String s = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getPageKey()
                + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + signedIn
                + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + account.isActive();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, s);
        if (!signedIn) {
            SwipeRefreshLayout srl = getRefreshLayout();
            if (srl != null) {
                srl.setRefreshing(false);
            }
        }
        return signedIn;
    }

    /**
     * Both callbacks return early once the activity is no longer alive, so no views are touched
     * after that.
     */
    public final RequestCallback dataCallback = new RequestCallback() {
        @Override
        public void onProcessFinished(Object result) {
            if (!isActivityAlive()) {
                return;
            }
            // Only android.os.Message results reach onMessageReceived; anything else is dropped.
            if (!(result instanceof Message)) {
                return;
            }
            onMessageReceived((Message) result);
        }

        @Override
        public void onRequestFinished() {
            if (!isActivityAlive()) {
                return;
            }
            SwipeRefreshLayout srl = getRefreshLayout();
            if (srl != null) {
                srl.setRefreshing(false);
            }
            // Stamped whenever onRequestFinished runs. checkAndLoad and notifyPageBack(1) measure
            // elapsed time from this stamp.
            lastRefreshTimes.put(getPageKey(), System.currentTimeMillis());
        }
    };

    /**
     * Receives results from dataCallback; does nothing unless overridden.
     */
    public void onMessageReceived(Message msg) {
    }

    /**
     * Processes the MsgResultInfo from a data load request.
     * Handles success, error, and page visibility checks.
     *
     * @param msg The callback message containing loading result
     */
    public void handleResult(Message msg) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getPageKey()
                + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + msg
                + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode());
        startPageTiming();

        // Cleared before the message is inspected, so even messages that return early end the
        // loading state.
        loading = false;

        SwipeRefreshLayout srl = getRefreshLayout();
        if (srl != null) {
            srl.setRefreshing(false);
        }

        // The adapter goes to state 1 and is redrawn before the result is read, so this happens
        // for a null message and for result 5 as well.
        RecyclerView.Adapter adapter = getAdapter();
        boolean isAbsAdapter = adapter instanceof AbsRecyclerViewAdapter;
        if (isAbsAdapter) {
            ((AbsRecyclerViewAdapter) adapter).onPageChanged(1);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Messages without a MsgResultInfo stop here, after the spinner and adapter updates above.
        if (msg != null && msg.obj instanceof VideoListDownloadWrapper$MsgResultInfo) {
            VideoListDownloadWrapper$MsgResultInfo msgResult = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            // Result 5 returns before onDataLoaded and before any refresh is scheduled.
            if (msgResult.result == 5) {
                return;
            }
            // Only result 1 updates hasMoreData and may report a cache load; every other value
            // except 5 takes the branch below.
            if (msgResult.result == 1) {
                hasMoreData = msgResult.mHasMoreData;
                if (msgResult.isFromCache) {
                    onCacheLoaded();
                }
            } else {
                if (isAbsAdapter) {
                    ((AbsRecyclerViewAdapter) adapter).onPageChanged(2);
                }
                // Always notify on error to ensure UI reflects error state
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The toast is rate-limited to one per 20 s across all tabs, since the timestamp
                // is on the shared NetworkToast instance.
                reportThrottled();
            }
            // Runs for result 1 and for the failure branch alike.
            onDataLoaded();

            // A follow-up scheduleRefresh(true) happens only while this tab is the one on screen.
            if (isCurrentPageShow2()) {
                scheduleRefresh(true);
            }
        }
    }

    public boolean isVideoListPage() {
        // Only GameVideoListFragment instances count, and for them checkAndLoad judges content by
        // the pager adapter instead of the RecyclerView adapter.
        return this instanceof GameVideoListFragment;
    }

    /**
     * Checks the page state and decides whether to refresh or show existing content.
     * Called when the user navigates to this page.
     */
    public final void checkAndLoad() {
        RecyclerView.Adapter adapter = getAdapter();
        PagerAdapter pagerAdapter = getPagerAdapter();

        // Example: stamped at 10 000 ms and checked at 75 000 ms gives 65 000 ≥ 60 000, so stale;
        // checked at 40 000 ms gives 30 000, so not stale.
        boolean needsRefresh = (System.currentTimeMillis() - getLastRefreshTime()) >= (60 * 1000);

        // Builds one debug line with page key, page type, staleness, item count and pager page
        // count.
        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(getPageKey())
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(isVideoListPage())
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(needsRefresh);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(adapter == null
                ? FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : adapter.getItemCount());
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(pagerAdapter == null
                        ? FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        : pagerAdapter.getCount())
                .toString());

        // A stale page shows the empty view and returns here without calling requestData itself.
        if (needsRefresh) {
            // 缓存已过期
            showEmptyView();
            return;
        }

        if (!isVideoListPage()) {
            int count;

            // For LabelSubCommonAdapter the count comes from the home-page cards stored under the
            // adapter's dataKey, not from getItemCount.
            if (adapter instanceof LabelSubCommonAdapter) {
                LabelSubCommonAdapter labelAdapter = (LabelSubCommonAdapter) adapter;
                List<CardDataBO> data = HomePageDataMgr.getInstance()
                        .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, labelAdapter.dataKey);
                count = data != null ? data.size() : 0;
                // A leading card of type 1088 is not counted as content
                if (count > 0 && !data.isEmpty() && data.get(0).mType == 1088) {
                    // Example: cards [1088, A, B] count as 2; a list holding only a 1088 card
                    // counts as 0 and shows the empty view.
                    count--;
                }
                if (count > 0) {
                    showContentView();
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
                return;
            } else {
                // A null adapter counts as 0, so the notifyDataSetChanged below is never reached
                // with null.
                count = adapter != null ? adapter.getItemCount() : 0;
            }

            if (count > 0) {
                showContentView();
                adapter.notifyDataSetChanged();
                return;
            }

            showEmptyView();
        } else {
            // Video list pages count as having content when the pager has any page; only then is
            // the pager notified.
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                pagerAdapter.notifyDataSetChanged();
                return;
            }

            showEmptyView();
        }
    }

    /**
     * Does nothing unless the activity is alive and this tab is on screen. Elapsed time is
     * measured from this page's refresh stamp for 1, the shared lastLoadTime for 2, and this
     * fragment's pauseTime for 3; any other code gives 0. Example: paused at 1 000 and resumed at
     * 4 500 gives 3 500 ms for code 3.
     */
    public final void notifyPageBack(int sec) {
        if (!isActivityAlive()) return;
        if (!isCurrentPageShow2()) return;
        PageBackListener listener = pageBackListeners.get(getPageKey());
        long duration = 0;
        switch (sec) {
            case 1:
                duration = System.currentTimeMillis() - getLastRefreshTime();
                break;
            case 2:
                duration = System.currentTimeMillis() - lastLoadTime;
                break;
            case 3:
                duration = System.currentTimeMillis() - pauseTime;
                break;
        }
        // Elapsed time is computed even without a listener, but is only reported and logged when
        // one is registered for this key.
        if (listener != null) {
            listener.onPageBack(sec, duration);
            StringBuilder builder = new StringBuilder();
            builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(getPageKey())
                    .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(sec);
            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
            String s = BeamDataUtils.appendAndToString("", "", StringDecryptor.decrypt("", ""), builder.append(duration));
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, s);
        }
    }

    /**
     * Unlike notifyPageBack, it needs only a live activity, not that this tab is on screen.
     */
    public final void notifyPageLeave(int sec) {
        if (!isActivityAlive()) return;
        PageBackListener listener = pageBackListeners.get(getPageKey());
        if (listener != null) {
            listener.onPageLeave(sec);
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getPageKey()
                    + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + sec);
        }
    }

    public final void postAdapterUpdate(final AbsRecyclerViewAdapter adapter) {
        // Posted to the main handler, so the adapter change and redraw run on the main thread
        // after the current message; state 0 here, whereas handleResult sets 1 and 2.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.onPageChanged(0);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * With false, checks the shared lastLoadTime, requests data if it is at least 60 s old, then
     * reports page back with code 2. With true, it stamps lastLoadTime and reports page leave with
     * code 2.
     */
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            boolean needRefresh = (System.currentTimeMillis() - lastLoadTime) >= (60 * 1000);
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getPageKey()
                    + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + needRefresh);
            if (needRefresh) {
                requestData(false);
            }
            notifyPageBack(2);
        } else {
            lastLoadTime = System.currentTimeMillis();
            notifyPageLeave(2);
        }

        if (visibleFlag != visible) {
            visibleFlag = visible;
        }
    }

    /**
     * Reports a load failure through the shared NetworkToast instance, at most once every 20 seconds.
     */
    public void reportThrottled() {
        // Lazily creates the shared NetworkToast under its class lock, then shows the error only
        // if 20 000 ms have passed since the last one. Example: shown at 100 000, a failure at 115
        // 000 is skipped; one at 121 000 shows and becomes the new stamp.
        NetworkToast current = NetworkToast.instance;
        NetworkToast toast;
        synchronized (NetworkToast.class) {
            if (NetworkToast.instance == null) {
                synchronized (NetworkToast.class) {
                    NetworkToast.instance = new NetworkToast();
                }
            }
            toast = NetworkToast.instance;
        }
        String simpleName = getClass().getSimpleName();
        String[] args = new String[0];
        long now = System.currentTimeMillis();
        // The stamp moves only when a toast is shown, so skipped failures do not extend the quiet
        // period.
        if (now - toast.timestamp >= 20000L) {
            NetworkToast.showNetworkError(simpleName, args);
            toast.timestamp = now;
        }
    }

    @Override
    public final int monitorNotify(int monitor_id, Object data, Object arg) {
        int cnt = MonitorRegistry.listCount;
        if (monitor_id == 0) {
            if (!(data instanceof Integer)) {
                return 0;
            }
            if (((Integer) data) != 102 && ((Integer) data) != 103 && ((Integer) data) != 104) {
                return 0;
            }
            if (!isCurrentPageShow2()) {
                return 0;
            }
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getPageKey()
                    + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + data);
            requestData(false);
        }
        return 0;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds all rows after a configuration change so they are drawn with the new
        // configuration.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public int tabIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; from now on setUserVisibleHint loads data and notifies
        // listeners.
        tabCreated = true;

        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, new StringBuilder().append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(getPageKey())
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(savedInstanceState)
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(hashCode())
                .toString());

        // Registered under id 0, the only id monitorNotify reacts to; onDestroy unregisters it so
        // a destroyed fragment gets no more notifications.
        MonitorRegistry.getInstance().registerMonitor(this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MonitorRegistry.getInstance().unregisterMonitor(this, 0);

        // The flag is reset when the activity is missing, finishing or destroyed; otherwise a save
        // from onSaveInstanceState stays set and is logged as such.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            instanceStateSaved = false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(getPageKey());
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder
                .append(instanceStateSaved)
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(hashCode())
                .toString());
    }

    /**
     * Set in onPause so onResume reports page back only after a pause, not on the first resume.
     */
    public boolean paused;

    /**
     * Start point for the code-3 duration in notifyPageBack.
     */
    public long pauseTime;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        pauseTime = System.currentTimeMillis();
        // Reports leave with code 3 before the stamp is read on resume.
        notifyPageLeave(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            // Reported before paused is cleared, with elapsed time measured from pauseTime.
            notifyPageBack(3);
            paused = false;
        }
    }

    public boolean instanceStateSaved;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared again in onStart, and in onDestroy when the activity is going away.
        instanceStateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        instanceStateSaved = false;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a tab that is on screen after restore re-checks its data.
        boolean visible = isCurrentPageShow2();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, new StringBuilder().append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(getPageKey())
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(savedInstanceState)
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(visible)
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(hashCode())
                .append(BaseFra.getThreadTag())
                .toString());
        if (visible) {
            // Page is currently visible after restore — check cache and show content or empty view
            checkAndLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(getPageKey())
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(isVisibleToUser);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder
                .append(tabCreated)
                .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(hashCode())
                .append(BaseFra.getThreadTag())
                .toString());

        // Recorded even before creation, unlike the loading and listener calls below.
        this.userVisible = isVisibleToUser;

        // Hints that arrive before onCreate do nothing beyond logging and recording the flag.
        if (!tabCreated) {
            return;
        }

        // Example: hidden at 50 000 and shown at 80 000 gives 30 000 ms since the hide stamp, so
        // checkAndLoad finds it fresh and notifyPageBack(1) reports 30 000.
        if (isVisibleToUser) {
            checkAndLoad();
            notifyPageBack(1);
        } else {
            // Stamping on hide makes hiding count as a refresh in checkAndLoad's staleness test
            // and in code-1 durations.
            lastRefreshTimes.put(getPageKey(), System.currentTimeMillis());
            notifyPageLeave(1);
        }
    }
}
