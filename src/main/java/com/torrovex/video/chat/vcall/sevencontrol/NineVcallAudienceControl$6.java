/*
 * Reply callback for muting another seated user; the outcome is ignored.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$6 implements ResultCallback {
    public NineVcallAudienceControl$6(NineVcallAudienceControl control) {
    }

    @Override
    public void onResult(int i, Object obj) {
    }
}
