package com.torrovex.video.chat.activity;

import android.widget.PopupWindow;

/** The bounty game tip under the H2H button closes by itself after a while. */
class ChatFraUplive$89 implements Runnable {
    final ChatFraUplive this$0;

    public ChatFraUplive$89(ChatFraUplive this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        PopupWindow dialog = this$0.bountyDialog;
        if (dialog != null && dialog.isShowing() && this$0.isActivityAlive()) {
            dialog.dismiss();
        }
        this$0.bountyDialog = null;
    }
}
