package com.app.user.tag;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A tapped row of the tag search results: the adapter's video listener (SearchTagAct) gets the row's
 * video, the cover shown in the row and the row's position, as the other video lists hand them on.
 */
class TagSearchResultAdapter$1 implements View.OnClickListener {
    final TagSearchResultAdapter adapter;
    final ListAnimImageView cover;
    final VideoDataInfo video;
    final int position;

    TagSearchResultAdapter$1(TagSearchResultAdapter adapter, ListAnimImageView cover, VideoDataInfo video, int position) {
        this.adapter = adapter;
        this.cover = cover;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (adapter.videoListener != null) {
            adapter.videoListener.OnClick(video, cover != null ? cover.getCapture() : null, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
