/*
 * Wraps an optional ResultCallback and forwards each result to it first. After that, if the result
 * code is 1 and the payload is a String equal to a decoded constant, it queues a toast telling the
 * user that a one-on-one anchor cannot refuse stranger messages.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import app.AppGlobals;

class NotifiManagerUtils$1
implements ResultCallback {
    final ResultCallback callback;

    public NotifiManagerUtils$1(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int n, Object object) {
        ResultCallback resultCallback = this.callback;
        // A null inner callback is allowed; the toast check below still runs in that case.
        if (resultCallback != null) {
            resultCallback.onResult(n, object);
        }
        if (n == 1 && object instanceof String) {
            String result = (String) object;
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(result)) {
                // The toast is posted to the main handler, so it shows on the main thread
                // whichever thread delivered the result.
                MainThreadHandler.getMainHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.one_on_one_anchor_cannot_refuse_stranger_messages));
                    }
                });
            }
        }
    }
}
