package com.torrovex.video.chat.vcall.host;

/**
 * What the co-broadcast control sheet of a seat (VcallControlListener) asks the room for: close or open the
 * camera, switch it, quit the call, mute; dismiss tells that the sheet went away.
 */
public interface VcallNormalManagerDialog$VcallDialogCallBack {
    void closeCamera(boolean closed);

    void dismiss();

    void mute(String uid, boolean mute);

    void quit(VcallUserInfo vcallUserInfo);

    void switchCamera();
}
