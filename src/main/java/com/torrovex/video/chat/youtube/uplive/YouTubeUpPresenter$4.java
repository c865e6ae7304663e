/*
 * Supplies a log line for loading the video list. The text comes only from decoding fixed strings
 * and does not depend on the presenter's state.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.youtube.YouTubeLogUtils$LogProvider;

class YouTubeUpPresenter$4 implements YouTubeLogUtils$LogProvider {
    final YouTubeUpPresenter this$0;

    public YouTubeUpPresenter$4(YouTubeUpPresenter presenter) {
        this$0 = presenter;
    }

    @Override
    public String getLog() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
