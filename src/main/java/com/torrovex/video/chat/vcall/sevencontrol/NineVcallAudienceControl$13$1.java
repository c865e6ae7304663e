/*
 * Reply callback for the mute request sent from the slot dialog; the outcome is ignored.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$13$1 implements ResultCallback {
    public NineVcallAudienceControl$13$1(NineVcallAudienceControl$13 parent) {
    }

    @Override
    public void onResult(int i, Object obj) {
    }
}
