/*
 * A Handler bound to the given Looper that runs GenerateClient teardown on that looper's thread,
 * chosen by message code: code 1 calls releaseAll(true), and code 2 removes the snapshotter from
 * the renderer's frame listeners, stops it and clears the field.
 */
package com.obleno.recordlib.service.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ShortVideoGenerateClient$1 extends Handler {
    final GenerateClient client;

    public ShortVideoGenerateClient$1(GenerateClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other message code does nothing, and code 2 does nothing when the renderer is null.
        switch(message.what) {
            case 1: {
                this.client.releaseAll(true);
                break;
            }
            case 2: {
                if(this.client.renderer != null) {
                    this.client.renderer.removeFrameListener(this.client.snapshotter);
                    if(this.client.snapshotter != null) {
                        this.client.snapshotter.processorStop();
                        this.client.snapshotter = null;
                    }
                }
            }
        }
    }
}
