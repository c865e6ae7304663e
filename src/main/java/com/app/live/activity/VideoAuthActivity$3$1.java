/*
 * Delayed retry of video playback, posted two seconds after a player error.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$3$1 implements Runnable {
    final VideoAuthActivity$3 this$1;

    public VideoAuthActivity$3$1(VideoAuthActivity$3 listener) {
        this$1 = listener;
    }

    @Override
    public void run() {
        VideoAuthActivity activity = this$1.this$0;
        // The holder and path are checked again when the retry runs. If either is missing or the
        // path is empty, the retry does nothing.
        if (activity.videoHolder != null && !TextUtils.isEmpty(activity.videoPath)) {
            int defaultValue = VideoAuthActivity.DEFAULT_STATE;
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            int playCount = this$1.this$0.playCount;
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            VideoAuthActivity current = this$1.this$0;
            // The path is set again before start, so playback begins from a freshly set source.
            current.videoHolder.setVideoPath(current.videoPath);
            this$1.this$0.videoHolder.start();
        }
    }
}
