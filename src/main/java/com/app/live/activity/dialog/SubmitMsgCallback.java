package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;

/**
 * The answer to the welcome message that the host wrote in LiveRoomWelcomeNewerDialog (action 1, its submit): once the
 * server has taken it, the dialog keeps the text as its content and closes.
 */
final class SubmitMsgCallback implements ResultCallback {
    final LiveRoomWelcomeNewerDialog dialog;
    final String message;
    final int action;

    SubmitMsgCallback(LiveRoomWelcomeNewerDialog dialog, String message, int action) {
        this.dialog = dialog;
        this.message = message;
        this.action = action;
    }

    @Override
    public void onResult(final int code, Object data) {
        if (action != 1 || code != 1) {
            return;
        }
        dialog.handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.content = message;
                dialog.dismiss();
            }
        });
    }
}
