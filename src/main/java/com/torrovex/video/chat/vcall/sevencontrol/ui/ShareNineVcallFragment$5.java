/*
 * Passes the invite request's return code to a ShareNineVcallFragment$5$1 posted on the main
 * thread, so the UI work never runs on the calling thread; obj is ignored.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

/** ShareNineVcallFragment$5 — ResultCallback for invite API */
class ShareNineVcallFragment$5 implements ResultCallback {
    public ShareNineVcallFragment$5(ShareNineVcallFragment owner) { this.owner = owner; }
    final ShareNineVcallFragment owner;

    @Override
    public void onResult(int retCode, Object obj) {
        MainThreadHandler.post(new ShareNineVcallFragment$5$1(this, retCode));
    }
}
