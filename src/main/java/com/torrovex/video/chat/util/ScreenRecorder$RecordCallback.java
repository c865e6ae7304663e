/*
 * Reports how a recording ended: two output paths on success, or failure.
 */
package com.torrovex.video.chat.util;

public interface ScreenRecorder$RecordCallback {
    void onRecordCompleted(String path, String secondaryPath);

    void onRecordFailed();
}
