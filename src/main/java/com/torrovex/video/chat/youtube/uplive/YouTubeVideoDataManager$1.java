/*
 * Receives a request result and reposts it to the main thread, where YouTubeVideoDataManager$1$1
 * updates the tabs and notifies listeners.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class YouTubeVideoDataManager$1 implements ResultCallback {
    final UpVideoDataManager this$0;

    public YouTubeVideoDataManager$1(UpVideoDataManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, Object objParam) {
        MainThreadHandler.post(new YouTubeVideoDataManager$1$1(this, result, objParam));
    }
}
