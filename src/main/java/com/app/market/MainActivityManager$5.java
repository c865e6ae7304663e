/*
 * Forwards a daily gift claim response to a ViewListener with two checks: the result code must be
 * 1 with a ReceiveDailyGiftsMessage$Result, and that result's getStatus field must also be 1
 * before onSuccess is called.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.market.model.ReceiveDailyGiftsMessage$Result;

import java.util.Objects;

class ReceiveDailyGiftsCallback implements ResultCallback {

    final ViewListener listener;


    public ReceiveDailyGiftsCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(data);
        if (result == 1 && data != null && data instanceof ReceiveDailyGiftsMessage$Result) {
            ReceiveDailyGiftsMessage$Result resultData = (ReceiveDailyGiftsMessage$Result) data;
            // A well-formed response whose getStatus is anything but 1, such as 0, is treated as a
            // failure, just like a bad code.
            if (resultData != null && resultData.getStatus == 1) {
                if (listener != null) {
                    listener.onSuccess(resultData);
                }
            } else {
                if (listener != null) {
                    listener.onFail();
                }
            }
        } else {
            if (listener != null) {
                listener.onFail();
            }
        }
    }

}
