/*
 * Shows a two-column staggered grid of short-video feeds stored under the "22" list key, loads
 * pages through VideoListRepository, and mirrors a ShortVideoGenerateManager upload on the list's
 * upload card. The methods requestData, showEmptyView and initData all lead to pullToRefresh,
 * which resets the page index to 1 and calls requestFeed; requestFeed hands mHandler to the
 * repository, and handleResult reads the VideoListDownloadWrapper$MsgResultInfo carried by a
 * Message. The upload and file-generation listeners are added in onViewCreated and removed in
 * onDestroyView, and they post their view changes to the UI thread. Hiding, tab switches, resume
 * and stop drive a stay-time timer, and each of its reports also clears the shown-feed list and
 * the static like count.
 */
package com.app.user;

import helper.app.report.PreferenceHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.app.feed.entity.FeedListData;
import base.app.home.VideoAdapterListenerImpl;
import base.app.home.VideoCardListener;
import base.app.home.VideoShortHandler;
import base.app.home.VideoShortRefreshListener;
import base.app.home.VideoShortRequestCallback;
import base.app.home.VideoShortScrollListener;
import base.app.home.v4.VideoShortRequest;
import com.app.util.ActionReporter;
import base.app.report.ProviderImpl;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import base.app.util.context.AppContextHolder;

