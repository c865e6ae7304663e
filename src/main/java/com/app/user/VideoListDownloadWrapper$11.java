/*
 * Handles the result of a step-based feed request by passing it straight to the repository's
 * postFeedResult, along with the captured handler, head flag, step type, page index and request
 * callback. The fromCache argument is false on this path. Cancellation is logged and becomes a
 * result with code 5 and no payload.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.livesdk.StringDecoder;
import strings.StringHelper;

import org.json.JSONObject;

class VideoListDownloadWrapper$11 implements CancelableResultCallback {
    final VideoListRepository this$0;
    final Handler val$handler;
    final boolean val$bFromHead;
    final int val$steptype;
    final int val$pageIndex;
    final RequestCallback val$requestCallback;

    public VideoListDownloadWrapper$11(
            VideoListRepository repository, Handler handler, boolean bFromHead, int steptype, int pageIndex,
            RequestCallback requestCallback) {
        this.this$0 = repository;
        this.val$handler = handler;
        this.val$bFromHead = bFromHead;
        this.val$steptype = steptype;
        this.val$pageIndex = pageIndex;
        this.val$requestCallback = requestCallback;
    }

    @Override
    public void onResult(int result, Object resultObj) {
        // No handler check happens here: postFeedResult gets the captured handler as it is,
        // including null.
        this.this$0.postFeedResult(this.val$handler, this.val$bFromHead, result, resultObj, this.val$steptype, false, this.val$pageIndex, this.val$requestCallback);
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        String tag = StringHelper.combine(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecoder.decode("", ""), tag);
        onResult(5, null);
    }
}
