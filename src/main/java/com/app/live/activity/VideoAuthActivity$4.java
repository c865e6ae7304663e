/*
 * Loading listener that does not use isLoading, so the player's loading signal neither shows nor
 * hides anything.
 */
package com.app.live.activity;

import com.app.kewlplayer.LoadingListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$4 implements LoadingListener {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$4(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onPlayerLoadingShouldShow(boolean isLoading) {
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
