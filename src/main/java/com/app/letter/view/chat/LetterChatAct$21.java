/*
 * Blockade listener that shows the common blockade dialog for the chat partner's user id, with
 * LetterChatAct$74 as its callback. It does so only while the activity is neither finishing nor
 * destroyed.
 */
package com.app.letter.view.chat;

import app.AppGlobals;

class LetterChatAct$21 implements BlockadeListener {
    final LetterChatAct chatAct;

    public LetterChatAct$21(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void toBlockade(boolean fromTv) {
        if (!chatAct.isFinishing() && !chatAct.isDestroyed()) {
            LetterChatAct activity = chatAct;
            AppGlobals.commonInfo.showBlockadeDialog(activity, activity.userInfo.userId, new LetterChatAct$74(chatAct));
        }
    }
}
