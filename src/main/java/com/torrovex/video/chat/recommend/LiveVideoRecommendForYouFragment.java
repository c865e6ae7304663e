/*
 * Shows a two-column grid of live-room recommendations for a source video, with a horizontal row
 * of up to ten footprint users above it. Each pull calls VideoListRepository.requestVideoDetail
 * with sourceId and fromSource. Results come back through onProcessFinished on mainHandler, which
 * ends the refresh indicator and redraws the grid. It may also start another page load or pass the
 * selected grid position to the host listener. The cards themselves live in HomePageDataMgr under
 * listKey, shared with RecommendForYouAdapter, which is registered for change callbacks.
 * dataRequester, sourceId and fromSource must be set before onViewCreated, because it can issue
 * the first request at once.
 */
package com.torrovex.video.chat.recommend;

import chat.model.ChatItem;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.album.AlbumClickListener;
import com.app.common.common.ResultCallback;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.RecommentForyouFragmentBinding;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;
import com.app.util.ActionReporter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrovex.video.chat.activity.PostALGBaseFrag;
import com.torrovex.video.chat.guild.MultiCaseClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveVideoRecommendForYouFragment extends PostALGBaseFrag implements RequestCallback,
        PullToRefreshBase.OnRefreshListener2<RecyclerView>, AbsRecyclerViewAdapter.VideoAdapterListener {
    /**
     * Session key for this screen: onSetup stores it as sessionId, and every impression and click
     * report in this class passes it.
     */
    public static final String RECOMMEND_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Passed with 1 as the trailing arguments of queryFootprints in onViewCreated.
     */
    public static final int RECOMMEND_SIZE = 20;
    /**
     * Key of the card list in HomePageDataMgr used for requests, page indexes, resets and adapter
     * registration; onDelayedRefresh reads its cards through adapter.listKey instead.
     */
    public final String listKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public RecommentForyouFragmentBinding binding;
    public RecommendForYouAdapter adapter;
    public String sourceId;
    public String fromSource;
    /**
     * Supplied by the host; onViewCreated and both pull handlers dereference it without a null
     * check.
     */
    public VideoListRepository dataRequester;
    /**
     * Host callbacks; every use in this class is null-checked first.
     */
    public OnRecommendForYouListener listener;
    public RecommendForYouTopAdapter topAdapter;
    public long lastResumeTime = 0;
    public final ActionReporter viewTracker = new ActionReporter();
    /**
     * Set by a pull-down and cleared by onDelayedRefresh; while set, the next result triggers an
     * immediate impression report.
     */
    public boolean refreshing = false;
    /**
     * Receives card clicks; when null, a click is still reported but not forwarded, and the host
     * timer is left alone.
     */
    public AbsRecyclerViewAdapter.VideoAdapterListener videoListener;

    /**
     * Reports the visible LIVE_ROOM cards twice, once as a card list and once as video cards, with
     * the recycler's current scroll state, then clears refreshing. If the recycler or the adapter
     * is missing it returns first, and refreshing stays set.
     */
    @Override
    public void onDelayedRefresh(ActionReporter viewTracker) {
        if (binding.refreshLayout.getRefreshableView() == null || adapter == null) {
            return;
        }

        final int state = binding.refreshLayout.getRefreshableView().getScrollState();
        viewTracker.reportCardList(state, binding.refreshLayout.getRefreshableView(),
                HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, adapter.listKey), RECOMMEND_KEY);
        viewTracker.reportVideoCards(HomePageDataMgr.DataType.LIVE_ROOM, listKey, state, binding.refreshLayout.getRefreshableView(),
                HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, adapter.listKey), 23, (byte) 0, RECOMMEND_KEY);
        refreshing = false;
    }

    /**
     * Makes RECOMMEND_KEY the session id used by the base class.
     */
    @Override
    public void onSetup() {
        sessionId = RECOMMEND_KEY;
    }

    /**
     * The host timer is cancelled only when the click was forwarded to videoListener, but the
     * click is reported to algHelper in every case, using the card's report position.
     */
    @Override
    public void OnClick(VideoDataInfo info, Bitmap bit, int position) {
        if (videoListener != null) {
            videoListener.OnClick(info, bit, position);
            if (listener != null) {
                listener.onCancelTimer(true);
            }
        }

        algHelper.reportClick(RECOMMEND_KEY, 23, info.getVideoId(), info.getUserId(), (short) info.getReportPosition(), (byte) 1,
                ActionReporter.parseLabelId(info), ActionReporter.parseLabelText(info), ActionReporter.resolveStatus(info, (byte) 0), info.getLiveBpType());
    }

    /**
     * onRefresh gets the selected grid position after a first-page result; onClose runs before a
     * footprint's video opens; isVcallIng true blocks footprint taps; onCancelTimer(true) is sent
     * on card clicks and on scrolling.
     */
    public interface OnRecommendForYouListener {
        void onRefresh(int curPos);

        void onClose();

        boolean isVcallIng();

        void onCancelTimer(boolean start);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recomment_foryou_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onProcessFinished(Object msgObj) {
        // Results that arrive after the host activity is gone are dropped without touching the
        // views.
        if (!isActivityAlive()) {
            return;
        }
        if (!(msgObj instanceof Message)) {
            return;
        }

        final Message msg = (Message) msgObj;
        // Every request path calls stopPageTiming before it starts, so page timing resumes here
        // once a result arrives.
        startPageTiming();
        // The indicator is ended before the result is inspected, because several of the checks
        // below return early.
        binding.refreshLayout.onRefreshComplete();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Only a pull-down sets refreshing, so only its results are reported straight away.
        if (refreshing) {
            onDelayedRefresh(viewTracker);
        }

        if (!(msg != null && (msg.obj instanceof VideoListDownloadWrapper$MsgResultInfo))) {
            return;
        }

        final VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;

        // Result code 5 ends handling here, so neither the preload follow-up nor onRefresh runs.
        if (resultInfo.result == 5) {
            return;
        }

        // A result of 1 served from cache starts a pull-up load at once with the spinner shown,
        // but only when the preload manager holds data.
        if (resultInfo.result == 1 && resultInfo.isFromCache) {
            HomePageDataMgr presenter = HomePageDataMgr.getInstance();
            GenderSettings.getGenderType();
            if (presenter.getPreloadManager().hasPreloadData()) {
                binding.refreshLayout.setRefreshing(true);
                onPullUpToRefresh(binding.refreshLayout);
            }
        }

        // Only results loaded from the head of the list reach the host listener.
        if (!resultInfo.fromHead) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Falls back to 0 when no selection is known; the adapter's initial pair is ("", 0), which
        // also gives 0.
        int curPos = 0;
        if (adapter != null && adapter.selectedPosition != null) {
            curPos = adapter.selectedPosition.second;
        }
        listener.onRefresh(curPos);
    }

    /** Empties the list before it loads the recommendations of another source video. */
    public void resetData() {
        HomePageDataMgr.getInstance().resetData(listKey);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Set before the request so that the result handler reports impressions for the new first
        // page.
        refreshing = true;
        stopPageTiming();
        // true with page 1 asks for the head of the list again.
        dataRequester.requestVideoDetail(mainHandler, sourceId, fromSource, listKey, true, 1, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        stopPageTiming();
        // The next page to load is tracked by HomePageDataMgr for this listKey; false marks the
        // load as not from the head.
        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(listKey);
        dataRequester.requestVideoDetail(mainHandler, sourceId, fromSource, listKey, false, pageIndex, this);
    }

    @Override
    public void onRequestFinished() {
        if(! isActivityAlive()){
            return;
        }
        // Ends only the pull indicator; grid updates come through onProcessFinished.
        binding.refreshLayout.onRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.emptyView.setOnClickListener(new AlbumClickListener(10));
        binding.refreshLayout.getRefreshableView().setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.refreshLayout.setOnRefreshListener(this);
        // BOTH enables pull-down to reload and pull-up to load more.
        binding.refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);

        binding.refreshLayout.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // An idle scroll passes true to scheduleRefresh; any other state passes false and
                // also cancels the host timer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleRefresh(true);
                } else {
                    scheduleRefresh(false);
                    if (listener != null) {
                        listener.onCancelTimer(true);
                    }
                }
            }
        });

        binding.bannerImage.setOnClickListener(new MultiCaseClickListener(this, 7));
        // The adapter is built and registered before the first request below, so the change
        // callback for the loaded data reaches it.
        adapter = new RecommendForYouAdapter();
        adapter.listener = this;
        binding.refreshLayout.getRefreshableView().setAdapter(adapter);

        VideoListRepository.registerDataChanged(listKey, adapter);
        // The first page is fetched only when nothing is held for listKey; otherwise the cards
        // already held are shown as they are.
        if (HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, listKey).isEmpty()) {
            stopPageTiming();
            dataRequester.requestVideoDetail(mainHandler, sourceId, fromSource, listKey, true, 1, this);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        topAdapter = new RecommendForYouTopAdapter();
        binding.recyclerView.setAdapter(topAdapter);
        // Holders copy clickListener when they are created, so it is set here before any footprint
        // arrives and any holder exists.
        topAdapter.clickListener = new RecommendForYouTopAdapter.ItemClickInterface() {
            @Override
            public void onItemClick(ChatItem res) {
                if(res == null){
                    return;
                }

                if (listener == null) {
                    return;
                }
                // Taps are ignored while the host reports a call in progress.
                if (listener.isVcallIng()) {
                    return;
                }

                String name = res.name;
                // An item with no name logs an event and opens the activity for its key; a named
                // item closes the host and opens the video player on a VideoDataInfo built from
                // that name.
                if (TextUtils.isEmpty(name)) {
                    String uid = res.key;
                    String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String logCategory = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String logAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, uid);
                    ActionReporter.logEvent(logTag, logCategory, logAction,
                            androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder));
                    AppGlobals.commonInfo.launchActivity(activity, uid);
                } else {
                    if (listener != null) {
                        listener.onClose();
                    }
                    VideoDataInfo info = new VideoDataInfo("");
                    info.videoDataInfoProxy.access_vid(name, 2);
                    info.build();
                    LiveVideoPlayerFragment.launchVideoPlayer(activity, info, dataRequester, null, 86);
                }
            }
        };

        AppGlobals.commonInfo.queryFootprints(new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                // The result is handled through mainHandler, so the adapter and view changes run
                // on that handler's thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result that is not a List, or an empty list, hides the footprint row
                        // and shows rootLayout in its place.
                        if (objParam instanceof List) {
                            List<ChatItem> footprintUsers = new ArrayList<>();

                            List<ChatItem> chatUserBeanList = (List<ChatItem>) objParam;
                            if (!chatUserBeanList.isEmpty()) {
                                if (chatUserBeanList.size() > 10) {
                                    footprintUsers.addAll(chatUserBeanList.subList(0, 10));//界面只显示前10个足迹
                                } else {
                                    footprintUsers.addAll(chatUserBeanList);
                                }
                                // Sorting happens after the cut to ten, so it orders the ten kept
                                // items by ascending index; for example indexes 2, 0, 1 become 0,
                                // 1, 2.
                                Collections.sort(footprintUsers, new Comparator<ChatItem>() {
                                    @Override
                                    public int compare(ChatItem o1, ChatItem o2) {
                                        return o1.index - o2.index;
                                    }
                                });

                                if (topAdapter != null) {
                                    // users starts out null in the top adapter, and the existing
                                    // list is reused on later results.
                                    if (topAdapter.users == null) {
                                        topAdapter.users = new ArrayList<>();
                                    }
                                    topAdapter.users.clear();
                                    topAdapter.users.addAll(footprintUsers);
                                    topAdapter.notifyDataSetChanged();
                                }
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.rootLayout.setVisibility(View.GONE);
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.rootLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, 1, RECOMMEND_SIZE);
    }
}
