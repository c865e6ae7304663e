/*
 * Follow-button callback for the chat screen that hands both results to the activity's
 * mainHandler, so the work in $78$1 and $78$2 runs on that handler's thread and not the caller's.
 */
package com.app.letter.view.chat;

import com.app.user.view.ChatFollowButton;

class LetterChatAct$78 implements com.app.user.dialog.FollowCallback {

    final LetterChatAct this$0;
    final ChatFollowButton val$follow;

    public LetterChatAct$78(LetterChatAct letterchatact, ChatFollowButton chatfollowbutton) {
        this$0 = letterchatact;
        val$follow = chatfollowbutton;
    }

    @Override
    public void onErrorCallback(Object obj, boolean flag) {
        this$0.mainHandler.post(new LetterChatAct$78$2(this, flag));
    }

    @Override
    public void onFollowCallBack(Object obj, boolean flag) {
        // When the follow succeeds but there is no follow button, nothing is posted.
        if (val$follow != null) {
            this$0.mainHandler.post(new LetterChatAct$78$1(this));
        }
    }
}
