/*
 * A fragment that shows one channel's game videos as a two-column grid of cards and loads them
 * page by page through a video list loader, whose results come back to resultHandler as message
 * 105. onCreate reads the channel and source id from the arguments, and onCreateView builds the
 * view once and starts the first load. Pull-to-refresh goes through refreshData, which reloads
 * from page one and, for channel 0, also fetches banner data into the shared HomePageDataMgr card
 * store. Scrolling to the end requests the next page, and isLoading stops requests from
 * overlapping. Clicks play a video, sometimes after a warning dialog, and report the click; scroll
 * and visibility state drive the delayed card reports.
 */
package com.app.record.game;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard$BannerCardHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.NearbyItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.NetworkToast;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.dialog.WatchAlertDialog;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.ArrayList;

public class GameVideoFra extends PostALGBaseFrag {
    /**
     * Tag passed with every network error toast shown by resultHandler.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Arguments key whose string value becomes sourceId in onCreate.
     */
    public static final String ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GameVideoAdapter adapter;
    public LMTextView noResultView;
    public final VideoListDownloadWrapperImpl loader = new VideoListDownloadWrapperImpl();
    /**
     * True while a loader request is in flight. It is set just before each loadVideosByLocation
     * call and cleared only in resultHandler, on every result path, so refreshes and paging both
     * skip while a request is pending.
     */
    public boolean isLoading = false;
    /**
     * Inverse of the last successful result's has-more flag; it stops scroll paging, and loadData
     * resets it so a refresh allows paging again.
     */
    public boolean noMoreData = false;
    /**
     * Guards the banner request in refreshData so only one runs at a time; the request callback
     * clears it.
     */
    public boolean isRequesting;
    /**
     * Latest RecyclerView scroll state, passed to the reporter in onDelayedRefresh.
     */
    public int scrollState;
    /**
     * Kept across onCreateView calls, so the views, adapter and listeners are built only once for
     * each fragment instance.
     */
    public View rootView;
    public int pageType;
    public int channelId;
    /**
     * entrySource and videoType are set only when the host is GameVideoListActivity and otherwise
     * stay 0; both are passed to the player.
     */
    public byte entrySource;
    public byte videoType;

    /**
     * Mirrors setUserVisibleHint. It gates banner impression statistics and the refresh scheduled
     * after a load.
     */
    public boolean isVisibleToUser = false;
    /**
     * Set at the end of onCreate, so visibility hints that arrive earlier are ignored.
     */
    public boolean isCreated = false;
    public String sourceId;

