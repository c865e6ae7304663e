/*
 * Reports final progress to mInfoListener. It normally passes durationMs for both position and
 * total. When state.released, ready and seeking are all true, the position is durationMs - 1
 * instead. mInfoListener is called without a null check, so it must be set.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import crypto.TextDecryptor;

class Mp4InputProcessor$4 implements Runnable {
    final Mp4InputProcessor this$0;

    public Mp4InputProcessor$4(Mp4InputProcessor processor) {
        this$0 = processor;
    }

    @Override
    public void run() {
        long duration;
        // The first branch runs if any one of the three flags is false, e.g. released and ready
        // true but seeking false still reports the full duration.
        if (!this$0.state.released || !this$0.ready || !this$0.seeking) {
            duration = this$0.trackInfo.durationMs;
            this$0.mInfoListener.onProgress(duration, duration);
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        } else {
            // released, ready and pending: report progress just short of the end
            duration = this$0.trackInfo.durationMs;
            // E.g. durationMs 5000 gives onProgress(4999, 5000).
            this$0.mInfoListener.onProgress(duration - 1L, duration);
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }
}
