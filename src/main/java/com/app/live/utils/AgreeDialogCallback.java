package com.app.live.utils;

import com.app.common.common.ResultCallback;

/**
 * The usage agreement dialog's answer (UsageAgreeDialog answers 1 once the user agrees): the agreement goes on to the
 * launch's authorize listener, which routes the launch on.
 */
final class AgreeDialogCallback implements ResultCallback {
    public final Commons$OnAuthorizeListener listener;

    AgreeDialogCallback(Commons$OnAuthorizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code == 1 && this.listener != null) {
            this.listener.onAuthorizeAgreed();
        }
    }
}
