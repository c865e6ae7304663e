/*
 * Hosts a two-column grid of video cards with pull-to-refresh, fed by two independent requests: a
 * hot list fetched through a VideoListRepository and a banner config fetched over HTTP. The static
 * requestData starts both. Hot-list results arrive on mCacheHandler and go to handleResult. Banner
 * results add or remove a banner card in HomePageDataMgr and redraw the adapter. Card taps go to
 * mListener or pKvideoListener, which open the player and post a report. onAttach must run first,
 * since activity22 supplies the context. onCreateView builds the views and adapter that
 * requestData(boolean), onDelayedRefresh and the banner callback rely on.
 */
package com.app.user.social.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.R;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.LiveSdkManager;
import app.pk.PkVideoClickListener;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.user.social.adapter.SubSocialFragmentAdapter;
import com.app.util.ActionReporter;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;

import java.util.List;

public class SubSocialFragment extends HomeTabChildBaseFragment {

    /**
     * Serves as sessionId in onSetup and as the page id in both report calls of onDelayedRefresh;
     * computed once when the class loads.
     */
    public static final String PAGE_ID = FondStringCipher.decrypt(
        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Key under which the adapter registers with cacheManager in onCreateView and unregisters in
     * onDestroy; it is also passed to reportVideoCards.
     */
    public static final String ADAPTER_CACHE_KEY = FondStringCipher.decrypt(
        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Shared hot-list store that requestData fills and both click listeners pass to the player
     * launch.
     */
    public final VideoListRepository cacheManager = new VideoListRepository();
    /**
     * Keeps at most one banner request in flight from this fragment. The callback clears it only
     * after confirming the activity is alive, so if that check fails the flag stays set and later
     * requestData calls send no banner request.
     */
    public boolean mIsRequestingAppConfig = false;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * fragment; messages arriving after the activity is gone are dropped.
     */
    public final Handler mCacheHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isActivityAlive()) {
                return;
            }

            // Only messages whose what is 101 reach handleResult; any other what value is ignored.
            if (msg.what == 101) {
                handleResult(msg);
            }
        }
    };

    /**
     * Host activity captured in onAttach and used as the context for the player launch, the grid
     * layout manager and the adapter; it is null until onAttach runs.
     */
    public Activity activity22;
    public final AbsRecyclerViewAdapter.VideoAdapterListener mListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(VideoDataInfo videoDataInfo, Bitmap srcBitmap, int position) {
            // A card with no video source opens nothing and posts no report.
            if (videoDataInfo == null || TextUtils.isEmpty(videoDataInfo.getVideosrc())) {
                return;
            }
            LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity22, videoDataInfo, cacheManager,
                    srcBitmap, 71, -1, 100, 100);
            // The report's second argument pairs with the player call: 100 here, 103 in the PK
            // listener, so the two kinds of tap can be told apart.
            byte status = algHelper.resolveStatus(videoDataInfo, (byte) 0);
            algHelper.postTenFields(FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    100, videoDataInfo.getVideoId(), videoDataInfo.getUserId(),
                    (short) videoDataInfo.getReportPosition(),
                    (byte) 2,
                    algHelper.parseLabelId(videoDataInfo),
                    algHelper.parseLabelText(videoDataInfo), status,
                    videoDataInfo.getLiveBpType());
        }
    };

    public final PkVideoClickListener pKvideoListener = new PkVideoClickListener() {

        @Override
        public void onPkVideoClick(VideoDataInfo videoDataInfo, Bitmap srcBitmap, int position) {
            // Unlike mListener, this path only rejects a null card; an empty video source still
            // launches the player and reports.
            if (videoDataInfo != null) {
                LiveVideoPlayerFragment.startPlayer(activity22, videoDataInfo,
                        cacheManager, srcBitmap, 71, -1, "", 0, position, "", 103, 103, 0, null, null, -1);
                byte status = algHelper.resolveStatus(videoDataInfo, (byte) 0);
                algHelper.postTenFields(FondStringCipher.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        103, videoDataInfo.getVideoId(), videoDataInfo.getUserId(),
                        (short) videoDataInfo.getReportPosition(),
                        (byte) 2,
                        algHelper.parseLabelId(videoDataInfo),
                        algHelper.parseLabelText(videoDataInfo), status,
                        videoDataInfo.getLiveBpType());
            }
        }
    };

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;


    public SubSocialFragmentAdapter mAdapter;

    /**
     * Sends two independent requests. The hot list is requested only when no load is running and
     * the user is signed in. The banner request depends only on mIsRequestingAppConfig. Example: a
     * signed-out user with no banner request pending gets only the banner request.
     */
    public static void requestData(final SubSocialFragment fragment) {
        if (!fragment.loading && fragment.checkSignedIn()) {
            if (!fragment.loading) {
                // Set before the request so repeated calls, such as a pull gesture during a load,
                // do not start a second hot-list fetch.
                fragment.loading = true;
                fragment.cacheManager.requestHotList(fragment.mCacheHandler, fragment.dataCallback);
            }
        }
        if (!fragment.mIsRequestingAppConfig) {
            fragment.mIsRequestingAppConfig = true;
            ApiRequestMessage app = new ApiRequestMessage(11, new
                    ResultCallback() {

                        public void onResult(final int result, final Object obj) {
                            // The result is handled through mainHandler, so the flag and adapter
                            // are touched on that handler's thread rather than the one delivering
                            // the callback.
                            fragment.mainHandler.post(new Runnable() {
                                public void run() {
                                    if (!fragment.isActivityAlive()) {
                                        return;
                                    }
                                    fragment.mIsRequestingAppConfig = false;
                                    // Only result 1 carrying BannerData changes the cards; any
                                    // other result just clears the in-flight flag.
                                    if (result == 1 && obj != null && obj instanceof BannerData) {
                                        // Add banner
                                        BannerData bannerData = (BannerData) obj;
                                        // A non-empty banner list adds a banner card; a null or
                                        // empty list removes the first banner card so a stale
                                        // banner does not remain.
                                        if (bannerData.data != null && !bannerData.data.isEmpty()) {
                                            HomePageDataMgr.getInstance().addBannerCard(
                                                    FondStringCipher.decrypt(
                                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerData);
                                        } else {
                                            HomePageDataMgr.getInstance().removeFirstBannerCard(
                                                    FondStringCipher.decrypt(
                                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        }
                                        fragment.mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    });
            HttpClient.getInstance().sendRequest(app);
        }
    }

    @Override
    public final void onDelayedRefresh(ActionReporter postAlgDataUtil) {
        // Nothing is reported before onCreateView has created the list and adapter. Both reports
        // use the same current scroll state and card list.
        if (null != recyclerView && null != mAdapter) {
            postAlgDataUtil.reportCardList(recyclerView.getScrollState(), recyclerView, mAdapter.getHomeData(), PAGE_ID);
            postAlgDataUtil.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, ADAPTER_CACHE_KEY, recyclerView.getScrollState(), recyclerView, mAdapter.getHomeData(), 0, (byte) 0, PAGE_ID);
        }
    }

    @Override
    public final void onSetup() {
        sessionId = PAGE_ID;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public final void onDataLoaded() {

    }

    @Override
    public final void onMessageReceived(Message message) {
        super.handleResult(message);
    }

    @Override
    public final void requestData(boolean isRefresh) {
        // Returns early if the views are not built yet or a refresh spinner is already showing, so
        // a second request never overlaps a running refresh.
        if (null == recyclerView || null == swipeRefreshLayout || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (isRefresh) {
            // A full refresh jumps back to the first card before reloading.
            recyclerView.scrollToPosition(0);
        }
        // Posting to the refresh layout lets the spinner be set after the layout has handled
        // pending work.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                requestData(SubSocialFragment.this);
            }
        });
    }

    @Override
    public final void showEmptyView() {
        // Same reload as requestData(boolean), but without its view checks or the scroll to the
        // top.
        this.swipeRefreshLayout.post(new Runnable() {
            public void run() {
            swipeRefreshLayout.setRefreshing(true);
            requestData(SubSocialFragment.this);
            }
        });
    }

    @Override
    public final void showContentView() {
        if (mAdapter != null) {
            mAdapter.tabIndex = 1;
        }
    }

    public final void onPageHide() {

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        activity22 = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree, listeners and adapter are built only once; later calls return the cached
        // rootView unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_sub_social, container, false);
            swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh);

            if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
                swipeRefreshLayout.setEnabled(true);
            }

            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                public void onRefresh() {
                    // The pull gesture has already shown the spinner, so the static requestData is
                    // called directly instead of the posted path.
                    requestData(SubSocialFragment.this);
                }
            });
            recyclerView = rootView.findViewById(R.id.recycler_view);

            // Five density-independent pixels, rounded to whole pixels, of spacing around each
            // card.
            int space = com.app.common.util.DisplayUtils.dipToPxRounded(5.0f);
            recyclerView.addItemDecoration(new CommonItemOffsetDecoration(space));

            // Two cards per row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity22, 2));
            recyclerView.setItemAnimator(null);

            mAdapter = new SubSocialFragmentAdapter(activity22);

            mAdapter.pageShowChecker = pageShowCallback;

            mAdapter.listener = mListener;
            mAdapter.cardHelper = pKvideoListener;
            recyclerView.setAdapter(mAdapter);
            mAdapter.bannerView = new OnItemShowListener() {
                @Override
                public void ItemShowListener(int cardpos, int bannerPos) {
                    // Exposure is reported only while the page is visible to the user.
                    if (!userVisible) {
                        return;
                    }
                    // report banner exposure only while the page is visible
                    List<CardDataBO> dataBOList = HomePageDataMgr.getInstance().getOrCreateCards(
                            HomePageDataMgr.DataType.HOME_PAGE,
                            FondStringCipher.decrypt(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (dataBOList != null && dataBOList.size() > 0) {
                        // cardpos indexes the home-page card list; bannerPos then picks the slide
                        // inside that card's BannerData.
                        CardDataBO cardDataBO = dataBOList.get(cardpos);
                        if (cardDataBO != null && cardDataBO.object != null && cardDataBO.object instanceof BannerData) {
                            BannerData bannerData = (BannerData) cardDataBO.object;
                            // A bannerPos past the end of the slide list, or a null slide, sends
                            // nothing.
                            if (bannerData.data != null && bannerData.data.size() > bannerPos && bannerData.data.get(bannerPos) != null) {
                                RecyclerViewBanner.sendStatistic(11, 1, bannerData.data.get(bannerPos).id, bannerData.data.get(bannerPos).url);
                            }
                        }
                    }
                }
            };
            // Lets cacheManager notify the adapter when the list under ADAPTER_CACHE_KEY changes;
            // onDestroy removes this registration.
            cacheManager.registerDataChanged(ADAPTER_CACHE_KEY, mAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A refresh is scheduled with true only when scrolling has stopped; dragging
                    // or settling schedules it with false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != cacheManager) {
            cacheManager.unregisterDataChanged(ADAPTER_CACHE_KEY, mAdapter);
        }
        // The adapter's card data is removed only when instanceStateSaved is false; when state was
        // saved, the data is kept.
        if (mAdapter != null && !instanceStateSaved) {
            HomePageDataMgr.getInstance().removeConfig(
                    SubSocialFragmentAdapter.dataKey);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
