/*
 * Click listener for one search-tab video cell. It captures the card, the video data and the cell
 * position when it is created.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SearchTabPageCard$1 implements View.OnClickListener {
            final SearchTabPageCard card;
            final  VideoDataInfo videoData;
            final  int position;

            public SearchTabPageCard$1(SearchTabPageCard card, VideoDataInfo videoData, int position) {
                this.card = card;
                this.videoData = videoData;
                this.position = position;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read from the card on each click, so it can be set or cleared
                // after binding. When it is null, the click is only tracked. Null is passed as the
                // cover bitmap, whereas the ranking card's listener passes a captured frame.
                if (card.itemVisibleListener != null) {
                    card.itemVisibleListener.onVideoClick(videoData,null,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
