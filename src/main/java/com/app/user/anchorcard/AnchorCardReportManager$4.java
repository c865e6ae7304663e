/*
 * Receives the forbid request's result and hands it to the manager's handler through $4$1, so the
 * toast is shown on that handler's thread.
 */
package com.app.user.anchorcard;

import com.app.common.common.ResultCallback;

class AnchorCardReportManager$4 implements ResultCallback {
    final AnchorCardReportManager this$0;

    public AnchorCardReportManager$4(AnchorCardReportManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, Object data) {

        this$0.handler.post(new AnchorCardReportManager$4$1(this, result));
    }
}
