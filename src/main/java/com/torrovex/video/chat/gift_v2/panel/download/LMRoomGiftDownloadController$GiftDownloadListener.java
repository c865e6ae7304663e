/*
 * Relays state changes of one gift's download task to a handler. Only a task whose tag equals the
 * gift's typeName is relayed. The task's progress is written into the gift's orderId, and the gift
 * itself is sent as the message payload.
 */
package com.torrovex.video.chat.gift_v2.panel.download;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;

import java.lang.ref.WeakReference;

import app.gift.GiftInfo;

class LMRoomGiftDownloadController$GiftDownloadListener
        implements DownloadStateListener {

    /**
     * Held weakly so a pending download does not keep the handler alive. Once it is collected,
     * later updates are silently dropped.
     */
    private final WeakReference<Handler> mHandlerRef;

    private final GiftInfo giftV2;

    public LMRoomGiftDownloadController$GiftDownloadListener(Handler handler, GiftInfo companyGiftV2) {
        this.mHandlerRef = new WeakReference<Handler>(handler);
        this.giftV2 = companyGiftV2;
    }


    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        if (task == null) {
            return;
        }

        String typeName = task.tag;

        if (TextUtils.isEmpty(typeName)) {
            return;
        }

        if (!TextUtils.equals(typeName, giftV2.typeName)) {
            return;
        }

        if (mHandlerRef.get() == null) {
            return;
        }
        Handler handler = mHandlerRef.get();
        // Progress is truncated to an int and stored on the shared GiftInfo, so observers read it
        // from the same object they receive.
        giftV2.orderId = (int) task.getProgress();
        // A waiting task is posted as code 2, which the handler routes to finishedGift. Every
        // other state is posted as code 1, which goes to downloadingGift.
        if (task.isWaiting()) {
            handler.sendMessage(Message.obtain(handler, 2, giftV2));
        } else {
            handler.sendMessage(Message.obtain(handler, 1, giftV2));
        }
    }
}
