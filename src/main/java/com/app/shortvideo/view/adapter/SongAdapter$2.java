/*
 * Handles a tap on the no-music row. It stops any preview through reset, tells the item listener
 * which row lost its preview, marks musicInfo as using no music, redraws the list and syncs the
 * choice to the activity.
 */
package com.app.shortvideo.view.adapter;

import android.view.View;

import com.app.live.activity.fragment.SongSelectFra;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The "no music" row: stops any preview and leaves the video without background music. */
class SongAdapter$2 implements View.OnClickListener {
    final SongAdapter adapter;

    SongAdapter$2(SongAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Taken before reset so the listener still gets the row that was previewing.
        SongAdapter$ViewHolder previous = adapter.currentHolder;
        adapter.reset();
        if (previous != null && adapter.itemClickListener != null) {
            adapter.itemClickListener.cancelPreviewMusic(previous);
        }
        // -1 means no track is selected, so no row shows as chosen after the redraw.
        adapter.selectedMusicIndex = -1;
        adapter.musicInfo.index = SongSelectFra.MusicInfo.INDEX_NO_USE_MUSIC;
        adapter.musicInfo.name = "";
        adapter.musicInfo.cover = "";
        adapter.musicInfo.selectMusic = false;
        adapter.notifyDataSetChanged();
        adapter.syncWithActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
