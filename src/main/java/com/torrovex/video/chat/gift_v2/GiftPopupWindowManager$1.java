/*
 * Handler on the given looper that, for a message whose what is 1, dismisses the manager's popup
 * through dismissSafely, but only while the popup exists and is showing; any other message is
 * ignored.
 */
package com.torrovex.video.chat.gift_v2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class GiftPopupWindowManager$1 extends Handler {
    final GiftPopupWindowManager outer;

    public GiftPopupWindowManager$1(final GiftPopupWindowManager outer, final Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1 && this.outer.popupWindow != null && this.outer.popupWindow.isShowing()) {
            this.outer.popupWindow.dismissSafely();
        }
    }
}
