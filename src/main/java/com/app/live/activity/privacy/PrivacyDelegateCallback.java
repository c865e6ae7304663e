/*
 * Forwards a ResultCallback to one of two static handlers on PrivacySettingAct$21, chosen by the
 * type given at construction: 0 sends the result code and data to onSuccess, and any other value
 * sends them to onFailure.
 */
package com.app.live.activity.privacy;

import com.app.common.common.ResultCallback;

public final class PrivacyDelegateCallback implements ResultCallback {
    public final int type;
    public final PrivacySettingAct$21 callback;

    public PrivacyDelegateCallback(PrivacySettingAct$21 privacySettingAct$21, int i) {
        this.type = i;
        this.callback = privacySettingAct$21;
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        switch (this.type) {
            case 0:
                PrivacySettingAct$21.onSuccess(this.callback, resultCode, data);
                return;
            default:
                PrivacySettingAct$21.onFailure(this.callback, resultCode, data);
                return;
        }
    }
}
