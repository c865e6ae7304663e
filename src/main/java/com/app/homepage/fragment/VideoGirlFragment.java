/*
 * Shows one video channel (id 108) as a two-column grid with a banner card, pull-to-refresh and
 * paging when the list nears its bottom. A refresh runs two requests side by side. The list
 * request asks listCache for a page and gets its answer back on listHandler as message 101. The
 * banner request goes through HttpManager, and its result is applied on mainHandler.
 * HomePageDataMgr holds the page index and the card list for the channel, and the adapter reads
 * from those cards. The inherited loading flag and the local bannerLoading flag stop a second
 * request of each kind from starting while one is pending.
 */
package com.app.homepage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.HomeTextUtil;
import com.app.homepage.R;
import com.app.homepage.adapter.GenderVideoListAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.LiveSdkManager;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.widget.banner.OnItemShowListener;
import com.app.common.util.DisplayUtils;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;

import java.util.ArrayList;

public class VideoGirlFragment extends HomeTabBaseFragment {

    /**
     * Used as the page tag in onSetup and as the tag passed to both reports in onDelayedRefresh.
     */
    public static final String TAG = HomeTextUtil.join(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public GenderVideoListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Last state seen by onScrollStateChanged, passed to the card reports.
     */
    public int scrollState;
    /**
     * Shown by onDataLoaded when the list is empty or holds only a type-1020 card.
     */
    public LMTextView newVideoResultView;
    /**
     * Fetches the pages and is also handed to the video player when a video is opened.
     */
    public final VideoListRepository listCache = new VideoListRepository();
    /**
     * Keys the page index, the card list and the repository listener, usually as the string "108".
     */
    public final int channelId = 108;
    /**
     * Set before the banner request is sent and cleared first thing in its callback, even if the
     * activity is gone by then.
     */
    public boolean bannerLoading = false;
    public final AbsRecyclerViewAdapter.VideoAdapterListener adapterListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(VideoDataInfo videoDataInfo, Bitmap thumb, int pos) {
            // The player opens even when the item is null; only the click report below needs a
            // non-null item.
            LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, videoDataInfo, listCache, thumb, channelId, -1,
                    108, 108);
            if(videoDataInfo != null) {
                byte offlineStatus = algHelper.resolveStatus(videoDataInfo, (byte) 0);
                // The position is computed from the adapter position together with the channel id
                // as a string.
                algHelper.reportVideoClick(HomeTextUtil.join(StringDecoder.decode("", ""), StringDecoder.decode("", "")), 108 ,videoDataInfo.getVideoId(), videoDataInfo.getUserId(), ActionReporter.computePosition(pos,"" + channelId),
                        (byte) 2, ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), offlineStatus, videoDataInfo.getLiveBpType());
            }
        }
    };
    @Override
    public final void onDelayedRefresh(ActionReporter algHelper) {
        // Skipped until onCreateView has built the list; then reports the visible card list and
        // the video cards using the current scroll state.
        if (recyclerView != null && adapter != null) {
            algHelper.reportCardList(scrollState, recyclerView, adapter.getHomeCards(), TAG);
            algHelper.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, a_2.p(new StringBuilder(), "", channelId),
                    scrollState, recyclerView, adapter.getHomeCards(), 108, (byte) 0, TAG);
        }
    }

    @Override
    public final void onSetup() {
        pageTag = TAG;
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
    public final void requestData(boolean back) {
        // Does nothing if the view is missing or a refresh is already showing. A back request
        // first jumps to the top, then shows the spinner and reloads.
        if (recyclerView != null && refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                if (back) {
                    recyclerView.scrollToPosition(0);
                }
                refreshLayout.setRefreshing(true);
                refreshData();
            }
        }
    }

    @Override
    public final void showEmptyView() {
        // Posted to the refresh layout's queue so that it runs on the UI thread after the current
        // frame, not inside the caller.
        refreshLayout.post(new Runnable() {
            public void run() {
                stopPageTiming();
                refreshLayout.setRefreshing(true);
                refreshData();
            }
        });
    }

    @Override
    public final void showContentView() {
        if (adapter != null) {
            // Sets 1, the same value as RecyclerView.SCROLL_STATE_DRAGGING.
            adapter.scrollState = 1;
        }
    }

    public final void loadVideoList(boolean isRef) {
        // Returns when not signed in or when a load is already pending. loading is only set true
        // here, so it blocks both refreshes and near-bottom paging until it is reset.
        if (!checkSignedIn()) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        int pageIndex;
        // A refresh stores page 1 and reads it back, so it always asks for page 1. A paging call
        // reads whatever index is stored, unchanged.
        if (isRef) {
            HomePageDataMgr.getInstance().setPageIndex(1,"" + channelId);
        }
        pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + channelId);
        // The answer arrives on listHandler, which passes only message 101 on to handleResult.
        listCache.requestLegionPage(pageIndex, 0,
                listHandler, e_2.g(channelId, ""), isRef);
    }



    public final void refreshData() {
        // The list reload is not guarded by bannerLoading; only the banner request below is
        // skipped while one is pending.
        loadVideoList(true);
        if (!bannerLoading) {  // 防止重复请求 banner 数据
            bannerLoading = true;
            ApiRequestMessage message = new ApiRequestMessage(6, new ResultCallback() {
                @Override
                public void onResult(final int result, final Object objParam) {
                    bannerLoading = false;
                    // The card change and the adapter notification go through mainHandler, not the
                    // callback's own thread, and are dropped if the activity has died.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityAlive()) {
                                // Only result 1 with a BannerData payload changes the cards; any
                                // other answer leaves them as they were.
                                if (result == 1) {
                                     if (objParam != null && objParam instanceof BannerData) {
                                         BannerData bannerData = (BannerData) objParam;
                                         // A non-empty banner is added as a card. An empty one
                                         // removes the first banner card, so an old banner goes
                                         // away.
                                         if (bannerData.data != null && !bannerData.data.isEmpty()) {
                                             HomePageDataMgr.getInstance().addBannerCard(String.valueOf(channelId), bannerData);
                                         } else {
                                             HomePageDataMgr.getInstance().removeFirstBannerCard(String.valueOf(channelId));
                                         }
                                         adapter.notifyDataSetChanged();
                                     }
                                }

                            }
                        }
                    });
                }
            });
            HttpManager.getInstance().send(message);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused. On later calls the same rootView comes back with its
        // adapter, listeners and scroll position intact.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fra_video_girl, container, false);
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            if (refreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
            }
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            // Wired to the page-show callback and the click listener, then registered with the
            // repository so that its data changes reach this adapter.
            adapter = new GenderVideoListAdapter(activity, channelId);
            adapter.pageShowChecker = pageShowCallback;
            adapter.listener = adapterListener;
            VideoListRepository.registerDataChanged(e_2.g(channelId,""), adapter);
            // Two columns with a 5dp gap rounded to pixels. Setting the item animator to null
            // turns off change animations for the frequent full notifications.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(new CommonItemOffsetDecoration(DisplayUtils.dipToPxRounded(5.0F)));
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Passes to scheduleRefresh whether the list has come to rest: true only for
                    // SCROLL_STATE_IDLE.
                    scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fetches the next page only when no load is pending, more data exists and the
                    // list is near its bottom. It marks the adapter idle and redraws it first.
                    if (!loading && hasMoreData) {
                        if (RecyclerViewUtil.isNearBottom(VideoGirlFragment.this.recyclerView)) {
                            adapter.scrollState = RecyclerView.SCROLL_STATE_IDLE;
                            adapter.notifyDataSetChanged();
                            loadVideoList(false);
                        }
                    }
                }
            });
            adapter.bannerListener = new OnItemShowListener() {
                @Override
                public void ItemShowListener(int pos, int innerPos) {
                    // Counts banner impressions only while the page is visible. It finds the card
                    // at pos in this channel's card list and, if that card holds a banner with an
                    // entry at innerPos, reports that entry's id and url.
                    if (!userVisible) {
                        return;
                    }
                    ArrayList cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "" + channelId);
                    if (cards != null && cards.size() > 0) {
                        CardDataBO bo = (CardDataBO) cards.get(pos);
                        if (bo != null && bo.object != null && bo.object instanceof BannerData) {
                            BannerData data = (BannerData) bo.object;
                            if (data.data != null && data.data.size() > innerPos && data.data.get(innerPos) != null) {
                                RecyclerViewBanner.sendStatistic(6, 1, data.data.get(innerPos).id,
                                        data.data.get(innerPos).url);
                            }
                        }
                    }
                }
            };
            newVideoResultView = (LMTextView) rootView.findViewById(R.id.video_new_on_result);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Unregisters the adapter. If no listeners remain for the channel and no saved state
        // exists, it drops the adapter's config. Finally it clears queued list messages so that
        // handleResult cannot run after destroy.
        super.onDestroy();
        if (listCache != null) {
            VideoListRepository.unregisterDataChanged(a_2.p(new StringBuilder(), "", channelId), adapter);
            if (VideoListRepository.getListeners(""+channelId) == null) {
                if (adapter != null && !instanceStateSaved) {
                    HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        if (listHandler != null)
            listHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDataLoaded() {
        // Treated as empty when there are no items, or when there is exactly one item whose first
        // card has mType 1020. For example, a list holding only one card of that type still shows
        // the empty-result view.
        if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && adapter.getHomeCards().size() > 0 && ((CardDataBO) adapter.getHomeCards().get(0)).mType == 1020)) {
            newVideoResultView.setVisibility(View.VISIBLE);
        } else {
            newVideoResultView.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the fragment. Its messages are ignored once the activity is no longer alive.
     */
    public final Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isActivityAlive()) {
                return;
            }
            switch (msg.what) {
                case 101:
                    handleResult(msg);
                    break;
            }
        }
    };

    @Override
    public final String getPageName() {
        return  HomeTextUtil.join(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
