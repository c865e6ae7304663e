/*
 * Receives the vote request's answer and does no work itself: it wraps the result code and payload
 * in LMVoteSelectViewDialog$3$1 and posts that through MainThreadHandler.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class LMVoteSelectViewDialog$3 implements ResultCallback {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$3(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int result, Object param) {
        MainThreadHandler.post(new LMVoteSelectViewDialog$3$1(this, result, param));
    }
}
