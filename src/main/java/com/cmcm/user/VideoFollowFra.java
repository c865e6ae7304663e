/*
 * Shows the home follow tab as a two-column grid of live videos and feed cards, filled by a
 * FollowDataManager on pull-to-refresh and extended page by page when the list comes to rest on
 * its last item. A refresh clears the adapter, sorts each returned card by its mType into
 * HomePageDataMgr's list under key "10", and then redraws; paging requests go through
 * VideoListRepository, whose results come back as messages on the handler. The isQuerying flag is
 * shared by both paths so that no new request starts while one is pending, and each result path
 * shown clears it again. When scrolling stops, the first fully visible video card plays muted in
 * one reused player and short-video plays are counted for a report on stop. EventBus events
 * trigger refreshes or patch a feed's likes and comments in place.
 */
package com.cmcm.user;

import com.app.dynamic.presenter.bo.FeedBO;

import com.app.user.VideoListRepository;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cm.common.runtime.ApplicationDelegate;
import com.app.common.util.NetworkUtil;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.ActionReporter;
import com.cmcm.LiveMeCommonFlavor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.cmcm.cmlive.activity.SwitchAccountEvent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.cmcm.dynamic.model.RefreshFollowEvent;
import com.app.dynamic.presenter.bo.CommentBO;
import com.app.dynamic.presenter.bo.LikeBO;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.homepage.view.card.DynamicCommentHelper;
import com.cmcm.homepage.view.card.InsVideoCard;
import com.cmcm.homepage.view.card.OnCardListener;
import com.cmcm.homepage.view.card.ShortVideoCard;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.livesdk.LiveMeClient;
import com.cmcm.livesdk.OnTermConfirmCallback;
import com.cmcm.livesdk.R;
import com.app.search.view.SearchSwipeRefreshLayout;
import com.cmcm.shortvideo.presenter.ShortVidReporter;
import com.app.user.World.VideoWorldFra;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.VideoFollowAdapter;
import com.cmcm.user.follow.bean.FollowData;
import com.cmcm.user.follow.impl.FollowBatchRequestCommand;
import com.cmcm.user.follow.impl.FollowFeedRequestCommand;
import com.cmcm.user.follow.listener.DataRequestListener;
import com.app.user.follow.manager.FollowDataManager;
import com.cmcm.user.fra.HomeTabBaseFragment;
import com.cmcm.user.topic.util.TopicUtil;
import com.cmcm.view.DetachedImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VisibilityFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on HomeTabBaseFragment for rootView, activity, tabIndex, mainHandler, instanceSaved,
 * pageTag, isAlive and scheduleRefresh, none of which are declared here.
 */
public class VideoFollowFra extends HomeTabBaseFragment {

    private static final String TAG = VideoWorldFra.class.getName();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView followTip;
    private ServerFrescoImage starLogo;
    private View noVideoContainer;
    private View titleView;
    RecyclerView recyclerView;
    VideoFollowAdapter adapter;
    VideoListRepository downloadWrapper = new VideoListRepository();
    /**
     * Last state passed to onScrollStateChanged; onDelayedRefresh forwards it to both visibility
     * reports.
     */
    int scrollState;
    /**
     * Chooses the paging source at the list end: true asks for more live data, false falls back to
     * feed data. Set from followDataManager.liveHasNext after a refresh and from mHasMoreData
     * after a live page.
     */
    boolean isLiveHasNext;
    /**
     * Gates onDelayedRefresh: set true when scrolling stops or a page arrives, false while
     * scrolling, and cleared after the item report is sent.
     */
    boolean shouldReport = true;
    /**
     * Single busy flag shared by pullToRefresh and both paging requests; every result path and
     * onDestroy set it back to false, so a lost reset would block all further loading.
     */
    boolean isQuerying;
    /**
     * Stays 0 unless the device is a tablet, where both styles become 6; handed to the adapter and
     * to every video player launch.
     */
    byte playerStyle;
    byte thumbStyle;
    /**
     * Delivery point for downloadWrapper.loadLiveData and loadFeedData, which are both given this
     * handler; the no-argument constructor binds it to the looper of the thread that creates the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // A result that arrives after the fragment is gone is dropped, but isQuerying is still
            // cleared so the flag cannot stay stuck.
            if (msg == null || !isAlive()) {
                isQuerying = false;
                return;
            }
            switch (msg.what) {
                // Live-page results (loadLiveData) and feed-page results (loadFeedData) are told
                // apart only by msg.what; any other value is ignored.
                case 101:
                    parseVideoReq(msg);
                    break;
                case 102:
                    parseFeedReq(msg);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Next feed page to request; reset to 1 by each refresh and advanced when a refresh adds feed
     * cards or a feed page returns data.
     */
    int feedPageIndex = 1;
    /**
     * Distinct ids of feed cards the adapter reported as shown; needReloadData reports its size
     * and empties it.
     */
    List<String> shownFeedIds = new ArrayList<>();

