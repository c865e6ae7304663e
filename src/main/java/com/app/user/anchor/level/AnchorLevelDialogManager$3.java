/*
 * Runs when the level-up dialog is cancelled. It does the same work as the dismiss listener: it
 * clears the dialog reference, ends the animation and reports the seconds elapsed since lastTime.
 */
package com.app.user.anchor.level;

import android.content.DialogInterface;

import com.app.immsg.bean.AnchorLevelUpData;

class AnchorLevelDialogManager$3 implements DialogInterface.OnCancelListener {

    final AnchorLevelUpgradeRequester val$requester;
    final AnchorLevelUpData val$msg;

    public AnchorLevelDialogManager$3(AnchorLevelUpgradeRequester requester, AnchorLevelUpData data) {
        val$requester = requester;
        val$msg = data;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        val$requester.dialog = null;
        if(val$requester.animHelper != null) {
            val$requester.animHelper.onAnimEnd();
        }
        // For example, with lastTime 500 and a cancel at 507 seconds, the request carries a length
        // of 7.
        int length = (int)((System.currentTimeMillis() / 1000L) - val$requester.lastTime);
        AnchorLevelUpgradeRequester.sendUpgradeRequest(val$requester, val$msg.targetLevel, length);
    }
}
