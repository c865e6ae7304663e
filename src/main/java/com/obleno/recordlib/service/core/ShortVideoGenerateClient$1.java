package com.obleno.recordlib.service.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ShortVideoGenerateClient$1 extends Handler {
    final ShortVideoGenerateClient client;

    public ShortVideoGenerateClient$1(ShortVideoGenerateClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1: {
                this.client.stopGenerate(true);
                break;
            }
            case 2: {
                if(this.client.frameSource != null) {
                    this.client.frameSource.removeFrameListener(this.client.snapshotProcessor);
                    if(this.client.snapshotProcessor != null) {
                        this.client.snapshotProcessor.processorStop();
                        this.client.snapshotProcessor = null;
                    }
                }
            }
        }
    }
}
