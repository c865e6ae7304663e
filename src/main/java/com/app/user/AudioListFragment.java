/*
 * Shows a two-column grid of audio list cards for a home tab, paging them through a
 * VideoListRepository whose results come back as message 101 on messageHandler and are passed to
 * handleResult. A pull-to-refresh, requestData and showEmptyView each reset the stored page index
 * for dataKey to 1 and request that page, while scrolling near the bottom requests the stored
 * index without resetting it. The inherited loading flag is set before each request so overlapping
 * triggers do not start a second one. Tapping a card that has a video source opens the player and
 * posts a report. The static fragmentCount tracks live instances so the last one destroyed can
 * drop shared home page config.
 */
package com.app.user;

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

import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.adapter.AudioListAdapter;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.component.view.textview.LMTextView;

public class AudioListFragment extends HomeTabBaseFragment {


    /**
     * All three constants are 112 and are passed to the player launch as visit source, type and
     * label; VISIT_FROM also goes into the click report.
     */
    private static final int VISIT_FROM = 112;
    private static final int VIDEO_TYPE = 112;
    private static final int VIDEO_LABLE = 112;


    public Activity hostActivity;
    public AudioListAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LMTextView emptyView;
    /**
     * Shared by every instance: onCreate adds one and onDestroy removes one, so zero in onDestroy
     * means no other instance of this fragment is alive.
     */
    public static int fragmentCount = 0;
    /**
     * One repository per fragment; the adapter registers with it under dataKey, and it is also
     * handed to the player together with the tapped item.
     */
    public final VideoListRepository dataLoader = new VideoListRepository();


