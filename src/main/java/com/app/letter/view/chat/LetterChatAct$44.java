/*
 * Invite request callback that, for result 1 with an Integer payload, posts the reply handling to
 * the main handler and sets inviteLimitUser on the activity.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;

class LetterChatAct$44 implements ResultCallback {
    final /* synthetic */ LetterChatAct this$0;
    final /* synthetic */ int val$type;

    public LetterChatAct$44(LetterChatAct this$0, int i) {
        this.this$0 = this$0;
        this.val$type = i;
    }

    @Override
    public void onResult(int result, Object objParam) {
        // Exceptions are caught and printed, so a failure here does not propagate to the caller.
        try {
            if (result == 1 && (objParam instanceof Integer)) {
                LetterChatAct activity = this.this$0;
                activity.mainHandler.post(new LetterChatAct$44$1(this, objParam));
                // The flag is set right after posting, for every Integer reply, before the posted
                // task has run or checked the code.
                this.this$0.inviteLimitUser = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
