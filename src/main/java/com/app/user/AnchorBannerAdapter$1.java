/*
 * Reacts to one video page's playback. When ready, it hides the video container and shows the play
 * button. On error, it stops the player, hides the container and the progress view, shows the play
 * button and shows a network-error toast. Both paths remove the adapter's pending visibility loop,
 * and start and end are ignored.
 */
package com.app.user;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.PlaybackException;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;
import com.torrovex.video.chat.view.ExoPlayerVideoView;

/**
 * Holds the views of the page it was made for, so it still acts on that page after the adapter's
 * fields move on to a newer video.
 */
class AnchorBannerAdapter$1 implements ExoPlayerVideoView.OnPlayStateListener {
    final AnchorBannerAdapter adapter;
    final FrameLayout videoBackground;
    final View playButton;
    final ExoPlayerVideoView videoView;
    final View progressView;

    public AnchorBannerAdapter$1(AnchorBannerAdapter adapter, FrameLayout videoBackground, View playButton, ExoPlayerVideoView videoView, View progressView) {
        this.adapter = adapter;
        this.videoBackground = videoBackground;
        this.playButton = playButton;
        this.videoView = videoView;
        this.progressView = progressView;
    }

    @Override
    public void onPlayReady() {
        // Once playback is ready, the polling loop is no longer needed.
        this.videoBackground.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
        this.adapter.handler.removeCallbacks( this.adapter.visibilityUpdater);
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPlayError(PlaybackException error) {
        if (this.videoView.player != null) {
            this.videoView.player.stop();
        }
        this.videoBackground.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
        this.progressView.setVisibility(View.GONE);
        // The loop is shared by the adapter, so an error on any page stops it for all pages.
        this.adapter.handler.removeCallbacks( this.adapter.visibilityUpdater);
        ToastUtils.showToastResId(AppGlobals.application, R$string.net_err, 0);
    }
}
