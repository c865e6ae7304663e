/*
 * Handles taps on one track row and shares its state with SongAdapter and the SongAdapter$1
 * handler: selectedPosition, currentHolder, currentView, player and paused. Each new preview gets
 * its own PlayerWrapper, stored in adapter.player before preparing starts. The async callbacks
 * compare against that field to drop players a later tap has replaced. Success and failure reach
 * the row only as messages to adapter.handler.
 */
package com.app.shortvideo.view.adapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.app.shortvideo.presenter.bo.BgmBO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

/**
 * A tap on a track row: the playing track pauses or resumes; another track stops the old preview
 * and starts its own (the local file, the downloaded copy or the address, in that order). The page
 * hears of the new preview once the player has prepared.
 */
class SongAdapter$3 implements View.OnClickListener {
    final SongAdapter adapter;
    final SongAdapter$ViewHolder holder;
    final int position;
    final View convertView;
    final BgmBO music;

    SongAdapter$3(SongAdapter adapter, SongAdapter$ViewHolder holder, int position, View convertView, BgmBO music) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.convertView = convertView;
        this.music = music;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When the adapter is disabled the tap is only tracked.
        if (adapter.enabled) {
            // The same row with a live player toggles; any other row, or the same row once its
            // player is gone, starts afresh.
            if (position == adapter.selectedPosition && adapter.player != null) {
                togglePlaying();
            } else {
                startPreview();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void togglePlaying() {
        MediaPlayer player = adapter.getMediaPlayer();
        // Until onPrepared sets mPrepare, taps on the playing row do nothing.
        if (player == null || !adapter.player.mPrepare) {
            return;
        }
        if (player.isPlaying()) {
            adapter.pausePlayer();
            holder.musicPause.setVisibility(View.GONE);
        } else {
            player.start();
            // Clearing paused matters because onPrepared reads it to decide whether to start
            // playing.
            adapter.paused = false;
            adapter.showPlayingState(holder);
        }
    }

    private void startPreview() {
        SongAdapter$ViewHolder previous = adapter.currentHolder;
        // The old player is stopped before the shared fields switch to this row; released is reset
        // for the new player.
        adapter.stopPlayer();
        adapter.released = false;
        if (previous != null) {
            adapter.resetHolderState(previous);
            if (adapter.itemClickListener != null) {
                // The listener gets the new row and the one whose preview just ended.
                adapter.itemClickListener.previewOtherMusic(holder, previous);
            }
        }
        adapter.selectedPosition = position;
        adapter.currentHolder = holder;
        adapter.currentView = convertView;

        final SongAdapter$PlayerWrapper wrapper = new SongAdapter$PlayerWrapper();
        // Stored before prepareAsync so the callbacks below can tell whether this wrapper is still
        // the current one.
        adapter.player = wrapper;
        MediaPlayer mediaPlayer = new MediaPlayer();
        wrapper.mMediaPlayer = mediaPlayer;
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The source is a content uri first, then an existing local mp3Path, else the url.
            if (music.uri != null) {
                mediaPlayer.setDataSource(adapter.context, music.uri);
            } else if (!TextUtils.isEmpty(music.mp3Path) && new File(music.mp3Path).exists()) {
                mediaPlayer.setDataSource(music.mp3Path);
            } else {
                mediaPlayer.setDataSource(music.url);
            }
            // Looping keeps the preview repeating until it is stopped.
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A stale player is released unplayed: tap A then B quickly and A's onPrepared
                    // finds B's wrapper in adapter.player.
                    if (wrapper.mNeedStop || adapter.player != wrapper) {
                        adapter.releasePlayer(wrapper);
                        return;
                    }
                    wrapper.mPrepare = true;
                    // If paused was set while preparing, the track stays silent, yet MSG_PREPARED
                    // is still sent.
                    if (!adapter.paused) {
                        mp.start();
                    }
                    adapter.handler.obtainMessage(SongAdapter$1.MSG_PREPARED, wrapper).sendToTarget();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error handled, so MediaPlayer does not call its
                    // completion listener.
                    adapter.releasePlayer(wrapper);
                    adapter.handler.obtainMessage(SongAdapter$1.MSG_ERROR, wrapper).sendToTarget();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            adapter.releasePlayer(wrapper);
            adapter.handler.obtainMessage(SongAdapter$1.MSG_ERROR, wrapper).sendToTarget();
        }
    }
}
