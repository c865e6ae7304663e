/*
 * Handles the ijk player's video size change. It records the new size in the fragment, clears the
 * fullscreen container, attaches the player view to it and makes it visible.
 */
package com.app.live.activity.classload;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class LiveVideoPlayerFragment$19 implements IMediaPlayer.OnVideoSizeChangedListener {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$19(LiveVideoPlayerFragment fragment) {
        outer = fragment;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sar_num, int sar_den) {
        outer.updateVideoSize(width, height);
        if (outer.fullscreenContainer != null) {
            outer.fullscreenContainer.removeAllViews();
        }
        // The player view's parent is set only after the container has been emptied, so the player
        // is attached to a cleared container.
        outer.playerHolder.setParentView(outer.fullscreenContainer);
        outer.fullscreenContainer.setVisibility(View.VISIBLE);
        if (outer.isGameLive()) {
            // Game lives also get a fixed background color on the player container.
            outer.playerContainer.setBackgroundColor(-14481073);
        }
    }
}
