/*
 * Forwards a time-limited gifts info response to a ViewListener: success means a result code of 1
 * with a TimeLimitGiftsInfoMessage$Result, which is passed on as is, while any other code or
 * payload type, null included, calls onFail.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.market.model.TimeLimitGiftsInfoMessage$Result;

import java.util.Objects;

class TimeLimitGiftsCallback implements ResultCallback {

    /**
     * May be null; both outcomes are then dropped.
     */
    final ViewListener listener;


    public TimeLimitGiftsCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(data);
        if (result == 1 && data != null && data instanceof TimeLimitGiftsInfoMessage$Result) {
            TimeLimitGiftsInfoMessage$Result resultData = (TimeLimitGiftsInfoMessage$Result) data;
            if (listener != null) {
                listener.onSuccess(resultData);
            }
        } else {
            if (listener != null) {
                listener.onFail();
            }
        }
    }

}
