/*
 * Routes a tap on one of the recovery screen's views to the activity, then records it for
 * analytics.
 */
package com.app.message.recovery.activity;

import android.view.View;

import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecoveryActClickListener implements View.OnClickListener {

    public final MessageRecoveryAct act;
    public final int action;

    public RecoveryActClickListener(MessageRecoveryAct act, int action) {
        this.action = action;
        this.act = act;
    }

    // action：0 返回，1 打开规则页，其他 刷新
    @Override
    public final void onClick(View v) {
        MessageRecoveryAct act = this.act;
        int action = this.action;
        switch (action) {
            case 0:
                act.finish();
                break;
            case 1: {
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                // The rules page address comes from the activity's static ruleUrl and opens full
                // screen.
                String url = MessageRecoveryAct.ruleUrl;
                ActivityAct.startWithFullScreen(act, url, false);
                break;
            }
            default: {
                // Refresh rechecks with no delay and true, whereas the dialog reset in
                // RechargeDialogClickListener waits 1000 ms and passes false.
                act.checkAndStartRecovery(0L, true);
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
