/*
 * Search result section for game cards that follows the common video list. It reports visible
 * cards, passes a click listener to its adapter and guards clicks on clickView against rapid
 * repeats. Callers assign the public fields after construction.
 */
package com.app.search.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.search.adapter.SearchGameAdapter;
import com.app.user.VisibleVideoCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.video.listener.VideoClickListener;

import java.util.List;

public class SearchGameView extends LinearLayout implements View.OnClickListener {

    public RecyclerView recyclerView;
    public SearchGameAdapter adapter;
    public Context context;

    public long lastClickTime;
    public View clickView;

    /**
     * Returns null unless recyclerView and adapter are set and the view is attached; visible items
     * are drawn from adapter.cards.
     */
    public List<VideoDataInfo> getLiveInScreen() {
        if (recyclerView != null && adapter != null && isAttachedToWindow()) {
            return VisibleVideoCollector.collectVisibleVideos(recyclerView, adapter.cards, 1);
        }
        return null;
    }

    /**
     * A click on any view other than clickView is only tracked. A click on clickView that
     * AppHelper.isRapidClick flags against lastClickTime is tracked and dropped without updating
     * the timestamp.
     */
    @Override
    public final void onClick(View v) {
        if (v != null && v == clickView) {
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // Throws a NullPointerException.
            throw null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnVideoClickListener(VideoClickListener listener) {
        if (adapter != null) {
            adapter.listener = listener;
        }
    }

    public SearchGameView(Context context) {
        super(context);
    }
}
