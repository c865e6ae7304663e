/*
 * On the bounty dialog's resume click, starts RendaBex if canStartRendaBex(true) allows it, making
 * the presenter only when none exists.
 */
package com.torrovex.video.chat.activity;

import com.app.game.pk.bountygame.dialog.H2HBountyLifeDialog;

class ChatFraUplive$92 implements H2HBountyLifeDialog.OnLifeResumeListener {
    final ChatFraUplive this$0;

    public ChatFraUplive$92(ChatFraUplive this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onResumeClick() {
        if (this$0.canStartRendaBex(true)) {
            if (this$0.rendaBexPresenter == null) {
                this$0.setupRendaBex();
            }

            // Runs whether the presenter was just made or already existed.
            this$0.onKeyboardVisibilityChanged(false);
        }

    }
}
