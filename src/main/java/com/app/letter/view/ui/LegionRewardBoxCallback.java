/*
 * Receives a ResultCallback result and posts it as a c_2 runnable, built with the dialog, the
 * code, the result and the constant 7, onto the dialog's handler. The result is therefore handled
 * on that handler's thread rather than the caller's.
 */
package com.app.letter.view.ui;

import com.app.common.common.ResultCallback;

public final class LegionRewardBoxCallback implements ResultCallback {

    public final LegionRewardBoxDialog dialog;

    public LegionRewardBoxCallback(LegionRewardBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(int code, Object result) {
        LegionRewardBoxDialog target = this.dialog;
        target.handler.post(new androidx.media3.common.util.c_2(target, code, result, 7));
    }
}
