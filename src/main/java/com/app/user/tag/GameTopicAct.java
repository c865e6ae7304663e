/*
 * Shows a two-column grid of video cards for one topic taken from the launching Intent, with
 * pull-to-refresh and loading of further pages when scrolling stops at the list's end. requestData
 * restarts paging at 1, while the scroll listener reuses the stored page index. Both paths call
 * loader.reportRankEvent, whose answer comes back on resultHandler as message 202; showResult then
 * updates loading, noMoreData, the adapter's loadState and the empty view. The card data is kept
 * in HomePageDataMgr and read by GameTopicAdapter. The static activeCount lets onDestroy drop that
 * shared config only when no instance is left.
 */
package com.app.user.tag;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardEventListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.NearbyItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.base.DeviceUtils;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.request.result.VideoTopicInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Taps on title_left go through onClick below, while the left area gets its own listener in
 * onCreate.
 */
public class GameTopicAct extends BaseActivity implements OnClickListener {

    /**
     * Passed to NetworkToast as the caller tag for error toasts.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Intent extra key for the VideoTopicInfo parcelable read in onCreate.
     */
    public static final String EXTRA_TOPIC_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Read from the Intent under DeviceUtils.OPERATOR_KEY, 0 when absent, and passed on to the
     * player when a video is clicked.
     */
    public byte sourceType;

    /**
     * Not null once onCreate has run; its topicId goes with every page request and its topicName
     * becomes the title.
     */
    public VideoTopicInfo topicInfo;
    public RecyclerView recyclerView;
    public LMTextView noResultView;

    public SwipeRefreshLayout swipeRefresh;

    public GameTopicAdapter adapter;
    /**
     * One loader per activity; it is also handed to LiveVideoPlayerFragment.startPlayer.
     */
    public final VideoListDownloadWrapperImpl loader = new VideoListDownloadWrapperImpl();
    /**
     * Set before each request and cleared only in showResult; while it is true, both refresh and
     * load-more skip sending.
     */
    public boolean loading = false;
    /**
     * Taken from the last successful result's mHasMoreData and reset by requestData, so a refresh
     * can page again; load-more is skipped while it is true.
     */
    public boolean noMoreData = false;

    /**
     * Static, so all instances share it: incremented in onCreate and decremented in onDestroy.
     */
    public static int activeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activeCount++;

        setContentView(R.layout.act_game_topic);

        Intent intent = getIntent();
        if (intent != null) {
            topicInfo = intent.getParcelableExtra(EXTRA_TOPIC_INFO);
            sourceType = intent.getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
        }

        // A missing extra falls back to an empty topic, so later reads of topicName and topicId
        // have an object to work on.
        if (topicInfo == null) topicInfo = new VideoTopicInfo();

