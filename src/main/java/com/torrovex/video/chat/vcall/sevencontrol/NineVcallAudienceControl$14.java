/*
 * Receives the camera request's reply and moves handling to the control's main handler, passing on
 * only the code. The slot state and the requested open flag stay held here for the posted task to
 * read.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$14 implements ResultCallback {
    final NineVcallAudienceControl control;
    final VcallSessionState data;
    final boolean isOpen;

    public NineVcallAudienceControl$14(NineVcallAudienceControl control, VcallSessionState data, boolean isOpen) {
        this.control = control;
        this.data = data;
        this.isOpen = isOpen;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.control.mainHandler.post(new NineVcallAudienceControl$14$1(this, i));
    }
}
