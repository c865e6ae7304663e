/*
 * Moves a verification-code login result onto the screen's UI handler, where
 * PhoneVcodeResultRunner handles the code and data on that handler's thread.
 */
package com.app.user.login.view.activity;

import com.app.common.common.ResultCallback;

public final class VcodeResultCallback implements ResultCallback {
    public final PhoneVcodeAct activity;

    public VcodeResultCallback(PhoneVcodeAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        String tag = PhoneVcodeAct.LOG_TAG;
        PhoneVcodeAct act = activity;
        act.uiHandler.post(new PhoneVcodeResultRunner(act, resultCode, data));
    }
}
