/*
 * Turns only a result of 1 into a what=4 message on the activity's uiHandler, carrying the payload
 * in obj; any other result code sends nothing.
 */
package com.app.user;

import android.os.Message;

import com.app.common.common.ResultCallback;

class AnchorAct$21 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$21(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int result, Object objParam) {
        switch (result) {
            case 1:
                Message.obtain(anchorAct.uiHandler, 4, objParam).sendToTarget();
                break;
        }
    }
}
