/*
 * Shows a two-column, pull-to-refresh grid of talent videos and loads further pages as the user
 * scrolls near the bottom. A refresh reloads the first page through loadData and also requests
 * banner data, which is then added to or removed from HomePageDataMgr's cards. Page results arrive
 * as message 101 on uiHandler, which clears the loading flag, records whether more pages exist and
 * shows or hides the empty hint. The loading and refreshPending flags stop a second page request
 * or banner request from starting while one is still pending. onDestroy unregisters the adapter
 * and drops queued handler messages.
 */
package com.app.homepage.view.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.adapter.TalentVideoListAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringCodec;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.PostALGBaseActivity;
import com.app.live.uicommon.R;
import strings.StringMerger;
import com.app.common.util.DisplayUtils;
import com.app.user.NetworkToast;
import com.app.user.VideoListRepository;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.RecyclerViewUtil;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.app.view.BaseImageView;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Holds the list state as public fields, which the static refreshData and the anonymous listeners
 * read and write directly.
 */
public class TalentVideoListActivity extends PostALGBaseActivity {


    /**
     * Shared key used as the page tag and as the list key for card and video statistics.
     */
    public static final String listKey = StringMerger.merge(StringCodec.decode("", ""),
            StringCodec.decode("", ""));
    /**
     * Created in onCreate and handed to the video player on click, so the player works with the
     * same loader as this list.
     */
    public VideoListDownloadWrapperImpl dataLoader;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TalentVideoListAdapter adapter;
    /**
     * Starts true so the first near-bottom scroll may page; afterwards it follows mHasMoreData
     * from each successful result.
     */
    public boolean hasMore = true;
    /**
     * Set by loadData and cleared only when message 101 arrives, so while a page request is
     * pending, further scroll and refresh loads return early.
     */
    public boolean loading = false;
    /**
     * Byte extra read from the launching intent, defaulting to 0, and passed on to the video
     * player.
     */
    public byte entryType;
    public LMTextView emptyView;
    /**
     * Last scroll state from the scroll listener, later passed to the statistics calls in
     * onStatsReady.
     */
    public int scrollState;
    /**
     * True from sending a banner request until its callback runs, so repeated refreshes send only
     * one request at a time.
     */
    public boolean refreshPending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_video_2);
        dataLoader = new VideoListDownloadWrapperImpl();
        // A launch through launch() adds no extras, so entryType stays 0 in that case.
        entryType = getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
        recyclerView = findViewById(R.id.talent_video_recylerview);
        BaseImageView backBtn = findViewById(R.id.talent_video_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter = new TalentVideoListAdapter(this);
        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo infoData, Bitmap mFirstBitmap, int firstIndex) {
                // The player launch runs even when infoData is null; only the click report below
                // needs a non-null item.
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(TalentVideoListActivity.this, infoData, TalentVideoListActivity.this.dataLoader, mFirstBitmap, 27, -1, entryType, 15);
                if (infoData != null) {
                    // The follow state is read first because reportVideoClick takes it as an
                    // argument.
                    byte isFollow = stats.getFollowState(infoData, (byte) 0);
                    stats.reportVideoClick(StringMerger.merge(StringCodec.decode("", ""),
                            StringCodec.decode("", "")), 12, infoData.getVideoId(), infoData.getUserId(),
                            ActionReporter.computePosition(firstIndex,
                                    StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", ""))), (byte) 2, ActionReporter.getReportId(infoData), ActionReporter.getLabelName(infoData), isFollow, infoData.getLiveBpType());
                }
            }
        };

        // Subscribes the adapter to repository changes for this list; onDestroy removes it under
        // the same key.
        VideoListRepository.registerDataChanged(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")), adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // A null item animator makes the frequent notifyDataSetChanged calls redraw items without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new CommonItemOffsetDecoration(
                DisplayUtils.dipToPxRounded(5.0f)));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.talent_video_refresh);
        // Only MySwipeRefreshLayout has the extra setRefreshEnable switch, so the cast is guarded.
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
            ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshData(TalentVideoListActivity.this);
            }
        });
        // Posting defers the first refresh until the layout is attached, so the spinner is visible
        // while the first page loads.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                refreshData(TalentVideoListActivity.this);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The loading check stops repeated scroll events near the bottom from sending
                // overlapping page requests.
                if (!loading && hasMore && RecyclerViewUtil.isNearBottom(TalentVideoListActivity.this.recyclerView)) {
                    adapter.cardPosition = 0;
                    adapter.notifyDataSetChanged();
                    loadData(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                // Passes true only when scrolling has settled and false during drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleDelayedUpdate(true);
                } else {
                    scheduleDelayedUpdate(false);
                }
            }
        });

        adapter.banner = new OnItemShowListener() {
            @Override
            public void ItemShowListener(int index, int adapterPosition) {
                // Looks up the home page card list for this key; index selects the card and
                // adapterPosition the entry within that banner.
                ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")));
                if (cards != null && cards.size() > 0) {
                    CardDataBO cardDataBO = cards.get(index);
                    if (cardDataBO != null && cardDataBO.object != null && cardDataBO.object instanceof BannerData) {
                        BannerData info = (BannerData) cardDataBO.object;
                        // The size check keeps adapterPosition inside the banner's data list
                        // before its id and url are read.
                        if (info.data != null && info.data.size() > adapterPosition && info.data.get(adapterPosition) != null) {
                            RecyclerViewBanner.reportItemShow(4, 1, info.data.get(adapterPosition).id, info.data.get(adapterPosition).url);
                        }
                    }
                }
            }
        };
        emptyView = findViewById(R.id.video_empty);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Rebinds every item so the grid redraws under the new configuration.
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadData(boolean first) {
        if (loading) {
            return;
        }
        loading = true;

        // A first load resets the stored page index to 1 before reading it, so a refresh always
        // starts from the first page.
        if (first) {
            HomePageDataMgr.getInstance().setPageIndex(1, StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")));
        }

        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")));
        // The loader reports its outcome back through uiHandler, which is where loading is
        // cleared.
        dataLoader.reportFeedLoad(pageIndex, uiHandler, first);
    }

    /**
     * Created with the default Handler constructor when the activity is built, so it uses that
     * thread's looper and handles results on the UI thread.
     */
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 101) {
                // Runs for success and failure alike, so the spinner stops and loading clears
                // either way.
                refreshLayout.setRefreshing(false);
                loading = false;
                VideoListDownloadWrapper$MsgResultInfo videoListTaskResultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
                // On success, cardPosition becomes 1 and hasMore takes the server flag. Any other
                // result shows a network toast and sets cardPosition to 2.
                if (videoListTaskResultInfo.result == 1) {
                    adapter.cardPosition = 1;
                    hasMore = videoListTaskResultInfo.mHasMoreData;
                    adapter.notifyDataSetChanged();
                    scheduleDelayedUpdate(true);
                } else {
                    NetworkToast.showNetworkUnstable(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    adapter.cardPosition = 2;
                    adapter.notifyDataSetChanged();
                }
                // The empty hint shows when there are no items or only a single card of type 1020
                if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && adapter.getVideoList().size() > 0 && adapter.getVideoList().get(0).mType == 1020)) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    };

    // Reloads the first page and, unless a request is already pending, fetches the banner data.
    public static void refreshData(final TalentVideoListActivity activity) {
        // The page load runs on every refresh, even while a banner request is still pending.
        activity.loadData(true);
        if (!activity.refreshPending) {
            activity.refreshPending = true;
            HttpClient.getInstance().send(
                    new ApiRequestMessage(4, new ResultCallback() {
                        @Override
                        public void onResult(final int result, final Object objParam) {
                            // The flag is cleared on the callback's thread before the UI work is
                            // posted, so a later refresh can request banners again.
                            activity.refreshPending = false;
                            activity.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the update once the activity is closing, so its
                                    // adapter is no longer touched after the activity ends.
                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        if (result == 1 && objParam != null && objParam instanceof BannerData) {
                                            BannerData feedInfo = (BannerData) objParam;
                                            // A non-empty banner adds a banner card; an empty or
                                            // null list removes the first banner card instead.
                                            if (feedInfo.data != null && !feedInfo.data.isEmpty()) {
                                                HomePageDataMgr.getInstance().addBannerCard(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")), feedInfo);
                                            } else {
                                                HomePageDataMgr.getInstance().removeFirstBannerCard(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                            }
                                            activity.adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }
                    }));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dataLoader != null) {
            // The same key used for registration must be given here, or the adapter stays
            // subscribed after the activity is gone.
            VideoListRepository.unregisterDataChanged(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")), adapter);
            // The config for the adapter's channel is removed only when no listeners remain under
            // this key.
            if (VideoListRepository.getListeners(StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", ""))) == null && adapter != null) {
                HomePageDataMgr.getInstance().removeConfig(adapter.channelId);
                adapter.notifyDataSetChanged();
            }
        }
        if (uiHandler != null) {
            // Removing all callbacks and messages keeps a late result from touching views after
            // destruction.
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onStatsReady(ActionReporter stats) {
        if (recyclerView != null && adapter != null) {
            // Both reports read the current scroll state and visible items, and are skipped until
            // onCreate has built the list.
            stats.reportCardList(scrollState, recyclerView, adapter.getVideoList(), listKey);
            stats.reportVideoCards(
                    HomePageDataMgr.DataType.HOME_PAGE, StringMerger.merge(StringCodec.decode("", ""), StringCodec.decode("", "")), scrollState, recyclerView, adapter.getVideoList(),
                    12, (byte) 0, listKey
            );
        }
    }

    @Override
    public final void setupViews() {
        // Sets the shared list key as this screen's page tag.
        pageTag = listKey;
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TalentVideoListActivity.class);

        // A context that is not an Activity has no task to start into, so NEW_TASK is added;
        // otherwise Android rejects the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
