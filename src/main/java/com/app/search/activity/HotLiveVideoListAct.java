package com.app.search.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.FeatureItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.search.adapter.HotLiveVideoListAdapter;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The hot lives page that the launch route and the notification page open (page 22): the twin of
 * InterestVideoListAct on the same layout, showing the home cards of channel "51" through
 * HotLiveVideoListAdapter. It loads the first page on open and on pull-down, the next page when
 * the list is scrolled to its end, and opens the player on a tapped video.
 */
public class HotLiveVideoListAct extends BaseActivity {

    /** What the list-51 request's answer arrives as (FollowManagerCallback10Task). */
    public static final int MSG_VIDEO_LIST = 502;

    public static int activeCount;
    public HotLiveVideoListAdapter adapter;
    public VideoListDownloadWrapperImpl videoListLoader;
    public RecyclerView recyclerView;
    public LMTextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    public boolean hasMoreData = true;
    public boolean isLoading = false;

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null || isFinishing() || isDestroyed() || msg.what != MSG_VIDEO_LIST) {
                return;
            }
            refreshLayout.setRefreshing(false);
            isLoading = false;
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            if (info != null && info.result == 1) {
                // the last card shows "more" while the list goes on
                adapter.pageIndex = 1;
                hasMoreData = info.mHasMoreData;
            } else {
                // the last card shows the load failure
                adapter.pageIndex = 2;
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeCount++;
        setContentView(R.layout.act_interest_video_2);

        videoListLoader = new VideoListDownloadWrapperImpl();
        recyclerView = findViewById(R.id.video_recycler_view);
        BaseImageView back = findViewById(R.id.video_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter = new HotLiveVideoListAdapter(this);
        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo videoDataInfo, Bitmap coverBitMap, int position) {
                // the player pages on through list 51, as LiveVideoPlayerActivity asks it
                LiveVideoPlayerFragment.launchVideoPlayer(HotLiveVideoListAct.this, videoDataInfo, videoListLoader,
                        coverBitMap, 51);
            }
        };
        VideoListDownloadWrapperImpl.registerDataChanged(adapter.channelId, adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new FeatureItemOffsetDecoration(DisplayUtils.dipToPxRounded(5.0F)));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.video_refresh);
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
            ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos(true);
            }
        });
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loadVideos(true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = lm.findLastVisibleItemPosition();
                    if (lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1
                            && !isLoading && hasMoreData) {
                        // the last card shows loading
                        adapter.pageIndex = 0;
                        adapter.notifyDataSetChanged();
                        loadVideos(false);
                    }
                }
            }
        });
        emptyView = findViewById(R.id.video_empty);
    }

    /** Asks for the first page (pull-down) or the next one; the answer comes to the handler. */
    public final void loadVideos(boolean isPullDownRefresh) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isPullDownRefresh) {
            HomePageDataMgr.getInstance().setPageIndex(1, adapter.channelId);
        }
        // the request LiveVideoPlayerActivity sends for list 51: its answer is parsed into the list's
        // cards, advances the page index and comes to the handler as MSG_VIDEO_LIST
        videoListLoader.reportGoldEvent(HomePageDataMgr.getInstance().getPageIndex(adapter.channelId), handler,
                isPullDownRefresh);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activeCount--;
        if (videoListLoader != null) {
            VideoListDownloadWrapperImpl.unregisterDataChanged(adapter.channelId, adapter);
            // the last page on the channel frees its cards
            if (VideoListDownloadWrapperImpl.getListeners(adapter.channelId) == null && activeCount == 0) {
                HomePageDataMgr.getInstance().clearData(adapter.channelId);
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
