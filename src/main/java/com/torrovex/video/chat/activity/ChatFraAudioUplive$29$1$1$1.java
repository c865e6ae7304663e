/*
 * Shows a toast on the fragment's context after a chat call setting change succeeds: the enable
 * message when the setting was switched on, the disable message otherwise.
 * ChatFraAudioUplive$29$1$1 posts it once the server accepts the change.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class ChatFraAudioUplive$29$1$1$1 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive$29$1$1 outer;

    public ChatFraAudioUplive$29$1$1$1(ChatFraAudioUplive$29$1$1 callback) {
        super();
        this.outer = callback;
    }

    public void run() {
        // Reaches the fragment through three enclosing layers.
        Context context = this.outer.outer.outer.this$0.getContext();
        ResourceManager resources = ResourceManager.getInstance();
        int messageId = this.outer.val$isOpen ? R$string.forebi_enable_success : R$string.forebi_disable_success;
        ToastUtils.showToast(context, 0, resources.getString(messageId));
    }
}
