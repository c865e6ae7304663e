/*
 * Media player listener for the SDK's background music. Only end-of-playback and progress ticks
 * are acted on, and each is handled by posting a small Runnable through postCommand rather than by
 * calling the music manager here; every other player event is ignored.
 */
package com.app.vcall.record;

import android.graphics.Bitmap;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

class LMZegoLiveSDK$10 implements IZegoMediaPlayerWithIndexCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$10(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onPlayStart(int i) {
    }

    public void onPlayPause(int i) {
    }

    public void onPlayResume(int i) {
    }

    public void onPlayStop(int i) {
    }

    public void onPlayError(int i, int i2) {
    }

    public void onVideoBegin(int i) {
    }

    public void onAudioBegin(int i) {
    }

    public void onPlayEnd(int i) {
        // The switchMusic(true) call is deferred to the posted task.
        this.sdk.postCommand(new LMZegoLiveSDK$10$1(this));
    }

    public void onBufferBegin(int i) {
    }

    public void onBufferEnd(int i) {
    }

    public void onProcessInterval(long millisecond, int i) {
        // A new task is built for each tick, so each one carries its own millisecond value.
        this.sdk.postCommand(new LMZegoLiveSDK$10$2(this, millisecond));
    }

    public void onReadEOF(int i) {
    }

    public void onLoadComplete(int i) {
    }

    public void onSeekComplete(int i, long millisecond, int i2) {
    }

    public void onSnapshot(Bitmap bitmap, int i) {
    }

    public void onRenderingProcessInterval(long millisecond, int i) {
    }

    public void onMediaPlayerVideoSizeChanged(int i, int i2, int i3) {
    }
}
