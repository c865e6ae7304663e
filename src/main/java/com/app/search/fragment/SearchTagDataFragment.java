/*
 * Shows the videos for one tag in a three-column grid and pages them in from a
 * VideoListRepository. setArguments supplies the tag id and type. onCreateView builds the grid,
 * registers the adapter for data changes and starts a refreshing load, and the scroll listener
 * asks for further pages. Each answer arrives through the main-thread handler, which updates
 * hasMoreData, pageIndex and the adapter. onDelayedRefresh reports the single-video cards now on
 * screen, and onDestroy drops pending answers and the tag's cached data.
 */
package com.app.search.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.search.adapter.SearchVideoAdapter;
import com.app.search.view.SearchTagGridLayoutManager;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;
import com.app.util.ActionReporter;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.ArrayList;
import java.util.List;

public class SearchTagDataFragment extends PostALGBaseFrag {

    public RecyclerView recyclerView;
    public SearchVideoAdapter videoAdapter;

    /**
     * Handed to the video player on a click, together with the tag id and type.
     */
    public final VideoListRepository videoListRepository = new VideoListRepository();

    /**
     * Text form of the int tag id read in setArguments; it keys the repository, the data manager
     * and the adapter's change registration.
     */
    public String tagId;
    public int tagType;
    /**
     * Copied from each successful answer and false until the first one; the scroll listener only
     * asks for more pages while it is true.
     */
    public boolean hasMoreData;

