/*
 * Reply callback for muting the signed-in user. It ignores the code and payload and posts the
 * local update to the main handler, carrying the uid and the requested state.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$5 implements ResultCallback {
    final String uid;
    final boolean isOpen;
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$5(NineVcallAudienceControl control, String uid, boolean isOpen) {
        this.control = control;
        this.uid = uid;
        this.isOpen = isOpen;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.control.mainHandler.post(new NineVcallAudienceControl$5$1(this));
    }
}