    /**
     * Used as the sessionId and as the tag on card reports and the network toast.
     */
    public static final String pageTag = FondStringCipher.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Keys the page index in HomePageDataMgr and the adapter's listener registration in the
     * repository.
     */
    public static final String dataKey =
            FondStringCipher.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * fragment.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the activity is gone are dropped, so handleResult never
            // touches views of a dead screen.
            if (!isActivityAlive()) {
                return;
            }
            switch (msg.what) {
                // 101 is the only code acted on; every other code is ignored.
                case 101:
                    handleResult(msg);
                    return;
                default:
                    return;
            }
        }
    };


    public final AbsRecyclerViewAdapter.VideoAdapterListener videoClickListener =
            new AbsRecyclerViewAdapter.VideoAdapterListener() {

        @Override
        public void OnClick(VideoDataInfo info, Bitmap bmp, int targetIndex) {
            // Items with no info or an empty video source do nothing: no player launch and no
            // report.
            if (info != null && !TextUtils.isEmpty(info.getVideosrc())) {
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(hostActivity, info, dataLoader, bmp, VISIT_FROM, -1, VIDEO_TYPE, VIDEO_LABLE);
                int postAlg = ActionReporter.resolveStatus(info, (byte) 0);
                // The report position is narrowed to short and postAlg to byte, so values outside
                // those ranges wrap.
                algHelper.postTenFields(FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        VISIT_FROM,
                        info.getVideoId(), info
                        .getUserId(), (short) info.getReportPosition(), (byte) 2,
                        ActionReporter.getReportId(info), ActionReporter.getLabelName(info), (byte) postAlg, info.getLiveBpType());
            }
        }
    };

    @Override
    public final void onMessageReceived(Message msg) {
        // Forwards straight to the base handleResult, without the liveness check that
        // messageHandler makes.
        super.handleResult(msg);
    }


    @Override
    public final void requestData(boolean refresh) {

        // Returns before the views exist or while the spinner already shows, so repeated calls do
        // not stack requests.
        if (recyclerView == null || refreshLayout == null || refreshLayout.isRefreshing()) return;

        if (refresh) {
            // A refresh jumps to the top so the reloaded first page is in view.
            recyclerView.scrollToPosition(0);
        }


        // setRefreshing and the request run in a posted runnable, after the layout's pending work.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {

                refreshLayout.setRefreshing(true);
                if (!loading) {
                    // The index is set to 1 and then read back, so pageIndex is whatever the
                    // manager stores for dataKey after the reset.
                    HomePageDataMgr.getInstance().setPageIndex(1, dataKey);
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex(dataKey);

                    // loading is checked again and set before the call, so a trigger that runs
                    // later sees it as true; the last argument true marks a first-page load.
                    if (checkSignedIn() && !loading) {
                        loading = true;
                        dataLoader.requestLiveRoomList(pageIndex, messageHandler, dataCallback, dataKey, true);
                    }
                }
            }
        });
    }


    @Override
    public final void showEmptyView() {

        // Runs the same first-page request as requestData, but without its null and refreshing
        // checks and without scrolling to the top, so refreshLayout must already exist.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {

                refreshLayout.setRefreshing(true);
                if (!loading) {
                    HomePageDataMgr.getInstance().setPageIndex(1, dataKey);
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex(dataKey);

                    if (checkSignedIn() && !loading) {
                        loading = true;
                        dataLoader.requestLiveRoomList(pageIndex, messageHandler, dataCallback, dataKey, true);
                    }

                }
            }
        });
    }

    @Override
    public final void showContentView() {
        // selectedPosition becomes 1 here; it is set to 0 when a load-more starts.
        if (adapter != null)
            adapter.selectedPosition = 1;
    }

    @Override
    public final void onSetup() {
        sessionId = pageTag;
    }


    @Override
    public final void onDelayedRefresh(ActionReporter algUtil) {

        // Both views are needed; the visible cards are reported twice, once as a card list and
        // once as video cards, both tagged with pageTag.
        if (recyclerView == null || adapter == null) return;

        int scrollState = recyclerView.getScrollState();
        algUtil.reportCardList(scrollState, recyclerView, adapter.getCards(), pageTag);
        algUtil.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey, recyclerView.getScrollState(), recyclerView, adapter.getCards(),
                0, (byte) 0, pageTag);
    }


    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public final void reportThrottled() {
        String[] extras = new String[0];
        NetworkToast.showNetworkUnstable(pageTag, extras);
    }

    @Override
    public final void onDataLoaded() {
        // Needs a non-null adapter; the empty view shows only when the adapter has zero items.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the layout manager, the adapter and the player launch.
        this.hostActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentCount++;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // A rootView that already exists is returned as is, so views, listeners and the repository
        // registration are not built a second time.
        if (rootView != null) return rootView;
        rootView = inflater.inflate(R$layout.fra_audio_list, parent, false);
        emptyView = (LMTextView) rootView.findViewById(R$id.empty_view);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R$id.swipe_refresh);
        // The custom layout subclass has its own enable flag, which is turned on as well as the
        // standard one.
        if (refreshLayout instanceof MySwipeRefreshLayout) {
            ((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
            refreshLayout.setEnabled(true);
        }
        // The layout shows its own spinner on a pull, so this path only resets to page 1 and
        // requests it.
        refreshLayout.setOnRefreshListener(()->{

            if(!loading){
                HomePageDataMgr.getInstance().setPageIndex(1, dataKey);
                int pageIndex = HomePageDataMgr.getInstance().getPageIndex(dataKey);

                if (checkSignedIn() && !loading) {
                    loading = true;
                    dataLoader.requestLiveRoomList(pageIndex, messageHandler, dataCallback, dataKey, true);
                }
            }
        });
        recyclerView = (RecyclerView) rootView.findViewById(R$id.recycler_view);
        // 5 dp rounded to whole pixels; at a density of 3 that gives a 15 px offset around each
        // item.
        int offset = DisplayUtils.dipToPxRounded(5.0F);
        recyclerView.addItemDecoration(new CommonItemOffsetDecoration(offset));
        GridLayoutManager manager = new GridLayoutManager(hostActivity, 2);

        recyclerView.setLayoutManager(manager);
        // With no animator, the full rebinds from notifyDataSetChanged redraw without animation.
        recyclerView.setItemAnimator(null);
        adapter = new AudioListAdapter(hostActivity);
        adapter.pageShowChecker = pageShowCallback;
        adapter.listener = videoClickListener;
        recyclerView.setAdapter(adapter);
        // Registered under dataKey; onDestroy unregisters the same key and adapter pair.
        dataLoader.registerDataChanged(dataKey, this.adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);

                // scheduleRefresh gets true only once scrolling has stopped, and false while
                // dragging or settling.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {

                    scheduleRefresh(true);
                } else {
                    scheduleRefresh(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A load-more starts only when no request is running, more data is expected and
                // the list is near its bottom.
                if (loading || !hasMoreData || !RecyclerViewUtil.isNearBottom(AudioListFragment.this.recyclerView)) return;
                // Clears the selected position and rebinds every item before the next page is
                // requested.
                adapter.selectedPosition = 0;
                adapter.notifyDataSetChanged();
                // The stored index is read without being reset, so paging carries on from where it
                // stands.
                int pageIndex = HomePageDataMgr.getInstance().getPageIndex
                        (FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (checkSignedIn() && !loading) {
                    loading = true;
                    // The last argument false marks an appended page, unlike the true sent by the
                    // refresh paths.
                    dataLoader.requestLiveRoomList(pageIndex, messageHandler, dataCallback, dataKey, false);
                }
            }
        });
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The count drops before the checks, so zero means this was the last instance.
        fragmentCount--;

        if (dataLoader != null) {
            dataLoader.unregisterDataChanged(dataKey, adapter);
            // Shared config is removed only when no listener is left for dataKey, the adapter
            // exists, no other instance is alive and no instance state was saved.
            if (dataLoader.getListeners(dataKey) == null && adapter != null) {
                if (fragmentCount == 0 && !instanceStateSaved) {
                    HomePageDataMgr.getInstance().removeConfig(AudioListAdapter.HOME_PAGE_KEY);
                    adapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }
        }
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
