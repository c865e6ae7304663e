/*
 * Shows a two-column staggered grid of game cards and recommended videos, with pull-to-refresh and
 * paging as the user scrolls near the bottom. onCreate builds the views and adapter, sends a
 * game-list request and starts the first video load. Video results come back as messages to
 * videoListHandler, which sets the adapter's position state and clears isLoading; the game-list
 * callback posts onto the same handler to put game cards in front of the cached cards. The
 * isLoading and noMoreData flags are shared by loadData, the scroll listener and the handler, so
 * only one video request runs at a time. onDestroy drops pending handler work, removes the
 * adapter's card config and unregisters the adapter.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.playground.LiveGameListMessage$Result;
import com.app.game.playground.PlaygroundAdapter;
import com.app.game.playground.PlaygroundGame;
import com.app.game.playground.PlaygroundItemOffsetDecoration;
import com.app.homepage.HomePageDataManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.PostALGBaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveTextDecoder;
import com.app.notification.TransparentActivityAct;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.RecyclerViewUtil;
import com.app.util.base.DeviceUtils;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import app.live.net.SessionApiMessage;
import crypto.PairDecoder;

public class PlaygroundActivity extends PostALGBaseActivity implements View.OnClickListener {
    /**
     * Page tag for this screen, also passed as the tag for network-error toasts and stats reports.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Key under which the page index is kept in HomePageDataMgr, the adapter is registered with
     * VideoListRepository, and report positions are computed.
     */
    public static final String cacheKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView backButton;
    public LowMemImageView rankButton;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PlaygroundAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Read from the launching intent at the end of onCreate (0 when the extra is absent) and
     * passed on when a video is opened.
     */
    public byte sourceType;
    public final VideoListDownloadWrapperImpl dataLoader = new VideoListDownloadWrapperImpl();
    /**
     * Set true just before each loadRecommendedVideos call and cleared by videoListHandler, so a
     * second request is not sent while one is pending.
     */
    public boolean isLoading = false;
    /**
     * Set from the last successful result's has-more flag and reset by loadData; while true,
     * scrolling to the bottom requests nothing.
     */
    public boolean noMoreData = false;
    /**
     * Receives video-list results (what 106) and also runs the game-list runnable, so both adapter
     * updates happen on the thread whose looper the handler was bound to at construction.
     */
    public final Handler videoListHandler;
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoClickListener;

    public PlaygroundActivity() {
        System.currentTimeMillis();
        videoListHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Other message codes are ignored, and a finishing or destroyed activity gets no
                // view updates.
                if (message.what == 106) {
                    Activity activity = PlaygroundActivity.this;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Object obj = message.obj;
                        // A null payload only clears the loading flag and spinner; the adapter
                        // state is left as it was and no delayed update is scheduled.
                        if (obj == null) {
                            isLoading = false;
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) obj;
                            // A missing result object shows an error toast only for a refresh from
                            // the head; handling then still falls through to the result-code check
                            // below.
                            if (info.object == null) {
                                if (info.fromHead) {
                                    NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                                isLoading = false;
                            }

                            // Result 1 is success: the adapter gets state 1 and noMoreData follows
                            // the server flag; a ClassCastException here switches the adapter to
                            // state 2 instead, the same state used for any other result code.
                            if (info.result == 1) {
                                try {
                                    noMoreData = !info.mHasMoreData;
                                    adapter.position = 1;
                                    adapter.notifyDataSetChanged();
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                    adapter.position = 2;
                                    adapter.notifyDataSetChanged();
                                    if (info.fromHead) {
                                        NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }

                                isLoading = false;
                            } else {
                                adapter.position = 2;
                                adapter.notifyDataSetChanged();
                                if (info.fromHead) {
                                    NetworkToast.showNetworkError(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }

                                isLoading = false;
                            }

                            swipeRefreshLayout.setRefreshing(false);
                            // Every non-null result ends by stopping the spinner and calling
                            // scheduleDelayedUpdate(true), the same call made when scrolling goes
                            // idle.
                            scheduleDelayedUpdate(true);
                        }
                    }
                }
            }
        };
        // Opens the player only when the item has a non-empty video source, but reports the click
        // for every non-null item, with the fixed values 42, -1 and 10 passed to the player
        // launch.
        videoClickListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            @Override
            public void OnClick(VideoDataInfo info, Bitmap bitmap, int position) {
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getVideosrc())) {
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(PlaygroundActivity.this, info, dataLoader, bitmap, 42, -1, sourceType, 10);
                    }

                    stats.getClass();
                    // The report carries the item's status, video and user ids, a position derived
                    // from the adapter position and cacheKey, its label id and text, and its live
                    // type, with action 22 and kind 2.
                    byte status = ActionReporter.resolveStatus(info, (byte) 0);
                    String videoId = info.getVideoId();
                    String userId = info.getUserId();
                    short reportPosition = ActionReporter.computePosition(position, cacheKey);
                    short labelId = ActionReporter.parseLabelId(info);
                    String labelText = ActionReporter.parseLabelText(info);
                    int liveBpType = info.getLiveBpType();
                    stats.postTenFields(LOG_TAG, 22, videoId, userId, reportPosition, (byte) 2, labelId, labelText, status, liveBpType);
                }
            }
        };
    }

    @Override
    public final void onStatsReady(ActionReporter reporter) {
        RecyclerView view = this.recyclerView;
        if (view != null && this.adapter != null) {
            int scrollState = view.getScrollState();
            RecyclerView currentView = this.recyclerView;
            PlaygroundAdapter currentAdapter = this.adapter;
            currentAdapter.getClass();
            HomePageDataMgr presenter = HomePageDataMgr.getInstance();
            HomePageDataMgr.DataType type = HomePageDataMgr.DataType.HOME_PAGE;
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append("");
            keyBuilder.append(currentAdapter.cardKey);
            reporter.reportCardList(scrollState, currentView, presenter.getOrCreateCards(type, keyBuilder.toString()), LOG_TAG);
            scrollState = this.recyclerView.getScrollState();
            currentView = this.recyclerView;
            currentAdapter = this.adapter;
            currentAdapter.getClass();
            keyBuilder = new StringBuilder();
            keyBuilder.append("");
            keyBuilder.append(currentAdapter.cardKey);
            reporter.reportVideoCards(type, cacheKey, scrollState, currentView, HomePageDataMgr.getInstance().getOrCreateCards(type, keyBuilder.toString()), 22, (byte) 0, LOG_TAG);
        }

    }

    @Override
    public final void setupViews() {
        this.pageTag = LOG_TAG;
    }

    /**
     * Always restarts paging: noMoreData is cleared and the page index under cacheKey is set to 1
     * before the request, which is sent with fromHead true. It is called with type 0 for the first
     * load and 1 for pull-to-refresh, and it does nothing while a load is pending.
     */
    public final void loadData(int loadType) {
        if (!this.isLoading) {
            this.noMoreData = false;
            HomePageDataMgr.getInstance().setPageIndex(1, cacheKey);
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(cacheKey);
            if (!this.isLoading) {
                this.isLoading = true;
                this.dataLoader.loadRecommendedVideos(pageIndex, loadType, this.videoListHandler, true);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The back button closes the screen; the rank button builds a URL carrying the user id and
        // session token and opens it in TransparentActivityAct.
        if (view == this.backButton) {
            this.finish();
        } else if (view == this.rankButton) {
            AccountManager2 accountManager = AccountManager2.instance;
            String uid = accountManager.getAccountInfo().uid;
            String feedbackPrefix = FeedbackUtils.TAG;
            String keyHeaderName = AppConfig.keyHeaderName;
            String defaultUrl = PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String baseUrl = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), defaultUrl, "");
            // When the configured base URL is empty, a fallback base is built instead so the
            // parameters below still have a prefix.
            if (TextUtils.isEmpty(baseUrl)) {
                StringBuilder builder = new StringBuilder();
                baseUrl = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
            }
            StringBuilder urlBuilder = android.support.v4.media.a_2.u(baseUrl);
            StringBuilder paramBuilder = new StringBuilder();
            String url = urlBuilder.append(AnchorSubJsonUtils.buildParam("", "", StringDecryptor.decrypt("", ""), paramBuilder, uid))
                    .append(LiveTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + accountManager.getToken()).toString();
            int defaultColor = TransparentActivityAct.DEFAULT_COLOR;
            Intent intent = new Intent(this, TransparentActivityAct.class);
            // Two extras are passed: the built URL and a boolean set to true.
            intent.putExtra(LiveTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), url);
            intent.putExtra(LiveTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            startActivity(intent);
        }

        // Click tracking runs for every view routed here, not only for the two buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R$layout.activity_playground);
        this.setupViews();
        this.backButton = (LMCommonImageView) this.findViewById(R$id.iv_back);
        this.backButton.setOnClickListener(this);
        this.rankButton = (LowMemImageView) this.findViewById(R$id.iv_rank);
        this.rankButton.setOnClickListener(this);
        // Called before the adapter is built and registered under the same key.
        HomePageDataMgr.getInstance().removeConfig(cacheKey);
        PlaygroundAdapter playgroundAdapter = new PlaygroundAdapter(this);
        this.adapter = playgroundAdapter;
        playgroundAdapter.listener = this.videoClickListener;
        this.dataLoader.getClass();
        // Registers the adapter for data changes under cacheKey; onDestroy unregisters it with the
        // same key.
        VideoListRepository.registerDataChanged(cacheKey, playgroundAdapter);
        this.recyclerView = (RecyclerView) this.findViewById(R$id.recycler_view);
        // Two spans in vertical orientation (1), with gap strategy 0, which is GAP_HANDLING_NONE,
        // so spans are not rebalanced automatically.
        this.layoutManager = new StaggeredGridLayoutManager(2, 1);
        this.layoutManager.setGapStrategy(0);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addItemDecoration(new PlaygroundItemOffsetDecoration());
        // With no item animator, the many notify calls on this grid redraw at once without change
        // animations.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAdapter(this.adapter);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findViewById(R$id.swipe_refresh);
        this.swipeRefreshLayout = refreshLayout;
        // Refresh is explicitly enabled only when the layout is the app's own MySwipeRefreshLayout
        // subclass.
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
            this.swipeRefreshLayout.setEnabled(true);
        }

        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown first; if a load is already pending, loadData returns at
                // once and the spinner is cleared when that load's result arrives.
                PlaygroundActivity.this.swipeRefreshLayout.setRefreshing(true);
                PlaygroundActivity.this.loadData(1);
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The array length matches the two spans, as findFirstVisibleItemPositions
                    // needs at least one slot per span; only the first span's entry is checked.
                    int[] firstPositions = new int[2];
                    ((StaggeredGridLayoutManager) view.getLayoutManager()).findFirstVisibleItemPositions(firstPositions);
                    int firstPosition = firstPositions[0];
                    // When the grid is back at the top (first position 0 or 1), span assignments
                    // are recomputed to close gaps left by the no-gap-handling strategy.
                    if (firstPosition == 0 || firstPosition == 1) {
                        PlaygroundActivity.this.layoutManager.invalidateSpanAssignments();
                    }
                }

                // scheduleDelayedUpdate gets true when scrolling stops and false while the list is
                // moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PlaygroundActivity.this.scheduleDelayedUpdate(true);
                } else {
                    PlaygroundActivity.this.scheduleDelayedUpdate(false);
                }

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                PlaygroundActivity activity = PlaygroundActivity.this;
                // Loads the next page only when no load is pending, more data is expected and the
                // list is near the bottom; the adapter is first set to state 0 and all items are
                // rebound.
                if (!activity.isLoading && !activity.noMoreData && RecyclerViewUtil.isNearBottom(activity.recyclerView)) {
                    PlaygroundAdapter currentAdapter = activity.adapter;
                    currentAdapter.position = 0;
                    currentAdapter.notifyItemRangeChanged(0, currentAdapter.getItemCount());
                    int pageIndex = HomePageDataMgr.getInstance()
                            .getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!activity.isLoading) {
                        activity.isLoading = true;
                        // Load type 4 with fromHead false, so failures of a next-page load show no
                        // error toast.
                        activity.dataLoader.loadRecommendedVideos(pageIndex, 4, activity.videoListHandler, false);
                    }
                }

            }
        });
        // The callback checks that the activity is alive and then posts the work to
        // videoListHandler, so the card list and adapter are touched on the handler's thread.
        ResultCallback gameListCallback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                Activity activity = PlaygroundActivity.this;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    PlaygroundActivity.this.videoListHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only result 1 with a non-empty game list changes anything; other
                            // results are dropped silently.
                            if (result == 1) {
                                if (objParam != null && objParam instanceof LiveGameListMessage$Result) {
                                    LiveGameListMessage$Result gameList = (LiveGameListMessage$Result) objParam;
                                    ArrayList<PlaygroundGame> gameBos = gameList.gameBos;
                                    if (gameBos != null && gameBos.size() > 0) {
                                        HomePageDataManager dataManager = HomePageDataManager.getInstance();
                                        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        ArrayList<PlaygroundGame> games = gameList.gameBos;
                                        HashMap configMap = dataManager.configMap;
                                        BaseDataConfig config = (BaseDataConfig) configMap.get(key);
                                        // Uses the card list of the existing config under this
                                        // key, or creates a config for the key when there is none.
                                        ArrayList<CardDataBO> data = (ArrayList) (config == null ? RendaBexUtils.createDataConfig(key, configMap, key)
                                                : config).getData();
                                        // Game cards go in front of the cached cards
                                        int size = games.size();
                                        // Inserting at index i keeps the games in server order
                                        // ahead of the existing cards; with 3 games they take
                                        // indices 0, 1 and 2, and each earlier card moves down by
                                        // 3.
                                        for (int i = 0; i < size; i++) {
                                            PlaygroundGame game = games.get(i);
                                            CardDataBO card = new CardDataBO();
                                            card.mType = 1055;
                                            card.object = game;
                                            data.add(i, card);
                                        }

                                        PlaygroundActivity.this.adapter.notifyItemMoved(0, gameList.gameBos.size());
                                    }
                                }
                            }

                        }
                    });
                }

            }
        };
        // The game-list request gets its signature and callback and is built before it is sent.
        SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(true, 7);
        msg.addSignature();
        msg.setCallback(gameListCallback);
        msg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(msg);
        // The first video load starts right after the game request, so either result can reach the
        // handler first.
        this.loadData(0);
        // sourceType is set after both requests start; it is only read when a video is clicked.
        this.sourceType = this.getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending result messages and any posted game-list runnables so none of them run on
        // the destroyed screen.
        this.videoListHandler.removeCallbacksAndMessages(null);
        PlaygroundAdapter playgroundAdapter = this.adapter;
        if (playgroundAdapter != null) {
            // The key is adapter.cardKey + "", the same string onStatsReady builds, so this
            // removes the config whose cards were reported there.
            String key = android.support.v4.media.a_2.q(new StringBuilder(), playgroundAdapter.cardKey, "");
            playgroundAdapter.dataManager.removeConfig(key);
            playgroundAdapter.notifyDataSetChanged();
            this.adapter.notifyDataSetChanged();
        }

        if (this.dataLoader != null) {
            // Pairs with the registration in onCreate under the same cacheKey.
            VideoListRepository.unregisterDataChanged(cacheKey, this.adapter);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.sourceType == 1) {
            System.currentTimeMillis();
        }

    }
}
