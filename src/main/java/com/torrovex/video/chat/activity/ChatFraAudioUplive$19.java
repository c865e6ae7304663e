/*
 * Shows a RechagePrizeDialog carrying the recharge prize message captured at construction. The
 * dialog is built on the fragment's context each time this runs.
 */
package com.torrovex.video.chat.activity;

import com.app.game.card.dialog.RechagePrizeDialog;
import com.app.immsg.msg.ChargePrizeMsgContent;

class ChatFraAudioUplive$19 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;
    final /* synthetic */ ChargePrizeMsgContent val$sysMsg;

    public ChatFraAudioUplive$19(ChatFraAudioUplive uplive, ChargePrizeMsgContent content) {
        super();
        this.outer = uplive;
        this.val$sysMsg = content;
    }

    public void run() {
        RechagePrizeDialog dialog = new RechagePrizeDialog(this.outer.getContext());
        dialog.prize = this.val$sysMsg;
        dialog.show();
    }
}
