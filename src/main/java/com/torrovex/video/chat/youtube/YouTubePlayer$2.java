/*
 * A Runnable that calls startPlayback on the captured player with the captured PlayArgs.
 */
package com.torrovex.video.chat.youtube;

import com.app.immsg.bean.PlayArgs;

class YouTubePlayer$2 implements Runnable {
    final YouTubePlayer this$0;
    /**
     * Set at construction, so the run uses the arguments object given when this runnable was
     * created.
     */
    final PlayArgs val$playArgs;

    public YouTubePlayer$2(YouTubePlayer youTubePlayer, PlayArgs playArgs) {
        this$0 = youTubePlayer;
        val$playArgs = playArgs;
    }

    @Override
    public void run() {
        YouTubePlayer player = this$0;
        PlayArgs args = val$playArgs;
        String tag = YouTubePlayer.TAG;
        player.startPlayback(args);
    }
}
