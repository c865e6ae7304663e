/*
 * Runnable that holds a target and a result and, when run, passes the result to one of two static
 * handlers chosen by type. This lets one class stand for two posted callbacks.
 */
package com.app.user;

import app.account.AccountInfo2;

import com.misatec.net.VirtualCallMessage$VirtualCallResult;

public final class AnchorTaskRunnable implements Runnable {
    public final Object result;
    public final Object target;
    // 0 delivers account info to AnchorAct$11, otherwise a call result to AnchorAct$16
    public final int type;

    public AnchorTaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.result = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AnchorAct$11.dispatchResult((AnchorAct$11) this.target, (AccountInfo2) this.result);
                return;
            default:
                // Every type other than 0 lands here, so target and result must be AnchorAct$16
                // and VirtualCallResult, or the casts throw ClassCastException.
                AnchorAct$16.handleResult((AnchorAct$16) this.target, (VirtualCallMessage$VirtualCallResult) this.result);
                return;
        }
    }
}
