/*
 * Callback for the typed effect-list request. On code 1 with an EffectListMessage$Result, it
 * resets the page count when initResult is 1 and then posts EffectListManager$1$1$1 to the
 * manager's handler.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;
import com.app.user.bag.message.EffectListMessage$Result;
import app.common.prefs.SettingsStore;

class EffectListManager$1$1 implements ResultCallback {
    final EffectListManager$1 this$1;

    public EffectListManager$1$1(EffectListManager$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(int code, Object obj) {
        // Any other code, a null payload or another payload type is silently ignored, so no
        // nobility update follows.
        if (code == 1 && obj != null && (obj instanceof EffectListMessage$Result)) {
            EffectListMessage$Result result = (EffectListMessage$Result) obj;
            if (result.initResult == 1) {
                SettingsStore.resetPageCount();
            }
            this.this$1.manager.handler.post(new EffectListManager$1$1$1(this, result));
        }
    }
}
