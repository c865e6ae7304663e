package com.torrovex.video.chat.gift_v2.panel.send;

import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

import app.AppGlobals;

/**
 * Posted on the main thread by GiftSendHelper.reportRiskStatus once a failed gift send has been checked for the
 * account's risk states: a send that failed for no risk reason tells the user that the gift was not sent; a send
 * refused for a risk state (frozen, too frequent, device refused) gets no failure toast.
 */
public final class RiskStatusTask implements Runnable {
    /** True when the answer carried no risk state. */
    public final boolean noRisk;

    public RiskStatusTask(boolean noRisk) {
        this.noRisk = noRisk;
    }

    @Override
    public void run() {
        if (noRisk) {
            ToastUtils.showToastResId(AppGlobals.application, R$string.chat_gift_send_failure, Toast.LENGTH_SHORT);
        }
    }
}
