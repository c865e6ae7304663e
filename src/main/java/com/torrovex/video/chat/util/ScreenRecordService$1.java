/*
 * Delayed task from ScreenRecordService.onStartCommand that sends result code 1 with an empty
 * bundle to the stored receiver. It sends only if the receiver is still set when the task runs,
 * since onDestroy or unbindService may clear it in the meantime.
 */
package com.torrovex.video.chat.util;

import android.os.Bundle;

class ScreenRecordService$1 implements Runnable {
    final ScreenRecordService this$0;

    public ScreenRecordService$1(ScreenRecordService service) {
        this$0 = service;
    }

    @Override
    public void run() {
        if (this$0.resultReceiver != null) {
            Bundle bundle = new Bundle();
            this$0.resultReceiver.send(1, bundle);
        }
    }
}
