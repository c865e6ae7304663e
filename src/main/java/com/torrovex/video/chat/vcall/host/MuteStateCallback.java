/*
 * Keeps the user and requested mute flag of an accept request and, when the request returns, posts
 * a MuteStateTask to the owner's main-thread handler whatever the result code.
 */
package com.torrovex.video.chat.vcall.host;

import base.app.util.common.AsyncResultCallback;

public class MuteStateCallback implements AsyncResultCallback {
    public final HostVCallHintManage owner;
    public final VCallUser user;
    public final boolean muted;

    public MuteStateCallback(HostVCallHintManage manage, VCallUser user, boolean muted) {
        this.owner = manage;
        this.user = user;
        this.muted = muted;
    }

    @Override
    public void onResult(int result, Object data) {
        this.owner.handler.post(new MuteStateTask(this));
    }
}
