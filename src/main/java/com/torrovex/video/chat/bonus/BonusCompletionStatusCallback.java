/*
 * Takes the result of a bonus completion-status request and moves its handling onto the dialog's
 * handler. The handler checks for result code 1 and a BonusCompletionStatusMessage$Result payload,
 * then reads its complete_list and branches on the dialog's modeTask field.
 */
package com.torrovex.video.chat.bonus;

import com.app.common.common.ResultCallback;

import java.util.List;

class BonusCompletionStatusCallback implements ResultCallback {
    final BonusReceiveTaskDialog dialog;

    public BonusCompletionStatusCallback(BonusReceiveTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(final int result, final Object data) {
        // Posting to the dialog's handler runs the check on that handler's thread instead of the
        // thread that delivered the result.
        this.dialog.handler.post(new Runnable() {
            @Override
            public void run() {
                // Every path ends in a NullPointerException.
                if (result == 1 && data != null && (data instanceof BonusCompletionStatusMessage$Result)) {
                    List<BonusCompletionStatusMessage$BonusCompletionStatus> statusList = ((BonusCompletionStatusMessage$Result) data).complete_list;
                    if (statusList == null || statusList.size() <= 0) {
                        throw null;
                    }
                    if (dialog.modeTask == 1) {
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
        });
    }
}
