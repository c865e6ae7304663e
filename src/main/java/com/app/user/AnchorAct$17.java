/*
 * Receives the subscription-info reply and re-posts the result code and payload unchanged to the
 * activity's mainHandler, where AnchorAct$17$1 applies them.
 */
package com.app.user;

import com.app.common.common.ResultCallback;

class AnchorAct$17 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$17(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int result, Object objParam) {
        boolean traceEnabled = AnchorAct.traceEnabled;
        anchorAct.mainHandler.post(new AnchorAct$17$1(this, result, objParam));
    }
}
