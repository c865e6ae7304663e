/*
 * Callbacks that OfficialChannelPresenter drives: notices and toasts during countdowns, the next
 * video to play, and the host's programme going live. It also drives the delay dialog in whole
 * minutes, and the channel pop window and follow state built from a Payload.
 */
package com.torrovex.video.chat.official.live;

import com.app.live.activity.VideoDataInfo;

import app.model9.Payload;

public interface OfficialChannelContract$View extends OfficialChannelContract$BaseView<OfficialChannelContract$Presenter> {
    void OnNextVideo(VideoDataInfo videoDataInfo);

    void noShow3MinuteToast(String vid, long leftTime);

    void onBeOfficialLive(String id, String name);

    void onOfficialLiveAMostEnd(String vid);

    void onOfficialNotification(String content, boolean isLeftTimeNotice);

    void onOfficialShowDelayDialog(int minutes);

    void showOfficialChannelPopWindow(Payload payload, boolean first);

    void updateOfficialFollowState(Payload payload);
}