    /**
     * The position goes into the arguments bundle so it survives recreation; onCreate reads it
     * back into tabIndex, and only tabIndex 0 shows the title view.
     */
    public static VideoFollowFra newInstance(int showPosition) {
        VideoFollowFra fra = new VideoFollowFra();
        Bundle bundle = new Bundle();
        bundle.putInt("show_position", showPosition);
        fra.setArguments(bundle);
        return fra;
    }

    /**
     * Sends a "kewl_follow_like" event; the byte duration is widened to short for the content
     * field, so a negative byte stays negative.
     */
    public static void reportFollowLike(int like, byte duration) {
        BaseTracer baseTracer = new BaseTracerImpl("kewl_follow_like");
        baseTracer.setInt("source", like);
        baseTracer.setShort("content", (short) duration).report();
    }

    /**
     * Same shape as reportFollowLike, but under the "kewl_follow_comment" event name.
     */
    public static void reportFollowComment(int comment, byte duration) {
        BaseTracer baseTracer = new BaseTracerImpl("kewl_follow_comment");
        baseTracer.setInt("source", comment);
        baseTracer.setShort("content", (short) duration).report();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex = bundle.getInt("show_position");
        }
        // Registration is what makes the three onEventMainThread handlers receive events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The manager is bound to mainHandler once here and then reconfigured from scratch by
        // every pullToRefresh.
        followDataManager = new FollowDataManager(mainHandler);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view and everything wired below are built once and kept in rootView, so a
        // second onCreateView returns the same tree without re-registering listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_video_follow_new, null);

            if (ApplicationDelegate.getInstance().isTablet(activity)) {
                playerStyle = 6;
                thumbStyle = 6;
            }
            // The adapter shares downloadWrapper with the paging calls and the video player
            // launch, so all three see the same repository.
            adapter = new VideoFollowAdapter(activity, downloadWrapper);
            adapter.playerStyle = playerStyle;
            adapter.thumbStyle = thumbStyle;

            // Card event type 14 forces a full redraw; onCardShow with op 1 records the card's
            // feed id for the shown-count report.
            adapter.cardListener = new OnCardListener() {
                @Override
                public final void onCardEvent(byte type, Object jsonObject, int position) {
                    if (type == 14) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public final void onCardShow(int op, CardDataBO data) {
                    if (op == 1) {
                        if (data != null && data.object != null) {
                            if (data.object instanceof FeedBO) {
                                FeedBO feedBO = (FeedBO) data.object;
                                if (!TextUtils.isEmpty(feedBO.id)) {
                                    // The contains check keeps the list free of duplicates, so a
                                    // card scrolled into view three times counts once.
                                    if (!shownFeedIds.contains(feedBO.id)) {
                                        shownFeedIds.add(feedBO.id);
                                    }
                                }
                            }

                        }
                    }
                }
            };

            titleView = rootView.findViewById(R.id.follow_title_tv);
            titleView.setVisibility(tabIndex == 0? View.VISIBLE : View.GONE);

            swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            // Only the SearchSwipeRefreshLayout subclass has its own refresh switch, so it is
            // turned on only when the inflated view is that type.
            if (swipeRefreshLayout instanceof SearchSwipeRefreshLayout) {
                ((SearchSwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
                swipeRefreshLayout.setEnabled(true);
            }
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pullToRefresh();
                }
            });

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            noVideoContainer = rootView.findViewById(R.id.no_video_container);
            followTip = (TextView) rootView.findViewById(R.id.follow_tip);
            starLogo = (ServerFrescoImage) rootView.findViewById(R.id.star_logo);

            // Subscribes the adapter to repository data changes for key "10", the same key used
            // for every HomePageDataMgr lookup in this class.
            VideoListRepository.registerDataChanged("10", adapter);

