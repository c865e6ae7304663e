package com.torrovex.video.chat.vcall.host;

import com.app.common.common.ResultCallback;

/** The answer to a seat mute request of the control sheet: once the server took it, the seat and the room follow. */
public final class VcallMuteResultCallback implements ResultCallback {
    public final VcallControlListener owner;
    public final VcallUserInfo userInfo;
    public final boolean mute;

    public VcallMuteResultCallback(VcallControlListener owner, VcallUserInfo userInfo, boolean mute) {
        this.owner = owner;
        this.userInfo = userInfo;
        this.mute = mute;
    }

    @Override
    public void onResult(int code, Object result) {
        if (code != 1 || userInfo == null) {
            return;
        }
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                userInfo.micMuted = mute;
                if (owner.callback != null) {
                    owner.callback.mute(userInfo.userId, mute);
                }
            }
        });
    }
}
