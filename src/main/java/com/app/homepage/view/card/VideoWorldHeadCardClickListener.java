/*
 * Handles a tap on the current-rank video card. It opens the player for the first video in the
 * list, starting from the cover view's captured bounds. It then posts a ten-field report built
 * from that video and the card's position, and finally passes the click to the Sensors Data
 * auto-tracker. A null or empty list skips both the launch and the report, but the click is still
 * tracked.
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

import java.util.ArrayList;

class VideoWorldHeadCardClickListener implements View.OnClickListener {
    final WorldCurrentRankCard card;
    final ArrayList videos;
    final Context context;
    final VideoWorldHeadCard$CurrentHolder viewHolder;
    final int position;

    public VideoWorldHeadCardClickListener(WorldCurrentRankCard card, ArrayList videos, Context context, VideoWorldHeadCard$CurrentHolder viewHolder, int position) {
        this.card = card;
        this.videos = videos;
        this.context = context;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only index 0 is used; any other videos in the list are ignored by this click.
        if (videos != null && videos.size() > 0) {
            VideoDataInfo video = (VideoDataInfo) videos.get(0);
            LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, video, card.userInfo,
                    VideoWorldHeadCard$CurrentHolder.getCurrentShot(viewHolder).getCapture(), 106, -1, card.priority, card.layoutMode);
            // Index 0 is read again for the report, so the report describes the same video that
            // was launched.
            video = (VideoDataInfo) videos.get(0);
            // A status of 0 is passed to resolveStatus as its default.
            byte status = ActionReporter.resolveStatus(video, (byte) 0);

            // The position is narrowed to short, so values above 32767 wrap: for example, 40000
            // becomes -25536.
            card.cardHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 106, video.getVideoId(), video.getUserId(), (short) position, (byte) 3, ActionReporter.parseLabelId(video), ActionReporter.parseLabelText(video), status, video.getLiveBpType());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
