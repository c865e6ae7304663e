/*
 * Level-up listener that forwards a system message's extra field to the common doLevelUp handler,
 * with the chat activity as host.
 */
package com.app.letter.view.chat;

import app.AppGlobals;
import com.app.immsg.msg.LetterSysMsgContent;

class LetterChatAct$22 implements LetterChatMessageHandler$LevelUpListener {
    final LetterChatAct chatAct;

    public LetterChatAct$22(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void onLevelUp(LetterSysMsgContent content) {
        AppGlobals.commonInfo.doLevelUp(chatAct, content.extra);
    }
}
