/*
 * Callbacks from the call audio/video layer about room state, streams, remote volume and the
 * preview.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

public interface SevenVcallQavControl$VcallQavCallBack {
    void onRemoteAudioVolume(String str, int i, int i2);

    void vcallDisConRoom(int i, String str);

    void vcallMisStreamSuccess();
    void vcallPreviewShowOrHide();


    void vcallRemoteStreamUrl(String str, String str2);

    void vcallStart(String str);

    void vcallStop(String str);
}
