/*
 * Search result section that shows videos in a RecyclerView. It reports which videos are on
 * screen, passes a click listener to its adapter and sends each click to Sensors analytics
 * tracking. The constructor sets none of the public fields, so callers must assign recyclerView
 * and adapter before the other methods do anything.
 */
package com.app.search.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.search.adapter.SearchCommonVideoListAdapter;
import com.app.user.VisibleVideoCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.video.listener.VideoClickListener;

import java.util.List;

public class SearchCommonVideoListView extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;
    public SearchCommonVideoListAdapter adapter;
    public View moreContainer;
    public Context context;

    /**
     * Returns null until recyclerView and adapter are set and the view is attached to a window;
     * otherwise the collector picks from adapter.videoList.
     */
    public List<VideoDataInfo> getLiveInScreen() {
        if (recyclerView != null && adapter != null && isAttachedToWindow()) {
            return VisibleVideoCollector.collectVisibleVideos(recyclerView, adapter.videoList, 1);
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing while adapter is null, so call it after the adapter is assigned.
     */
    public void setOnVideoClickListener(VideoClickListener listener) {
        if (adapter != null) {
            adapter.clickListener = listener;
        }
    }

    public SearchCommonVideoListView(Context context) {
        super(context);
    }
}
