/*
 * ResultCallback that moves a result onto one of the fragment's handlers as a ChatUpliveTask.
 * Action 0 posts to handler with task action 1, the fans-tag path. Any other action posts to
 * uiHandler with task action 0, the game container config path.
 */
package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;

public final class ChatResultCallback2 implements ResultCallback {
    public final int action;
    public final ChatFraUplive owner;

    public ChatResultCallback2(ChatFraUplive owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onResult(int code, Object result) {
        ChatFraUplive owner = this.owner;
        switch (this.action) {
            case 0:
                int defaultCode = ChatFraUplive.defaultCode;
                owner.handler.post(new ChatUpliveTask(owner, code, result, 1));
                return;
            default:
                owner.uiHandler.post(new ChatUpliveTask(owner, code, result, 0));
        }
    }
}
