/*
 * Follow callback for toggling the follow of the room's host. It updates the host presenter and
 * redraws the follow views on the main handler. While isReplay is set, it posts a follow or
 * unfollow notice on the event bus, at most once each, and then asks the room to remind about
 * notifications.
 */
package com.torrovex.video.chat.activity;

import de.greenrobot.event.EventBus;

class ChatFraWatchLiveBase$3 implements com.app.user.dialog.FollowCallback {
    final ChatFraWatchLiveBase outer;

    public ChatFraWatchLiveBase$3(ChatFraWatchLiveBase outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onErrorCallback(Object obj, boolean isFollow) {
    }

    @Override
    public void onFollowCallBack(Object obj, boolean isFollow) {
        if (outer.liveHostPresenter != null) {
            outer.liveHostPresenter.updateFollowState(isFollow);
        }
        outer.mainHandler.post(() -> outer.updateFollowViews(isFollow));
        // followBoZhuPending starts true and is cleared after the first follow notice, so later
        // follows post none; unfollows use their own flag below.
        if (outer.isReplay && isFollow && outer.followBoZhuPending) {
            EventBus.getDefault().post(new IMStateMachine.FollowBoZhuNotication(isFollow, outer.anchorName, outer.liveRoomId));
            outer.followBoZhuPending = false;
        }

        if (outer.isReplay && !isFollow && outer.unfollowNotifyPending) {
            EventBus.getDefault().post(new IMStateMachine.FollowBoZhuNotication(isFollow, outer.anchorName, outer.liveRoomId));
            outer.unfollowNotifyPending = false;
        }

        outer.remindNotificationAfterFollow();
    }
}
