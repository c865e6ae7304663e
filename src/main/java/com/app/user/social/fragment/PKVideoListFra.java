/*
 * Shows a single-column list of PK videos with pull-to-refresh, paging and click-to-play.
 * onCreateView builds the adapter, the VideoListRepository and the listeners. loadData asks the
 * repository for a page of the feed keyed by pageId, and the result comes back as message 101 on
 * handler26, which forwards it to handleResult; onDataLoaded then shows or hides the empty view.
 * When scrolling stops on the last item another page is requested, and every scroll-state change
 * reschedules the delayed report that ends in onDelayedRefresh. The static instanceCount, shared
 * by all instances, decides in onDestroy whether the shared cached cards may be dropped.
 */
package com.app.user.social.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.e_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.NetworkToast;
import com.app.user.VideoListRepository;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.user.social.adapter.SocialPKVideoAdapter;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;

public class PKVideoListFra extends HomeTabChildBaseFragment {

    /**
     * Used as the base pageTag, as the tag for the unstable-network toast and as the tag on both
     * report calls in onDelayedRefresh.
     */
    public static final String logTag5 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Page id that keys the stored page index in HomePageDataMgr, the repository listener key (as
     * a string) and the player launch; 105 is passed beside it in the report and player calls.
     */
    public final int pageId = 69;
    /**
     * Counts live instances across the whole process: onCreate adds one, onDestroy removes one,
     * and the shared card config is removed only once it is back to zero.
     */
    public static int instanceCount;
    public RecyclerView recyclerView;
    public SocialPKVideoAdapter adapter;
    public VideoListRepository dataManager;
    public LMTextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Receives feed results because loadData passes this handler to requestGameFeed; messages are
     * dropped when the host activity is no longer alive, and only what == 101 is handled.
     */
    public final Handler handler26 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isActivityAlive()) {
                return;
            }
            if (msg.what == 101) {
                handleResult(msg);
            }
        }
    };


    @Override
    public final void onSetup() {
        pageTag = logTag5;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Sends two reports from the same card list, fetched from HomePageDataMgr under the adapter's
     * dataKey: one for the card list and one for video cards tagged with the page id as a string.
     * Does nothing until onCreateView has built the list and adapter.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter helper) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        int state = recyclerView.getScrollState();
        RecyclerView rv = recyclerView;
        SocialPKVideoAdapter ad = adapter;
        ad.getClass();
        helper.reportCardList(state, rv,
                HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ad.dataKey),
                logTag5);

        String pid = android.support.v4.media.a_2.p(new StringBuilder(), "", pageId);
        int state2 = recyclerView.getScrollState();
        RecyclerView rv2 = recyclerView;
        SocialPKVideoAdapter ad2 = adapter;
        ad2.getClass();
        helper.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, pid, state2, rv2,
                HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ad2.dataKey),
                105, (byte) 0, logTag5);
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The empty view is visible only when the adapter holds zero items, so it must run after the
     * adapter has its new data.
     */
    @Override
    public final void onDataLoaded() {
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMessageReceived(Message msg) {
        super.handleResult(msg);
    }

    /**
     * Ignored before the views exist or while a refresh is already spinning, which keeps spinners
     * and requests from stacking. With refresh set, the list jumps to the top first. The load is
     * posted to the refresh layout so the spinner starts on the UI thread after the current pass,
     * and it always loads with forceSkipCache true, which resets paging to page 1.
     */
    @Override
    public final void requestData(boolean refresh) {
        if (recyclerView == null || refreshLayout == null || refreshLayout.isRefreshing()) {
            return;
        }
        if (refresh) {
            recyclerView.scrollToPosition(0);
        }
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loadData(true);
            }
        });
    }

    @Override
    public final void showEmptyView() {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                loadData(true);
            }
        });
    }

    /**
     * The scroll listener sets position to 0 right before it requests another page; this puts it
     * back to 1.
     */
    @Override
    public final void showContentView() {
        if (adapter != null) {
            adapter.position = 1;
        }
    }

    @Override
    public final void reportThrottled() {
        NetworkToast.showNetworkUnstable(logTag5);
    }

    /**
     * Returns early when the user is not signed in or a request is already in flight; loading is
     * set before the request so a second call made meanwhile returns at once. With forceSkipCache
     * the stored page index for key "69" is reset to 1, so the first page is fetched; otherwise
     * the stored index is reused. Results arrive on handler26.
     */
    public final void loadData(boolean forceSkipCache) {
        if (!checkSignedIn()) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        if (forceSkipCache) {
            HomePageDataMgr.getInstance().setPageIndex(1, pageId + "");
        }
        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(pageId + "");
        dataManager.requestGameFeed(pageIndex, handler26, dataCallback, e_2.g(pageId, ""), forceSkipCache);

        System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;

    }

    /**
     * The root view is inflated only once and reused when the view is recreated, but the adapter,
     * click listener and repository are rebuilt on each call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_pkvideo_layout, container, false);
        }
        View view = rootView;
        recyclerView = (RecyclerView) view.findViewById(R.id.pk_video_list);
        emptyView = (LMTextView) view.findViewById(R.id.pk_video_empty);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pk_video_refresh);

        FragmentActivity activity = getHostActivity();
        adapter = new SocialPKVideoAdapter(activity);
        adapter.pageShowChecker = pageShowCallback;

        adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
            /**
             * Callback method when recycler item is clicked.
             *
             * @param data the data of video
             * @param cover the cover bitmap
             */
            @Override
            public void OnClick(VideoDataInfo data, Bitmap cover, int position) {
                // The registration id goes to the player; when the manager later calls back with a
                // video id and user id, onResultCallback drops that video from this page's data.
                int playerId = LiveBlockBozhuManager.getInstance().register(PKVideoListFra.this,
                        (videoId, userId) -> onResultCallback(videoId, userId));
                LiveVideoPlayerFragment.startPlayer(getHostActivity(), data, dataManager,
                        cover, pageId, -1, "", 0,
                        position, "", 105, 105,
                        0, null, null, playerId);

                algHelper.getClass();
                // The resolved status is reported as the realType argument of the click report.
                byte realType = ActionReporter.resolveStatus(data, (byte) 0);

                algHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),
                        105, data.getVideoId(), data.getUserId(), ActionReporter.computePosition(position, ""+pageId), (byte) 1,
                        ActionReporter.parseLabelId(data), ActionReporter.parseLabelText(data), realType,
                        data.getLiveBpType());
            }

            // Removes the video from both the home list and the live-room list stored for key
            // "69", then notifies every listener registered under that key, this adapter included,
            // so the list refreshes.
            private void onResultCallback(String videoId, String userId) {
                String pid = String.valueOf(pageId);
                HomePageDataMgr.getInstance().removeVideoFromHome(pid, videoId);
                HomePageDataMgr.getInstance().removeVideoFromLiveRoom(pid, videoId);
                VideoListRepository.notifyDataChanged(pid);
            }
        };

        dataManager = new VideoListRepository();
        // Registers the adapter for change notices under the page key; onDestroy removes it under
        // the same key.
        VideoListRepository.registerDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", pageId), adapter);

        // A grid with span 1 gives a single column; 5 dp is converted to pixels for the spacing,
        // and the item animator is removed so the full notifyDataSetChanged calls redraw without
        // change animations.
        recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 1));
        final int s = DisplayUtils.dipToPxRounded(5.0F);
        recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(1, s));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        // When scrolling stops and the last visible position equals
        // RendaBexUtils.remainingItemCount(recyclerView, 1), another page is loaded, but only if
        // no request is running and hasMoreData is set; the adapter is flagged and redrawn first.
        // Idle also schedules the delayed report with true, and any other state with false.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                        == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
                    if (!loading && hasMoreData) {
                        adapter.position = 0;
                        adapter.notifyDataSetChanged();

                        loadData(false);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh(true);
                } else {
                    scheduleRefresh(false);
                }
            }
        });
        return rootView;
    }

    /**
     * The adapter is unregistered first; the cached config under dataKey is removed only when no
     * listener remains for the key, no other instance is alive and the instance state was not
     * saved, so a fragment about to be restored keeps its data. Then all pending handler messages
     * are removed so no result reaches a destroyed fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        instanceCount--;

        if (dataManager != null) {
            VideoListRepository.unregisterDataChanged(android.support.v4.media.a_2.p(new StringBuilder(), "", pageId), adapter);
            if (VideoListRepository.getListeners(pageId + "") == null && adapter != null && instanceCount == 0 && !instanceStateSaved) {
                HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
                adapter.notifyDataSetChanged();
            }

        }

        if (handler26 != null) {
            handler26.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
