/*
 * Plays a WAV file through a caller-supplied AudioTrack. play reopens the file past its header,
 * starts the track, notifies the listener and starts a WavPlayer$1 thread. stop halts the track,
 * waits, closes the stream and drops the listener. Both return at once when no track or file path
 * is set, and this class never assigns either.
 */
package com.torrovex.video.chat.util;

import android.media.AudioTrack;
import android.text.TextUtils;

import java.io.FileInputStream;

public final class WavPlayer {
    public AudioTrack audioTrack;
    public volatile WavPlayer$WavPlayerListener listener;
    public int bufferSize = 0;
    public String filePath = null;
    public FileInputStream inputStream = null;

    public final boolean isNotReady() {
        AudioTrack audioTrack = this.audioTrack;
        if (audioTrack == null || TextUtils.isEmpty(this.filePath)) {
            return true;
        }
        return false;
    }

    public final void play(WavPlayer$WavPlayerListener playerListener) {
        // AudioTrack state 1 is STATE_INITIALIZED and play state 3 is PLAYSTATE_PLAYING, so
        // playback starts only on an initialized track that is not already playing.
        if (isNotReady() || 1 != this.audioTrack.getState() || 3 == this.audioTrack.getPlayState()) {
            return;
        }
        try {
            // Any earlier stream is closed and a new one opened, so each play starts from the
            // beginning of the file.
            FileInputStream fileInputStream = this.inputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            FileInputStream newInputStream = new FileInputStream(this.filePath);
            this.inputStream = newInputStream;
            // skip the 44-byte WAV header
            newInputStream.skip(44L);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            this.audioTrack.play();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The listener field is volatile, so the value written here is visible to other threads
        // that read it.
        this.listener = playerListener;
        if (this.listener != null) {
            this.listener.onWavPlayStart(this);
        }
        new Thread(new WavPlayer$1(this)).start();
    }

    public final void stop() {
        if (isNotReady()) {
            return;
        }
        try {
            this.audioTrack.stop();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // The stream is closed only after this half-second pause, which blocks the calling
            // thread.
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileInputStream fileInputStream = this.inputStream;
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
                this.inputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.listener = null;
    }
}
