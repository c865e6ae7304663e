/*
 * Turns the reply to an anchor subscription query into a subscribe-status integer for a
 * ValueCallback.
 */
package com.app.util;

import android.webkit.ValueCallback;

import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.common.common.ResultCallback;

class CommonInfoImpl$12 implements ResultCallback {

    final CommonInfoImpl outer;

    final ValueCallback callback;

    public CommonInfoImpl$12(CommonInfoImpl this$0, ValueCallback callback) {
        outer = this$0;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, Object data) {
        // The callback gets UNKNOW when code is not 1 or data is not an AnchorSubVipInfo.
        int subscribeStatus = AnchorSubscribeStatus.UNKNOW.value;

        if (code == 1 && data instanceof AnchorSubVipInfo) {
            AnchorSubVipInfo info = (AnchorSubVipInfo) data;
            // A successful reply means at least UNSUBSCRIBE; a nonzero status such as 1 makes it
            // SUBSCRIBED, while 0 leaves it UNSUBSCRIBE.
            subscribeStatus = AnchorSubscribeStatus.UNSUBSCRIBE.value;
            if (info.status != 0) {
                subscribeStatus = AnchorSubscribeStatus.SUBSCRIBED.value;
            }
        }

        if (callback != null) {
            callback.onReceiveValue(subscribeStatus);
        }
    }
}
