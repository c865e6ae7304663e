/*
 * Runs on the main thread with one order outcome. A result code of 1 carrying a
 * GetOrderMessage$Result is reported through LiveRoomReporter with the callback's source type, the
 * current account's ageValue2 and the order id. Every other outcome is written to a log line
 * ending with the result code.
 */
package com.app.letter.view.chat;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveRoomReporter;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.livesdk.GetOrderMessage$Result;

class GiftOrderResultRunnable implements Runnable {
    final GiftOrderResultCallback callback;
    final Object objParam;
    final int result;

    public GiftOrderResultRunnable(GiftOrderResultCallback giftOrderResultCallback, int i, Object obj) {
        this.callback = giftOrderResultCallback;
        this.result = i;
        this.objParam = obj;
    }

    @Override
    public void run() {
        // Both checks must pass; a code of 1 with any other payload type falls through to the
        // logging path, like a failure.
        if (this.result == 1) {
            Object obj = this.objParam;
            if (obj instanceof GetOrderMessage$Result) {
                GetOrderMessage$Result orderResult = (GetOrderMessage$Result) obj;
                LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
                this.callback.fragment.getActivity();
                liveSdkListener.getClass();
                String str = orderResult.orderId;
                LiveRoomReporter.report(this.callback.srcType, 1, AccountManager2.instance.getCurrentAccount().ageValue2, 0, orderResult.orderId);
                return;
            }
        }
        // Builds the log text from decoded constants, then appends the raw result code.
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        BeamDataUtils.logAppendedInt(builder, message, this.result);
    }
}
