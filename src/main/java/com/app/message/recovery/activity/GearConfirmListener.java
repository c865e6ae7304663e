/*
 * Confirms a chosen gear: closes the dialog, resets the activity's countdown, then schedules a
 * BountyMessageTask carrying the gear on the activity's handler.
 */
package com.app.message.recovery.activity;

import android.content.DialogInterface;

import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 确认档位按钮的回调
 */
public final class GearConfirmListener implements DialogInterface.OnClickListener {

    public final MessageRecoveryAct act;
    public final MessageRecoveryListMessage$GearData gear;
    /**
     * Wait in milliseconds before the task runs, as passed to postDelayed.
     */
    public final long delay;

    public GearConfirmListener(MessageRecoveryAct act, MessageRecoveryListMessage$GearData gear, long delay) {
        this.act = act;
        this.gear = gear;
        this.delay = delay;
    }

    /**
     * 点击确认按钮
     *
     * @param dialog 用于将弹窗dismiss
     * @param which 点击确认按钮的类型
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        act.resetCountDown();
        // The dialog is already gone when the task runs; even a zero delay runs it on a later pass
        // of the handler's loop, not inline.
        act.handler.postDelayed(new BountyMessageTask(10, act, gear), delay);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
