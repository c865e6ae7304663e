/*
 * Reacts to gestures on the fragment's ScrollFrameLayout. A left slide either opens the anchor
 * page or shows the for-you panel, and logs the choice with the video id. Touch hit-testing is
 * delegated to the chat fragment. Scroll start and end toggle chat pausing, the right-hand button
 * group and the chat fragment's visibility. Buttons hidden at scroll start come back only when the
 * scroll does not end at the top and a chat fragment exists.
 */
package com.app.live.activity.classload;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.utils.LiveLogHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.view.ScrollFrameLayout;

class LiveVideoPlayerFragment$11 implements ScrollFrameLayout.ViewScrollListener {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$11(LiveVideoPlayerFragment fragment) {
        outer = fragment;
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public void onLeftSlid(int offset) {
        if (outer.scrollLayout == null) {
            return;
        }
        // the upper third opens "for you" when available, otherwise the anchor page
        if (offset > outer.scrollLayout.getHeight() / 3 || !outer.isShowForYou()) {
            // Without video info this branch does nothing at all, even when the offset alone would
            // have allowed for-you.
            if (outer.videoInfo != null) {
                BaseAnchorAct.launch(outer.activity, outer.videoInfo.getUserId(), outer.videoInfo, 0, false);
                LiveLogHelper.sendLiveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), outer.videoInfo.getVideoId());
                return;
            }
            return;
        }
        outer.showForYou();
        // Unlike the anchor branch, this log is sent even without video info, using an empty id.
        LiveLogHelper.sendLiveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), outer.videoInfo != null ? outer.videoInfo.getVideoId() : "");
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public boolean inTouchView(int event_x, int event_y) {
        if (outer.chatFragment != null) {
            return outer.chatFragment.isInRange(event_x, event_y);
        }
        // With no chat fragment, no touch point counts as inside the chat area.
        return false;
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public void onScrollStart() {
        // Chat is unpaused at the start of every scroll and paused again in onScrollEnd only if
        // the scroll ends at the top.
        outer.setChatPaused(false);
        if (outer.rightButtonGroup != null) {
            outer.rightButtonGroup.setVisibility(View.GONE);
        }
        if (outer.chatFragment != null) {
            outer.chatFragment.onVisibilityChanged(false);
            outer.chatFragment.hideAllPopups();
            outer.chatFragment.onPageReady();
        }
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public void onScrollEnd(boolean top) {
        outer.setChatPaused(top);
        if (outer.rightButtonGroup != null) {
            // The buttons stay hidden when the scroll ends at the top or when there is no chat
            // fragment.
            if (top || outer.chatFragment == null) {
                outer.rightButtonGroup.setVisibility(View.GONE);
            } else {
                outer.rightButtonGroup.setVisibility(View.VISIBLE);
            }
        }
        if (outer.chatFragment != null) {
            outer.chatFragment.onVisibilityChanged(top);
        }
    }
}
