/*
 * Shows a two-column grid of videos that loads page by page through a
 * VideoListDownloadWrapperImpl, with pull-to-refresh and a load-more when scrolling stops on the
 * last item. loadVideos marks a request in flight and sends it, and the result returns to the
 * handler as message 501, which ends the spinner, clears isLoading, sets the adapter's pageIndex
 * and shows or hides the empty view. The adapter is registered with the loader under a key so new
 * cards reach it, and onDestroy unregisters it. When no listener remains and no other instance is
 * alive, onDestroy also clears the shared HomePageDataMgr data for the adapter's channel. A tapped
 * card opens the player with the same loader.
 */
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
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.search.adapter.InterestVideoListAdapter;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.base.DeviceUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InterestVideoListAct extends BaseActivity {

    /**
     * Static count of live instances, raised in onCreate and lowered in onDestroy; the shared list
     * data is cleared only once it drops back to zero, so with two screens open the first to close
     * keeps the data.
     */
    public static int activeCount;
    public InterestVideoListAdapter adapter;
    public VideoListDownloadWrapperImpl videoListLoader;
    public RecyclerView recyclerView;
    public LMTextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Starts true so the first scroll to the end may load more; each successful result replaces
     * it, and a failed one leaves it as it was.
     */
    public boolean hasMoreData = true;
    /**
     * Guards against overlapping requests: loadVideos sets it and only the arrival of message 501
     * clears it.
     */
    public boolean isLoading = false;
    public byte sourceType;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public InterestVideoListAct() {
        System.currentTimeMillis();
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, so
     * results are handled on that thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Late messages after the activity is finishing or destroyed are dropped.
            if (msg == null || isFinishing() || isDestroyed()) {
                return;
            }
            // 501: result of a video list request
            if (msg.what == 501) {
                // Spinner and isLoading are reset before the outcome is checked, so after success
                // or failure the next pull or scroll can request again.
                refreshLayout.setRefreshing(false);
                isLoading = false;
                VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
                // Only result 1 counts as success; any other value goes to the failure branch.
                if (info.result == 1) {
                    adapter.pageIndex = 1;
                    hasMoreData = info.mHasMoreData;
                    adapter.notifyDataSetChanged();
                } else {
                    NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // adapter.pageIndex is 0 while a load-more runs, 1 after success and 2 after
                    // failure; what each state draws is left to the adapter.
                    adapter.pageIndex = 2;
                    adapter.notifyDataSetChanged();
                }
                // Checked after either outcome, so a failed first load with no cards shows the
                // empty view.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeCount ++;
        setContentView(R.layout.act_interest_video_2);

        // Falls back to 0 when the intent carries no such extra; the value is only passed on to
        // the player.
        sourceType = getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);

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

        adapter = new InterestVideoListAdapter(this);
        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo videoDataInfo, Bitmap coverBitMap, int videoLayout) {
                // list type 52 (the player asks for more of this list), no index, the page's source type, from 19
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(InterestVideoListAct.this, videoDataInfo, videoListLoader,
                        coverBitMap, 52, -1, InterestVideoListAct.this.sourceType, 19);
            }
        };
        // Must be undone with unregisterDataChanged under the same key, as onDestroy does.
        videoListLoader.registerDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // With no item animator, notifyDataSetChanged rebinds cards without change animations.
        recyclerView.setItemAnimator(null);
        // the 5dp spacing of the other video grids (HotLiveVideoListAct, SevenVcallVideoListActivity)
        recyclerView.addItemDecoration(new FeatureItemOffsetDecoration(DisplayUtils.dipToPxRounded(5.0F)));
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.video_refresh);
        // setRefreshEnable exists only on the MySwipeRefreshLayout subclass, so a plain
        // SwipeRefreshLayout skips it.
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
        // Posted so it runs once the view is attached, letting the spinner show while the first
        // pull-down style request fetches page 1.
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
                    // Example: with 10 items, stopping with position 9 visible equals 10 - 1 and
                    // triggers a load.
                    if (lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 1) {
                        if (!isLoading && hasMoreData) {
                            // The adapter is switched to its loading state before the request goes
                            // out.
                            adapter.pageIndex = 0;
                            adapter.notifyDataSetChanged();
                            loadVideos(false);
                        }
                    }
                }
            }
        });
        emptyView = findViewById(R.id.video_empty);
    }

    public final void loadVideos(boolean isPullDownRefresh) {
        // A second call while a request is in flight is ignored, e.g. a pull-down during a
        // load-more.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isPullDownRefresh) {
            // a pull-down asks for the first page again
            HomePageDataMgr.getInstance().setPageIndex(1,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Read after the optional reset, so a pull-down always sends page 1 and a load-more sends
        // whatever page the manager holds for the key.
        int page = HomePageDataMgr.getInstance().getPageIndex(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // the list request that LiveVideoPlayerActivity sends for list 52: its answer comes as message 501
        // and its cards go to the list under the key, whose page index it advances
        videoListLoader.recordEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                isPullDownRefresh, handler, 501, page, 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activeCount --;
        if (videoListLoader != null) {
            videoListLoader.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
            // All three conditions must hold: no listener left under the key, an adapter, and no
            // other live instance.
            if (videoListLoader.getListeners(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null && adapter != null && activeCount == 0) {
                HomePageDataMgr.getInstance().clearData(adapter.channelId);
                adapter.notifyDataSetChanged();
            }
        }
        if (handler != null) {
            // Removes any queued 501 message so none is handled after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every card when the configuration changes without recreating the activity.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
