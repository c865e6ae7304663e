/*
 * Click listener for a ranking feature video cell, created with the card, its holder, the video
 * data and the position. On click it captures the cover image and passes that bitmap, the video
 * and the position to the card's item listener.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VideoRanKinFeatureCard$1 implements View.OnClickListener {
            final VideoRanKinFeatureCard card;
            final VideoRanKinFeatureCard$VideoFeatureCardHolder viewHolder;
            final VideoDataInfo videoDataInfo;
            final int position;

            public VideoRanKinFeatureCard$1(VideoRanKinFeatureCard card, VideoRanKinFeatureCard$VideoFeatureCardHolder viewHolder, VideoDataInfo videoDataInfo, int position) {
                this.card = card;
                this.viewHolder = viewHolder;
                this.videoDataInfo = videoDataInfo;
                this.position = position;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The frame is captured at click time, so it reflects what the cover shows at that
                // moment. The capture runs even when no listener is set.
                Bitmap currentCover = viewHolder.coverImg.getCapture();
                if (card.itemVisibleListener != null) {
                    card.itemVisibleListener.onVideoClick(videoDataInfo,currentCover,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
