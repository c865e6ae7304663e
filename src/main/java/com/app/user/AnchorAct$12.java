/*
 * Ignores the result code and hands the result object to AnchorAct$12$1 on the UI handler, which
 * binds it to the gold card.
 */
package com.app.user;

import com.app.common.common.ResultCallback;

class AnchorAct$12 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$12(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int param,final Object obj) {
        this.anchorAct.uiHandler.post(new AnchorAct$12$1(this, obj));
    }
}
