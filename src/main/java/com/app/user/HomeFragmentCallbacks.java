/*
 * Routes a custom home page fragment's swipe-to-refresh and video-click events back into that
 * fragment. A click either opens a watch alert dialog, whose ClickDispatcher carries the clicked
 * video, bitmap and position, or starts the player directly when the video has a source. After
 * either path, a non-null video's click is reported through the fragment's algorithm helper. A
 * swipe refresh only reloads the fragment's list.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.NetworkUtil;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.dialog.WatchAlertDialog;
import com.app.util.ActionReporter;

public final class HomeFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener,
        AbsRecyclerViewAdapter.VideoAdapterListener {

    public final LMHomePageCustomFragment fragment;

    public HomeFragmentCallbacks(LMHomePageCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(VideoDataInfo video, Bitmap bitmap, int position) {
        LMHomePageCustomFragment frag = fragment;

        // With isChatReady set and network type 0, ask through the watch alert dialog instead of playing directly
        if (frag.isAlertShowing && NetworkUtil.getNetworkType(frag.getAttachedActivity()) == 0) {
            WatchAlertDialog dialog = new WatchAlertDialog(frag.getAttachedActivity());
            ClickDispatcher listener = new ClickDispatcher(frag, dialog, video, bitmap, position);
            dialog.listener = listener;
            dialog.show();
        } else {
            // A null video, or one with an empty source, is not played. A non-null video with no
            // source is still reported below.
            boolean shouldPlay = video != null && !TextUtils.isEmpty(video.getVideosrc());
            if (shouldPlay) {
                LiveVideoPlayerFragment.startPlayerWithMedia(frag.activity, video, frag.videoCache, bitmap, 1, frag.cacheKey, (byte) 0, (byte) 0, -1);
            }
        }

        // Report the click
        if (video != null) {
            // Reporting errors are caught and printed, so a bad video record cannot undo the
            // dialog or playback that already happened.
            try {
                byte originalStatus = 0;
                // The status starts at 0 and is resolved from the video before it is sent with the
                // label id, label text, computed position and bp type.
                byte status = ActionReporter.resolveStatus(video, originalStatus);
                String tag = LMHomePageCustomFragment.TAG;
                frag.algHelper.postTenFields(tag, 1, video.getVideoId(), video.getUserId(),
                        ActionReporter.computePosition(position, frag.cacheKey), (byte) 2,
                        ActionReporter.parseLabelId(video), ActionReporter.parseLabelText(video), status,
                        video.getLiveBpType());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        String tag = LMHomePageCustomFragment.TAG;
        // Uses the same refreshList path as ClickListener's default case, but leaves the spinner
        // alone, because the swipe gesture already shows it.
        fragment.refreshList();
    }
}
