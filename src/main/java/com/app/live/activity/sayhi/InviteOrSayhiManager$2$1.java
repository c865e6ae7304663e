/*
 * Main-thread step of sendSayhi that passes the string form of the response object to the
 * SayhiListener.
 */
package com.app.live.activity.sayhi;

class InviteOrSayhiManager$2$1 implements Runnable {
    final /* synthetic */ InviteOrSayhiManager$2 outer;
    final /* synthetic */ Object objParam;

    public InviteOrSayhiManager$2$1(InviteOrSayhiManager$2 outer, Object objParam) {
        this.outer = outer;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // A null listener makes this step do nothing.
        if (this.outer.sayhiListener != null) {
            this.outer.sayhiListener.onSuccess(this.objParam.toString());
        }
    }
}