            adapter.pageShowListener = pageShowListener;
            adapter.videoListener = videoListener;
            // GridLayoutManager extends LinearLayoutManager, which is why the casts in the scroll
            // listener succeed.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(new CommonItemOffsetDecoration(DimenUtils.dp2px(9.0f)));
            // With no item animator, the many notifyDataSetChanged calls redraw the grid without
            // change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recycleView, int newState) {
                    super.onScrollStateChanged(recycleView, newState);
                    scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastPosition = ((LinearLayoutManager) recycleView.getLayoutManager()).findLastVisibleItemPosition();
                        int totalCount = recycleView.getLayoutManager().getItemCount();
                        // End-of-list test: with 20 items the last index is 19, so a last visible
                        // position of 19 loads more. An empty list also passes, since
                        // findLastVisibleItemPosition returns -1 and the count minus one is -1.
                        if (lastPosition == totalCount - 1) {
                            new StringBuilder("VideoFollowFra :: onScrollStateChanged() params: isLiveHasNext = [").append(isLiveHasNext).append("] isQuerying = [").append(isQuerying).append("]");
                            if (isLiveHasNext) {
                                //直播列表有更多的内容显示
                                adapter.loadState = 0;
                                adapter.notifyDataSetChanged();
                                // Uses the page index that each successful refresh advanced, so
                                // the first scroll-end request after a refresh asks for that next
                                // page.
                                int page = HomePageDataMgr.getInstance().getPageIndex("10");
                                // The busy check comes after the loading state is shown, so a
                                // pending request still shows loading but never starts a second
                                // request.
                                if (!isQuerying) {
                                    isQuerying = true;
                                    downloadWrapper.loadLiveData(handler, page, 1);
                                }
                            } else {
                                // Feed paging is skipped for guests and for one product flavour;
                                // in those cases reaching the end does nothing.
                                if (LiveMeCommonFlavor.getProduct() != LiveMeCommonFlavor.Product.Match
                                        && !AccountManager2.getInstance().isGuest()) {
                                    //动态列表有更多的内容显示
                                    adapter.loadState = 0;
                                    adapter.notifyDataSetChanged();

                                    if (!isQuerying) {
                                        isQuerying = true;
                                        downloadWrapper.loadFeedData(handler, feedPageIndex);
                                    }
                                }
                            }
                        }
                        // Loop bounds keep first+i inside the data and i inside the attached
                        // children; when the list is empty, first is -1 and the loop stops at
                        // once.
                        int first = ((LinearLayoutManager) recycleView.getLayoutManager()).findFirstVisibleItemPosition();
                        Rect rect = new Rect();
                        recycleView.getGlobalVisibleRect(rect);
                        int count = recycleView.getChildCount();
                        for (int i = 0; (i + first) >= 0 && (i + first) < totalCount && i < count; i++) {
                            final View childView = recycleView.getChildAt(i);
                            if (childView == null) {
                                continue;
                            }
                            int top = childView.getTop();
                            int bottom = childView.getBottom();

                            // Only fully visible children qualify: with a visible height of 1000,
                            // a child spanning 600 to 1100 is skipped while one spanning 100 to
                            // 600 is checked.
                            if ((top >= 0 && top <= rect.height()) && (bottom > 0 && bottom <= rect.height())) {//检查item是否可见
                                //检测item是否为视频卡片，在WiFi下自动播放视频
                                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(first + i);
                                // Autoplay runs only when NetworkUtil reports network type 1,
                                // matching the existing note about auto-playing on WiFi.
                                if (NetworkUtil.getNetworkType(getActivity()) == 1) {
                                    if (viewHolder instanceof InsVideoCard.InsVideoCardHolder || viewHolder instanceof ShortVideoCard.ShortVideoCardHolder) {
                                        // The card is read from HomePageDataMgr's list at the same
                                        // index as the holder's layout position, and its object is
                                        // cast to FeedBO for the video URL.
                                        CardDataBO bo = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, "10").get(first + i);
                                        if (viewHolder instanceof InsVideoCard.InsVideoCardHolder) {
                                            InsVideoCard.InsVideoCardHolder holder = (InsVideoCard.InsVideoCardHolder) viewHolder;
                                            playVideoInView(holder.videoContainer, holder.thumbView, holder.progressBar, ((FeedBO) bo.object).videoUrl);
                                        } else {
                                            final ShortVideoCard.ShortVideoCardHolder holder = (ShortVideoCard.ShortVideoCardHolder) viewHolder;
                                            playVideoInView(holder.videoContainer, holder.thumbView, holder.progressBar, ((FeedBO) bo.object).videoUrl);

                                            // 统计短视频播放次数
                                            if (bo.object != null && bo.mType == 4) {
                                                String showDocId = ((FeedBO) bo.object).id;
                                                if (playCountMap.containsKey(showDocId)) {
                                                    Integer integer = playCountMap.get(showDocId);
                                                    playCountMap.put(showDocId, integer + 1);
                                                } else {
                                                    playCountMap.put(showDocId, 1);
                                                }
                                            }
                                        }
                                        // Stops the scan at the first video card, so at most one
                                        // video starts per settle; fully visible non-video cards
                                        // before it do not end the loop.
                                        break;
                                    }
                                }
                            }
                        }

                        // Re-enables visible-card reporting and asks the base class to schedule a
                        // refresh; the else branch turns reporting off and schedules again while
                        // the list moves.
                        shouldReport = true;
                        scheduleRefresh(shouldReport);
                    } else {
                        shouldReport = false;
                        scheduleRefresh(shouldReport);
                    }
                }
            });
        }
        return rootView;
    }


    @Override
    public final String getTabKey() {
        return "home_follow";
    }


    /**
     * Created in onCreate; pullToRefresh resets its callback, listener, command list and result
     * lists before each run.
     */
    private FollowDataManager followDataManager;

    /**
     * The shown-feed report and reset run before the busy check, so they happen even when a
     * refresh is already pending and this call is skipped.
     */
    public final void pullToRefresh() {
        new StringBuilder("VideoFollowFra :: pullToRefresh() isQuerying: ").append(isQuerying);

        needReloadData();

        if (isQuerying) {
            return;
        }
        isQuerying = true;
        showLoading();

        FollowDataManager dataManager = followDataManager;
        RequestCallback callback = dataCallback;
        DataRequestListener listener = new DataRequestListener() {
            @Override
            public final void onDataRequestResult(ArrayList<CardDataBO> list, boolean isFresh) {
                // The loading view is hidden before any early return, so a discarded result still
                // removes it.
                hideLoading();
                boolean isFeedAdd = false;
                // A result for a dead fragment is dropped, but isQuerying and the refresh spinner
                // are cleared first so later refreshes can still run.
                if (!isAlive()) {
                    isQuerying = false;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    return;
                }
                new StringBuilder("VideoFollowFra :: onDataRequestResult() params: list = [").append(list.size()).append("]");
                // Results are also dropped while the hosting BaseActivity is not active, with the
                // same resets; only the shown check guards the adapter work below.
                if (activity instanceof BaseActivity) {
                    if (!((BaseActivity) activity).isActive()) {
                        isQuerying = false;
                        swipeRefreshLayout.setRefreshing(false);
                        return;
                    }
                }
                // Clears the adapter and rewinds feed paging before any new card is added, so the
                // grid never mixes old and new results.
                adapter.clear();
                feedPageIndex = 1;
                // The loop walks a private copy of the delivered list rather than the list passed
                // in.
                ArrayList<CardDataBO> dataList = new ArrayList<CardDataBO>();
                dataList.addAll(list);
                // Routes each card by mType into the "10" list; null entries are skipped and types
                // not named below are dropped.
                for (int i = 0; i < dataList.size(); i++) {
                    CardDataBO bo = dataList.get(i);
                    if (bo == null) {
                        continue;
                    }
                    // Types 1031, 1047 and 1051 are appended as they are, but only when their
                    // object is present.
                    if (bo.mType == 1031) {
                        HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
                        if (bo.object != null) {
                            dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "10").add(bo);
                        }
                    } else if (bo.mType == 1) {
                        HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
                        dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "10");
                        ArrayList<VideoDataInfo> videoList = bo.videos;
                        if (!videoList.isEmpty()) {
                            VideoDataInfo info = videoList.get(0);
                            dataMgr.addVideoData(HomePageDataMgr.DataType.HOME_PAGE, "10", info, true);
                        }
                    } else if (bo.mType == 1003 || bo.mType == 1004 || bo.mType == 3 || bo.mType == 4) {
                        HomePageDataMgr.getInstance().addFeedCard("10", bo);
                        isFeedAdd = true;
                    } else if (bo.mType == 1047 || bo.mType == 1051) {
                        HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
                        if (bo.object != null) {
                            dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "10").add(bo);
                        }
                        reportTopicShow(bo);
                    } else if (bo.mType == 1048) {
                        HomePageDataMgr.getInstance().addFeedCard("10", bo);
                    } else if (bo.mType == 1049) {
                        // A 1049 card whose FollowData type is "9" resets the follow state before
                        // the card itself is added.
                        FollowData followData = (FollowData) bo.object;
                        if (followData != null && followData.type.equals("9")) {
                            HomePageDataMgr.getInstance().resetFollowState("10");
                        }
                        HomePageDataMgr.getInstance().addFeedCard("10", bo);
                    } else if (bo.mType == 1063) {
                        HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
                        ArrayList cardList = dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "10");
                        CardDataBO emptyCard = new CardDataBO();
                        emptyCard.mType = 1063;
                        cardList.add(emptyCard);
                    }
                }

                // After routing, the last card of the whole list gets the same 1049 / "9" check,
                // covering a matching card that reached the list end by another route.
                List<CardDataBO> cacheList = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, "10");
                if (cacheList != null && !cacheList.isEmpty()) {
                    CardDataBO afterDataBO = (CardDataBO) cacheList.get(cacheList.size() - 1);
                    if (afterDataBO.mType == 1049) {
                        FollowData followData = (FollowData) afterDataBO.object;
                        if (followData != null && followData.type.equals("9")) {
                            HomePageDataMgr.getInstance().resetFollowState("10");
                        }
                    }
                }

                // Example: a refresh that added any feed card moves feedPageIndex from 1 to 2, so
                // the next feed request asks for page 2; otherwise it stays at 1.
                if (isFeedAdd) {
                    feedPageIndex++;
                }

                isQuerying = false;
                swipeRefreshLayout.setRefreshing(false);
                // When live data has more pages, the stored page index is advanced, say from 1 to
                // 2, which the scroll handler then passes to loadLiveData.
                isLiveHasNext = followDataManager.liveHasNext;
                if (isLiveHasNext) {
                    // 计算目前展示到了哪一页
                    int page = HomePageDataMgr.getInstance().getPageIndex("10");
                    page += 1;
                    HomePageDataMgr.getInstance().setPageIndex(page, "10");
                }
                new StringBuilder("VideoFollowFra :: onDataRequestResult() params: isFeedAdd = [")
                        .append(isFeedAdd).append("] isLiveHasNext = [")
                        .append(isLiveHasNext).append("]");

                adapter.loadState = 1;

                adapter.notifyDataSetChanged();

                // An empty adapter after the refresh shows the empty-state image and tip; any
                // content hides that container again.
                if (adapter.getItemCount() == 0) {
                    starLogo.loadImage(3, "blankpages_follow_img.webp");
                    followTip.setText(getResources().getString(R.string.home_follow_empty_tip));
                    noVideoContainer.setVisibility(View.VISIBLE);
                } else {
                    noVideoContainer.setVisibility(View.GONE);
                }

                // A fresh result can chain a second refresh through loadData when the refresh
                // config asks for it; isQuerying is already false here, so that refresh is not
                // blocked.
                if (isFresh) {
                    if (HomePageDataMgr.getInstance().getRefreshConfig().needAutoRefresh()) {
                        loadData();
                    }
                }
            }
        };
        // Resets every piece of manager state, so commands and results from a previous refresh
        // cannot leak into this one.
        dataManager.callback = callback;
        dataManager.listener = listener;
        dataManager.isFinished = false;
        dataManager.requestIndex = 0;
        dataManager.commands.clear();
        dataManager.cardList.clear();
        dataManager.feedList.clear();

        DynamicCommentHelper.clear();

        // The batch command always runs. The feed command is added only for the CalvaTra product.
        dataManager.commands.add(new FollowBatchRequestCommand());

        if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.CalvaTra) {
            dataManager.commands.add(new FollowFeedRequestCommand());
        }

        // Results arrive through the listener above, which takes care of clearing isQuerying.
        dataManager.execute();
    }

    /**
     * Reports how many distinct feed cards were shown, for example count1 = 5, then clears the
     * list; called at refresh start and in onDestroy.
     */
    private void needReloadData() {
        BaseTracer baseTracer = new BaseTracerImpl("kewl_moments_list");
        baseTracer.setInt("count1", shownFeedIds.size());
        baseTracer.report();

        shownFeedIds.clear();
    }

    /**
     * Sends the visible-card report and then the visible-item report, both for the adapter's data
     * list; shouldReport is cleared only after the second, and stays set if the views are missing.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter postALGDataUtil) {
        if (shouldReport && recyclerView != null && adapter != null) {
            HomePageDataMgr.DataType type = HomePageDataMgr.DataType.HOME_PAGE;
            postALGDataUtil.reportVisibleCards("10", scrollState, recyclerView, VideoFollowAdapter.getDataList(), 2, (byte) 0, "VideoFollowFra_小师傅");
        }
        if (shouldReport) {
            if (recyclerView != null && adapter != null) {
                postALGDataUtil.reportVisibleItems(scrollState, recyclerView, VideoFollowAdapter.getDataList(), "VideoFollowFra_直播和动态");
                shouldReport = false;
            }
        }
    }

    @Override
    public final void onSetup() {
        // Tags the page as "VideoFollowFra" for the base class.
        pageTag = "VideoFollowFra";
    }

    @Override
    public final RecyclerView.Adapter getListAdapter() {
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unregisters events, drops pending handler messages so no result reaches a destroyed
     * fragment, stops and releases the player, and sends the last shown-feed report.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter is emptied only when instanceSaved is false; otherwise its contents are left
        // in place.
        if (adapter != null && !instanceSaved) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        // Cleared here as well, since removing the handler's messages means their result paths
        // never run.
        isQuerying = false;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        handler.removeCallbacksAndMessages(null);
        if (playerHolder != null) {
            playerHolder.stopPlay();
            playerHolder = null;
        }
        if (downloadWrapper != null) {
            // This undoes the registerDataChanged("10", ...) registration from onCreateView.
            VideoListRepository.unregisterDataChanged("10", adapter);
        }
        DynamicCommentHelper.clear();

        needReloadData();
    }

    /**
     * Only a usable activity and needRefresh true start a refresh, and only when the spinner is
     * not already running, so repeated events do not stack refreshes.
     */
    public void onEventMainThread(RefreshFollowEvent event) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()
                && event != null && event.needRefresh) {
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                pullToRefresh();
            }
        }
    }

    /**
     * Applies a feed change from elsewhere to the matching card in the "10" list: copies the
     * counts and liked flag, then edits the comment and like lists in place.
     */
    public void onEventMainThread(FeedBO bo) {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && bo != null) {
            ArrayList<CardDataBO> dataList = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, "10");
            if (dataList != null && !dataList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    CardDataBO cardData = dataList.get(i);
                    if (cardData != null && cardData.object != null && cardData.object instanceof FeedBO) {
                        FeedBO tmp = (FeedBO) cardData.object;
                        if (TextUtils.equals(tmp.id, bo.id)) {
                            tmp.likeCount = bo.likeCount;
                            tmp.commentCount = bo.commentCount;
                            tmp.liked = bo.liked;
                            List<CommentBO> commentBOs = tmp.commentList;
                            List<CommentBO> comments = bo.commentList;
                            // Only the first comment of the event is used, either added at the
                            // head or treated as the one to delete.
                            if (comments != null && comments.size() > 0) {
                                if (bo.isAddComment) {
                                    commentBOs.add(0, comments.get(0));
                                } else {
                                    // delete
                                    List<CommentBO> newComments = tmp.commentList;
                                    CommentBO delComment = comments.get(0);
                                    CommentBO s1 = null;
                                    // Matches by comment id; if several match, the last one is
                                    // removed, and nothing changes when none match.
                                    for (CommentBO s : newComments) {
                                        if (s.id.equals(delComment.id)) {
                                            s1 = s;
                                        }
                                    }
                                    if (s1 != null) {
                                        newComments.remove(s1);
                                    }
                                    tmp.commentList = newComments;
                                }
                                // Trims the preview to two comments, removing from the end so
                                // indexes stay valid: four comments lose index 3, then index 2.
                                if (commentBOs.size() > 2) {
                                    // 去除多余
                                    for (int k = (commentBOs.size() - 1); k >= 2; k--) {
                                        commentBOs.remove(k);
                                    }
                                }
                            }

                            List<LikeBO> likes = tmp.likeList;
                            // Liking adds the current account at the head of the list, unless a
                            // like with the same uid, compared ignoring case, is already there or
                            // no account info exists.
                            if (bo.liked) {
                                // 点赞
                                boolean isDel = false;
                                LikeBO likeBO = new LikeBO();
                                for (int k = 0; k < likes.size(); k++) {
                                    LikeBO like = likes.get(k);
                                    if (like.uid.equalsIgnoreCase(AccountManager2.getInstance().getUid())) {
                                        isDel = true;
                                        break;
                                    }
                                }
                                AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
                                if (!isDel && accountInfo != null) {
                                    likeBO.uid = accountInfo.userId;
                                    likeBO.nickname = accountInfo.nickName;
                                    likeBO.avatarUrl = accountInfo.avatar;
                                    likes.add(0, likeBO);
                                }
                            } else {
                                // 取消点赞
                                for (int k = likes.size() - 1; k >= 0; k--) {
                                    LikeBO like = likes.get(k);
                                    if (like.uid.equalsIgnoreCase(AccountManager2.getInstance().getUid())) {
                                        likes.remove(k);
                                    }
                                }
                            }
                            // Returns after the first matching card when there is an adapter to
                            // redraw; with no adapter the scan continues over the rest of the
                            // list.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void refreshData(boolean isForce) {
        // Does nothing while a refresh is already running; scrolling to the top and showing the
        // spinner happen only if the list is visible, but the refresh runs either way.
        if (recyclerView != null) {
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.scrollToPosition(0);
                    swipeRefreshLayout.setRefreshing(true);
                }
                pullToRefresh();
            }
        }
    }

    /**
     * One player is created lazily and reused. Each call stops it, gives the previous cell back
     * its thumbnail and hides that cell's progress bar, detaches it, and then attaches it muted to
     * the new container. Previous parents are assumed to be VisibilityFrameLayout, because of the
     * casts.
     */
    public final void playVideoInView(final ViewGroup parentView, final DetachedImageView thumb, final ProgressBar progress, String videoUrl) {
        if (playerHolder == null) {
            playerHolder = (KewlPlayerVideoHolder) new KewlPlayerVideoHolder(getActivity(), null, false);
        } else {
            if (playerHolder.isPlaying()) {
                playerHolder.stopPlay();
            }
            if (playerHolder.getParent() != null) {
                DetachedImageView preThumb = ((VisibilityFrameLayout) playerHolder.getParent()).thumbView;
                if (preThumb != null && !playerHolder.isPlaying()) {
                    preThumb.setVisibility(View.VISIBLE);
                }
                ProgressBar preProgress = ((VisibilityFrameLayout) playerHolder.getParent()).videoProgressBar;
                if (preProgress != null) {
                    preProgress.setVisibility(View.GONE);
                }
                ((ViewGroup) playerHolder.getParent()).removeView(playerHolder);
            }
        }
        // The new cell's thumbnail is hidden and its progress bar shown until the first frame
        // arrives.
        if (thumb != null) {
            thumb.setVisibility(View.GONE);
        }
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }

        // An empty URL leaves the old path in place, but the player is still moved to the new
        // container.
        if (!TextUtils.isEmpty(videoUrl)) {
            playerHolder.setVideoPath(videoUrl);
            // Zero on both channels keeps autoplay silent.
            playerHolder.setVolume(0.0f, 0.0f);
        }
        playerHolder.setParentView(parentView);

        playerHolder.setLoadingCallback(new LoadingListener() {
            @Override
            public void onPlayerLoadingShouldShow(boolean isBuffering) {

            }
        });

        playerHolder.setCallback(new PlayerListener() {

            @Override
            public void onPlayerInfo(int what, int extra) {
                // 3: the first frame is rendered
                if (what != 3) {
                    return;
                }
                // The view changes are posted to mainHandler, so they run on that handler's thread
                // and not inside the player callback.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        if (thumb != null) {
                            thumb.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onPlayerPrepared() {
                // Playback starts as soon as the player is prepared, with no further user action.
                playerHolder.start();
            }

            @Override
            public void onPlayerPlayingTick(long currentPos, long totalPos) {
                new StringBuilder().append(currentPos);
            }

            @Override
            public void onPlayerEnd() {
            }

            @Override
            public void onPlayerError(int what, int extra) {
            }

            @Override
            public void onPlayingEveryMinuteCalled(long elapsed, String info) {
            }
        });
    }

    /**
     * Posting to the refresh layout runs the spinner and the refresh after the current message,
     * not inside the caller; used by showEmpty and by auto refresh.
     */
    private void loadData() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                pullToRefresh();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void showContent() {
        if (adapter != null) {
            // Content shown means loading is over, so the load state is set back to 1.
            adapter.loadState = 1;
        }
    }

    @Override
    public final void showEmpty() {
        loadData();
    }

    /**
     * Created on the first autoplay, moved between cells after that, and stopped and released in
     * onDestroy.
     */
    private KewlPlayerVideoHolder playerHolder = null;
    @Override
    public final boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Play counts are sent with source "follow" and cleared only when both built strings are
     * non-empty; otherwise they remain for the next stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        ShortVidReporter.ReportParams params = ShortVidReporter.buildParams(playCountMap);
        if (params != null && !TextUtils.isEmpty(params.docIds) && !TextUtils.isEmpty(params.playCounts)) {
            ShortVidReporter.report(params.docIds, params.playCounts, "follow");
            playCountMap.clear();
        }

    }

    /**
     * An account switch forces a fresh load while the fragment is alive; refreshData still skips
     * it if a refresh is already running.
     */
    public void onEventMainThread(SwitchAccountEvent event) {
        if (!isAlive()) {
            return;
        }
        refreshData(true);
    }

    /**
     * The busy flag, spinner and load state are reset before the message is read, so a failed or
     * empty result still ends the loading state.
     */
    private void parseVideoReq(Message msg) {
        isQuerying = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadState = 1;
        adapter.notifyDataSetChanged();
        if (msg != null && msg.obj != null) {
            VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            // Success (result 1 with a payload) updates isLiveHasNext and re-enables reporting;
            // otherwise a network error shows a toast only for a logged-in user.
            if (resultInfo.result == 1 && resultInfo.object != null) {
                isLiveHasNext = resultInfo.mHasMoreData;
                new StringBuilder("VideoFollowFra :: parseVideoReq() params: isLiveHasNext = [").append(isLiveHasNext).append("]");
                shouldReport = true;
                scheduleRefresh(true);
                return;
            }
            if (resultInfo.isNetworkError && AccountManager2.getInstance().isLogin()) {
                NetworkToastHelper.getInstance().showNetworkError();
            }
        }
    }

    /**
     * Same reset as parseVideoReq, for feed pages.
     */
    private void parseFeedReq(Message msg) {
        isQuerying = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadState = 1;
        adapter.notifyDataSetChanged();
        if (msg != null && msg.obj != null) {
            VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            if (resultInfo.object != null && resultInfo.result == 1) {
                // The page advances only when the response has data, for example 2 to 3; without
                // data it stays, so the next scroll end asks for the same page again.
                if (resultInfo.mHasData) {
                    feedPageIndex++;
                    shouldReport = true;
                    scheduleRefresh(true);
                }
                new StringBuilder("VideoFollowFra :: parseFeedReq() params: mFeedPageIndex = [").append(feedPageIndex)
                        .append("] mHasData = [").append(resultInfo.mHasData).append("]");
            }
        }
    }

    /**
     * Treats the card's object as an ArrayList of topics and reports their ids only when the
     * joined string is non-empty.
     */
    private static void reportTopicShow(CardDataBO bo) {
        if (bo != null && bo.object != null) {
            String topicIds = TopicUtil.getTopicIds((ArrayList) bo.object);
            if (!TextUtils.isEmpty(topicIds)) {
                TopicUtil.reportTopic(2, 201, topicIds, "0", 0, 0, "0");
            }
        }
    }

    /**
     * Opens the video player only for a non-empty videoSource, waiting for term confirmation first
     * when checkLoginStatus returns true. A click report is sent whenever info is non-null, with
     * secondFtype 7 for cards that have an insSource and 0 otherwise.
     */
    private AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public final void OnClick(final VideoDataInfo info, final Bitmap bitmap, int position) {
            if (!TextUtils.isEmpty(info.videoSource)) {
                if (checkLoginStatus()) {
                    LiveMeClient.getInstance().termChecker.checkTerm(new OnTermConfirmCallback() {
                        @Override
                        public final void onConfirm() {
                            LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, info, downloadWrapper, bitmap, 10, -1, playerStyle, thumbStyle);
                        }
                    });
                } else {
                    LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, info, downloadWrapper, bitmap, 10, -1, playerStyle, thumbStyle);
                }
            }
            if (info != null) {
                byte secondFtype = 0;
                if (!TextUtils.isEmpty(info.insSource)) {
                    secondFtype = 7;
                }
                ActionReporter.reportClick("VideoFollowFra", 2, info.videoId, info.userId, ActionReporter.computePosition(position, "10"), (byte) 4, ActionReporter.parseLabelId(info), ActionReporter.parseLabelText(info), secondFtype, (byte) 2);
            }
        }
    };

    /**
     * Maps a short-video doc id to its autoplay count; filled by the scroll handler and sent and
     * cleared in onStop.
     */
    HashMap<String, Integer> playCountMap = new HashMap<>();

}
