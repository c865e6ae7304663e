/*
 * Single-method listener that receives one LetterSysMsgContent.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.LetterSysMsgContent;

public interface LetterChatMessageHandler$LevelUpListener {
        void onLevelUp(LetterSysMsgContent p0);
    }
