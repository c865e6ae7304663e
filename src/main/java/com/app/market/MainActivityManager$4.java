/*
 * Forwards an anchor excitation response to a ViewListener: a code of 1 with an
 * AnchorExcitationInfoMessage$Result goes to onSuccess, and anything else, null included, goes to
 * onFail.
 */
package com.app.market;

import com.app.common.common.ResultCallback;
import com.app.market.model.AnchorExcitationInfoMessage$Result;

class AnchorExcitationCallback implements ResultCallback {

    /**
     * May be null; both outcomes are then dropped.
     */
    final ViewListener listener;


    public AnchorExcitationCallback(ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int result, Object data) {
        if (result == 1 && data != null && data instanceof AnchorExcitationInfoMessage$Result) {
            AnchorExcitationInfoMessage$Result resultData = (AnchorExcitationInfoMessage$Result) data;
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
