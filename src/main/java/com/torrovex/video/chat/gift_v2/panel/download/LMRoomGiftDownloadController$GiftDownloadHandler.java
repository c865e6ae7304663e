/*
 * Moves gift download updates onto the main thread. The listener posts messages that carry a
 * GiftInfo, and the message's what code decides which of the controller's two LiveData fields
 * receives it.
 */
package com.torrovex.video.chat.gift_v2.panel.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.gift.GiftInfo;

class LMRoomGiftDownloadController$GiftDownloadHandler extends Handler {
    final LMRoomGiftDownloadController controller;

    public LMRoomGiftDownloadController$GiftDownloadHandler(LMRoomGiftDownloadController controller) {
        // Bound to the main looper because handleMessage calls LiveData.setValue, which must run
        // on the main thread.
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message message) {
        Object current = message.obj;
        // Messages whose obj is not a GiftInfo are dropped without touching either LiveData.
        if (!(current instanceof GiftInfo)) return;
        GiftInfo giftInfo = (GiftInfo) current;
        switch (message.what) {
            case MSG_DOWNLOAD: {
                this.controller.downloadingGift.setValue(giftInfo);
                break;
            }
            case MSG_END: {
                this.controller.finishedGift.setValue(giftInfo);
                break;
            }
        }
    }

    /**
     * The listener posts the literals 1 and 2, so these codes must stay in step with it.
     */
    private static final int MSG_DOWNLOAD = 1;
    private static final int MSG_END = 2;
}
