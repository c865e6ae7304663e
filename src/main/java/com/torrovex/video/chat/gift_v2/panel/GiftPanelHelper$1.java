/*
 * Runnable that, when built with true, shows the send-failure string as a toast using the
 * application context.
 */
package com.torrovex.video.chat.gift_v2.panel;

import android.content.Context;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class GiftPanelHelper$1 implements Runnable {
    public GiftPanelHelper$1(boolean showToast) {
        this.finalShowToast = showToast;
    }

    @Override
    public void run() {
        Context applicationContext = AppGlobals.application.getApplicationContext();
        // Nothing is shown when the flag is false or the application context is null.
        if (finalShowToast && applicationContext != null) {
            ToastUtils.showToast(applicationContext, 1000, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
        }
    }

    final boolean finalShowToast;
}
