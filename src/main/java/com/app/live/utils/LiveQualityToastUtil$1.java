/*
 * Handler tied to a given Looper and a LiveQualityToastUtil. Its handleMessage adds nothing, so
 * sent messages do nothing while posted Runnables still run.
 */
package com.app.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LiveQualityToastUtil$1 extends Handler {
    final LiveQualityToastUtil this$0;

    public LiveQualityToastUtil$1(LiveQualityToastUtil liveQualityToastHelper, Looper looper) {
        super(looper);
        this.this$0 = liveQualityToastHelper;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
