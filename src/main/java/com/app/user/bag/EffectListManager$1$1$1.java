/*
 * Runs on the BagManager handler after a successful typed effect-list response. It passes to
 * BagManager.updateNobilityInfo the first RoomMessage whose type matches the requested type, or
 * null when the map has entries but none match.
 */
package com.app.user.bag;

import android.text.TextUtils;

import com.app.user.bag.message.EffectListMessage$Result;
import app.live.chat.RoomMessage;

class EffectListManager$1$1$1 implements Runnable {
    final EffectListManager$1$1 this$2;
    final EffectListMessage$Result val$result;

    public EffectListManager$1$1$1(EffectListManager$1$1 this$2, EffectListMessage$Result result) {
        this.this$2 = this$2;
        this.val$result = result;
    }

    @Override
    public void run() {
        if (this.val$result.map != null && !this.val$result.map.isEmpty()) {
            for (RoomMessage message : this.val$result.map.values()) {
                // message.type is joined with an empty string so it can be compared as text with
                // val$type. The first match returns at once, so updateNobilityInfo runs only once.
                if (message != null && TextUtils.equals(this.this$2.this$1.val$type, message.type + "")) {
                    BagManager.updateNobilityInfo(this.this$2.this$1.manager, message);
                    return;
                }
            }
            // Reached only when the map is non-empty and nothing matched. A null or empty map
            // leaves nobility info untouched.
            BagManager.updateNobilityInfo(this.this$2.this$1.manager, null);
        }
    }
}
