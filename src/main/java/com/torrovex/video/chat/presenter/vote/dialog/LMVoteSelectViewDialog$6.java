/*
 * Report request callback: it drops the payload and posts only the result code to the main thread,
 * wrapped in LMVoteSelectViewDialog$6$1, which picks the toast.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class LMVoteSelectViewDialog$6 implements ResultCallback {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$6(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int result, Object param) {
        MainThreadHandler.post(new LMVoteSelectViewDialog$6$1(this, result));
    }
}
