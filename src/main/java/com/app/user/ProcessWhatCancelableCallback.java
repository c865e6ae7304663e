/*
 * Handles a paged response whose page type and message code are chosen by the caller. With the
 * background parser launcher disabled, it posts a ProcessWhatRunnable to the handler. With the
 * launcher enabled, it starts a parser task that gets the same handler, result, head flag, page
 * index, type, message code and request callback. onCancel logs the cancel and routes code 5 with
 * a null payload through the same onResult.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class ProcessWhatCancelableCallback implements CancelableResultCallback {
    final Handler handler;
    final boolean fromHead;
    final int pageIndex;
    final VideoListRepository outer;
    final RequestCallback requestCallback;
    final String type;
    final int what;

    /**
     * The argument order differs from the field order: type comes before fromHead, and pageIndex
     * comes before what. Callers must follow this order.
     */
    public ProcessWhatCancelableCallback(VideoListRepository outer, Handler handler, RequestCallback requestCallback, String type, boolean fromHead, int pageIndex, int what) {
        this.outer = outer;
        this.handler = handler;
        this.requestCallback = requestCallback;
        this.type = type;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
        this.what = what;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        onResult(5, null);
    }

    @Override
    public void onResult(int result, Object mJsonObject) {
        // With no handler the result is dropped on both routes.
        if (handler != null) {
            if (!VideoPageDataParserLauncher.isEnabled()) {
                handler.post(new ProcessWhatRunnable(this, mJsonObject, result));
                return;
            }
            VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams = new VideoPageDataParser$VideoPageDataParserParams();
            videoPageDataParserParams.mInputHandler = handler;
            videoPageDataParserParams.mInputResult = result;
            videoPageDataParserParams.mIsFromHead = fromHead;
            videoPageDataParserParams.mPageIndex = pageIndex;
            videoPageDataParserParams.mJsonObject = mJsonObject;
            videoPageDataParserParams.mInputPageType = type;
            // The caller's what is used here and in ProcessWhatRunnable, so both routes deliver
            // the same message code.
            videoPageDataParserParams.mMessageCode = what;
            VideoPageDataParserLauncher.createTask(videoPageDataParserParams, outer, requestCallback, null, null).start();
        }
    }
}
