/*
 * Runs on the UI handler when a danmaku send fails. It resets the display mode to 0, empties the
 * input box and shows a send-failure toast.
 */
package com.torrovex.video.chat.activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class ChatFraUplive$29$1$3 implements Runnable {
    final ChatFraUplive$29$1 outer;

    public ChatFraUplive$29$1$3(ChatFraUplive$29$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.uplive.currentDisplayMode = 0;
        this.outer.outer.uplive.msgInputFragment.setInputText("");
        ToastUtils.showToast(this.outer.outer.uplive.activity, 1000, ResourceManager.getInstance().getString(R$string.danmaku_send_failure));
    }
}
