/*
 * Drives playback of the recorded video in the preview. Reaching the end loops the video from the
 * start. Errors trigger up to three delayed retries through VideoAuthActivity$3$1. A successful
 * prepare resets the retry counter, starts playback and sets the activity's state to 3. The info,
 * tick and per-minute callbacks are ignored.
 */
package com.app.live.activity;

import com.app.KeyedValueHelpers;
import com.app.common.util.ToastUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$3 implements PlayerListener {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$3(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onPlayerEnd() {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        KewlPlayerVideoHolder holder = this$0.videoHolder;
        // With no holder, there is nothing to loop.
        if (holder != null) {
            holder.seekTo(0);
            this$0.videoHolder.start();
        }
    }

    @Override
    public void onPlayerError(int ex, int code) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        VideoAuthActivity activity = this$0;
        int playCount = activity.playCount;
        // Retry playback a few times before giving up
        if (playCount < 3) {
            // playCount counts consecutive failures because onPlayerPrepared resets it. At 0, 1
            // and 2 a retry is scheduled 2000 ms later; the fourth error in a row sees 3 and shows
            // a toast instead.
            playCount++;
            activity.playCount = playCount;
            activity.mainHandler.postDelayed(new VideoAuthActivity$3$1(this), 2000L);
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            ToastUtils.showToast(this$0, 0,
                    StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void onPlayerInfo(int frameRate, int ex) {}

    @Override
    public void onPlayerPlayingTick(long time, long total) {}

    @Override
    public void onPlayerPrepared() {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        VideoAuthActivity activity = this$0;
        // Resetting here gives each later error a fresh set of three retries.
        activity.playCount = 0;
        KewlPlayerVideoHolder holder = activity.videoHolder;
        if (holder != null) {
            holder.start();
            // State 3 is what VideoAuthActivity$8 checks before hiding the play/pause button. It
            // is set only when a holder exists to start.
            this$0.state = 3;
        }
    }

    @Override
    public void onPlayingEveryMinuteCalled(long time, String type) {}
}
