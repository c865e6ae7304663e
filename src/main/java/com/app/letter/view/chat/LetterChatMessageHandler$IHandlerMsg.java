/*
 * Interface through which the session's runnables and callbacks reach the chat view; $8 delivers
 * system rows only when getMsgType returns 2, and $12 compares getUserId with a notification's
 * group id.
 */
package com.app.letter.view.chat;

import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;

public interface LetterChatMessageHandler$IHandlerMsg {
        int getMsgType();
        
        String getUserId();
        
        void onBurnAfterReadMsgLimit(BaseMsg p0, int p1);
        
        /**
         * May receive null, as $8 and $10 pass it when there is no message.
         */
        void onHandlerReceive(LetterChatInfo p0);
        
        void refresh(int p0, ImSessionRequest p1);
        
        void refresh(int p0, BaseMsg p1, int p2);
        
        void refreshTranslate(LetterChatInfo p0);
        
        void sendMsg(Object p0, String p1, int p2, long p3);
    }
