/*
 * Runs on the UI handler when a danmaku could not be paid for. It resets the display mode to 0,
 * shows a short toast and reports error code 101 to the fragment.
 */
package com.torrovex.video.chat.activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class ChatFraUplive$29$1$2 implements Runnable {
    final ChatFraUplive$29$1 outer;

    public ChatFraUplive$29$1$2(ChatFraUplive$29$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Does nothing once the activity is no longer alive, so the toast and the error report are
        // both skipped then.
        if (this.outer.outer.uplive.isActivityAlive()) {
            this.outer.outer.uplive.currentDisplayMode = 0;
            ToastUtils.showToast(this.outer.outer.uplive.activity, 1000, ResourceManager.getInstance().getString(R$string.danmaku_no_money));
            this.outer.outer.uplive.onErrorReported(101, null);
        }

    }
}