        findViewById(R.id.left_area).setOnClickListener(new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull final View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LMTextView tvLeft =  findViewById(R.id.title_left);
        tvLeft.setVisibility(View.GONE);

        LMTextView tvTitle = findViewById(R.id.title_text);
        tvTitle.setVisibility(View.VISIBLE);

        tvTitle.setAppText(topicInfo.topicName);
        tvTitle.setTextColor(Color.WHITE);
        findViewById(R.id.title_right).setVisibility(View.GONE);

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // setRefreshEnable exists only on the custom subclass, so the cast is guarded; a plain
        // SwipeRefreshLayout keeps its default state.
        if (swipeRefresh instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) swipeRefresh).setRefreshEnable(true);
            swipeRefresh.setEnabled(true);
        }
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is running; the spinner then stays until that request's
                // result reaches showResult.
                requestData(GameTopicAct.this);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new GameTopicAdapter();
        // 0 before any result arrives; showResult sets 1 on success and 2 on failure, and
        // onBindViewHolder passes the value to VideoLastCard.
        adapter.loadState = 0;
        // Game cards receive this as their listener, so a video tap is forwarded to
        // adapter.listener, which is set to videoListener below and opens the player.
        adapter.cardListener = new CardEventListener() {
            @Override
            public void onVideoClick(VideoDataInfo item, Bitmap bm, int liveId) {
                if (adapter.listener != null) {
                    adapter.listener.OnClick(item, bm, liveId);
                }
            }

            // The remaining callbacks do nothing here.
            public void onVideoCardError(Object obj, int offset) {
            }

            @Override
            public void onItemVisible(CardDataBO videoDataBO, int videoOffset) {
            }

            @Override
            public void onGetViewInList(ListAnimImageView.UrlData urlData) {
            }

            public void onDislikeClick(boolean isChecked, VideoDataInfo data, int liveId) {
            }

            public void onDislikeLongClick(VideoDataInfo data, int liveId) {
            }
        };
        adapter.context = this;
        // Stable ids come from GameTopicAdapter.getItemId, which uses the card object's hashCode.
        adapter.setHasStableIds(true);
        adapter.listener = videoListener;

        // Registers the adapter for data-change callbacks; onDestroy unregisters it with a key
        // built the same way.
        VideoListRepository.registerDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);

        // Two spans: the adapter's span lookup gives game cards one column and every other card
        // the full width.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new NearbyItemOffsetDecoration());
        recyclerView.setItemAnimator(null);

        recyclerView.setAdapter(adapter);
        // Posted to the view's queue, so the first load and its spinner start after onCreate
        // returns.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                requestData(GameTopicAct.this);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastItem = lm.findLastVisibleItemPosition();
                    final int minRemaining = RendaBexUtils.remainingItemCount(recyclerView, 1);
                    // The next page is asked for only when the last visible position equals the
                    // value from RendaBexUtils.remainingItemCount and the previous result reported
                    // more data.
                    if (lastItem == minRemaining && !noMoreData) {
                        // The footer state is reset and redrawn even when a request is already
                        // running and nothing new is sent.
                        adapter.loadState = 0;
                        adapter.notifyDataSetChanged();
                        // Unlike requestData, the index is read without being reset, so paging
                        // continues from what HomePageDataMgr holds.
                        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (!loading) {
                            loading = true;
                            // The last argument is false here and true in requestData.
                            loader.reportRankEvent(topicInfo.topicId, pageIndex, resultHandler, false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        noResultView = findViewById(R.id.video_game_no_result);
    }

    {
        // The creation time is read but not kept.
        System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The resume time is read but not kept.
        System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Decremented first, so the zero check below already excludes this instance.
        activeCount--;
        if (loader != null) {
            VideoListRepository.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
            // The shared cleanup runs only when no listeners remain for the key and no other
            // instance is alive.
            if (VideoListRepository.getListeners(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null) {
                // The results of these lookups are not used.
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                hashCode();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (activeCount == 0) {
                    if (adapter != null) {
                        // Drops the page config kept under this key in HomePageDataMgr.
                        HomePageDataMgr.getInstance().removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        adapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        super.onDestroy();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * results are handled there; only what 202 is acted on.
     */
    public final Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive once the activity is finishing or destroyed are dropped, so no
            // views are touched after that point.
            if (isFinishing() || isDestroyed() || msg == null) {
                return;
            }
            switch (msg.what) {
                case 202:
                    showResult(msg);
                    break;
            }
        }
    };

    private void showResult(final Message msg) {
        // A message without a payload leaves loading and the spinner as they are.
        if (msg == null || msg.obj == null) return;
        final VideoListDownloadWrapper$MsgResultInfo msgResult = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
        // A null payload object only adds a toast for head requests, and the result code still
        // decides the state. For example, object null, fromHead true and result 0 show two toasts.
        if (msgResult.object == null) {
            if (msgResult.fromHead) {
                NetworkToast.showNetworkError(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Result 1 counts as success, and noMoreData becomes the inverse of mHasMoreData, so false
        // stops load-more until the next refresh. Any other value sets loadState 2.
        if (msgResult.result == 1) {
            noMoreData = !msgResult.mHasMoreData;
            adapter.loadState = 1;
        } else {
            adapter.loadState = 2;
            if (msgResult.fromHead) {
                NetworkToast.showNetworkError(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Cleared on both outcomes, so the next refresh or load-more can be sent.
        loading = false;
        swipeRefresh.setRefreshing(false);
        adapter.notifyDataSetChanged();

        // The count is read from HomePageDataMgr's shared list, so the empty view matches whatever
        // that list holds after this result.
        if (adapter.getItemCount() == 0) {
            noResultView.setVisibility(View.VISIBLE);
        } else {
            noResultView.setVisibility(View.GONE);
        }
    }

    /**
     * Static and given the activity explicitly; it is called from pull-to-refresh and from the
     * first posted load.
     */
    public static void requestData(final GameTopicAct activity) {
        // Returns early while a request runs, leaving noMoreData and the page index untouched.
        if (activity.loading) {
            return;
        }
        activity.noMoreData = false;
        // The index is reset to 1 and then read back, so a refresh asks for the index just stored.
        HomePageDataMgr.getInstance().setPageIndex(1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (!activity.loading) {
            activity.loading = true;
            activity.loader.reportRankEvent(activity.topicInfo.topicId, pageIndex, activity.resultHandler, true);
        }

    }

    public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {

        @Override
        public void OnClick(VideoDataInfo item, Bitmap bitmap, int postion) {
            // Opens the player only when the item's video source is non-empty; otherwise the tap
            // does nothing.
            if (!TextUtils.isEmpty(item.getVideosrc())) {
                // Passes the activity's loader, this topic's id and the sourceType from the
                // Intent; the remaining arguments are fixed values.
                LiveVideoPlayerFragment.startPlayer(GameTopicAct.this,
                        item,
                        loader,
                        bitmap,
                        58,
                        -1,
                        "",
                        topicInfo.topicId,
                        0,
                        "",
                        sourceType,
                        22,
                        0,
                        null,
                        null,
                        -1);
            }
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        // Only title_left finishes the activity; every click still reaches the tracking call
        // below.
        switch (v.getId()) {
            case R.id.title_left: {
                finish();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
