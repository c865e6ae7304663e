package com.torrovex.video.chat.vcall.host;

/** Told when the broadcaster turns guest calls on or off, so the room's info follows. */
public interface HostVCallHintManage$IVCallEnableChangeCallBack {
    void isEnable(boolean isEnable);
}