import com.app.common.http.HttpManager;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.VideoShortCard;
import com.app.live.activity.classload.BaseActivity;
import com.app.shortvideo.ShortVideoGenerateManager;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.adapter.VideoShortAdapter;
import com.app.user.fra.HomeTabBaseFragment;
import com.ralviria.recordlib.service.util.LogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoShortFra extends HomeTabBaseFragment {
    public static final String TAG = VideoShortFra.class.getName();

    /**
     * Counts live instances across all fragments of this class: onCreate adds one and onDestroy
     * subtracts one, and onDestroy clears shared list data only when the count is back to 0.
     */
    public static int sSelfCount;
    /**
     * Shared between instances: onStart of a personal-source instance sets it, and onStart of a
     * special-source instance consumes it with one full rebind.
     */
    public static boolean sNeedRefreshOnStart;

    /**
     * Static, so every instance shares it; it goes into both stay-time events, and reportStayTime
     * resets it to 0 after each call.
     */
    public static int mLikeCount;

    public VideoShortAdapter mVideoShortAdapter;
    /**
     * Shared with the adapter built in onCreateView, and asked for feed pages in requestFeed.
     */
    public VideoListRepository mDataManager = new VideoListRepository();
    public TextView mNewVideoHint;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public StaggeredGridLayoutManager mLayoutManager;

    public boolean mHasUploadedVideo;
    public boolean mGenerateSucceeded = true;

    // 上传状态
    public int mUploadStatus;
    /**
     * Set in onUploadStart and cleared in onUploadSuccess; while it is true, handleResult leaves
     * the upload data alone.
     */
    public boolean mIsGenerating;
    /**
     * mLastResumeTime marks the start of the stay-time period and is reset whenever the page
     * becomes visible; reportStayTime stamps mLastReportTime and measures from mLastResumeTime.
     */
    public long mLastReportTime, mLastResumeTime;
    public boolean mPendingReport;
    /**
     * Set in onCreateView after the upload status is taken from the current task, so the next
     * onUploadStart keeps that status instead of forcing 1; onUploadStart then clears it.
     */
    public boolean mHasPendingUpload;
    public String mCurrentVideoId;
    /**
     * Images of the upload in progress, taken in onUploadStart and copied onto the finished feed
     * in onUploadSuccess, then dropped.
     */
    public List<String> mUploadedVideoIds;
    /**
     * Passed to both reports in onDelayedRefresh.
     */
    public int mPageIndex;
    /** Follows onHiddenChanged; a hidden tab is not visible even while its page is the user's. */
    public boolean mHidden;
    /**
     * Built in onCreate and passed to every repository request; onDestroy empties its queue.
     */
    public Handler mHandler;
    public boolean mRequestSent;
    /**
     * mQueryCount counts requestFeed calls that got past the loading check, and handleResult
     * treats a count of 1 as the first load; mLastQueryTime is when the latest request started.
     */
    public int mQueryCount;
    public long mLastQueryTime;
    /**
     * Upload callbacks post every view change with runOnUiThread so views are touched on the main
     * thread. Each callback that changes the upload card sends a StatusPayload to the row
     * HomePageDataMgr reports for "22", and skips that step when the position is -1.
     */
    public ShortVideoGenerateManager.UploadListener mUploadListener = new ShortVideoGenerateManager.UploadListener() {

        @Override
        public void onUploadSuccess(FeedBO feedBO) {
            mIsGenerating = false;
            // The images saved in onUploadStart go onto the finished feed before the field is
            // dropped.
            feedBO.setImages(mUploadedVideoIds);
            mUploadedVideoIds = null;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUploadStatus = 8;
                    mVideoShortAdapter.setUploadStatus(mUploadStatus);

                    StatusPayload payload = new StatusPayload(8);
                    int pos = HomePageDataMgr.getInstance().getUploadItemPosition("22");
                    if (pos != -1)
                        mVideoShortAdapter.notifyItemChanged(pos, payload);

                    // findViewByPosition returns null when row 0 is not laid out, so the uploading
                    // overlay is hidden only when the first card is on screen.
                    View view = mLayoutManager.findViewByPosition(0);
                    if (view != null && mRecyclerView.getChildViewHolder(view) instanceof VideoShortCard.VideoShortCardHolder) {
                        VideoShortCard.VideoShortCardHolder thisHolder = (VideoShortCard.VideoShortCardHolder) mRecyclerView.getChildViewHolder(view);
                        if (thisHolder != null) {
                            thisHolder.mUploadingView.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A full rebind after the targeted row change, so every row picks up status 8
                    // from the adapter.
                    mVideoShortAdapter.notifyDataSetChanged();
                    mNewVideoHint.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUploadWaiting() {
            hostActivity(VideoShortFra.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUploadStatus = 4;

                    StatusPayload payload = new StatusPayload(mUploadStatus);
                    int pos = HomePageDataMgr.getInstance().getUploadItemPosition("22");
                    if (pos != -1)
                        mVideoShortAdapter.notifyItemChanged(pos, payload);
                }
            });
        }

        @Override
        public void onUploadFailed(int code) {
            hostActivityForUi(VideoShortFra.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUploadStatus = 16;
                    mVideoShortAdapter.setUploadStatus(mUploadStatus);

                    StatusPayload payload = new StatusPayload(16);
                    int pos = HomePageDataMgr.getInstance().getUploadItemPosition("22");
                    if (pos != -1)
                        mVideoShortAdapter.notifyItemChanged(pos, payload);

                    View view = mLayoutManager.findViewByPosition(0);
                    if (view != null && mRecyclerView.getChildViewHolder(view) instanceof VideoShortCard.VideoShortCardHolder) {
                        VideoShortCard.VideoShortCardHolder thisHolder = (VideoShortCard.VideoShortCardHolder) mRecyclerView.getChildViewHolder(view);
                        if (thisHolder != null) {
                            thisHolder.mNewPlayer.setVisibility(View.INVISIBLE);
                            thisHolder.mNewActionPlayer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        @Override
        public void onUploadProgress(int progress) {
            hostActivityForFeed(VideoShortFra.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUploadStatus = 2;
                    mVideoShortAdapter.setUploadStatus(mUploadStatus);
                    // Progress is stored on the adapter and is also sent in the payload for the
                    // upload row.
                    mVideoShortAdapter.setUploadProgress(progress);

                    StatusPayload payload = new StatusPayload(progress, 2);
                    payload.uploadStatus = 2;
                    int pos = HomePageDataMgr.getInstance().getUploadItemPosition("22");
                    if (pos != -1)
                        mVideoShortAdapter.notifyItemChanged(pos, payload);
                }

            });
        }

        @Override
        public void onUploadStart(ShortVideoGenerateManager.GenerateTask service) {
            // When the task carries no uploadBitmap, nothing changes except mIsGenerating.
            mIsGenerating = true;

            FeedBO feedBO = new FeedBO();
            // 本次上传使用的图片
            ShortVideoGenerateManager.UploadBitmap uploadBitmap = service.uploadBitmap;
            if (uploadBitmap != null) {
                mUploadedVideoIds = uploadBitmap.images;
                feedBO.setImages(mUploadedVideoIds);
                feedBO.videoUrl = service.videoUrl;
                // A task already in state 8 is not added as a new upload feed; any other state
                // sets mHasUploadedVideo, so the posted block adds the feed under "22".
                if (service.getState() != 8) {
                    mHasUploadedVideo = true;
                } else {
                    mHasUploadedVideo = false;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mHasUploadedVideo)
                            HomePageDataMgr.getInstance().addUploadFeed("22", feedBO);
                        // Example: onCreateView mapped task state 7 to status 4 and set
                        // mHasPendingUpload, so this first start keeps 4; each later start finds
                        // the flag false and sets 1.
                        if (!mHasPendingUpload)
                            mUploadStatus = 1;
                        mHasPendingUpload = false;
                        mVideoShortAdapter.setUploadStatus(mUploadStatus);

                        // The full rebind follows the possible addUploadFeed so the list includes
                        // the new upload feed before its row gets the payload.
                        mVideoShortAdapter.notifyDataSetChanged();

                        StatusPayload payload = new StatusPayload(1);
                        int pos = HomePageDataMgr.getInstance().getUploadItemPosition("22");
                        if (pos != -1)
                            mVideoShortAdapter.notifyItemChanged(pos, payload);

                        mNewVideoHint.setVisibility(View.GONE);
                    }
                });
            }
        }
    };
    // 记录视频文件是否生成成功
    public ShortVideoGenerateManager.GenFileListener mGenFileListener = new ShortVideoGenerateManager.GenFileListener() {
        @Override
        public void onSuccess(ShortVideoGenerateManager.GenerateTask service) {
            // handleResult reads this flag: a successful head load with no upload running clears
            // upload data only while the flag is true, then sets it false, so the clearing happens
            // once per successfully generated file.
            mGenerateSucceeded = true;
        }

        @Override
        public void onFailure(ShortVideoGenerateManager.GenerateTask service, int what, String msg) {
            String.format("onFailure: onGenFileListener");
            // A failed file keeps handleResult from clearing upload data.
            mGenerateSucceeded = false;
        }
    };

    /**
     * Passes straight to the adapter, and is ignored before onCreateView builds it.
     */
    public void setBottomStatus(int indent) {
        if (mVideoShortAdapter != null)
            mVideoShortAdapter.setBottomStatus(indent);
    }

    /**
     * 滚动到指定位置
     *
     * @param position the position to scroll to
     */
    public void scrollToItem(int position) {
        if (!isActivityAlive())
            return;
        // Positions outside 0..itemCount-1, such as -1, are ignored, as are calls made before the
        // list or its adapter exist.
        if (position < 0 || mRecyclerView == null || mRecyclerView.getAdapter() == null || position >= mRecyclerView
                .getAdapter().getItemCount())
            return;
        mRecyclerView.scrollToPosition(position);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void requestData(boolean pullToRefreshFromBottom) {
        // Does nothing before onCreateView or while a refresh is already showing, so a second
        // request during a refresh is dropped.
        if (mRecyclerView == null || mSwipeRefreshLayout == null)
            return;
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // The list jumps back to the top before reloading only when it has items and
            // pullToRefreshFromBottom is set.
            if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0 && pullToRefreshFromBottom) {
                mRecyclerView.scrollToPosition(0);
            }
            mSwipeRefreshLayout.setRefreshing(true);
            pullToRefresh();
        }
    }

    @Override
    public void onDataLoaded() {
        // && binds tighter than ||, so the hint shows when the adapter has no items, or has
        // exactly one item whose first data card has mType 1020. Example: count 0 shows it; count
        // 1 with type 1020 shows it; count 1 with another type, or count 2, hides it.
        if (mVideoShortAdapter.getItemCount() == 0 || mVideoShortAdapter.getItemCount() == 1 && mVideoShortAdapter.getData().size() > 0 && mVideoShortAdapter.getData().get(0).mType == 1020) {
            mNewVideoHint.setVisibility(View.VISIBLE);
        } else {
            mNewVideoHint.setVisibility(View.GONE);
        }
    }

    /** The page is seen: its tab is the user's and it is not hidden. */
    public final boolean isPageVisible() {
        return userVisible && !mHidden;
    }

    @Override
    public void showContentView() {
        // The list has items, so the empty-list hint goes.
        mNewVideoHint.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility is read before and after mHidden is updated, so only a real change acts:
        // going from visible to hidden reports stay time, and going from hidden to visible
        // restarts the timer.
        if (mHidden != hidden) {
            Boolean isVisible = isPageVisible();
            mHidden = hidden;
            if (isVisible && !isPageVisible()) {
                reportStayTime(false);
            } else if (!isVisible && isPageVisible()) {
                mLastResumeTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 上报列表停留时长
     *
     * @param needSendDurationEvent0 是否同时上报当前视频的停留时长
     */
    public final void reportStayTime(boolean needSendDurationEvent0) {
        // The duration runs from the last time the page became visible until now.
        mLastReportTime = System.currentTimeMillis();
        long duration = mLastReportTime - mLastResumeTime;
        Iterator<FeedBO> iterator = mVideoShortAdapter.getShownFeeds().iterator();
        StringBuilder ids = new StringBuilder();
        StringBuilder types = new StringBuilder();
        // Builds parallel comma-separated lists, adding a separator only when another feed
        // follows. Example: a premium non-INS_VIDEO feed a followed by an INS_VIDEO feed b gives
        // ids "a,b" and types "3," followed by b's type value.
        while (iterator.hasNext()) {
            FeedBO item = iterator.next();
            ids.append(item.getFeedId());
            // 动态类型收集
            String type = item.getFeedType().getValue();
            if (FeedBO.FeedType.INS_VIDEO != item.getFeedType() && item.isPremium()) {
                type = "3";
            }
            types.append(type);
            if (iterator.hasNext()) {
                ids.append(",");
                types.append(",");
            }
        }
        String videoIds = ids.toString();
        String strTypes = types.toString();

        // 视频列表的来源
        int source = 0;
        // The source is 0 by default, 1 for the personal source and 2 for the special source;
        // personal is tested first, and without an activity the source stays 0.
        if (getActivity() != null) {
            if (isFromPersonalSource()) {
                source = 1;
            }
            else if (isFromSpecialSource()) {
                source = 2;
            }
        }

        // With no shown feeds nothing is sent, but the like count and the shown-feed list are
        // still reset below.
        if (!TextUtils.isEmpty(videoIds)) {
            // The action 2 event carries the current video id; vtype is 1 when that id is
            // non-empty and 2 otherwise.
            if (needSendDurationEvent0) {
                BaseTracer event0 = new BaseTracerImpl("kewl_video_list");
                event0.put("videoid", mCurrentVideoId == null ? "" : mCurrentVideoId);
                event0.values.put("action", 2);
                event0.values.put("staytime", duration);

                int vtype = !TextUtils.isEmpty(mCurrentVideoId) ? 1 : 2;
                event0.values.put("vtype", vtype);
                event0.values.put("likecount", mLikeCount);
                event0.put("types", strTypes == null ? "" : strTypes);
                // 统计上报
                event0.values.put("source", source);
                event0.report();
            }

            // The action 1 event always follows and lists every shown feed id, with vtype 1 and
            // the same duration.
            BaseTracer event1 = new BaseTracerImpl("kewl_video_list");
            event1.put("videoid", videoIds == null ? "" : videoIds);
            event1.values.put("action", 1);
            event1.values.put("staytime", duration);
            event1.values.put("vtype", 1);
            event1.values.put("likecount", mLikeCount);
            event1.put("types", strTypes == null ? "" : strTypes);
            // 统计上报
            event1.values.put("source", source);
            event1.report();
        }
        // 重置点赞数
        mLikeCount = 0;
        // clearShownFeeds runs after every call, whether or not anything was reported.
        if (mVideoShortAdapter != null)
            mVideoShortAdapter.clearShownFeeds();
    }

    @Override
    public void showEmptyView() {
        // Posting RefreshRunnable moves the spinner and pullToRefresh to a later turn of the UI
        // thread's queue instead of running them inside this call.
        mSwipeRefreshLayout.post(new RefreshRunnable(this));
    }

    public final boolean isFromSpecialSource() {
        // Both source checks ask the shared provider about the host activity; setup, reporting,
        // onActivityResult and the lifecycle methods branch on them.
        return AppContextHolder.provider.isSpecialSource(activity);
    }

    public final boolean isFromPersonalSource() {
        return AppContextHolder.provider.isPersonalSource(activity);
    }

    public final void initData() {
        // The same deferred refresh as showEmptyView; onCreateView calls it for the personal
        // source, and the posted work runs after onCreateView has returned and mNewVideoHint is
        // set.
        mSwipeRefreshLayout.post(new RefreshRunnable(this));
    }

    public final void pullToRefresh() {
        LogHelper.d(TAG, "pullToRefresh");
        // Page timing is stopped before loading. The extra request goes out only for the personal
        // source, and only while mRequestSent is false.
        stopPageTiming();
        loadFirstPage();

        if (isFromPersonalSource() && !mRequestSent) {
            // Asks for page 1, with a callback bound to this fragment.
            VideoShortRequest request = new VideoShortRequest(1, new VideoShortRequestCallback(this));
            HttpManager.getInstance().send(request);
        }
    }

    public final void reportExposure() {

        if (mVideoShortAdapter == null)
            return;
        LinkedHashMap<String, Integer> map = mVideoShortAdapter.getExposureMap();
        Iterator<Map.Entry<String, Integer>> it = map
                .entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            Map.Entry<String, Integer> item = it.next();
            String id = item.getKey();
            Integer count = item.getValue();
            // Entries whose count is 0 are joined with commas and bumped to 1, so each id is
            // reported once until the counts are reset. Example: {a=0, b=2, c=0} reports "a,c" and
            // leaves {a=1, b=2, c=1}.
            if (count.intValue() == 0) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(id);
                map.put(id, count + 1);
            }
        }
        // Nothing is reported when no entry was still at 0.
        if (!TextUtils.isEmpty(builder.toString()))
            PreferenceHelper.reportShow("", "", "",
                    builder.toString(), "");
    }

    public void loadFirstPage() {
        String TAG = VideoShortFra.TAG;
        LogHelper.d(TAG, "pullToRefresh mbQuerying = " + loading);
        // Returns at once while loading is set; otherwise the page index for "22" is reset to 1
        // and the first page of 20 is requested.
        if (loading)
            return;
        HomePageDataMgr.getInstance().setPageIndex(1, "22");

        requestFeed(true, HomePageDataMgr.getInstance().getPageIndex("22"), 20);
        // Pending exposures are reported before resetExposure, so ids counted on the old list
        // still go out once.
        reportExposure();
        if (mVideoShortAdapter != null)
            mVideoShortAdapter.resetExposure();
    }

    /**
     * loading allows one request at a time. mQueryCount and mLastQueryTime feed the stats in
     * handleMessage.
     */
    public void requestFeed(boolean fromHead, int requestID, int pageSize) {
        LogHelper.d(TAG, "pullToRefresh mbQuerying = " + loading + ", bFromHead = " + fromHead);
        if (loading)
            return;
        // loading is set before the repository is called, and while it stays set every later
        // requestFeed and loadFirstPage returns early.
        loading = true;
        mQueryCount++;
        mLastQueryTime = System.currentTimeMillis();
        // mHandler is assigned in onCreate; a call made before then passes null.
        mDataManager.requestData(mHandler, fromHead, requestID, pageSize, dataCallback);
    }

    @Override
    public String getPageName() {
        return "home_short_video";
    }

    public boolean hasNetRequest() {
        return true;
    }

    /**
     * Payload for notifyItemChanged: the upload row's binder receives the new status and, from
     * onUploadProgress only, a progress value; in every other case progress is -1.
     */
    public class StatusPayload {
        public int progress = -1;
        public int uploadStatus = 0;

        public StatusPayload(int uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        public StatusPayload(int progress, int uploadStatus) {
            this.progress = progress;
            this.uploadStatus = uploadStatus;
        }
    }

    /**
     * The three hostActivity methods all return the same inherited activity field; the upload
     * callbacks use them to reach runOnUiThread.
     */
    public static Activity hostActivity(VideoShortFra parent) {
        return parent.activity;
    }

    /**
     * Entry point used by RefreshRunnable.
     */
    public static void refreshFromOther(VideoShortFra parent) {
        parent.pullToRefresh();
    }

    public static boolean isQuerying(VideoShortFra parent) {
        return parent.loading;
    }

    public static Activity hostActivityForUi(VideoShortFra parent) {
        return parent.activity;
    }

    public static Activity hostActivityForFeed(VideoShortFra parent) {
        return parent.activity;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mVideoShortAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so the list jumps to the returned video only on RESULT_OK with
        // request 6 from the special source or request 700 from the personal source.
        if (resultCode == Activity.RESULT_OK && (requestCode == 6 && isFromSpecialSource() || requestCode == 700 && isFromPersonalSource())) {
            String videoId = data.getStringExtra("param_current_video_id");
            // scrollToItem ignores an out-of-range position, so an unmatched id leaves the list
            // where it is.
            int jumpPos = HomePageDataMgr.getInstance().getPositionByVideoId("22", videoId);
            new StringBuilder().append("VideoShortFra :: onActivityResult() params: requestCode = [").append(requestCode)
                    .append("], resultCode = [").append(resultCode).append("], jumpPos = [").append(jumpPos).append("]")
                    .toString();
            scrollToItem(jumpPos);
        }
    }

    /**
     * Delegates to handleResult.
     */
    public void onHandleMessage(Message msg) {
        handleResult(msg);
    }

    @Override
    public void handleResult(Message msg) {
        super.handleResult(msg);
        if (msg != null) {
            Object data = msg.obj;
            if (data instanceof VideoListDownloadWrapper$MsgResultInfo) {
                VideoListDownloadWrapper$MsgResultInfo result = (VideoListDownloadWrapper$MsgResultInfo) data;

                // Request time is measured from the mLastQueryTime stamped in requestFeed.
                long requestDuration = System.currentTimeMillis() - mLastQueryTime;
                Object entity = result.object;
                int count = 0;
                // The count is the number of feeds returned, or 0 when the entity is not a
                // FeedListData or its list is null.
                if (entity instanceof FeedListData) {
                    List<FeedBO> list = ((FeedListData) entity).feedList;
                    if (list != null) {
                        count = list.size();
                    }
                }
                // The report type is 3 for this fragment's first query, otherwise 2 for a head
                // load and 1 for a next page. Example: a second query loaded from head gives 2.
                int used = 0;
                if (mQueryCount == 1) {
                    used = 3;
                } else if (result.fromHead) {
                    used = 2;
                } else {
                    used = 1;
                }
                // Result 1 is reported with success 1, and any other result with success 2.
                switch (result.result) {
                    case 1: {
                        String.format(": misploading = %b genvideosuccess = %b", mIsGenerating, mGenerateSucceeded);
                        // Upload data is cleared only on a head load when no upload is running and
                        // the last file was generated successfully; mGenerateSucceeded then drops
                        // to false, so later head loads keep the data.
                        if (!mIsGenerating && mGenerateSucceeded) {
                            String.format(": fomhead = %b", result.fromHead);
                            if (result.fromHead) {
                                mGenerateSucceeded = false;
                                HomePageDataMgr.getInstance().clearUploadData();
                                mVideoShortAdapter.notifyDataSetChanged();
                            }
                        }
                        reportQueryResult(requestDuration, count, 1, used);
                    }
                    break;
                    default: {
                        reportQueryResult(requestDuration, count, 2, used);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDelayedRefresh(final ActionReporter reporter) {
        if (mRecyclerView != null && mVideoShortAdapter != null) {
            // Both reports use mPageIndex and the adapter's current data; nothing is sent before
            // the list and the adapter exist.
            reporter.reportCardList(mPageIndex, mRecyclerView, mVideoShortAdapter.getData(), "VideoShortFra");
            reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, "22", mPageIndex, mRecyclerView,
                    mVideoShortAdapter.getData(), 7, (byte) 0, "VideoShortFra");
        }

    }

    public final void reportQueryResult(long duration, int count, int success,
                                        int type) {
        BaseTracer event = new BaseTracerImpl("kewl_video_listfresh");
        event.values.put("length", duration);
        event.values.put("number", count);
        event.values.put("success", success);
        event.values.put("types", type);
        event.report();
    }

    @Override
    public void onSetup() {
        pageTag = "VideoShortFra";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static count, the EventBus registration and the handler are all undone in onDestroy;
        // registering here is what lets onEventMainThread receive like events.
        ++sSelfCount;
        EventBus.getDefault().register(this);
        mHandler = new VideoShortHandler(this, activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is inflated only once; later calls return the same view and skip all setup, so
        // the adapter and listeners are not created twice.
        if (rootView == null) {
            // 基础布局
            rootView = inflater.inflate(R.layout.fra_video_short, container, false);
            // 下拉刷新控件
            mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
            if(mSwipeRefreshLayout instanceof MySwipeRefreshLayout){
                ((MySwipeRefreshLayout) mSwipeRefreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) mSwipeRefreshLayout).setRefreshEnable(true);
            }
            mSwipeRefreshLayout.setOnRefreshListener(new VideoShortRefreshListener(this));
            mRecyclerView = rootView.findViewById(R.id.recycler_view);
            mVideoShortAdapter = new VideoShortAdapter(activity, mDataManager);
            mVideoShortAdapter.setPageShowListener(pageShowCallback);
            ShortVideoGenerateManager manager = ShortVideoGenerateManager.getInstance();
            // The adapter starts with the progress of any running generation task, or 0 when there
            // is none.
            mVideoShortAdapter.setUploadProgress(manager.currentTask != null ? manager.currentTask.progress : 0);
            // Source bytes: the personal source uses the start-page extra and 12; the special
            // source uses 5 and 5; any other source takes both from the launching intent, each
            // defaulting to 0.
            if (isFromPersonalSource()) {
                mVideoShortAdapter.setSource(activity.getIntent().getByteExtra("lm_view_start_page", (byte) 0), (byte) 12);
            }
            else if (isFromSpecialSource()) {
                mVideoShortAdapter.setSource((byte) 5, (byte) 5);
            } else
                mVideoShortAdapter.setSource(activity.getIntent().getByteExtra("lm_view_start_page", (byte) 0), activity.getIntent().getByteExtra("lm_view_start_source", (byte) 0));
            ShortVideoGenerateManager generateManager = ShortVideoGenerateManager.getInstance();
            int managerStatus = generateManager.currentTask != null ? generateManager.currentTask.getState() : -1;
            // 将生成任务的状态映射为列表的上传状态
            int uploadStatus = 1;
            // Maps the task state onto the same codes the upload callbacks set: 0 or 5 become 16,
            // 6 becomes 2, 7 becomes 4, 8 stays 8, and anything else, including -1 for no task,
            // becomes 1. Example: a task in state 6 starts the card at 2.
            switch(managerStatus) {
                case 0:
                case 5:
                    uploadStatus = 16;
                    break;
                case 6:
                    uploadStatus = 2;
                    break;
                case 7:
                    uploadStatus = 4;
                    break;
                case 8:
                    uploadStatus = 8;
                    break;
            }

            mUploadStatus = uploadStatus;

            new StringBuilder("initView uploadStatus ").append(mUploadStatus).toString();
            // Tells the next onUploadStart to keep the status mapped above.
            mHasPendingUpload = true;
            mVideoShortAdapter.setUploadStatus(mUploadStatus);
            mVideoShortAdapter.setVideoAdapterListener(new VideoAdapterListenerImpl(this));
            mVideoShortAdapter.setCardListener(new VideoCardListener(this));
            // Registered under "22" so repository changes reach this adapter; onDestroy
            // unregisters it.
            VideoListRepository.registerDataChanged("22", mVideoShortAdapter);

            // Two vertical columns; GAP_HANDLING_NONE leaves items where they are instead of
            // moving them to fill gaps, and with no item animator the payload updates redraw in
            // place.
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(mVideoShortAdapter);
            // Only the personal source starts loading here; other sources load through requestData
            // or showEmptyView.
            if (isFromPersonalSource())
                initData();
            mRecyclerView.addOnScrollListener(new VideoShortScrollListener(this));
            mNewVideoHint = rootView.findViewById(R.id.video_new_on_result);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Pending exposures are reported before unregistering. Data is cleared only when no
        // adapter remains registered for "22", this was the last instance, and instanceStateSaved is false.
        super.onDestroy();
        --sSelfCount;
        reportExposure();
        if (mDataManager != null) {
            VideoListRepository.unregisterDataChanged("22", mVideoShortAdapter);

            if (VideoListRepository.getListeners("22") == null) {
                new StringBuilder("VideoShortFra :: onDestroy() params:  hashcode = ").append(hashCode())
                        .append(" sSelfCount = ").append(sSelfCount).toString();
                if (mVideoShortAdapter != null && sSelfCount == 0 && !instanceStateSaved) {
                    mVideoShortAdapter.clearData();
                    mVideoShortAdapter.notifyDataSetChanged();
                }
            }
        }
        if (mHandler != null) {
            // Drops every queued message and callback on the handler built in onCreate.
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);

        BaseActivity.onPageDestroyed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the pair of listeners added in onViewCreated, so upload callbacks are no longer
        // registered once the views are gone.
        ShortVideoGenerateManager.getInstance().uploadListeners.remove(mUploadListener);
        ShortVideoGenerateManager.getInstance().removeGenFileListener(mGenFileListener);
    }

    /**
     * EventBus calls this on the main thread for each posted FeedBO. The first card under "22"
     * whose FeedBO has the same feed id takes the event's liked state, and takes its like count
     * only when that state actually changes; when the adapter exists, a match rebinds every row
     * and ends the search.
     */
    public void onEventMainThread(FeedBO result) {
        if (!isActivityAlive())
            return;
        if (result == null) {
            return;
        }
        ArrayList<CardDataBO> items = HomePageDataMgr.getInstance().getItems(HomePageDataMgr.DataType.HOME_PAGE, "22");
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            CardDataBO item = items.get(i);
            if (item == null) {
                continue;
            }
            Object feedBean = item.object;
            if (feedBean == null || !(feedBean instanceof FeedBO)) {
                continue;
            }
            FeedBO feed = (FeedBO) feedBean;
            if (!TextUtils.equals(feed.getFeedId(), result.getFeedId())) {
                continue;
            }
            if (result.isLiked()) {
                if (!feed.isLiked()) {
                    feed.setLiked(true);
                    feed.setLikeCount(result.getLikeCount());
                }
            }
            else {
                if (feed.isLiked()) {
                    feed.setLiked(false);
                    feed.setLikeCount(result.getLikeCount());
                }
            }
            if (mVideoShortAdapter != null) {
                mVideoShortAdapter.notifyItemRangeChanged(0, mVideoShortAdapter.getItemCount());
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The personal source sets both visibility flags here so it counts as visible, and timing
        // restarts on every resume.
        if (isFromPersonalSource()) {
            userVisible = true;
            mHidden = false;
        }

        if (isPageVisible()) {
            mLastResumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A personal-source start sets the shared static, so the next special-source start rebinds
        // its list once and clears the flag.
        if (isFromPersonalSource()) {
            sNeedRefreshOnStart = true;
        }

        if (mVideoShortAdapter != null && sNeedRefreshOnStart && isFromSpecialSource()) {
            mVideoShortAdapter.notifyDataSetChanged();
            sNeedRefreshOnStart = false;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stay time is reported only for a visible page; mPendingReport decides whether the action
        // 2 event is also sent, and is cleared afterwards.
        if (isPageVisible()) {
            reportStayTime(mPendingReport);
            mPendingReport = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here and removed in onDestroyView, so callbacks that touch mRecyclerView and
        // mLayoutManager are registered only while the view exists.
        ShortVideoGenerateManager.getInstance().addUploadListener(mUploadListener);
        ShortVideoGenerateManager.getInstance().addGenFileListener(mGenFileListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is sampled before super updates the flags. Until tabCreated, nothing is
        // timed or reported.
        boolean oldVisibleFlag = isPageVisible();
        boolean tabChanged = userVisible != isVisibleToUser;

        super.setUserVisibleHint(isVisibleToUser);

        if(!tabCreated)
            return;

        if(isVisibleToUser) {
            mLastResumeTime = System.currentTimeMillis();
        }

        // Stay time is reported only when the tab flag really changed and the page went from
        // visible to not visible.
        if (tabChanged && oldVisibleFlag && !isPageVisible()) {
            reportStayTime(false);
        }
    }
}
