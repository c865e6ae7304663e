/*
 * Routes a ResultCallback outcome to one of two targets chosen at construction. A PairConsumer
 * receives a success flag and the status result directly. An UploadCoverDialog gets the result
 * handed over on the main thread.
 */
package com.app.live.activity.dialog;

import app.callback2.PairConsumer;
import app.request2.StatusResult;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

public final class ResultForwarder implements ResultCallback {
    // Selects how target is treated: 0 for a PairConsumer, otherwise an UploadCoverDialog.
    public final int kind;

    public final Object target;

    @Override // com.app.common.common.ResultCallback
    public final void onResult(int i, Object resultObj) {
        switch (this.kind) {
            case 0:
                PairConsumer pairConsumer = (PairConsumer) this.target;
                // Any code other than 1, or a result of another type, is reported as FALSE with no
                // payload.
                if (i != 1 || !(resultObj instanceof StatusResult)) {
                    pairConsumer.accept(Boolean.FALSE, null);
                    return;
                }
                StatusResult statusResult = (StatusResult) resultObj;
                pairConsumer.accept(statusResult.enabled, statusResult);
                return;
            default:
                UploadCoverDialog dialog = (UploadCoverDialog) this.target;
                // Posting moves the dialog work onto the main thread, whatever thread invoked the
                // callback.
                MainThreadHandler.post(new DialogResultTask(dialog, i, resultObj));
                return;
        }
    }

    public ResultForwarder(Object obj, int i) {
        kind = i;
        this.target = obj;
    }
}
