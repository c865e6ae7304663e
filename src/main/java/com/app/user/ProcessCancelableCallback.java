/*
 * Handles a video list response whose page type and message code are chosen by the caller. Every
 * result, including a cancel reported as code 5 with no payload, is posted as a ProcessRunnable to
 * the handler. There is no background parser route here, so parsing always happens on the
 * handler's thread.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class ProcessCancelableCallback implements CancelableResultCallback {
    final Handler handler;
    final boolean fromHead;
    final VideoListRepository outer;
    final RequestCallback requestCallback;
    final String type;
    /**
     * The message code that ProcessRunnable places on the delivered message.
     */
    final int what;

    public ProcessCancelableCallback(VideoListRepository outer, Handler handler, boolean fromHead, RequestCallback requestCallback, String type, int what) {
        this.outer = outer;
        this.handler = handler;
        this.fromHead = fromHead;
        this.requestCallback = requestCallback;
        this.type = type;
        this.what = what;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        onResult(5, null);
    }

    @Override
    public void onResult(int nCmd, Object objParam) {
        // Without a handler the result is dropped.
        if (this.handler != null) {
            this.handler.post(new ProcessRunnable(this, objParam, nCmd));
        }
    }
}
