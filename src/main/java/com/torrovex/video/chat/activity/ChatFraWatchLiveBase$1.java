/*
 * Handles the host lookup that showPendingDialog starts. On success with an AnchorFriend, it syncs
 * the follow state to the host presenter and then decides whether to offer a video call with the
 * host. The offer is posted to the main handler only for a viewer in a video-call room whose host
 * account has its sp flag set and callStatus 0. Otherwise the call entry presenter's extras and
 * account are cleared. Errors are ignored.
 */
package com.torrovex.video.chat.activity;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;
import com.torrovex.video.chat.presenter.videocall.LiveVideoCallEntryPresenter;

class ChatFraWatchLiveBase$1 implements AnchorDialogQueryManager$UserInfoCallBack {
    final ChatFraWatchLiveBase outer;

    public ChatFraWatchLiveBase$1(ChatFraWatchLiveBase this$0) {
        super();
        outer = this$0;
    }

    @Override
    public void error() {
    }

    @Override
    public void success(Object arg) {
        if (arg instanceof AnchorFriend) {
            AnchorFriend friend = (AnchorFriend) arg;
            // Status 1 counts as following; any other status counts as not following.
            boolean follow = friend.status == 1;
            if (outer.liveHostPresenter != null) {
                outer.liveHostPresenter.updateFollowState(follow);
            }
            ChatFraWatchLiveBase base = outer;
            AccountInfo accountInfo = friend.accountInfo;
            // If the fragment is detached or has no view or call entry presenter, nothing is
            // offered or cleared.
            if (base.isAdded() && base.rootView != null && base.videoCallEntryPresenter != null) {
                if (base.getHostActivity() != null && !base.getHostActivity().isFinishing()
                        && !base.getHostActivity().isDestroyed()) {
                    VideoDataInfo info = base.videoDataInfo;
                    // A video-call room is vtype 10, or vtype 1 with live bp type 3 or 0. For
                    // example, vtype 1 with bp type 2 does not match, so the presenter is cleared.
                    boolean videoCallRoom = info != null && (info.getVtype() == 1
                            && (base.videoDataInfo.getLiveBpType() == 3 || base.videoDataInfo.getLiveBpType() == 0)
                            || base.videoDataInfo.getVtype() == 10);
                    if (!base.isHost && accountInfo.isSpFlagSet() && accountInfo.callStatus == 0 && videoCallRoom) {
                        base.mainHandler.post(new ChatFraBase$68(outer, accountInfo));
                    } else {
                        LiveVideoCallEntryPresenter videoCallEntryPresenter = base.videoCallEntryPresenter;
                        videoCallEntryPresenter.callExtras = null;
                        videoCallEntryPresenter.accountInfo = null;
                    }
                } else {
                    // A finishing or destroyed host activity clears the presenter just as a
                    // non-matching room does.
                    LiveVideoCallEntryPresenter videoCallEntryPresenter = base.videoCallEntryPresenter;
                    videoCallEntryPresenter.callExtras = null;
                    videoCallEntryPresenter.accountInfo = null;
                }
            }
        }

    }
}
