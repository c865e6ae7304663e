/*
 * Reply callback bound to one slot index. On code 1 it asks the adapter's callback to refresh the
 * audio data at that index, and it ignores any other code.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

class NineVcallAudienceControl$18 implements ResultCallback {
    final NineVcallAudienceControl control;
    final int index;

    public NineVcallAudienceControl$18(NineVcallAudienceControl control, int index) {
        this.control = control;
        this.index = index;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1) {
            this.control.itemAdapter.callback.notifyAudioDataSetChanged(this.index);
        }
    }
}
