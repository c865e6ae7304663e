/*
 * Callback that serves two roles depending on what target holds: a paid-message dialog's
 * jump-to-VIP request and the end of a dialog countdown.
 */
package com.app.util;

import android.app.Activity;

import com.app.live.StringDecryptor;
import com.app.live.activity.vip.track.MePlusTrackConst$Position;
import com.app.live.uicommon.StringDecoder;
import com.app.paidmessage.SendPaidMessageHintDialog;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;

import app.config3.ConfigKeys;
import app.util3.StatReporter;

public final class VipJumpCallback implements SendPaidMessageHintDialog.IJumpToVipListener, DialogCountdownHelper$CountdownCallback {
    /**
     * Cast on use, so it must be a CommonInfoImpl for jumpToVip and a
     * CommonConfirmAndCancelBtnHorizontalDialog for onCountdownFinish, or the call throws
     * ClassCastException.
     */
    public final Object target;

    public VipJumpCallback(Object target) {
        this.target = target;
    }

    @Override // com.app.paidmessage.SendPaidMessageHintDialog.IJumpToVipListener
    public void jumpToVip() {
        Activity foregroundAct = ((CommonInfoImpl) this.target).getForegroundAct();
        // The VIP page opens only over a live foreground activity, but the stat below is reported
        // either way.
        if (foregroundAct != null && !foregroundAct.isDestroyed() && !foregroundAct.isFinishing()) {
            CommonInfoImpl.getInstance().openGoldCalvaTraSingleRightAct(foregroundAct, ConfigKeys.keyTwo, Boolean.FALSE,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        StatReporter.report(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                MePlusTrackConst$Position.ME_PLUS);
    }

    @Override
    public void onCountdownFinish() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // the age limit dialog's countdown ran out: it closes as its confirm button closes it
        AgeVerificationHelper.cancelTimeout();
        ((CommonConfirmAndCancelBtnHorizontalDialog) this.target).dismiss();
        // App tasks are cleared last, after the timeout is cancelled and the dialog dismissed.
        AgeVerificationHelper.clearAppTasks();
    }
}
