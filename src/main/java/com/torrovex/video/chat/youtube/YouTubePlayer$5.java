/*
 * A Runnable that passes a stored event code to YouTubePlayer.handleAction for the captured
 * player, on whatever thread runs it.
 */
package com.torrovex.video.chat.youtube;

class YouTubePlayer$5 implements Runnable {
    final YouTubePlayer this$0;
    final int val$playerEvent;

    public YouTubePlayer$5(YouTubePlayer player, int i) {
        this$0 = player;
        val$playerEvent = i;
    }

    @Override
    public void run() {
        YouTubePlayer.handleAction(this$0, val$playerEvent);
    }
}
