/*
 * Shows a recharge prize dialog for one charge-prize message. The dialog is built on the
 * fragment's current context, and the message is set as its prize before it is shown.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;

import com.app.game.card.dialog.RechagePrizeDialog;
import com.app.immsg.msg.ChargePrizeMsgContent;

class ChatFraUplive$39 implements Runnable {
    final ChargePrizeMsgContent val$sysMsg;
    final ChatFraUplive uplive;

    public ChatFraUplive$39(ChatFraUplive uplive, ChargePrizeMsgContent sysMsg) {
        this.uplive = uplive;
        this.val$sysMsg = sysMsg;
    }

    @Override
    public void run() {
        ChatFraUplive fragment = this.uplive;
        ChargePrizeMsgContent content = this.val$sysMsg;
        Context context = fragment.getContext();
        RechagePrizeDialog dialog = new RechagePrizeDialog(context);
        dialog.prize = content;
        dialog.show();
    }
}
