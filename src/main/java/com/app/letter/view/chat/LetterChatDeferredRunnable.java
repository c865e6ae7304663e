/*
 * Performs one of three deferred chat-screen actions on a stored target, chosen by kind: notify a
 * system-deliver view holder, open the legion guide pop-up window anchored on the activity's
 * bottom icon view for the chat user, or slide a view back vertically. The target's runtime type
 * must match the kind, or the cast in run() throws ClassCastException.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;

public final class LetterChatDeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LetterChatDeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                LetterChatSystemDeliverMsgMineViewHolder$3.onDelayedRun((LetterChatSystemDeliverMsgMineViewHolder$3) target);
                return;
            case 1:
                String extraUserInfo = LetterChatAct.EXTRA_USER_INFO;
                LetterChatAct act = (LetterChatAct) target;
                act.getClass();
                AppGlobals.commonInfo.startLegionGuidePopWindow(act, act.bottomIconView, act.userInfo.userId);
                return;
            // Any kind other than 0 or 1 treats the target as a View and animates its translationY
            // to 0 over 200 ms, which returns it to its layout position.
            default:
                String extraUserInfo2 = LetterChatAct.EXTRA_USER_INFO;
                View bottomInputBoxContainer = (View) target;
                bottomInputBoxContainer.animate().translationY(0.0f).setDuration(200L).start();
                return;
        }
    }
}
