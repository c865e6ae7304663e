/*
 * Shows a two-column list of call video cards and pages it from a repository. A request sends its
 * result back to handler42 as message 101, which updates the adapter state and the empty view. The
 * cards themselves live in HomePageDataMgr under the adapter's pageKey, and the page index lives
 * there under the type id. Loads are started by pull-to-refresh, by a refresh posted from
 * onCreate, by scrolling to rest at the end, and by resuming after 30 seconds. The loading flag
 * lets only one request run at a time.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardEventListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.PostALGBaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SevenVcallVideoListActivity extends PostALGBaseActivity {
    /**
     * Shared count of live instances, raised in onCreate and lowered in onDestroy. Shared card
     * config is removed only when this count is back to 0.
     */
    public static int instanceCount;
    /**
     * Page key used as pageTag in setupViews and passed as the page key in stats reports.
     */
    public static final String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public SevenVcallVideoListAdapter adapter;
    /**
     * Starts true so that the first scroll to the end can request a page. Afterwards it is
     * overwritten by each successful result.
     */
    public boolean hasMoreData = true;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Stays 0 until the first loadList call, and onResume skips its stale check while it is 0.
     */
    public long lastLoadTime;
    /**
     * Type id for this list. As the string "66" it keys the page index in HomePageDataMgr.
     */
    public final int pageId = 66;
    /**
     * Set by loadList and cleared only when handler42 receives message 101, so it blocks
     * overlapping requests.
     */
    public boolean loading = false;
    public LMTextView emptyView;
    public VideoListRepository repository;

    public final ActionReporter reporter = new ActionReporter();

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires a
     * new task to start an activity from such a context.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SevenVcallVideoListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onStatsReady(ActionReporter reporter) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            if (adapter != null) {
                int scrollState = recyclerView.getScrollState();
                RecyclerView recyclerView2 = this.recyclerView;
                SevenVcallVideoListAdapter sevenVcallVideoListAdapter = adapter;
                sevenVcallVideoListAdapter.getClass();
                reporter.reportCardList(scrollState, recyclerView2, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, sevenVcallVideoListAdapter.pageKey), pageKey);
                String pageId = android.support.v4.media.a_2.p(new StringBuilder(), "", this.pageId);
                int scrollState2 = this.recyclerView.getScrollState();
                RecyclerView recyclerView3 = this.recyclerView;
                SevenVcallVideoListAdapter sevenVcallVideoListAdapter2 = adapter;
                sevenVcallVideoListAdapter2.getClass();
                reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, pageId, scrollState2, recyclerView3, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, sevenVcallVideoListAdapter2.pageKey), 101, (byte) 101, pageKey);
            }
        }
    }

    @Override
    public final void setupViews() {
        pageTag = pageKey;
    }

    /**
     * A no-arg Handler uses the looper of the thread that builds the activity. The
     * finishing/destroyed check stops a late result from touching views that are being torn down.
     */
    public final Handler handler42 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing() && !isDestroyed()) {
                if (msg.what == 101) {
                    refreshLayout.setRefreshing(false);
                    loading = false;
                    VideoListDownloadWrapper$MsgResultInfo msgResultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
                    // A result of 1 is success: state 1 is stored and hasMoreData comes from the
                    // result. Any other value shows a network error toast and sets state 2. Either
                    // way the adapter redraws, so the last card picks up the new state.
                    if (msgResultInfo.result == 1) {
                        SevenVcallVideoListActivity sevenVcallVideoListActivity = SevenVcallVideoListActivity.this;
                        sevenVcallVideoListActivity.adapter.state = 1;
                        sevenVcallVideoListActivity.hasMoreData = msgResultInfo.mHasMoreData;
                        sevenVcallVideoListActivity.adapter.notifyDataSetChanged();
                    } else {
                        NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        SevenVcallVideoListActivity sevenVcallVideoListActivity2 = SevenVcallVideoListActivity.this;
                        sevenVcallVideoListActivity2.adapter.state = 2;
                        sevenVcallVideoListActivity2.adapter.notifyDataSetChanged();
                    }
                    // The item count is read from the shared card list after the update, so the
                    // empty view matches the data that is now shown.
                    if (SevenVcallVideoListActivity.this.adapter.getItemCount() == 0) {
                        SevenVcallVideoListActivity.this.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        SevenVcallVideoListActivity.this.emptyView.setVisibility(View.GONE);
                    }
                    scheduleDelayedUpdate(true);
                }
            }
        }
    };

    /**
     * Does nothing while a request is outstanding. A refresh first resets the stored page index
     * for "66" to 1, and the request then uses whatever index is stored. The time is recorded when
     * the request is sent, not when it completes.
     */
    public final void loadList(boolean refresh) {
        if (!loading) {
            loading = true;
            int typeId = pageId;
            if (refresh) {
                HomePageDataMgr.getInstance().setPageIndex(1, "" + typeId);
            }
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + typeId);
            repository.requestFeedPage(1, pageIndex, handler42, null, androidx.core.content.e_2.g(typeId, ""), refresh);
            lastLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counted before anything else, so onDestroy's matching decrement keeps the count
        // balanced.
        instanceCount++;
        setContentView(R$layout.activity_ninevcall_videolist_2);
        repository = new VideoListRepository();
        ((LMTextView) findViewById(R$id.gender_title)).setAppText(R$string.multi_beam);
        recyclerView = ((RecyclerView) findViewById(R$id.gender_video_recylerview));
        ((BaseImageView) findViewById(R$id.gender_video_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // State 0 is the initial value handed to the last card before any result arrives.
        SevenVcallVideoListAdapter sevenVcallVideoListAdapter = new SevenVcallVideoListAdapter();
        sevenVcallVideoListAdapter.state = 0;
        sevenVcallVideoListAdapter.cardListener = new CardEventListener() {
            @Override
            public void onVideoClick(VideoDataInfo dataInfo, Bitmap bitmap, int pos) {
                // The adapter's listener is read at click time, so the listener assigned a few
                // lines below is the one used.
                AbsRecyclerViewAdapter.VideoAdapterListener listener = sevenVcallVideoListAdapter.listener;
                if (listener != null) {
                    listener.OnClick(dataInfo, bitmap, pos);
                }
            }

            public void onDislikeLongClick(VideoDataInfo dataInfo, int pos) {
            }

            public void onDislikeClick(boolean isCancel, VideoDataInfo dataInfo, int pos) {
            }

            public void onVideoCardError(Object errorInfo, int pos) {
            }

            @Override
            public void onGetViewInList(ListAnimImageView.UrlData urlData) {
            }

            @Override
            public void onItemVisible(CardDataBO card, int pos) {
            }
        };
        sevenVcallVideoListAdapter.context = this;
        sevenVcallVideoListAdapter.pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        sevenVcallVideoListAdapter.setHasStableIds(true);
        adapter = sevenVcallVideoListAdapter;
        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int index) {
                // Opens the player for the clicked video with this repository and page id, then
                // posts a click report carrying the position computed for page "66".
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(SevenVcallVideoListActivity.this, videoDataInfo, SevenVcallVideoListActivity.this.repository, bitmap, SevenVcallVideoListActivity.this.pageId, -1,
                        101, 101);
                byte pageType = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
                reporter.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        101, videoDataInfo.getVideoId(), videoDataInfo.getUserId(), ActionReporter.computePosition(index, "" + pageId),
                        (byte) 2, ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), pageType, videoDataInfo.getLiveBpType());
            }
        };
        VideoListRepository repository = this.repository;
        String key = android.support.v4.media.a_2.p(new StringBuilder(), "", pageId);
        SevenVcallVideoListAdapter adapter2 = adapter;
        repository.getClass();
        // Registers the adapter as a data-change receiver for this page key. onDestroy unregisters
        // it with the same key.
        VideoListRepository.registerDataChanged(key, adapter2);
        // Two columns, with the adapter's span lookup deciding each item's width. No item animator
        // is set, so full redraws do not animate.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.addItemDecoration(new FeatureItemOffsetDecoration(DisplayUtils.dipToPxRounded(5.0f)));
        recyclerView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) findViewById(R$id.gender_video_refresh);
        // Refresh is switched on explicitly only for MySwipeRefreshLayout.
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
            ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadList(true);
            }
        });
        // Posted so that the spinner and the first load start after the layout has been attached.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loadList(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list comes to rest on its last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
                    // Before loading the next page, state 0 is set and the adapter redraws, so the
                    // last card shows the loading state while the request runs.
                    if (!loading && hasMoreData) {
                        adapter.state = 0;
                        adapter.notifyDataSetChanged();
                        loadList(false);
                    }
                }
                // Passes whether the list is idle, so the delayed update can run at rest and be
                // held back while scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleDelayedUpdate(true);
                } else {
                    scheduleDelayedUpdate(false);
                }
            }
        });
        emptyView = (LMTextView) findViewById(R$id.video_empty);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instanceCount--;
        if (repository != null) {
            VideoListRepository repository = this.repository;
            String key = android.support.v4.media.a_2.p(new StringBuilder(), "", pageId);
            SevenVcallVideoListAdapter adapter = this.adapter;
            repository.getClass();
            VideoListRepository.unregisterDataChanged(key, adapter);
            if (VideoListRepository.getListeners("" + pageId) == null
                    && !(adapter == null || 0 != instanceCount)) {
                HomePageDataMgr.getInstance().removeConfig(adapter.pageKey);
                adapter.notifyDataSetChanged();
            }
        }
        Handler handler = handler42;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        long currentTimeMillis = System.currentTimeMillis();
        long j = lastLoadTime;
        // Reloads only after a load has happened and more than 30000 ms have passed. For example,
        // a last load at 10000 and a resume at 41000 gives 31000, so the list refreshes. A resume
        // at 35000 gives 25000, so it does not.
        if (j != 0 && currentTimeMillis - j > 30000) {
            refreshLayout.setRefreshing(true);
            loadList(true);

        }
    }

}
