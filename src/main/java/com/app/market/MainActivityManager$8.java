/*
 * Forwards an anchor reward response to a ViewListener: success means a result code of 1 with an
 * AnchorGetRewardMessage$Result, which is passed on as is, while any other code or payload type,
 * null included, calls onFail.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.market.model.AnchorGetRewardMessage$Result;

import java.util.Objects;

class AnchorRewardCallback implements ResultCallback {

    /**
     * May be null; both outcomes are then dropped.
     */
    final ViewListener listener;


    public AnchorRewardCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        Objects.toString(data);
        if (result == 1 && data != null && data instanceof AnchorGetRewardMessage$Result) {
            AnchorGetRewardMessage$Result resultData = (AnchorGetRewardMessage$Result) data;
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
