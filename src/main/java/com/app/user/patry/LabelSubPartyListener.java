/*
 * Serves one LabelSubPartyCommonFragment as both its pull-to-refresh listener and its grid item
 * click listener. A refresh reloads the first page, and a click may open the video player and
 * always posts a click report built from the fragment's ids.
 */
package com.app.user.patry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.VideoListRepository;
import com.app.util.ActionReporter;

public final class LabelSubPartyListener implements SwipeRefreshLayout.OnRefreshListener, AbsRecyclerViewAdapter.VideoAdapterListener {
    public final LabelSubPartyCommonFragment fragment;

    public LabelSubPartyListener(LabelSubPartyCommonFragment homeTabDiscoverFragment) {
        this.fragment = homeTabDiscoverFragment;
    }

    @Override
    public void onRefresh() {
        // Loads page 1 again, through the same loading check as any other refresh.
        fragment.refreshData(1);
    }

    @Override
    public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int i) {
        // The player opens only when the item has a non-empty video source. The click report below
        // is sent whether or not the player opened.
        if (!TextUtils.isEmpty(videoDataInfo.getVideosrc())) {
            Activity activity = fragment.activity;
            VideoListRepository videoListRepository = fragment.requestHelper;
            int i2 = fragment.bpType;
            int i3 = fragment.extraFlag;
            // Passes bpType, then -1, then extraFlag in two argument slots, then mainId, along
            // with the fragment's repository so the player can use the same list data.
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(activity, videoDataInfo, videoListRepository, bitmap, i2, -1, i3, i3, fragment.mainId, null);
        }
        byte status = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
        // The reported position comes from the clicked index together with the page's cache key,
        // and the status is resolved from the item with a default byte of 0.
        fragment.algHelper.postTenFields(fragment.getPageName(), fragment.bpType, videoDataInfo.getVideoId(), videoDataInfo.getUserId(), ActionReporter.computePosition(i, fragment.buildCacheKey()), (byte) 2, ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), status, videoDataInfo.getLiveBpType());
    }
}
