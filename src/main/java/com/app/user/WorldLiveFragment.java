/*
 * Fragment showing a three-column grid of live items that loads pages through VideoListRepository
 * and receives the results on its own Handler. The first load starts from onViewCreated, and
 * pull-to-refresh repeats it after resetting the page index to 1. Reaching the bottom of the list
 * requests the next page. The loading flag keeps these request paths from overlapping, and the
 * handler clears it when a result message arrives. onDestroy unregisters the adapter, may drop the
 * shared page config, and clears pending messages so no result is handled after destroy.
 */
package com.app.user;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.NewItemOffsetDecoration;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.World.adapter.WorldLiveAdapter;
import com.app.user.fra.BaseFra;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public class WorldLiveFragment extends BaseFra {
    /**
     * 0 equals View.VISIBLE, so passing DEFAULT_FLAG to setVisibility shows a view.
     */
    public static final int DEFAULT_FLAG = 0;
    public WorldLiveAdapter adapter;
    public LMTextView emptyText;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View rootView;
    public ServerFrescoImage starLogo;
    /**
     * Sent as the page size, in string form, each time the page index is reset to 1.
     */
    public final int pageSize = 75;
    /**
     * Set just before each request and cleared in the handler once a result message arrives; while
     * true, further refresh and load-more requests are skipped.
     */
    public boolean loading = false;
    /**
     * Updated only by a successful result; load-more stops once a result reports no more data.
     */
    public boolean hasMore = true;
    public final VideoListRepository feedLoader = new VideoListRepository();
    /**
     * A Handler built without a Looper uses the looper of the thread that creates the fragment,
     * and handleMessage runs on that thread.
     */
    public final Handler handler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Results that arrive after the host activity is gone are ignored.
            if (message == null || !WorldLiveFragment.this.isActivityAlive()) {
                return;
            }
            // Only what 101 carries a feed result; all other messages are ignored.
            if (message.what != 101) {
                return;
            }
            // Page timing is stopped when a request starts and started again here when its result
            // arrives.
            WorldLiveFragment.this.startPageTiming();
            Object obj = message.obj;
            if (obj != null) {
                // An obj that is not a MsgResultInfo skips the result checks but still refreshes
                // visibility, loading and the spinner below.
                if (obj instanceof VideoListDownloadWrapper$MsgResultInfo) {
                    VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) obj;
                    // An empty result for a head request shows the logo and empty text at once;
                    // the item-count check that follows then decides their final state.
                    if (resultInfo.object == null && resultInfo.fromHead) {
                        WorldLiveFragment.this.starLogo.setVisibility(DEFAULT_FLAG);
                        WorldLiveFragment.this.emptyText.setVisibility(DEFAULT_FLAG);
                    }
                    int result = resultInfo.result;
                    // The adapter reads tabIndex: 0 while a load-more request runs, 1 after a
                    // result of 1, and 2 after any other result.
                    if (result == 1) {
                        WorldLiveFragment worldLiveFragment = WorldLiveFragment.this;
                        worldLiveFragment.hasMore = resultInfo.mHasMoreData;
                        WorldLiveFragment.this.adapter.tabIndex = 1;
                    } else {
                        WorldLiveFragment.this.adapter.tabIndex = 2;
                    }
                }
                // For example, with 0 items isEmpty is true and the logo and empty text become
                // VISIBLE; with 12 items both become GONE.
                boolean isEmpty = WorldLiveFragment.this.adapter.getItemCount() <= 0;
                WorldLiveFragment.this.starLogo.setVisibility(isEmpty ? DEFAULT_FLAG : View.GONE);
                WorldLiveFragment.this.emptyText.setVisibility(isEmpty ? DEFAULT_FLAG : View.GONE);
                WorldLiveFragment.this.loading = false;
                WorldLiveFragment.this.adapter.notifyDataSetChanged();
                WorldLiveFragment.this.refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        WorldLiveAdapter worldLiveAdapter = this.adapter;
        // The adapter is null until onCreateView has run, so an early configuration change does
        // nothing.
        if (worldLiveAdapter != null) {
            worldLiveAdapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView is kept between calls, so inflating, finding views and wiring listeners happen
        // only the first time; later calls return the same view.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            View inflate = layoutInflater.inflate(R$layout.fra_world_live, viewGroup, false);
            this.rootView = inflate;
            this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R$id.world_swipe_refresh);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R$id.world_recycler_view);
            this.starLogo = (ServerFrescoImage) this.rootView.findViewById(R$id.star_logo);
            this.emptyText = (LMTextView) this.rootView.findViewById(R$id.world_no_result);
            this.refreshLayout.setEnabled(true);
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Posting defers the request to the refresh layout's message queue instead of
                    // running it inside the refresh callback.
                    WorldLiveFragment.this.refreshLayout.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            WorldLiveFragment.this.stopPageTiming();
                            WorldLiveFragment.this.refreshLayout.setRefreshing(true);
                            // The spinner is turned on before this check, so a refresh during a
                            // running load only shows the spinner until that load's result clears
                            // it.
                            if (WorldLiveFragment.this.loading) {
                                return;
                            }
                            WorldLiveFragment.this.loading = true;
                            // Refresh restarts from page 1 with pageSize 75 before the page index
                            // is read back for the request.
                            HomePageDataMgr.getInstance().setPageIndex(1, WorldLiveFragment.this.pageSize + "");
                            // The last argument is true for refresh and the first load, and false
                            // for load-more.
                            WorldLiveFragment.this.feedLoader.requestRecommendFeed(HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), WorldLiveFragment.this.handler, true);
                        }
                    });
                }
            });
            this.recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
            this.recyclerView.addItemDecoration(new NewItemOffsetDecoration());
            FragmentActivity hostActivity = getHostActivity();
            WorldLiveAdapter worldLiveAdapter = new WorldLiveAdapter();
            worldLiveAdapter.tabIndex = 0;
            worldLiveAdapter.context = hostActivity;
            worldLiveAdapter.worldListener = this.feedLoader;
            // RecyclerView only allows stable ids to be switched on before the adapter has
            // observers, which is why this comes before setAdapter.
            worldLiveAdapter.setHasStableIds(true);
            this.adapter = worldLiveAdapter;
            this.recyclerView.setAdapter(this.adapter);
            // Registers the adapter for data changes under a decoded key; onDestroy removes it
            // under the key built the same way.
            this.feedLoader.registerDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.adapter);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                    super.onScrollStateChanged(recyclerView, i);
                    // canScrollVertically(1) is false once the list cannot scroll further down,
                    // which is when the next page is requested.
                    if (!recyclerView.canScrollVertically(1) && !WorldLiveFragment.this.loading && WorldLiveFragment.this.hasMore) {
                        // Setting tabIndex to 0 and notifying lets the adapter show its loading
                        // state before the request goes out.
                        WorldLiveFragment.this.adapter.tabIndex = 0;
                        WorldLiveFragment.this.adapter.notifyDataSetChanged();
                        if (WorldLiveFragment.this.loading) {
                            return;
                        }
                        WorldLiveFragment.this.loading = true;
                        // Unlike refresh, this does not reset the page index, so the request uses
                        // whatever index HomePageDataMgr holds for the key.
                        WorldLiveFragment.this.feedLoader.requestRecommendFeed(HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), WorldLiveFragment.this.handler, false);
                    }
                }
            });
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        if (this.feedLoader != null) {
            this.feedLoader.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.adapter);
            // When no listeners remain for the key, the page config in HomePageDataMgr is removed
            // and the adapter is notified.
            if (this.feedLoader.getListeners(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null && this.adapter != null) {
                HomePageDataMgr.getInstance().removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.adapter.notifyDataSetChanged();
            }
        }
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message, so no queued result reaches
            // handleMessage after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first load runs from a post so that it follows view creation; the loading guard
        // stops it from overlapping a refresh that is already running.
        this.refreshLayout.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                WorldLiveFragment.this.stopPageTiming();
                WorldLiveFragment.this.refreshLayout.setRefreshing(true);
                if (WorldLiveFragment.this.loading) {
                    return;
                }
                WorldLiveFragment.this.loading = true;
                // Resets to page 1 exactly as refresh does, so the first load and a refresh
                // request the same page.
                HomePageDataMgr.getInstance().setPageIndex(1, WorldLiveFragment.this.pageSize + "");
                WorldLiveFragment.this.feedLoader.requestRecommendFeed(HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), WorldLiveFragment.this.handler, true);
            }
        });
    }
}
