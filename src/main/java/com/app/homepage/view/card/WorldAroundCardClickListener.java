/*
 * Handles a tap on a grid video item. It launches the player with card.videoListRepository and the
 * cover's captured bounds. If card.clickListener is set, it notifies that listener. It then posts
 * a ten-field report for the video and finally tracks the click. The launch request always comes
 * first, so the callback and the report run after it.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WorldAroundCardClickListener implements View.OnClickListener {
    final WorldAroundCard card;
    final Context context;
    final VideoDataInfo videoDataInfo;
    final WorldAroundCard$WorldAroundHolder viewHolder;
    final int position;

    public WorldAroundCardClickListener(WorldAroundCard card, Context context, VideoDataInfo videoDataInfo, WorldAroundCard$WorldAroundHolder viewHolder, int position) {
        this.card = card;
        this.context = context;
        this.videoDataInfo = videoDataInfo;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View it) {

        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, videoDataInfo, card.videoListRepository,
                viewHolder.mImageCover.getCapture(), 75, -1, card.priority, card.layoutMode);

        // The click listener is optional, and a null listener just skips the callback.
        if (card.clickListener != null) {
            card.clickListener.onVideoClick(videoDataInfo, position);
        }
        byte status = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
        // The reported position comes from videoDataInfo.getReportPosition(), not from the
        // position field, which goes only to the callback. The value is narrowed to short.
        card.postAlgDataUtil.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 107,
                videoDataInfo.getVideoId(), videoDataInfo.getUserId(), (short) videoDataInfo.getReportPosition(), (byte) 3, ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), status, videoDataInfo.getLiveBpType());
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
