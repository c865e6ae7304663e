/*
 * Shows a RechagePrizeDialog for a charge-prize message. The dialog is built on the fragment's
 * current context, and the message is set as its prize before show is called.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.game.card.dialog.RechagePrizeDialog;
import com.app.immsg.msg.ChargePrizeMsgContent;

class RechargePrizeRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;
    final ChargePrizeMsgContent sysMsg;

    public RechargePrizeRunnable(ChatFraAudioLive chatFragment, ChargePrizeMsgContent chargePrizeMsgContent) {
        this.chatFragment = chatFragment;
        this.sysMsg = chargePrizeMsgContent;
    }

    @Override
    public void run() {
        Fragment fragment = chatFragment;
        ChargePrizeMsgContent content = sysMsg;
        // Fragment.getContext returns null when the fragment is not attached to a host, and this
        // value goes straight into the dialog constructor.
        Context context = fragment.getContext();
        RechagePrizeDialog dialog = new RechagePrizeDialog(context);
        // The prize is assigned before show so the dialog already holds its content when it is
        // displayed.
        dialog.prize = content;
        dialog.show();
    }
}
