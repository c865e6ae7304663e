/*
 * Handles a dialog's confirm button according to action, always dismissing the dialog and
 * recording the tap for analytics.
 */
package com.app.message.recovery.activity;

import android.content.DialogInterface;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.letter.view.adapter.GroupNoticeAdapter$OnConfirmListener;
import com.app.livesdk.LiveSdkManager;
import com.app.message.recovery.request.MessageRecoveryCheckMessage;
import com.app.util.ActivityNavigator;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 弹窗的确认按钮回调
 */
public final class RechargeDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * A MessageRecoveryAct for actions 0 and 1, otherwise a GroupNoticeAdapter$OnConfirmListener
     * or null; any other type makes the cast throw ClassCastException.
     */
    public final Object data;

    public RechargeDialogClickListener(Object data, int action) {
        this.action = action;
        this.data = data;
    }

    // action：0 充值，1 重置续命状态并重新检查，其他 通知确认监听
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object data = this.data;
        int action = this.action;
        switch (action) {
            case 0: {
                MessageRecoveryAct act = (MessageRecoveryAct) data;
                dialog.dismiss();
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                // Opens the recharge screen from the activity with -1 or null for every other
                // argument.
                RechargActivity.startRechargeWithSource(act, -1, -1, null, -1);
                break;
            }
            case 1: {
                MessageRecoveryAct act = (MessageRecoveryAct) data;
                dialog.dismiss();
                // Clears the start time, remaining seconds and gear id, and stops the timer, so
                // the screen shows no recovery in progress before it checks again.
                act.recoveryStartTime = 0L;
                act.leftSeconds = 0L;
                act.recoveringGearId = null;
                act.adapter.setResumeGearId(null);
                act.resumeTimeView.setVisibility(View.GONE);
                act.countDownTimer.cancel();
                MessageRecoveryCheckMessage msg = new MessageRecoveryCheckMessage();
                HttpClient.getInstance().sendRequest(msg);
                // Rechecks after 1000 ms, following the check request just sent.
                act.checkAndStartRecovery(1000L, false);
                break;
            }
            default: {
                dialog.dismiss();
                GroupNoticeAdapter$OnConfirmListener listener = (GroupNoticeAdapter$OnConfirmListener) data;
                // A null listener just closes the dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
