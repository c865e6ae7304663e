/*
 * Callback for the untyped effect-list request. After a code 1 result it resets the page count if
 * initResult is 1, then hands the result map to EffectListManager$3 on the manager's handler,
 * which rebuilds the count cache.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;
import com.app.user.bag.message.EffectListMessage$Result;
import app.live.chat.RoomMessage;
import app.common.prefs.SettingsStore;

import java.util.Map;

class EffectListManager$2$1 implements ResultCallback {
    final EffectListManager$2 this$1;

    public EffectListManager$2$1(EffectListManager$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(int code, Object obj) {
        if (code == 1 && obj != null && (obj instanceof EffectListMessage$Result)) {
            EffectListMessage$Result result = (EffectListMessage$Result) obj;
            if (result.initResult == 1) {
                SettingsStore.resetPageCount();
            }
            BagManager bagManager = this.this$1.manager;
            Map<String, RoomMessage> map = result.map;
            // A null map is still posted; EffectListManager$3 then only clears the cache.
            bagManager.handler.post(new EffectListManager$3(bagManager, map));
        }
    }
}
