/*
 * Shows a three-column grid of video cards for list type 9, loading pages through
 * VideoListRepository and a banner through an HTTP request. Pull-to-refresh, startRefresh,
 * onResume, location events and preloaded cache all lead to requestData, which resets paging and
 * asks for page one. Scrolling near the bottom asks for the next page. Feed results arrive as
 * messages on resultHandler and pass through handleResult, where the refreshPending and
 * refreshQueued flags decide whether another refresh follows. Clicks open the video player and
 * report the click, and onDelayedRefresh reports the card list with the last scroll state.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.state.CameraStateMachine;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.linkv.GenderSettings;
import com.app.linkv.LinkVAbstractBase;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.adapter.VideoNewAdapter;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.view.CommonEmptyLayout;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import de.greenrobot.event.EventBus;
import app.state.LocationChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class VideoNewFra extends HomeTabBaseFragment {

    public static final String LOG_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public VideoNewAdapter videoAdapter;

    public CommonEmptyLayout emptyLayout;

    /**
     * Last state passed to onScrollStateChanged, a RecyclerView SCROLL_STATE_* value;
     * onDelayedRefresh sends it along with the card list.
     */
    public int scrollState;

    /**
     * List type; onCreateView sets it to 9, and its decimal string "9" is the key for paging,
     * data-change registration and blocked-video removal.
     */
    public int currentType;

    /**
     * Feed source for paging; it is also handed to the video player on click.
     */
    public final VideoListRepository dataManager = new VideoListRepository();

    /**
     * True while the banner request is in flight, so requestData sends no second banner request
     * until the callback clears it.
     */
    public boolean loadingInProgress = false;

    /**
     * When set, onResume starts a refresh, and a later successful feed result with nothing queued
     * clears it and clears this tab's flag through fragmentCallback.
     */
    public boolean refreshPending = false;

    /**
     * Records that onResume wanted a refresh while one was already spinning; the next successful
     * feed result then starts another refresh instead of clearing refreshPending.
     */
    public boolean refreshQueued = false;
    public VideoListFragment.IVideoListFraCallBack fragmentCallback;

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the fragment; the repository posts feed results here, and onDestroy removes anything
     * still queued.
     */
    public final Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {

            super.handleMessage(message);

            // Drops results that arrive after the activity is gone, so handleResult never touches
            // the views of a dead screen.
            if (!isActivityAlive()) return;

            // Only message code 0x65 (101) is handled as a feed result; other codes are ignored.
            if (message.what == 0x65) {
                VideoNewFra.this.handleResult(message);
            }

        }
    };

    /**
     * Reports the current cards twice: once as a plain card list, and once as video cards under
     * HOME_PAGE with the list type as card type and algorithm type 17, the same value click
     * reporting uses. Does nothing until onCreateView has built the list and adapter.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter alg) {
        if (recyclerView == null || videoAdapter == null) {
            return;
        }
        int i2 = scrollState;
        List data = videoAdapter.getData();
        String page = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        alg.reportCardList(i2, recyclerView, (ArrayList) data, page);

        HomePageDataMgr.DataType type = HomePageDataMgr.DataType.HOME_PAGE;
        String cardType = android.support.v4.media.a_2.p(new StringBuilder(), "", currentType);

        int i3 = scrollState;
        RecyclerView view = recyclerView;
        List data1 = videoAdapter.getData();
        String page1 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        alg.reportVideoCards(type, cardType, i3, view, (ArrayList) data1, 17, (byte) 0, page1);
    }


    /**
     * Posts to the refresh layout's queue, so the spinner change and the request run on the UI
     * thread after the current work; code 0x2 marks this path in the log.
     */
    public final void startRefresh() {

        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        swipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {

                com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                stopPageTiming();

                swipeRefreshLayout.setRefreshing(true);

                requestData(0x2);

            }
        });

    }


    /**
     * Resets paging and reloads page one, then asks for the banner. The position argument only
     * reaches the debug log: 1 comes from pull-to-refresh, onResume and handleResult, 2 from
     * startRefresh and 3 from requestData(boolean).
     */
    public final void requestData(int position) {

        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + position);

        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, builder.append(loading).toString());

        // Skipped while a feed page is loading, so a refresh never overlaps a page load; the
        // banner request below still goes out.
        if (!loading) {

            // A refresh starts again from page 1, so the end-of-list state is dropped and scroll
            // paging can run again.
            hasMoreData = true;

            HomePageDataMgr.getInstance().setPageIndex(1, "" + currentType);

            // The index is read back after the set, so the load asks for page 1; for key "9" this
            // becomes loadVideos(1, 1, true).
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + currentType);
            loadVideos(pageIndex, 1, true);

        }

        // Runs on every call, whether or not a feed load was started.
        CameraStateMachine.getInstance().reset();

        if (!loadingInProgress) {

            loadingInProgress = true;

            // Banner data for the video tab
            ApiRequestMessage requestMessage = new ApiRequestMessage(104, new ResultCallback() {

                @Override
                public void onResult(int result, Object object) {
                    // The flag is cleared before the post, so a new banner request is allowed even
                    // if the posted work is later skipped because the activity is gone.
                    loadingInProgress = false;

                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (!isActivityAlive()) return;
                            // Only result 1 with a BannerData object changes the list. An empty or
                            // null data list removes the first banner card, a non-empty one adds a
                            // banner card, and the adapter is then redrawn in full.
                            if (result == 1) {
                                if (object == null) return;
                                if (object instanceof BannerData) {
                                    BannerData bannerData = (BannerData) object;

                                    if (bannerData.data == null || bannerData.data.isEmpty()) {
                                        HomePageDataMgr.getInstance().removeFirstBannerCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    } else {
                                        HomePageDataMgr.getInstance().addBannerCard(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerData);
                                    }
                                    videoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            });

            HttpClient.getInstance().getClass();

            HttpClient.sendRequest(requestMessage);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister in onDestroy; while registered, the onEventMainThread methods
        // below receive location and LinkVAbstractBase events.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the view built the first time, so the adapter, listeners and data registration
        // are set up once per fragment instance rather than on every view request.
        if (rootView != null) {
            return rootView;
        }
        rootView = layoutInflater.inflate(R.layout.fra_video_new, viewGroup, false);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);

        if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) swipeRefreshLayout).setEnabled(true);
            ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                VideoNewFra.this.requestData(0x1);
            }
        });

        recyclerView = rootView.findViewById(R.id.recycler_view);

        videoAdapter = new VideoNewAdapter(activity);

        videoAdapter.pageShowChecker = pageShowCallback;

        // Called when a banner item becomes visible: i indexes the card list and i1 the item
        // inside that card's banner. A statistic with code 104 is then sent with the item's id and
        // url.
        videoAdapter.itemShowListener = new OnItemShowListener() {

            @Override
            public void ItemShowListener(int i, int i1) {

                // Ignored while the tab is not visible to the user, so off-screen banners are not
                // counted.
                if (!userVisible) return;

                List<CardDataBO> list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                if (list != null && list.size() > 0) {
                    CardDataBO bo = list.get(i);

                    if (bo != null) {
                        Object object = bo.object;
                        if (object != null && object instanceof BannerData) {
                            BannerData bannerData = (BannerData) object;

                            // Skips item indexes beyond the banner's list and null entries.
                            if (bannerData.data != null && bannerData.data.size() > i1) {
                                if (bannerData.data.get(i1) != null) {
                                    RecyclerViewBanner.sendStatistic(104, 1, bannerData.data.get(i1).id, bannerData.data.get(i1).url);
                                }
                            }
                        }
                    }
                }
            }
        };
        videoAdapter.listener = videoListener;

        // Type 9 must be set before the key below is built, because registration and later removal
        // both use its string form.
        currentType = 9;

        String listenerKey = android.support.v4.media.a_2.p(new StringBuilder(), "", currentType);

        // Registers the adapter for change notifications under "9"; the block callback notifies
        // that key, and onDestroy unregisters with the same key.
        VideoListRepository.registerDataChanged(listenerKey, videoAdapter);

        // Three columns with equal 5dp spacing, converted to pixels for the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        LiveSdkManager.getInstance().listener.getClass();

        int dimension = DisplayUtils.dipToPxRounded(5.0F);

        EquallyItemOffsetDecoration2 equallyItemOffsetDecoration = new EquallyItemOffsetDecoration2(3, dimension);

        recyclerView.addItemDecoration(equallyItemOffsetDecoration);

        recyclerView.setAdapter(videoAdapter);

        // With no item animator, the frequent notifyDataSetChanged calls redraw the list without
        // change animations.
        recyclerView.setItemAnimator(null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // The idle state schedules a refresh with true and any other state with false; the
                // last state is kept for card reporting.
                scrollState = i;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh(true);
                } else {
                    scheduleRefresh(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // Loads the next page when no load is running, more data is expected and the list
                // is near its bottom. The adapter gets category 0 and is redrawn first;
                // showContentView later sets category 1.
                if (!loading && hasMoreData && RecyclerViewUtil.isNearBottom(VideoNewFra.this.recyclerView)) {
                    VideoNewAdapter videoNewAdapter = videoAdapter;
                    videoNewAdapter.category = 0;
                    videoNewAdapter.notifyDataSetChanged();

                    // The stored page index is used unchanged and passed with 4 and refresh false.
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + currentType);

                    loadVideos(pageIndex, 4, false);
                }
            }
        });

        emptyLayout = rootView.findViewById(R.id.empty_layout);

        return rootView;
    }

    /**
     * Starts one feed request at a time: the loading flag blocks new requests until it is cleared,
     * and the user's gender type is sent as a string. Example: a scroll load with page index 3
     * calls requestFeedPage(3, 4, resultHandler, dataCallback, gender, false).
     */
    public final void loadVideos(int loadType, int count, boolean refresh) {

        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(loading).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(refresh).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, message);

        if (!loading) {

            loading = true;

            dataManager.requestFeedPage(loadType, count, resultHandler, dataCallback, "" + GenderSettings.getGenderType(), refresh);
        }

    }

    /**
     * Undoes onCreate and onCreateView. It unregisters events and drops the adapter's config
     * unless instance state was saved. It also unregisters the data listener under the same "9"
     * key, stops the spinner and removes queued handler messages, so no result reaches a destroyed
     * fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (videoAdapter != null && !instanceStateSaved) {
            String dataTypeKey = android.support.v4.media.a_2.p(new StringBuilder(), "", videoAdapter.dataType);
            videoAdapter.presenter.removeConfig(dataTypeKey);
            videoAdapter.notifyDataSetChanged();
            videoAdapter.notifyDataSetChanged();
        }

        if (dataManager != null) {
            VideoListRepository.unregisterDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", currentType), videoAdapter);
        }

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Example: with refreshPending set and no spinner, a refresh with code 1 starts. If a refresh
     * is already spinning, refreshQueued is set instead, and handleResult starts the next refresh
     * once the current one succeeds. Nothing happens before the refresh layout exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!refreshPending) {
            return;
        }
        if (swipeRefreshLayout == null) return;
        if (swipeRefreshLayout.isRefreshing()) {
            refreshQueued = true;
        } else {
            swipeRefreshLayout.setRefreshing(true);
            requestData(0x1);
        }
    }


    /**
     * Does the refresh bookkeeping for successful feed results (result 1) before super processes
     * the message. A queued refresh wins over clearing refreshPending, so refreshPending stays set
     * until a successful result arrives with nothing queued.
     */
    @Override
    public final void handleResult(Message message) {

        if (message != null) {

            Object object = message.obj;
            if (object instanceof VideoListDownloadWrapper$MsgResultInfo) {

                VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) object;

                if (resultInfo.result == 1) {
                    if (refreshQueued) {
                        refreshQueued = false;
                        swipeRefreshLayout.setRefreshing(true);
                        requestData(0x1);
                    } else if (refreshPending) {
                        refreshPending = false;

                        if (this.fragmentCallback != null) {
                            ((HomePageFra) this.fragmentCallback).clearTabFlag(LOG_TAG);
                        }

                    }
                }

            }
        }

        super.handleResult(message);
    }

    /**
     * Messages from this path get the same handling as those posted to resultHandler.
     */
    @Override
    public final void onMessageReceived(Message message) {

        handleResult(message);

    }

    @Override
    public final boolean isVideoGirl() {
        return true;
    }

    /**
     * Starts a refresh instead of showing an empty state; the empty layout is handled in
     * onDataLoaded.
     */
    @Override
    public final void showEmptyView() {

        startRefresh();

    }

    @Override
    public final void showContentView() {
        if (videoAdapter != null) {
            // Undoes the category 0 set before a scroll page load.
            videoAdapter.category = 1;
        }
    }

    public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {

        // Opens the player only for videos with a source; the click is reported in every case.
        @Override
        public void OnClick(final VideoDataInfo videoDataInfo, Bitmap bitmap, int i) {


            if (!TextUtils.isEmpty(videoDataInfo.getVideosrc())) {
                // a host blocked from the player: its videos leave this list (key: the list type, as registerDataChanged keys it)
                final int registerDraw = LiveBlockBozhuManager.getInstance().register(VideoNewFra.this, (videoId, extra) -> {
                    String key = String.valueOf(currentType);
                    HomePageDataMgr.getInstance().removeVideoFromHome(key, videoId);
                    HomePageDataMgr.getInstance().removeVideoFromLiveRoom(key, videoId);
                    VideoListRepository.notifyDataChanged(key);
                });


                // Passes this fragment's repository, the cover bitmap and list type 9 to the
                // player.
                LiveVideoPlayerFragment.launchVideoPlayerWithExtras(
                        VideoNewFra.this.activity,
                        videoDataInfo,
                        VideoNewFra.this.dataManager,
                        bitmap,
                        9,
                        -1,
                        2,
                        2,
                        -1,
                        registerDraw
                );

            }


            algHelper.getClass();

            // Reported fields: tab id, algorithm type 17, video and user ids, a position computed
            // from the adapter index, display type 3, label id and text, action type and bp type.
            byte user_action_type = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);

            String tab_id = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            int recommend_algorithm_type = 17;

            String videoId = videoDataInfo.getVideoId();

            String videoUserId = videoDataInfo.getUserId();

            short videoPosition = ActionReporter.computePosition(i, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            int displayType = 3;

            short label_id = ActionReporter.parseLabelId(videoDataInfo);

            String label_name = ActionReporter.parseLabelText(videoDataInfo);

            int bpType = videoDataInfo.getLiveBpType();

            algHelper.postTenFields(tab_id, recommend_algorithm_type, videoId, videoUserId, videoPosition, (byte) displayType, label_id, label_name, user_action_type, bpType);

        }
    };

    @Override
    public final String getPageName() {
        return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return videoAdapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public final void onDataLoaded() {

        // The empty layout shows for 0 or 1 items and hides for 2 or more, so a list holding a
        // single item still counts as empty.
        if (videoAdapter.getItemCount() <= 1) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * A location change reloads from the top of the list, unless a refresh is already running.
     */
    public void onEventMainThread(LocationChangeEvent locationChangeEvent) {

        if (locationChangeEvent == null) return;

        if (!isActivityAlive()) return;

        requestData(true);
    }

    public void onEventMainThread(LinkVAbstractBase linkVAbstractBase) {


    }

    @Override
    public final void onCacheLoaded() {

        HomePageDataMgr presenter = HomePageDataMgr.getInstance();

        GenderSettings.getGenderType();

        // Starts a refresh only when the preload manager reports preloaded data.
        if (presenter.getPreloadManager().hasPreloadData()) {

            startRefresh();
        }
    }

    @Override
    public final void onSetup() {

        // Reuses the log tag value as the session id, the same value handleResult passes to
        // clearTabFlag.
        sessionId = LOG_TAG;
    }

    /**
     * Skips when the views are missing or a refresh is already spinning, so repeated triggers
     * collapse into one. True scrolls to the first item before refreshing, and 0x3 marks the path
     * in the log.
     */
    @Override
    public void requestData(boolean z) {
        if (recyclerView == null || swipeRefreshLayout == null || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (z) {
            recyclerView.scrollToPosition(0);
        }
        swipeRefreshLayout.setRefreshing(true);
        requestData(0x3);
    }
}
