package com.app.live.activity.classload;

import com.torrovex.video.chat.activity.ChatFraWatchLiveBase;
import com.torrovex.video.chat.request.result.ContributeInfoResult;

/**
 * Hands the room's contribution info (reward privilege, hot value, praise) to the chat fragment once
 * the player's pending action queue runs it; a failed query carries no data and changes nothing.
 */
class ContributeInfoUpdateTask implements Runnable {
    final LiveVideoPlayerFragment fragment;
    final ContributeInfoResult result;

    ContributeInfoUpdateTask(LiveVideoPlayerFragment fragment, ContributeInfoResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        ChatFraWatchLiveBase chat = fragment.chatFragment;
        if (chat == null || fragment.videoInfo == null || result == null || !result.isSuccess() || result.data == null) {
            return;
        }
        chat.onContributeInfoUpdated(fragment.videoInfo.getVideoId(), fragment.videoInfo.getUserId(), result.data);
    }
}
