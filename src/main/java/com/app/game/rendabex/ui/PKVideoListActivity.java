/*
 * Shows a paged, pull-to-refresh list of PK video cards and opens the player when one is tapped.
 * refreshList asks VideoListRepository for a page and passes it messageHandler; the result arrives
 * there as message 101, which clears the loading flag, sets the adapter's loadState and
 * hasMoreData, and shows or hides the empty view. The adapter reads its cards from HomePageDataMgr
 * under its dataKey, so the activity mostly sets loadState and asks the adapter to redraw. The
 * first load is posted from onCreate, later pages are requested by the scroll listener, and
 * onResume reloads the list when its last request started more than three minutes ago.
 */
package com.app.game.rendabex.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardEventListener;
import com.app.live.StringDecryptor;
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

public class PKVideoListActivity extends PostALGBaseActivity {
    public static final String PAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Counts instances across the process between onCreate and onDestroy. onDestroy clears the
     * shared cards only when this count reaches zero, so closing one copy of this screen does not
     * empty the list of another.
     */
    public static int activeCount = 0;
    public VideoListRepository dataLoader;
    public LMTextView emptyView;
    /**
     * Set from the last response; while it is false, the scroll listener stops asking for further
     * pages.
     */
    public boolean hasMoreData;
    public final ActionReporter exposureTracker;
    /**
     * Fixed at 61 in the constructor; its text form keys the page index, the feed request and the
     * repository registration.
     */
    public final int listType;
    public PKVideoListAdapter listAdapter;
    /**
     * Set by refreshList and cleared only by the 101 result message, so at most one request runs
     * at a time and pulls or scrolls made during a load are ignored.
     */
    public boolean loading;
    public final Handler messageHandler;
    /**
     * Time the last request started, not when it was answered. A value of 0 means nothing has been
     * requested yet, and onResume uses that to skip its age check.
     */
    public long lastRefreshTime = 0;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public PKVideoListActivity() {
        int videoListTypePK = 61;
        this.listType = videoListTypePK;
        this.hasMoreData = true;
        this.loading = false;
        this.exposureTracker = new ActionReporter();
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Messages that arrive after the activity is finishing or destroyed are dropped so
                // that no view is touched, and any message whose what is not 101 is ignored.
                if (!PKVideoListActivity.this.isFinishing() && !PKVideoListActivity.this.isDestroyed() && message.what == 101) {
                    PKVideoListActivity.this.refreshLayout.setRefreshing(false);
                    PKVideoListActivity.this.loading = false;
                    VideoListDownloadWrapper$MsgResultInfo mInfo = (VideoListDownloadWrapper$MsgResultInfo) message.obj;
                    // A result of 1 counts as success and sets loadState 1; any other result shows
                    // the network toast and sets loadState 2. The adapter passes loadState to the
                    // last card when it binds that card.
                    if (mInfo.result == 1) {
                        PKVideoListActivity.this.listAdapter.loadState = 1;
                        PKVideoListActivity.this.hasMoreData = mInfo.mHasMoreData;
                        PKVideoListActivity.this.listAdapter.notifyDataSetChanged();
                    } else {
                        NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        PKVideoListActivity.this.listAdapter.loadState = 2;
                        PKVideoListActivity.this.listAdapter.notifyDataSetChanged();
                    }
                    // The empty view follows the card count after every response, so a failed
                    // first load with no cached cards also shows it.
                    if (PKVideoListActivity.this.listAdapter.getItemCount() == 0) {
                        PKVideoListActivity.this.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        PKVideoListActivity.this.emptyView.setVisibility(View.GONE);
                    }
                    PKVideoListActivity.this.scheduleDelayedUpdate(true);
                }
            }
        };
    }

    @Override
    public final void setupViews() {
        this.pageTag = PAGE_TAG;
    }

    @Override
    public final void onStatsReady(ActionReporter tracker) {
        // Both are null until onCreate has built them, so any report requested before that is
        // skipped.
        if (this.recyclerView != null && this.listAdapter != null) {
            tracker.reportCardList(this.recyclerView.getScrollState(), this.recyclerView, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.listAdapter.dataKey), PAGE_TAG);
            tracker.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, android.support.v4.media.a_2.p(new StringBuilder(), "", this.listType), this.recyclerView.getScrollState(), this.recyclerView, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.listAdapter.dataKey), 104, (byte) 104, PAGE_TAG);
        }
    }

    /**
     * A refresh resets the stored page index to 1 before reading it, so a pull always asks for the
     * first page. A load-more reads the stored index unchanged.
     */
    public final void refreshList(boolean isRefresh) {
        if (!this.loading) {
            this.loading = true;
            if (isRefresh) {
                HomePageDataMgr.getInstance().setPageIndex(1, this.listType + "");
            }
            int page = HomePageDataMgr.getInstance().getPageIndex(this.listType + "");
            this.dataLoader.requestGameFeed(page, this.messageHandler, null, e_2.g(this.listType, ""), isRefresh);
            // Stamped when the request starts, so onResume measures age from the last request even
            // if that request failed.
            this.lastRefreshTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeCount++;
        setContentView(R$layout.activity_pk_videolist_2);
        setupViews();
        this.dataLoader = new VideoListRepository();
        LMTextView tv = (LMTextView) findViewById(R$id.gender_title);
        tv.setAppText(R$string.rendabex_host_dialog_title);
        this.recyclerView = (RecyclerView) findViewById(R$id.gender_video_recylerview);
        ((BaseImageView) findViewById(R$id.gender_video_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PKVideoListActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final PKVideoListAdapter adapter = new PKVideoListAdapter();
        adapter.loadState = 0;
        // onVideoClick reads adapter.listener at click time, so it sees the listener assigned
        // below even though this object is created first.
        adapter.cardListener = new CardEventListener() {
            @Override
            public void onVideoClick(VideoDataInfo vInfo, Bitmap bitmap, int index) {
                AbsRecyclerViewAdapter.VideoAdapterListener videoAdapterListener = adapter.listener;
                if (videoAdapterListener != null) {
                    videoAdapterListener.OnClick(vInfo, bitmap, index);
                }
            }

            @Override
            public void onGetViewInList(ListAnimImageView.UrlData view) {
            }

            public void onDislikeClick(boolean agree, VideoDataInfo card, int listIndex) {
            }

            public void onDislikeLongClick(VideoDataInfo card, int listIndex) {
            }

            public void onVideoCardError(Object card, int listIndex) {
            }

            @Override
            public void onItemVisible(CardDataBO card, int listIndex) {
            }
        };
        adapter.context = this;
        // This is the key under which HomePageDataMgr stores this list's cards; the adapter, the
        // stats report and the cleanup in onDestroy all use it.
        adapter.dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Item ids come from each card's hashCode in getItemId.
        adapter.setHasStableIds(true);
        this.listAdapter = adapter;
        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo vInfo, Bitmap image, int position) {
                // Opens the player with this list's repository, list type and the tapped position,
                // then reports the click to exposureTracker with the status resolved from the
                // card.
                LiveVideoPlayerFragment.startPlayer(PKVideoListActivity.this, vInfo, PKVideoListActivity.this.dataLoader, image, PKVideoListActivity.this.listType, -1, "", 0, position, "", 104, 104, 0, null, null, -1);
                byte clickStatus = ActionReporter.resolveStatus(vInfo, (byte) 0);
                PKVideoListActivity.this.exposureTracker.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 104, vInfo.getVideoId(), vInfo.getUserId(), ActionReporter.computePosition(position, PKVideoListActivity.this.listType + ""), (byte) 1, ActionReporter.parseLabelId(vInfo), ActionReporter.parseLabelText(vInfo), clickStatus, vInfo.getLiveBpType());
            }
        };
        // Registered under a key built from listType; onDestroy unregisters with the same
        // construction.
        this.dataLoader.registerDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", this.listType), this.listAdapter);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.listAdapter);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R$id.gender_video_refresh);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) swipeRefreshLayout).setEnabled(true);
            ((MySwipeRefreshLayout) this.refreshLayout).setRefreshEnable(true);
        }
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PKVideoListActivity.this.refreshList(true);
            }
        });
        // Posted so that the spinner and the first load start after onCreate returns and the
        // layout has run. setRefreshing is called here because refreshList does not show the
        // spinner itself.
        this.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                PKVideoListActivity.this.refreshLayout.setRefreshing(true);
                PKVideoListActivity.this.refreshList(true);
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the last item is visible and scrolling stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1) && !PKVideoListActivity.this.loading && PKVideoListActivity.this.hasMoreData) {
                    // The last card is rebound with loadState 0 before the next page is requested.
                    PKVideoListActivity.this.listAdapter.loadState = 0;
                    PKVideoListActivity.this.listAdapter.notifyDataSetChanged();
                    PKVideoListActivity.this.refreshList(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PKVideoListActivity.this.scheduleDelayedUpdate(true);
                } else {
                    PKVideoListActivity.this.scheduleDelayedUpdate(false);
                }
            }
        });
        this.emptyView = (LMTextView) findViewById(R$id.video_empty);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activeCount--;
        // The adapter is unregistered first. The cached cards under dataKey are removed only if
        // the repository then reports no listeners for this list type and no other instance is
        // alive.
        if (this.dataLoader != null) {
            this.dataLoader.unregisterDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", this.listType), this.listAdapter);
            if (this.dataLoader.getListeners(this.listType + "") == null) {
                PKVideoListAdapter adapter = this.listAdapter;
                if (adapter != null && activeCount == 0) {
                    HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
                    this.listAdapter.notifyDataSetChanged();
                }
            }
        }
        Handler handler = this.messageHandler;
        if (handler != null) {
            // Drops pending result messages so that none reaches the handler after the views are
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        long time = System.currentTimeMillis();
        long lastTime = this.lastRefreshTime;
        // Refresh automatically when the list is older than three minutes
        if (lastTime != 0 && time - lastTime > 180000) {
            this.refreshLayout.setRefreshing(true);
            refreshList(true);
        }
    }
}
