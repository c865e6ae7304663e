/*
 * Reply callback for an apply or cancel request. It records which action and slot index the
 * request was for, and posts the reply payload to the main handler without the reply code.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$16 implements ResultCallback {
    final NineVcallAudienceControl control;
    final boolean isApply;
    final int index;

    public NineVcallAudienceControl$16(NineVcallAudienceControl control, boolean isApply, int index) {
        this.control = control;
        this.isApply = isApply;
        this.index = index;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.control.mainHandler.post(new NineVcallAudienceControl$16$1(this, obj));
    }
}
