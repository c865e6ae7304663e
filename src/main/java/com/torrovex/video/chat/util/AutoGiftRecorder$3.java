/*
 * Receives the screen recorder's outcome. A completed recording stops polling and, with a
 * non-empty path, posts a file check; an empty path or a failure reports the recording as failed.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AutoGiftRecorder$3 implements ScreenRecorder$RecordCallback {
    final AutoGiftRecorder recorder;

    public AutoGiftRecorder$3(AutoGiftRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onRecordCompleted(String path, String extra) {
        AutoGiftRecorder current = this.recorder;
        // Polling is cleared and the poll runnable removed first, so the watchdog cannot also fail
        // this finished recording.
        current.isPolling = false;
        current.handler.removeCallbacks(current.pollRunnable);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (StringUtils2.isEmpty(path)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            current.failRecording();
        } else {
            // The check is posted through ThreadHandlers.postToFirst rather than run inline, and
            // the FileCheckTask starts with both counters at zero for this path.
            ThreadHandlers.postToFirst(new FileCheckTask(this.recorder, path, 0, 0));
        }
    }

    @Override
    public void onRecordFailed() {
        // On failure, isPolling and the pending poll runnable are left as they are before
        // failRecording is called.
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        AutoGiftRecorder current = this.recorder;
        int code = AutoGiftRecorder.resultCode;
        current.failRecording();
    }
}
