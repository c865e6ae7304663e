/*
 * Home-tab page showing gold-game cards in a two-column staggered grid, with an optional banner
 * above it. onCreateView builds the views once, registers the adapter with the repository under
 * GAME_TYPE_ID, and starts the banner request. requestData and showEmptyView reset the page index
 * to 1 and call loadGames, while the $1 scroll listener asks for later pages. The banner request's
 * callback clears loadingFlag and, on success, builds the banner on the main thread. Visibility
 * changes pause or resume banner auto-play.
 */
package com.app.record.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.VideoListRepository;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.live.Fragment.banner.RecyclerViewBanner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GoldGameListFragment extends HomeTabChildBaseFragment {
    public static final String PAGE_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * One key shared by the adapter's dataKey, the repository registration and every
     * HomePageDataMgr page-index and card lookup.
     */
    public static final String GAME_TYPE_ID = String.valueOf(85);
    /**
     * The repository that runs the gold-game requests and, once registered, tells the adapter
     * about data changes.
     */
    public final VideoListRepository offlineLayout = new VideoListRepository();
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public RecyclerViewBanner bannerView;
    public FrameLayout bannerContainer;
    public GoldGameListAdapter adapter;
    /**
     * True while a banner request is in flight; loadBanner sets it and the $2 callback clears it.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean();

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
        // Nothing to do for this list.
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept, so repeat calls return the same tree without rebuilding views,
        // listeners or the banner request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_coin_game_videolist, container, false);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            emptyView = (TextView) rootView.findViewById(R.id.video_game_no_result);
            bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner);
            swipeRefresh.setEnabled(true);
            Context context = getContext();
            adapter = new GoldGameListAdapter();
            adapter.spanCount = 0;
            // the cards' click listener is the adapter's own cardListener, built with it (it forwards to adapter.listener)
            adapter.context = context;
            adapter.dataKey = GAME_TYPE_ID;
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The decoration is built for the same two columns, with 5 dp spacing converted to
            // pixels.
            recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dp2px(5.0f)));
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);
            offlineLayout.registerDataChanged(GAME_TYPE_ID, adapter);
            loadBanner();
            // Two separate listener instances are created, one for pull-to-refresh and one for the
            // adapter.
            swipeRefresh.setOnRefreshListener(new GoldGameListListener(this));
            adapter.listener = new GoldGameListListener(this);
            recyclerView.addOnScrollListener(new GoldGameListFragment$1(this));
        }
        return rootView;
    }

    @Override
    public final void onDataLoaded() {
        // Only the empty view is toggled here, based on the cards HomePageDataMgr holds for this
        // key; a null list counts as empty.
        List list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, GAME_TYPE_ID);
        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMessageReceived(Message msg) {
        handleResult(msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // bannerView stays null until a non-empty banner has been built, so early visibility
        // changes are ignored.
        if (bannerView != null) {
            bannerView.setAutoPlaying(isVisibleToUser);
        }
    }

    @Override
    public final void requestData(boolean needClearQueue) {
        // Does nothing before the views exist or while a refresh indicator is already showing,
        // which stops overlapping first-page loads.
        if (recyclerView == null || swipeRefresh == null || swipeRefresh.isRefreshing()) {
            return;
        }
        if (needClearQueue) {
            recyclerView.scrollToPosition(0);
        }
        // loading is inherited and set by loadGames; where it is cleared is not part of this
        // class.
        if (!loading) {
            swipeRefresh.setRefreshing(true);
            HomePageDataMgr.getInstance().setPageIndex(1, GAME_TYPE_ID);
            loadGames(true);
        }
    }

    @Override
    public final void showEmptyView() {
        // The empty-view hook does not show a view here: it starts the same first-page reload as
        // requestData.
        if (!loading) {
            swipeRefresh.setRefreshing(true);
            HomePageDataMgr.getInstance().setPageIndex(1, GAME_TYPE_ID);
            loadGames(true);
        }
    }

    @Override
    public final void showContentView() {
        if (adapter != null) {
            // The only place spanCount becomes 1; the scroll listener and onCreateView set it to
            // 0.
            adapter.spanCount = 1;
        }
    }

    @Override
    public final void onSetup() {
        pageTag = PAGE_KEY;
    }

    @Override
    public final boolean isVideoGirl() {
        return true;
    }

    /**
     * The request result goes to the inherited dataCallback.
     */
    public final void loadGames(boolean isRefresh) {
        stopPageTiming();
        loading = true;
        if (isRefresh) {
            HomePageDataMgr.getInstance().setPageIndex(1, GAME_TYPE_ID);
        }
        // The index is read after any reset, so a refresh always asks for page 1, and other calls
        // ask for whatever index HomePageDataMgr currently holds.
        offlineLayout.requestGoldGame(isRefresh, HomePageDataMgr.getInstance().getPageIndex(GAME_TYPE_ID), dataCallback);
    }

    public final void loadBanner() {
        // Returns early while a banner request is still outstanding.
        if (loadingFlag.get()) {
            return;
        }
        loadingFlag.set(true);
        ApiRequestMessage msg = new ApiRequestMessage(111, new GoldGameListFragment$2(this));
        HttpClient.getInstance().send(msg);
    }

    @Override
    public final String getPageName() {
        StringBuilder sb = new StringBuilder();
        sb.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The name is the decrypted prefix with the gold-game string resource appended through
        // BeanHelper.
        return BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.game_type_gold_game, sb);
    }
}
