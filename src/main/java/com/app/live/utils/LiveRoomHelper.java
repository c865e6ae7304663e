package com.app.live.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.util.base.DeviceUtils;

/** Enters the live room that a system letter's link names (the goto page's live room jumps, types 165 and 166). */
public final class LiveRoomHelper {

    private LiveRoomHelper() {
    }

    /**
     * Opens the player on the link's video, as a letter's jump to a room does elsewhere (source 14, enter type 7);
     * a link without a video opens nothing.
     */
    public static void enterLiveRoom(Activity activity, LetterChatInfo.SysSkipInfo skipInfo) {
        if (activity == null || skipInfo == null || TextUtils.isEmpty(skipInfo.vid)) {
            return;
        }
        VideoDataInfo videoDataInfo = new VideoDataInfo("");
        videoDataInfo.videoDataInfoProxy.access_vid(skipInfo.vid, 2);
        videoDataInfo.build();
        Intent intent = new Intent(activity, LiveVideoPlayerActivity.class);
        LiveVideoPlayerFragment.attachPlayerIntent(activity, intent, videoDataInfo, 14);
        intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
        intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 7);
        activity.startActivity(intent);
    }
}
