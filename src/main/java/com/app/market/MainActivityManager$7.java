/*
 * Forwards an anchor coupon response to a ViewListener: success means a result code of 1 with an
 * AnchorGetCouponMessage$Result, which is passed on as is, while any other code or payload type,
 * null included, calls onFail.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.market.model.AnchorGetCouponMessage$Result;

import java.util.Objects;

class AnchorCouponCallback implements ResultCallback {

    /**
     * May be null; both outcomes are then dropped.
     */
    final ViewListener listener;


    public AnchorCouponCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(data);
        if (result == 1 && data != null && data instanceof AnchorGetCouponMessage$Result) {
            AnchorGetCouponMessage$Result resultData = (AnchorGetCouponMessage$Result) data;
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
