/*
 * Runs when the level-up dialog is dismissed. It clears the requester's dialog reference, ends the
 * animation, and sends a second upgrade request carrying the seconds elapsed since lastTime was
 * stamped.
 */
package com.app.user.anchor.level;

import android.content.DialogInterface;

import com.app.immsg.bean.AnchorLevelUpData;

class AnchorLevelDialogManager$2 implements DialogInterface.OnDismissListener {

    final AnchorLevelUpgradeRequester val$requester;
    final AnchorLevelUpData val$msg;

    public AnchorLevelDialogManager$2(AnchorLevelUpgradeRequester requester, AnchorLevelUpData data) {
        val$requester = requester;
        val$msg = data;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        val$requester.dialog = null;
        if(val$requester.animHelper != null) {
            val$requester.animHelper.onAnimEnd();
        }
        // Both values are in seconds, so the difference is the time the dialog was on screen,
        // narrowed to an int.
        int length = (int)((System.currentTimeMillis() / 1000L) - val$requester.lastTime);
        AnchorLevelUpgradeRequester.sendUpgradeRequest(val$requester, val$msg.targetLevel, length);
    }
}
