/*
 * Callbacks for a recording's result and its permission needs, plus queries about the current room
 * mode.
 */
package com.torrovex.video.chat.util;

public interface AutoGiftRecorder$AutoGiftRecordCallback {
    void onRecordCompleted(String path);

    void onRecordFailed();

    void onNeedRequestStoragePermission(String path);

    void onNeedRequestPermission();

    boolean isPKMode();

    boolean isNormalRoomVcalling();

    boolean isMultiVcallRoom();
}
