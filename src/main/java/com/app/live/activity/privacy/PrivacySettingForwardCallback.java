/*
 * Result callback that posts the result code to the activity's handler as a
 * PrivacySettingRunnable, together with the enabled flag and message captured at construction.
 * Handling therefore runs on the handler's thread, not the caller's. Only the code is passed on;
 * the obj argument is not.
 */
package com.app.live.activity.privacy;

import com.app.common.common.ResultCallback;

public final class PrivacySettingForwardCallback implements ResultCallback {
    public final PrivacySettingAct activity;
    public final boolean enabled;
    public final String message;

    public PrivacySettingForwardCallback(PrivacySettingAct privacySettingAct, boolean z, String str) {
        this.activity = privacySettingAct;
        this.enabled = z;
        this.message = str;
    }

    @Override
    public final void onResult(int i, Object obj) {
        int i2 = PrivacySettingAct.DEFAULT_VALUE;
        PrivacySettingAct privacySettingAct = this.activity;
        privacySettingAct.handler.post(new PrivacySettingRunnable(privacySettingAct, i, this.enabled, this.message));
    }
}
