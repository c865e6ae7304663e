/*
 * Reduces a group audio list reply to state 1 or 2 for the wrapped callback.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.letter.vcall.msg.GroupAudioBeamListMessage$Result;

class CommonInfoImpl$8 implements ResultCallback {

    final CommonInfoImpl outer;

    final ResultCallback callback;

    public CommonInfoImpl$8(CommonInfoImpl this$0, ResultCallback callback) {
        outer = this$0;
        this.callback = callback;
    }

    @Override
    public void onResult(int state, Object data) {
        // State 1 passes only with a GroupAudioBeamListMessage$Result; for example, state 1 with
        // null data becomes 2, and data is forwarded either way.
        if (state == 1 && data != null && data instanceof GroupAudioBeamListMessage$Result) {
            callback.onResult(1, data);
        } else {
            callback.onResult(2, data);
        }
    }
}
