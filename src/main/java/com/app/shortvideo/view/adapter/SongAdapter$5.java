/*
 * Handles a tap on a track's use button: stores the track's index in the adapter as the selected
 * one, asks the page to end the holder's preview, hands the track to
 * SongAdapter.handleBgmSelected, then reports the click to analytics.
 */
package com.app.shortvideo.view.adapter;

import android.view.View;

import com.app.shortvideo.presenter.bo.BgmBO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The use button of the previewed track: ends the preview and takes the track as the background music. */
class SongAdapter$5 implements View.OnClickListener {
    final SongAdapter adapter;
    final BgmBO music;
    final SongAdapter$ViewHolder holder;

    SongAdapter$5(SongAdapter adapter, BgmBO music, SongAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.music = music;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        adapter.selectedMusicIndex = music.index;
        // With no listener the preview is not cancelled, but the track is still taken.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.cancelPreviewMusic(holder);
        }
        SongAdapter.handleBgmSelected(adapter, music);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
