/*
 * Click listener for a world video card cell. When the bound list holds at least one video, it
 * opens the video player for the first video with the card's user data, priority, layout mode and
 * the current cover frame. It then reports the click with that video's ids, label and status.
 * Every click is passed to the auto-track helper, including when the list is null or empty.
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

class VideoWorldCard$1 implements View.OnClickListener {
        final VideoWorldCard card;
        final ArrayList videos;
        final Context context;
        final VideoWorldCard$CurrentHolder viewHolder;
        final int position;

        public VideoWorldCard$1(VideoWorldCard card, ArrayList videoList, Context context, VideoWorldCard$CurrentHolder viewHolder, int position) {
            this.card = card;
            this.videos = videoList;
            this.context = context;
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Only the first element is used, and it must be a VideoDataInfo or the casts throw.
            if (videos != null && videos.size() > 0) {
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, (VideoDataInfo) videos.get(0), card.userData, VideoWorldCard$CurrentHolder.getCurrentShot(viewHolder).getCapture(), 106, -1, card.priority, card.layoutMode);
                VideoDataInfo data = (VideoDataInfo) videos.get(0);
                // The status is resolved from the video with 0 as the second argument and reported
                // as the fond value.
                byte fond = ActionReporter.resolveStatus(data, (byte) 0);
                // The cast to short keeps only the low 16 bits of the position, so position 40000
                // would be reported as -25536. Source code 106 matches the value passed to the
                // player launch.
                card.helper.reportClick(FondStringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), 106, data.getVideoId(),
                        data.getUserId(), (short)position, (byte) 3, ActionReporter.parseLabelId(data), ActionReporter.parseLabelText(data), fond, data.getLiveBpType());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
