/*
 * Result callback that routes a request's outcome to the activity's handler. caseId picks which
 * runnable is posted and which code it receives, so the result is applied on the handler's thread
 * rather than the callback's.
 */
package com.app.live.activity.privacy;

import com.app.common.common.ResultCallback;

public final class PrivacySettingResultCallback implements ResultCallback {
    public final int caseId;
    public final PrivacySettingAct activity;

    public PrivacySettingResultCallback(PrivacySettingAct privacySettingAct, int i) {
        this.caseId = i;
        this.activity = privacySettingAct;
    }

    @Override
    public final void onResult(int i, Object obj) {
        int i2 = PrivacySettingAct.DEFAULT_VALUE;
        PrivacySettingAct privacySettingAct = this.activity;
        // Codes 0 and 2 post a PrivacyResultRunnable carrying the response object, with codes 1
        // and 0. Codes 1, 3 and 4 post a PrivacySettingUpdateTask with update cases 2, 3 and 0;
        // any other code gives update case 1. For example, the SMART_GREET click passes 5, which
        // falls to default and becomes update case 1.
        switch (this.caseId) {
            case 0:
                privacySettingAct.handler.post(new PrivacyResultRunnable(privacySettingAct, i, obj, 1));
                return;
            case 1:
                privacySettingAct.handler.post(new PrivacySettingUpdateTask(privacySettingAct, i, 2));
                return;
            case 2:
                privacySettingAct.handler.post(new PrivacyResultRunnable(privacySettingAct, i, obj, 0));
                return;
            case 3:
                privacySettingAct.handler.post(new PrivacySettingUpdateTask(privacySettingAct, i, 3));
                return;
            case 4:
                privacySettingAct.handler.post(new PrivacySettingUpdateTask(privacySettingAct, i, 0));
                return;
            default:
                privacySettingAct.handler.post(new PrivacySettingUpdateTask(privacySettingAct, i, 1));
                return;
        }
    }
}
