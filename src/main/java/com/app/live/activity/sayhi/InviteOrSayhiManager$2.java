/*
 * ResultCallback for sendSayhi. Only result code 1 is forwarded to the main thread; every other
 * code is dropped, so the listener hears nothing on failure.
 */
package com.app.live.activity.sayhi;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class InviteOrSayhiManager$2 implements ResultCallback {
    final /* synthetic */ InviteOrSayhiManager manager;
    final /* synthetic */ SayhiListener sayhiListener;

    public InviteOrSayhiManager$2(InviteOrSayhiManager manager, SayhiListener sayhiListener) {
        this.manager = manager;
        this.sayhiListener = sayhiListener;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result == 1) {
            MainThreadHandler.runOnMainThread(new InviteOrSayhiManager$2$1(this, objParam));
        }
    }
}
