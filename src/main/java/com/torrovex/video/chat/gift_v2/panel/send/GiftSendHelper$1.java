/*
 * Shows the gift-send failure toast from the application context, only when built with showToast
 * true and the context is not null.
 */
package com.torrovex.video.chat.gift_v2.panel.send;

import android.content.Context;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

import app.AppContext;

class GiftSendHelper$1 implements Runnable {
    final boolean showToast;

    public GiftSendHelper$1(boolean toast) {
        this.showToast = toast;
    }

    @Override
    public void run() {
        Context context = AppContext.application.getApplicationContext();
        if (this.showToast && context != null) {
            ToastUtils.showToast(context, 1000, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
        }
    }
}
