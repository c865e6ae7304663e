/*
 * Forwards a request's outcome to a Handler's thread by posting a ResultDispatchTask that carries
 * the result, its code, the RequestCallback and the handler itself. A cancel is posted in the same
 * way, as a null result with code 5.
 */
package com.torrovex.video.chat.request.result;

import android.os.Handler;

import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.legion.viewmodel.ResultDispatchTask;

import org.json.JSONObject;

class PetTipDownloadResultCallback implements CancelableResultCallback {
    final Handler handler;

    final RequestCallback callback;

    public PetTipDownloadResultCallback(Handler handler, RequestCallback requestCallback) {
        this.handler = handler;
        this.callback = requestCallback;
    }

    @Override
    public final void onCancel(JSONObject jsonObject) {
        Handler handler = this.handler;
        RequestCallback requestCallback = this.callback;
        // Without a handler, nothing is posted and the callback never hears of the cancel.
        if (handler != null) {
            handler.post(new ResultDispatchTask(null, 5, requestCallback, this.handler));
        }
    }

    @Override
    public final void onResult(int i, Object obj) {
        Handler handler = this.handler;
        RequestCallback requestCallback = this.callback;
        // A null handler drops the result in the same way.
        if (handler != null) {
            handler.post(new ResultDispatchTask(obj, i, requestCallback, this.handler));
        }
    }
}
