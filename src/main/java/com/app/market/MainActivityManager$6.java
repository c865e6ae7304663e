/*
 * Handles a time-limited gift claim response: once the code is 1 and the payload is a
 * ReceiveTimeLimitGiftsMessage$Result, it hands the result's gold to AccountManager2 and then
 * reports to the ViewListener, calling onSuccess only when status is 1.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.market.model.ReceiveTimeLimitGiftsMessage$Result;
import com.app.user.account.AccountManager2;

import java.util.Objects;

class ReceiveTimeLimitGiftsCallback implements ResultCallback {

    final ViewListener listener;


    public ReceiveTimeLimitGiftsCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(data);
        if (result == 1 && data != null && data instanceof ReceiveTimeLimitGiftsMessage$Result) {
            ReceiveTimeLimitGiftsMessage$Result resultData = (ReceiveTimeLimitGiftsMessage$Result) data;
            // This runs before status is checked, so the returned gold is applied even when status
            // is not 1 and onFail follows.
            AccountManager2.instance.setAccountType(resultData.gold);

            if (resultData != null && resultData.status == 1) {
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
