/*
 * Fills the host name and avatar from the previous video's data. setupEndInfo posts this when the
 * viewer count is at or above its threshold and no fresh request is made. An empty name or avatar
 * is skipped, so that view keeps its current content.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$drawable;

class WatchVideoEndFragment$5 implements Runnable {
    final WatchVideoEndFragment owner;
    final VideoDataInfo oldVideoInfo;

    public WatchVideoEndFragment$5(WatchVideoEndFragment watchVideoEndFragment, VideoDataInfo videoDataInfo) {
        this.owner = watchVideoEndFragment;
        this.oldVideoInfo = videoDataInfo;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.oldVideoInfo.getUname())) {
            this.owner.userNameText.setAppText(this.oldVideoInfo.getUname());
        }
        if (!TextUtils.isEmpty(this.oldVideoInfo.getUface())) {
            String uface = this.oldVideoInfo.getUface();
            this.owner.userImage.loadImage(R$drawable.video_shot_default, uface);
        }
    }
}
