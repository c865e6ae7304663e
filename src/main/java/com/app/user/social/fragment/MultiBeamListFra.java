/*
 * Shows a two-column grid of live videos for list id 70, with an optional banner above it, and
 * keeps both current. Pull-to-refresh, scheduleRefresh and reaching the end of the list all call
 * requestBeamList, which asks VideoListRepository for a page and gets the answer back on
 * resultHandler. fetchBeamData loads the banner items separately over HttpClient, stores them in
 * LiveVideoLauncher.items and reposts itself every refreshIntervalMs through mainHandler. The
 * shared loading and bannerLoading flags stop overlapping requests, and setScrollEnabled switches
 * the refresh layout and the parent pager on or off so the banner's horizontal list can scroll.
 * onCreateView must bind the views before any refresh runs, because refreshLayout and
 * mllRefreshScrollView are used there without null checks.
 */
package com.app.user.social.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.user.NetworkToast;
import com.app.user.VideoListRepository;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.social.adapter.SocialBeamVideoAdapter;
import com.app.user.social.view.PartyBannerLayout;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.CustomViewPager;
import com.component.view.textview.LMTextView;

import app.feed.ResultPage;
import app.config.remote.RemoteConfig;
import app.net.http.UserSessionRequest;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class MultiBeamListFra extends HomeTabBaseFragment implements HomeTabBaseFragment.PageBackListener {
    /**
     * Shared by every instance: onCreate raises it and onDestroy lowers it. onDestroy only drops
     * the shared page config once this count is back to zero.
     */
    public static int activeInstanceCount;
    public static final String logTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final long refreshIntervalMs;

    public RecyclerView videoList;
    public LMTextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    public SocialBeamVideoAdapter adapter;
    public VideoListRepository cacheHelper;
    /**
     * Set just before a banner request is sent and cleared in that request's callback. While it is
     * true, further fetchBeamData calls return at once. It is volatile because it is written from
     * the HTTP callback and read from the main thread.
     */
    public volatile boolean bannerLoading;
    /**
     * Stays null until refreshBanner first inflates bannerStub with a non-empty list.
     */
    public PartyBannerLayout bannerLayout;
    public ViewStub bannerStub;
    public LinearLayout mllRefreshScrollView;
    /**
     * Always 70. As a string ("70"), it keys the page index, the data-changed listeners and the
     * per-user cache removal.
     */
    public final int listId;
    /**
     * Refetches the banner. fetchBeamData and onPageBack post it on mainHandler, and onPageLeave
     * removes it.
     */
    public final Runnable refreshRunnable;
    /**
     * Receives the repository's page results. Messages that arrive after the activity is gone are
     * dropped.
     */
    public final Handler resultHandler;

    static {
        List items = LiveVideoLauncher.items;
        String appName = AppConfig.keyHeaderName;
        // The interval is whatever integer RemoteConfig returns for this call, multiplied by 1000
        // to give milliseconds. For example, a value of 30 gives 30000 ms between banner
        // refreshes.
        refreshIntervalMs = RemoteConfig.getInt(30,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))) * 1000;
    }

    public MultiBeamListFra() {
        listId = 70;
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                fetchBeamData();
            }
        };
        resultHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (!isActivityAlive()) {
                    return;
                }
                if (message.what == 101) {
                    handleResult(message);
                }
            }
        };
    }

    /**
     * Static and given the fragment explicitly so the anonymous runnables can call it. A disabled
     * feature, a null list or an empty list all hide the banner if it exists. Any other list makes
     * the banner shown and filled.
     */
    public static void refreshBanner(MultiBeamListFra fra, ArrayList list) {
        if (!LiveVideoLauncher.isEnabled()) {
            View view = fra.bannerLayout;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (list == null) {
            View view = fra.bannerLayout;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (list.size() == 0) {
            View view = fra.bannerLayout;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            // A ViewStub can only be inflated once, so the null check on bannerLayout keeps later
            // calls from inflating it again. Those later calls reuse the found layout.
            if (fra.bannerLayout == null) {
                fra.bannerStub.inflate();
                fra.bannerLayout = (PartyBannerLayout) fra.rootView.findViewById(R.id.party_banner_layout);
                View rv = (RecyclerView) fra.bannerLayout.findViewById(R.id.boost_list);
                if (rv != null) {
                    rv.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // MotionEvent codes: 0 is down, 1 is up, 3 is cancel, 5 is pointer
                            // down and 6 is pointer up. Down and pointer down fall through to the
                            // block below and consume the event. Up, cancel and pointer up
                            // re-enable only the refresh layout, and move and any other action
                            // return false untouched.
                            int action = event.getAction();
                            if (action != 0) {
                                if (action == 1 || action == 3) {
                                    fra.refreshLayout.setEnabled(true);
                                    return false;
                                }
                                if (action != 5) {
                                    if (action != 6) {
                                        return false;
                                    }
                                    fra.refreshLayout.setEnabled(true);
                                    return false;
                                }
                            }
                            // Keep the banner's own scrolling from being taken over by the pager or refresh layout
                            fra.setScrollEnabled(false);
                            return true;
                        }
                    });
                }
            }
            View view = fra.bannerLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                fra.bannerLayout.setData(list);
            }
        }
    }

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {
        // Does nothing until the list and adapter exist. Otherwise it reports the current scroll
        // state and the home-page card list twice: once as a scroll report and once as a card
        // report tagged with list id "70" and code 102.
        RecyclerView view = videoList;
        if (view != null && adapter != null) {
            int scrollState = view.getScrollState();
            RecyclerView view1 = videoList;
            SocialBeamVideoAdapter videoAdapter = adapter;
            HomePageDataMgr presenter = HomePageDataMgr.getInstance();
            HomePageDataMgr.DataType type = HomePageDataMgr.DataType.HOME_PAGE;
            ArrayList list = presenter.getCardList(type, videoAdapter.dataKey);
            String tag = logTag;
            reporter.reportScroll(scrollState, view1, list, tag);
            // Produces the list id as a string, "70", which is the same key used for the page
            // index.
            String id = android.support.v4.media.a_2.p(new StringBuilder(), "", listId);
            int scrollState1 = videoList.getScrollState();
            RecyclerView view2 = videoList;
            SocialBeamVideoAdapter videoAdapter1 = adapter;
            reporter.reportVideoCards(type, id, scrollState1, view2,
                    HomePageDataMgr.getInstance().getCardList(type, videoAdapter1.dataKey), 102, (byte) 0, tag);
        }
    }

    @Override
    public final void onSetup() {
        sessionId = logTag;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public final void onDataLoaded() {
        // Shows the empty text only when the adapter holds zero items. It assumes onCreateView has
        // already bound both views.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMessageReceived(Message message) {
        super.handleResult(message);
    }

    @Override
    public void requestData(boolean scrollToTop) {
        if (videoList != null) {
            SwipeRefreshLayout layout = refreshLayout;
            // Skipped while a refresh is already showing, so repeated taps on the tab don't stack
            // requests.
            if (layout != null && !layout.isRefreshing()) {
                if (scrollToTop) {
                    videoList.scrollToPosition(0);
                }
                scheduleRefresh();
            }
        }
    }

    @Override
    public final void showEmptyView() {
        // Instead of showing a view, the empty state triggers a full refresh.
        scheduleRefresh();
    }

    @Override
    public final void showContentView() {
        SocialBeamVideoAdapter videoAdapter = adapter;
        if (videoAdapter != null) {
            // Sets back to 1 the adapter field that load-more sets to 0 before it asks for the
            // next page.
            videoAdapter.position = 1;
        }
    }

    @Override
    public final void reportThrottled() {
        String[] args = new String[0];
        NetworkToast.showNetworkUnstable(logTag, args);
    }

    /**
     * With covert true, it reloads from page 1. With covert false, it asks for the page index
     * currently stored for "70". It returns early if the user is not signed in or a request is
     * already marked as loading.
     */
    public final void requestBeamList(boolean covert) {
        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        builder.append(covert);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""),
                builder);
        String message = builder.append(loading).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        if (!checkSignedIn()) {
            return;
        }
        if (loading) {
            return;
        }
        // Set before the request goes out, so every call returns early while it stays true.
        loading = true;
        int id = listId;
        if (covert) {
            // Stores 1 as the page index for "70", so the getPageIndex call below reads 1.
            HomePageDataMgr.getInstance().setPageIndex(1, "" + id);
        }
        int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + id);
        VideoListRepository repository = cacheHelper;
        Handler handler = resultHandler;
        String key = androidx.core.content.e_2.g(id, "");
        // the list's answer reaches the page through its handler (resultHandler), as for the other
        // callers of this shape (SevenVcallVideoListActivity, LiveVideoPlayerActivity)
        repository.requestFeedPage(2, pageIndex, handler, null, key, covert);
        System.currentTimeMillis();
    }

    public final void scheduleRefresh() {
        String message = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        // Posted so it runs on the main thread through the view's queue, after the current frame.
        // The spinner is turned on before page 1, the banner request and the cached banner items
        // are all triggered.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                requestBeamList(true);
                fetchBeamData();
                // Shows the last stored banner items right away, before fetchBeamData returns
                // fresh ones.
                refreshBanner(MultiBeamListFra.this, (ArrayList) LiveVideoLauncher.items);
            }
        });
    }

    public final void fetchBeamData() {
        // With the feature off, no banner request is sent and no periodic refresh is scheduled.
        if (!LiveVideoLauncher.isEnabled()) {
            return;
        }
        if (bannerLoading) {
            return;
        }
        bannerLoading = true;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int errorCode, Object result) {
                if (!isActivityAlive()) {
                    return;
                }
                bannerLoading = false;
                // Only error code 1 with a ResultPage result goes on. Any other outcome leaves the
                // banner and the timer as they are.
                if (errorCode != 1) {
                    return;
                }
                if (!(result instanceof ResultPage)) {
                    return;
                }
                // The view and timer work below is posted to mainHandler, so it runs on the main
                // thread whichever thread delivered the callback.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        ArrayList items = ((ResultPage) result).items;
                        refreshBanner(MultiBeamListFra.this, items);
                        LiveVideoLauncher.items = items;
                        // Removing the callback before posting keeps at most one refresh pending.
                        // If the banner was reloaded early, for example by pull-to-refresh, the
                        // next automatic refresh is counted from this moment.
                        mainHandler.removeCallbacks(refreshRunnable);
                        mainHandler.postDelayed(refreshRunnable, refreshIntervalMs);
                    }
                });
            }
        };
        UserSessionRequest request = new UserSessionRequest(callback, 1, 10);
        HttpClient.getInstance().send(request);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the onPageBack and onPageLeave callbacks under this page's key. onDestroy
        // removes the entry.
        HomeTabBaseFragment.pageBackListeners.put(getPageKey(), this);
        activeInstanceCount++;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        // Inflates the root view only once and reuses it when the view is recreated. The lookups
        // below still run on every call.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_beam_video_layout, container, false);
        }
        View mainView = this.rootView;
        mllRefreshScrollView = (LinearLayout) mainView.findViewById(R.id.ll_layout);
        bannerStub = (ViewStub) mainView.findViewById(R.id.party_banner_viewstub);
        videoList = (RecyclerView) mainView.findViewById(R.id.pk_video_list);
        emptyView = (LMTextView) mainView.findViewById(R.id.pk_video_empty);
        refreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.pk_video_refresh);
        Context context = getContext();
        SocialBeamVideoAdapter adapter2 = new SocialBeamVideoAdapter(context);
        adapter = adapter2;
        adapter2.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo info, Bitmap bm, int position) {
                // When a host gets blocked from the player, drop their entries from this list
                int register = LiveBlockBozhuManager.getInstance().register(MultiBeamListFra.this, (userId, extra) -> {
                    // Runs when the registered host is blocked. It removes that user's videos and
                    // cache under "70", then notifies the listeners registered for that id,
                    // including this adapter.
                    String id = String.valueOf(listId);
                    HomePageDataMgr.getInstance().removeUserVideos(id, userId);
                    HomePageDataMgr.getInstance().removeUserCache(id, userId);
                    VideoListRepository.notifyDataChanged(id);
                });
                FragmentActivity activity = getFragmentActivity();
                MultiBeamListFra fra = MultiBeamListFra.this;
                LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, info, fra.cacheHelper, bm, fra.listId, -1, 102, 102, -1, register);
                byte status = ActionReporter.resolveStatus(info, (byte) 0);
                fra.algHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 102, info.getVideoId(), info.getUserId(),
                        ActionReporter.computePosition(position, "" + fra.listId), (byte) 2, ActionReporter.parseLabelId(info),
                        ActionReporter.parseLabelText(info), status, info.getLiveBpType());
            }
        };
        cacheHelper = new VideoListRepository();
        // The adapter gets data-changed notifications for "70" until onDestroy unregisters it.
        VideoListRepository.registerDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", listId), adapter);
        FragmentActivity fragmentActivity = getFragmentActivity();
        // Two columns with an equal 5 dp gap. Item animations are turned off, so data updates
        // redraw without fading.
        videoList.setLayoutManager(new GridLayoutManager(fragmentActivity, 2));
        videoList.setItemAnimator(null);
        int spacing = DisplayUtils.dipToPx(5.0F);
        videoList.addItemDecoration(new EquallyItemOffsetDecoration2(2, spacing));
        videoList.setAdapter(adapter);
        // Starts with the refresh layout and pager disabled. The first touch on the grid enables
        // them again.
        setScrollEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBeamList(true);
                fetchBeamData();
            }
        });
        videoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the RecyclerView still gets and handles the touch itself.
                setScrollEnabled(true);
                return false;
            }
        });
        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped and the last visible
                // position equals RendaBexUtils.remainingItemCount(recyclerView, 1). For example,
                // if that returns 19, the request fires when item 19 is the last one visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
                    if (!loading && hasMoreData) {
                        SocialBeamVideoAdapter videoAdapter = adapter;
                        // Sets the adapter's position field to 0 and redraws before the next page
                        // is requested. showContentView later sets it back to 1.
                        videoAdapter.position = 0;
                        videoAdapter.notifyDataSetChanged();
                        requestBeamList(false);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh(true);
                } else {
                    scheduleRefresh(false);
                }
            }
        });
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lowered before the cleanup below, so the last instance sees zero.
        activeInstanceCount--;
        if (cacheHelper != null) {
            StringBuilder sb = new StringBuilder();
            int id = listId;
            VideoListRepository.unregisterDataChanged(android.support.v4.media.a_2.p(sb, "", id), adapter);
            // Shared page data for the adapter's key is dropped only when no listener is left for
            // "70", no instance is alive and no instance state was saved.
            if (VideoListRepository.getListeners("" + id) == null) {
                SocialBeamVideoAdapter adapter2 = adapter;
                if (adapter2 != null && activeInstanceCount == 0 && !instanceStateSaved) {
                    HomePageDataMgr.getInstance().removeConfig(adapter2.dataKey);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        Handler handler = resultHandler;
        if (handler != null) {
            // Drops pending results, so none of them is handled after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        HomeTabBaseFragment.pageBackListeners.remove(getPageKey());
    }

    @Override
    public final void onPageBack(int userId, long displayTime) {
        if (!LiveVideoLauncher.isEnabled()) {
            return;
        }
        // Waits only for the remaining part of the interval. For example, 30000 ms minus a display
        // time of 12000 gives a refresh 18000 ms later. If the display time is 30000 or more, the
        // banner is fetched at once.
        long delay = refreshIntervalMs - displayTime;
        if (delay > 0L) {
            Handler handler = this.mainHandler;
            Runnable runnable = refreshRunnable;
            handler.removeCallbacks(runnable);
            this.mainHandler.postDelayed(runnable, delay);
            return;
        }
        fetchBeamData();
    }

    @Override
    public final void onPageLeave(int userId) {
        // Leaving the page gives scrolling back to the pager and refresh layout and stops the
        // banner timer. onPageBack restarts it.
        setScrollEnabled(true);
        mainHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setScrollEnabled(boolean enabled) {
        // The pager is switched only when the direct parent of mllRefreshScrollView is a
        // CustomViewPager. The refresh layout is always switched.
        refreshLayout.setEnabled(enabled);
        if (mllRefreshScrollView.getParent() != null && mllRefreshScrollView.getParent() instanceof CustomViewPager) {
            ((CustomViewPager) mllRefreshScrollView.getParent()).setPagingEnabled(enabled);
        }
    }
}
