/*
 * Turns a system message into a chat row, but only while msgHandler reports message type 2. The
 * text, time, sender, version and raw extras are copied, and the type decides which payload parser
 * runs: types 2 and 3 read extra, types 4 to 7 read extra1, and type 13 reads extra. The row, or
 * null when there was no message, goes to onHandlerReceive.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.LetterSysMsgContent;

class LetterChatMessageHandler$8 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final LetterSysMsgContent sysMsg;

    public LetterChatMessageHandler$8(final LetterChatMessageHandler chatSession, final LetterSysMsgContent sysMsg) {
        this.chatSession = chatSession;
        this.sysMsg = sysMsg;
    }
    
    @Override
    public void run() {
        LetterChatInfo sysMsgToChatInfo = null;
        // For any other handler type the message is dropped and onHandlerReceive is not called at
        // all.
        if (this.chatSession.msgHandler.getMsgType() == 2) {
            if (this.sysMsg != null) {
                sysMsgToChatInfo = new LetterChatInfo();
                sysMsgToChatInfo.msgType = this.sysMsg.type;
                sysMsgToChatInfo.direction = 1;
                sysMsgToChatInfo.displayContent = this.sysMsg.content;
                // the notice's text, where a stored notice keeps it (LetterMsgFactory.toChatInfo) and the text rows read it
                sysMsgToChatInfo.content = this.sysMsg.content;
                sysMsgToChatInfo.offOn = this.sysMsg.offon;
                // time must be decimal text; a null or non-numeric value throws
                // NumberFormatException, and no row is delivered.
                sysMsgToChatInfo.timestamp = Long.parseLong(this.sysMsg.time);
                sysMsgToChatInfo.senderId = this.sysMsg.sid;
                final String extra = this.sysMsg.extra;
                sysMsgToChatInfo.extra = extra;
                // as a stored notice carries it (LetterDispatcher stores extra as extraJson)
                sysMsgToChatInfo.extraJson = extra;
                sysMsgToChatInfo.miniVersion = this.sysMsg.miniversion;
                sysMsgToChatInfo.version = this.sysMsg.version;
                final String extra1 = this.sysMsg.extra1;
                // extra1 is kept raw as extraText, next to the parsed form that types 4 to 7 build
                // from it.
                sysMsgToChatInfo.extraText = extra1;
                // The payload format depends on the system message type
                final int type = this.sysMsg.type;
                if (type == 2) {
                    sysMsgToChatInfo.sysSkipInfos = LetterChatInfo.parseSkipList(extra);
                }
                else if (type == 3) {
                    sysMsgToChatInfo.levelMsg = LetterChatInfo.LevelMsg.parse(extra);
                }
                else if (type == 4) {
                    sysMsgToChatInfo.verifiedMsg = LetterChatInfo.VerifiedMsg.parse(extra1);
                }
                else if (type == 5) {
                    sysMsgToChatInfo.imageTextMsg = LetterChatInfo.ImageTextMsg.parse(extra1);
                }
                else if (type == 6) {
                    sysMsgToChatInfo.rectImageAndText = LetterChatInfo.RectImageAndText.parse(extra1);
                }
                else if (type == 7) {
                    sysMsgToChatInfo.roundImageAndText = LetterChatInfo.RoundImageAndText.parse(extra1);
                }
                else if (sysMsgToChatInfo.msgType == 13) {
                    sysMsgToChatInfo.imageFullTextInfo = LetterChatInfo.ImageFullTextInfo.parse(extra);
                }
            }
            this.chatSession.msgHandler.onHandlerReceive(sysMsgToChatInfo);
        }
    }
}
