/*
 * Delayed task that restarts the bottom guide view's handler by clearing everything queued on it
 * and sending message 0. It runs only when the enclosing listener was built for uplive.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.FirstGuideGiftView;

class ChatFraUplive$35$1 implements Runnable {
    final ChatFraUplive$35 outer;

    public ChatFraUplive$35$1(ChatFraUplive$35 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        FirstGuideGiftView guideView = this.outer.uplive.bottomPanel;
        if (guideView != null && this.outer.val$isUplive) {
            // Clearing first means message 0 is not queued behind earlier callbacks or messages.
            guideView.handler.removeCallbacksAndMessages(null);
            guideView.handler.sendEmptyMessage(0);
        }

    }
}
