/*
 * Acts only on a successful legion result, meaning code 1 with a LegionBasicInfo payload. It sends
 * message 103 to the UI handler carrying LegionManager's current group detail, not the returned
 * object. Other results are ignored.
 */
package com.app.letter.view.chat;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;

class LetterChatAct$54 implements ResultCallback {
    final LetterChatAct chat;

    public LetterChatAct$54(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onResult(int result, Object obj) {
        if (result == 1 && obj instanceof LegionBasicInfo) {
            Message message = this.chat.uiHandler.obtainMessage(103);
            message.obj = LegionManager.currentGroupDetail();
            message.arg1 = 1;
            this.chat.uiHandler.sendMessage(message);
        }

    }
}
