/*
 * Runs on the main thread after a report request: unless the dialog's cancelable flag is set, a
 * result of 1 shows the report-submitted toast and any other result shows the report-failed toast,
 * both through the application context.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

import app.AppGlobals;

class LMVoteSelectViewDialog$6$1 implements Runnable {
    final LMVoteSelectViewDialog$6 callback;
    final int result;

    public LMVoteSelectViewDialog$6$1(LMVoteSelectViewDialog$6 callback, int result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!this.callback.dialog.cancelable) {
            if (this.result == 1) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.report_submit, 0);
            } else {
                ToastUtils.showToastResId(AppGlobals.application, R.string.report_fail, 0);
            }
        }
    }
}
