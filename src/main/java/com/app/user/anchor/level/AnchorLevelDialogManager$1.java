/*
 * Handles a triggered animation message for the anchor level-up flow, using the requester's shared
 * context, dialog, animHelper and lastTime. Messages that are not AnchorLevelUpData end the
 * animation at once. Above level 3 a level-up dialog is built and shown; otherwise the animation
 * simply ends. In either case an upgrade request with length 0 is sent, and lastTime is stamped in
 * seconds so that the dismiss and cancel listeners can report how long the dialog stayed up.
 */
package com.app.user.anchor.level;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.app.immsg.bean.AnchorLevelUpData;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

class AnchorLevelDialogManager$1 implements TopFansMgr$OnTriggerAnimListener {

    final AnchorLevelUpgradeRequester val$requester;

    public AnchorLevelDialogManager$1(AnchorLevelUpgradeRequester requester) {
        val$requester = requester;
    }

    @Override
    public void triggerAnim(final Object msg) {
        if(!(msg instanceof AnchorLevelUpData)) {
            if(val$requester.animHelper != null) {
                val$requester.animHelper.onAnimEnd();
            }
            return;
        }
        Context context = val$requester.context;
        // A missing, non-Activity, finishing or destroyed context returns here without calling
        // onAnimEnd and without sending any request.
        if(context == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity)context;
        if(activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        AnchorLevelUpData levelUpData = (AnchorLevelUpData)msg;
        // For example, targetLevel 3 shows no dialog but still sends the request below;
        // targetLevel 4 shows the dialog.
        if(levelUpData.targetLevel > 3) {
            Context dialogContext = val$requester.context;
            AnchorLevelUpDialog dialog = new AnchorLevelUpDialog(dialogContext);
            // levelUpData, dialogContext and a main-looper handler are set before show(), because
            // onAttached reads all of them and the handler drives the pager's auto-scroll.
            dialog.pageCount = 0;
            dialog.autoScrollHandler = new AnchorLevelUpDialog$2(dialog, Looper.getMainLooper());
            dialog.dialogContext = dialogContext;
            dialog.levelUpData = levelUpData;
            dialog.show();
            val$requester.dialog = dialog;
            // The two listeners are attached after show() and both report back to this requester.
            dialog.dismissListener = new AnchorLevelDialogManager$2(val$requester, levelUpData);
            val$requester.dialog.cancelListener = new AnchorLevelDialogManager$3(val$requester, levelUpData);
        } else if(val$requester.animHelper != null) {
            val$requester.animHelper.onAnimEnd();
        }
        AnchorLevelUpgradeRequester.sendUpgradeRequest(val$requester, levelUpData.targetLevel, 0);
        // Whole seconds since the epoch; for example, shown at 1000 and dismissed at 1012 gives a
        // length of 12 in the listeners.
        val$requester.lastTime = System.currentTimeMillis() / 1000L;
    }
}
