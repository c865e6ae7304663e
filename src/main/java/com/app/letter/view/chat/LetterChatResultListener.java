/*
 * Result callback for a LetterChatAct, where kind picks the destination. Kind 0 wraps status and
 * data in a LetterChatUiUpdateTask with mode 1 and posts it to the work handler. Kind 1 does the
 * same with mode 0 on the UI handler. Any other kind updates the user's chatLevel from a
 * bubble-chat call result.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.stranger.message.StrangerBubblesChatCallMessage$Result;

public final class LetterChatResultListener implements ResultCallback {

    public final int kind;

    public final LetterChatAct activity;

    public LetterChatResultListener(LetterChatAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(int status, Object data) {
        Object activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String str_1 = LetterChatAct.LOG_TAG;
                    ((LetterChatAct) activity).workHandler.post(new LetterChatUiUpdateTask(((LetterChatAct) activity), status, data, 1));
                    return;
                }
            case 1:
                {
                    ((LetterChatAct) activity).uiHandler.post(new LetterChatUiUpdateTask(((LetterChatAct) activity), status, data, 0));
                    return;
                }
            default:
                {
                    String str_1 = LetterChatAct.LOG_TAG;
                    LetterChatAct letterChatAct = (LetterChatAct) activity;
                    letterChatAct.getClass();
                    // Only status 1 with a StrangerBubblesChatCallMessage$Result changes
                    // chatLevel, which takes the result's price; anything else is ignored.
                    if (status == 1 && (data instanceof StrangerBubblesChatCallMessage$Result)) {
                        letterChatAct.userInfo.chatLevel = ((StrangerBubblesChatCallMessage$Result) data).price;
                    }
                    return;
                }
        }
    }
}
