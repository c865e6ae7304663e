/*
 * Turns a mute duration choice into a group mute request for operateUid. Choice 1 uses time10M, 2
 * uses time1H and 3 uses time24H, each sent as text.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$56 implements ResultCallback {
    final LetterChatAct chat;
    final String operateUid;
    final long time10M;
    final long time1H;
    final long time24H;

    public LetterChatAct$56(LetterChatAct chat, String operateUid, long time10M, long time1H, long time24H) {
        this.chat = chat;
        this.operateUid = operateUid;
        this.time10M = time10M;
        this.time1H = time1H;
        this.time24H = time24H;
    }


    @Override
    public void onResult(int result, Object obj) {
        // The payload is read as an Integer. For example, choice 2 with time1H 3600 requests
        // "3600", and any choice other than 1 to 3 sends no request.
        Integer choosType = (Integer) obj;
        if (choosType == 1) {
            LetterChatAct.requestGroupMute(this.chat, this.operateUid, String.valueOf(this.time10M));
        } else if (choosType == 2) {
            LetterChatAct.requestGroupMute(this.chat, this.operateUid, String.valueOf(this.time1H));
        } else if (choosType == 3) {
            LetterChatAct.requestGroupMute(this.chat, this.operateUid, String.valueOf(this.time24H));
        }

    }
}
