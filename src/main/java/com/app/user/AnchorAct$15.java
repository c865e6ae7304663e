/*
 * Forwards the request's result code and object to AnchorAct$15$1 on the UI handler, which applies
 * them to the screen.
 */
package com.app.user;

import com.app.common.common.ResultCallback;

class AnchorAct$15 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$15(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.anchorAct.uiHandler.post(new AnchorAct$15$1(this, i, obj));
    }
}