    /**
     * Page the next request asks for: a refresh sets it to 0 and each successful answer adds one,
     * so after a refresh and two scroll loads the next request is for page 3.
     */
    public int pageIndex = 0;
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final AbsRecyclerViewAdapter.VideoAdapterListener videoAdapterListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int position) {
            // Registers a callback for this fragment, and its id travels to the player; when it
            // fires with a video id, that video is removed from this tag's home and live-room data
            // and the tag's observers are told the list changed.
            int blockListenerId = LiveBlockBozhuManager.getInstance().register(SearchTagDataFragment.this, (videoId, extra) -> {
                String tag = SearchTagDataFragment.this.tagId;
                HomePageDataMgr.getInstance().removeVideoFromHome(tag, videoId);
                HomePageDataMgr.getInstance().removeVideoFromLiveRoom(tag, videoId);
                VideoListRepository.notifyDataChanged(tag);
            });
            // tagId was built from an int in setArguments, so parsing it recovers that int.
            LiveVideoPlayerFragment.launchVideoPlayerWithExtras(SearchTagDataFragment.this.getActivity(), videoDataInfo, SearchTagDataFragment.this.videoListRepository, null, Integer.parseInt(SearchTagDataFragment.this.tagId), -1, 11, 9, SearchTagDataFragment.this.tagType, blockListenerId);
        }
    };
    /**
     * Bound to the main looper so adapter updates run on the UI thread; onDestroy clears its
     * queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (!SearchTagDataFragment.this.isActivityAlive()) {
                return;
            }
            ModuleLog.debug(SearchTagDataFragment.LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + message);
            // Messages without a MsgResultInfo are ignored completely, including the refresh
            // scheduling below.
            if (message != null && message.obj != null && (message.obj instanceof VideoListDownloadWrapper$MsgResultInfo)) {
                VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo) message.obj;
                // Only result 1 updates paging state; any other result leaves hasMoreData,
                // pageIndex and the adapter unchanged but still schedules a refresh.
                if (resultInfo.result == 1) {
                    SearchTagDataFragment.this.hasMoreData = resultInfo.mHasMoreData;
                    if (!resultInfo.fromHead) {
                        SearchVideoAdapter adapter = SearchTagDataFragment.this.videoAdapter;
                        if (adapter != null) {
                            adapter.currentPage = 1;
                        }
                    }
                    SearchVideoAdapter currentAdapter = SearchTagDataFragment.this.videoAdapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }
                    // Counted only on success, so after a failed page the next load asks for the
                    // same page again.
                    SearchTagDataFragment.this.pageIndex++;
                }
                SearchTagDataFragment.this.scheduleRefresh(true);
            }
        }
    };

    /**
     * A refresh restarts at page 0 and sets the data manager's page index for this tag to 1;
     * otherwise pageIndex is kept. The answer goes to handler and is not returned.
     */
    public final void loadVideos(boolean refresh) {
        if (refresh) {
            this.pageIndex = 0;
        }
        if (refresh) {
            HomePageDataMgr.getInstance().setPageIndex(1, this.tagId);
        }
        this.videoListRepository.requestLegionPage(this.pageIndex, this.tagType, this.handler, this.tagId, refresh);
    }

    /**
     * Both values are read as ints, and tagId keeps its int as text; a null bundle leaves tagType
     * and tagId as they were.
     */
    @Override
    public final void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            this.tagType = bundle.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.tagId = String.valueOf(bundle.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }

    @Override
    public final void onSetup() {
        this.sessionId = LOG_TAG;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R$layout.pager_search_data, viewGroup, false);
        this.recyclerView = (RecyclerView) this.rootView;
        SearchTagGridLayoutManager searchTagGridLayoutManager = new SearchTagGridLayoutManager(getActivity(), 3);
        this.recyclerView.setLayoutManager(searchTagGridLayoutManager);
        RecyclerView recyclerView = this.recyclerView;
        LiveSdkManager.getInstance().listener.getClass();
        // 5dp rounded to pixels is passed with the column count 3 to the item decoration.
        int dipToPxRounded = DisplayUtils.dipToPxRounded(5.0f);
        recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(3, dipToPxRounded));
        // The adapter is keyed by tagId, so setArguments must already have run; the same key
        // registers it for repository change notices, which onDestroy undoes.
        this.videoAdapter = new SearchVideoAdapter(getActivity(), this.tagId);
        VideoListRepository.registerDataChanged(this.tagId, this.videoAdapter);
        AbsRecyclerViewAdapter adapter = this.videoAdapter;
        adapter.listener = this.videoAdapterListener;
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(new SearchTagDataFragment$1(this));
        loadVideos(true);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing queued messages keeps late answers away from the adapter after destruction.
        this.handler.removeCallbacksAndMessages(null);
        VideoListRepository videoListRepository = this.videoListRepository;
        if (videoListRepository != null) {
            VideoListRepository.unregisterDataChanged(android.support.v4.media.a_2.q(new StringBuilder(), this.tagId, ""), this.videoAdapter);
            String key = this.tagId;
            // no one else observes this tag's list any more, so its cached data is dropped
            if (VideoListRepository.getListeners("" + key) == null && this.videoAdapter != null) {
                HomePageDataMgr.getInstance().removeConfig(this.videoAdapter.dataKey);
                this.videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Collects the cards whose item views are on screen, then reports those that hold exactly one
     * video.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
        List list;
        RecyclerView recyclerView = this.recyclerView;
        List cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.tagId);
        // With no grid or no cards there is nothing to report.
        if (recyclerView == null || cards == null || cards.isEmpty()) {
            list = null;
        } else {
            list = new ArrayList();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int firstPosition = 0;
            int lastPosition = 0;
            // For a layout manager that is neither linear nor staggered, both positions stay 0, so
            // only position 0 is checked.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Two spans are read, and the smaller first and smaller last positions are used;
                // spans at {4,5} and {9,10} give positions 4 to 9.
                int[] firstPositions = new int[2];
                int[] lastPositions = new int[2];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                firstPosition = Math.min(firstPositions[0], firstPositions[1]);
                lastPosition = Math.min(lastPositions[0], lastPositions[1]);
            }
            recyclerView.getGlobalVisibleRect(new Rect());
            // A position of -1 from an empty layout fails this check, and nothing is collected.
            if (firstPosition >= 0 && lastPosition >= firstPosition) {
                for (int position = firstPosition; position <= lastPosition; position++) {
                    // Grid positions are indexes into the card list, and positions past its end
                    // are skipped.
                    if (position < cards.size()) {
                        View itemView = layoutManager.findViewByPosition(position);
                        // A position counts only when its view is laid out and VISIBLE.
                        if (itemView != null && itemView.getVisibility() == View.VISIBLE) {
                            list.add((CardDataBO) cards.get(position));
                        }
                    }
                }
            }
        }
        // reports the single-video cards that are currently visible
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CardDataBO cardDataBO = (CardDataBO) list.get(i);
                // Cards with no video list, or with more than one video, are not reported.
                if (cardDataBO.videos != null && cardDataBO.videos.size() == 1) {
                    VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                    ActionReporter.reportAsyncFlagged(1, videoDataInfo.getRid(), videoDataInfo.getUserId(), videoDataInfo.getVideoSource(), String.valueOf(videoDataInfo.getVideoType()), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                }
            }
        }
    }
}
