/*
 * Wraps a callback so that only code 1 carrying an EndAdBO is forwarded as success. A code of 2 is
 * forwarded with null data, and every other case, including code 1 with other data, is dropped
 * silently.
 */
package com.cmcm.user.ad.presenter.util;

import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.ad.presenter.bo.EndAdBO;

public final class AdUtilCallback implements AsyncActionCallback {

    final AsyncActionCallback callback;

    @Override
    public final void onResult(int code, Object data) {
        if (code != 1
                || !(data instanceof EndAdBO)) {
            if (code == 2) {
                callback.onResult(2, null);
            }
            return;
        }
        callback.onResult(1, data);
    }

    final AdUtil util;

    public AdUtilCallback(AdUtil adUtil, AsyncActionCallback resultCallback) {
        util = adUtil;
        callback = resultCallback;
    }
}