    /**
     * Runs on the looper of the thread that constructs the fragment, and drops every message once
     * the activity is no longer alive.
     */
    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isActivityAlive()) {
                return;
            }
            // result of a video list load
            if (msg.what == 105) {
                // When fromHead is set, a failure shows a toast; otherwise it fails quietly.
                if (null != msg.obj) {
                    VideoListDownloadWrapper$MsgResultInfo msgResultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
                    // A null payload clears the loading state at once. The result checks below
                    // still run and choose a layout mode.
                    if (msgResultInfo.object == null) {
                        if (msgResultInfo.fromHead) {
                            NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        isLoading = false;
                        refreshLayout.setRefreshing(false);
                    }

                    // A result of 1 sets layout mode 1; any other result, or a failure while
                    // applying it, sets mode 2. The scroll listener sets mode 0 while a next page
                    // loads.
                    if (msgResultInfo.result == 1) {
                        boolean loaded = false;
                        try {
                            if (getActivity() != null) {
                                // Taken from the result, so paging stops after the last page.
                                noMoreData = !msgResultInfo.mHasMoreData;
                                adapter.cardLayoutMode = 1;
                                adapter.notifyDataSetChanged();
                                loaded = true;
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                        // activity gone or the result could not be shown: show the error layout
                        if (!loaded) {
                            adapter.cardLayoutMode = 2;
                            adapter.notifyDataSetChanged();
                            if (msgResultInfo.fromHead && getActivity() != null) {
                                NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                            }
                        }
                        isLoading = false;
                        refreshLayout.setRefreshing(false);
                    } else {
                        adapter.cardLayoutMode = 2;
                        adapter.notifyDataSetChanged();
                        if (msgResultInfo.fromHead) {
                            NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        isLoading = false;
                        refreshLayout.setRefreshing(false);
                    }

                    // The empty view shows when the adapter has no items, or exactly one item
                    // whose first card has mType 1020. For example, a list holding only one 1020
                    // card gives count 1, size 1 and type 1020, so the view is shown.
                    if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && adapter.getVideoList().size() > 0 && ((CardDataBO) adapter.getVideoList().get(0)).mType == 1020)) {
                        noResultView.setVisibility(View.VISIBLE);
                    } else {
                        noResultView.setVisibility(View.GONE);
                    }

                    // Schedules the base refresh with true, as the scroll listener does when
                    // scrolling stops, but only while the page is visible.
                    if (isVisibleToUser) {
                        scheduleRefresh(true);
                    }
                }
            }
        }
    };

    /**
     * Resets this channel's page index in HomePageDataMgr to 1 and reads it back, then requests
     * with fromHead true. onCreateView passes loadType 0 and refreshData passes 1. While a load is
     * pending the call does nothing, and the page index is not reset either.
     */
    public final void loadData(int loadType) {
        if (!isLoading) {
            noMoreData = false;
            HomePageDataMgr.getInstance().setPageIndex(1, GameTag.formatPrimaryKey(channelId));
            int nextPageIndex = HomePageDataMgr.getInstance().getPageIndex(GameTag.formatPrimaryKey(channelId));
            if (!isLoading) {
                isLoading = true;
                loader.loadVideosByLocation(resultHandler, true, nextPageIndex, loadType, channelId, pageType);
            }
        }
    }

    /**
     * Rebinds every item so the cards lay out again under the new configuration.
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be given an arguments
        // bundle. channelId defaults to 0, the only channel for which refreshData requests
        // banners.
        channelId = getArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), 0);
        sourceId = getArguments().getString(ARG_KEY, "");
        // Under any other host, pageType, entrySource and videoType keep their defaults of 0.
        if ((getActivity()) instanceof GameVideoListActivity) {
            pageType = ((GameVideoListActivity) getActivity()).listType;
            entrySource = getActivity().getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
            videoType = 11;
        }
        isCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds everything. Later calls return the cached view but still reach
        // loadData(0) below.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fra_video_game, container, false);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            if (refreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
            }
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData(GameVideoFra.this);
                }
            });
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            // The adapter is registered with VideoListRepository under a key, and onDestroy
            // unregisters it with the same key.
            adapter = new GameVideoAdapter(activity, channelId, 0);
            adapter.listener = videoListener;
            VideoListRepository.registerDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
            // Counts banner impressions only while visible. It looks up the card at cardPosition
            // in the store for this channel and, if that card holds BannerData with an entry at
            // itemShowPosition, sends that entry's id and url.
            adapter.bannerManager = new OnItemShowListener() {
                @Override
                public void ItemShowListener(int cardPosition, int itemShowPosition) {
                    if (isVisibleToUser == false) {
                        return;
                    }
                    ArrayList<CardDataBO> cardDataBOS = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, GameTag.formatPrimaryKey(channelId));
                    if (cardDataBOS != null && cardDataBOS.size() > 0) {
                        CardDataBO cardDataBO = cardDataBOS.get(cardPosition);
                        if (cardDataBO != null) {
                            Object data = cardDataBO.object;
                            if (data != null && data instanceof BannerData) {
                                BannerData bannerData = (BannerData) data;
                                if (bannerData.data != null && bannerData.data.size() > itemShowPosition) {
                                    if (null != bannerData.data.get(itemShowPosition)) {
                                        RecyclerViewBanner.sendStatistic(3, 1, bannerData.data.get(itemShowPosition).id, bannerData.data.get(itemShowPosition).url);
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener
            // holds.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(new NearbyItemOffsetDecoration());
            // With no item animator, the frequent full notifyDataSetChanged calls run without
            // change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            // Posted so the spinner and refresh start once the layout is attached. On the first
            // creation loadData(0) below has already set isLoading, so the loadData(1) inside
            // refreshData usually skips and only the banner request goes out.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    refreshData(GameVideoFra.this);
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    GameVideoFra.this.scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                                .getLayoutManager();
                        final int lastVisiblePosition = layoutManager
                                .findLastVisibleItemPosition();
                        // Paging starts when scrolling stops and the last visible position equals
                        // the position from remainingItemCount. It shows mode 0, then requests
                        // with fromHead false and loadType 4, using the page index stored in
                        // HomePageDataMgr; nothing here advances that index.
                        final int offset = RendaBexUtils.remainingItemCount(recyclerView, 1);
                        if (lastVisiblePosition == offset) {
                            if (!noMoreData) {
                                adapter.cardLayoutMode = 0;
                                adapter.notifyDataSetChanged();
                                final int nextPageIndex = HomePageDataMgr
                                        .getInstance()
                                        .getPageIndex(GameTag.formatPrimaryKey(channelId));
                                if (!isLoading) {
                                    isLoading = true;
                                    loader.loadVideosByLocation(resultHandler, false, nextPageIndex, 4, channelId, pageType);
                                }
                            }
                        }
                        // Idle scrolling schedules the base refresh with true; any other state
                        // schedules it with false.
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            noResultView = rootView.findViewById(R.id.video_game_no_result);
        }
        // Runs on every view creation. The isLoading guard makes it a no-op while an earlier
        // request is pending.
        loadData(0);
        return rootView;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the adapter's data and unregisters it with the key used in onCreateView, so
        // repository changes no longer reach it.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (loader != null) {
            VideoListRepository.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
        }
    }

    @Override
    public final void onSetup() {
        // sessionId is a decoded prefix followed by sourceId; the report keys below and the click
        // report are built the same way.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        sessionId = builder.append(sourceId).toString();
    }

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {
        // Skipped until onCreateView has built the list. It reports the visible card list and the
        // video cards with the current scroll state and the adapter's list key.
        if (recyclerView != null && adapter != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            reporter.reportCardList(scrollState, recyclerView, adapter.getVideoList()
                    , builder.append(sourceId).toString()
            );

            StringBuilder builder1 = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder1);
            reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, adapter.listKey
                    , scrollState, recyclerView, adapter.getVideoList()
                    , 8, (byte) 5
                    , builder1.append(sourceId).toString()
            );
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onCreate change nothing, not even isVisibleToUser.
        if (!isCreated) {
            return;
        }
        if (adapter != null && adapter.getItemCount() > 0) {
            // The banner at adapter position 0 plays only while visible. If that holder is not
            // laid out, the lookup gives null and the instanceof check skips it.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof BannerCard$BannerCardHolder) {
                ((BannerCard$BannerCardHolder) holder).banner.setPlaying(isVisibleToUser);
            }
        }
        if (this.isVisibleToUser != isVisibleToUser) {
            this.isVisibleToUser = isVisibleToUser;
        }
    }


    /**
     * Once the user confirms in the warning dialog, it is not shown again for this fragment
     * instance.
     */
    public boolean isWatchAlertEnabled = true;
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(final VideoDataInfo vd, final Bitmap bmp, final int position) {
            // When the alert is enabled and the network type is 0, playback waits for the dialog.
            // Cancel or close only dismisses it; any other button dismisses it, turns the alert
            // off and plays.
            if (isWatchAlertEnabled && NetworkUtil.getNetworkType(getActivity()) == 0) {
                final WatchAlertDialog watchAlertDialog = new WatchAlertDialog(getActivity());
                watchAlertDialog.listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.txt_cancel || v.getId() == R.id.img_close) {
                            watchAlertDialog.dismiss();
                        } else {
                            watchAlertDialog.dismiss();
                            isWatchAlertEnabled = false;
                            playVideo(GameVideoFra.this, vd, bmp);
                        }
                    }
                };
                watchAlertDialog.show();
            } else {
                playVideo(GameVideoFra.this, vd, bmp);
            }

            // The click is reported at once, whether or not playback starts.
            if (vd != null) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                // The position is converted with the channel's primary key, and the report key
                // uses the same prefix-plus-sourceId form as onSetup.
                algHelper.postTenFields(
                        builder.append(sourceId).toString()
                        , 8
                        , vd.getVideoId()
                        , vd.getUserId()
                        , ActionReporter.computePosition(position, GameTag.formatPrimaryKey(channelId))
                        , (byte) 2
                        , ActionReporter.parseLabelId(vd)
                        , ActionReporter.parseLabelText(vd)
                        , (byte) 5
                        , vd.getLiveBpType()
                );
            }
        }
    };

    /**
     * Returns without doing anything when the video has no source. Otherwise it starts the player
     * with this fragment's loader and channel key, plus the entry source and video type from
     * onCreate.
     */
    public static void playVideo(GameVideoFra f, VideoDataInfo vd, Bitmap bmp) {

        if (TextUtils.isEmpty(vd.getVideosrc())) {
            return;
        }

        LiveVideoPlayerFragment.startPlayerWithMedia(f.activity,
                vd, f.loader, bmp, 18, GameTag.formatPrimaryKey(f.channelId), f.entrySource, f.videoType, -1);
    }


    /**
     * Always reloads from the first page. Only channel 0 also requests banners, and isRequesting
     * allows one banner request at a time.
     */
    public static void refreshData(final GameVideoFra f) {
        f.loadData(1);
        if (f.channelId == 0 && !f.isRequesting) {
            f.isRequesting = true;
            ApiRequestMessage requestBanner = new ApiRequestMessage(3, new ResultCallback() {

                @Override
                public void onResult(final int result, final Object object) {
                    // Cleared before posting to the main thread, so a later refresh can request
                    // again even when the activity is gone.
                    f.isRequesting = false;
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (f.isActivityAlive()) {
                                // On result 1 with BannerData, a null or empty list removes the
                                // first banner card from the store and a non-empty one adds a
                                // banner card; any other result leaves the store unchanged.
                                if (result == 1) {
                                    if (object != null && object instanceof BannerData) {
                                        BannerData bannerData = (BannerData) object;
                                        if (bannerData.data == null || bannerData.data.isEmpty()) {
                                            HomePageDataMgr.getInstance().removeFirstBannerCard(GameTag.formatPrimaryKey(f.channelId));
                                        } else {
                                            HomePageDataMgr.getInstance().addBannerCard(GameTag.formatPrimaryKey(f.channelId), bannerData);
                                        }
                                        f.adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            });
            HttpClient.getInstance().sendRequest(requestBanner);
        }
    }
}
