/*
 * Receives a feed page response and sends it to be parsed by one of two routes. When the
 * background parser launcher is disabled, it posts a FeedRunnable to the handler. When the
 * launcher is enabled, it starts a parser task with the same handler, result, head flag, page
 * index and request callback. Both routes use message code 102, so consumers get the same kind of
 * message either way. onCancel logs the cancel and reuses onResult with code 5 and a null payload.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class FeedCancelableCallback implements CancelableResultCallback {
    final Handler handler;
    final boolean fromHead;
    final VideoListRepository outer;
    final RequestCallback requestCallback;
    final int pageIndex;

    public FeedCancelableCallback(VideoListRepository outer, Handler handler, boolean fromHead, RequestCallback requestCallback, int pageIndex) {
        this.outer = outer;
        this.handler = handler;
        this.fromHead = fromHead;
        this.requestCallback = requestCallback;
        this.pageIndex = pageIndex;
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
                handler.post(new FeedRunnable(this, mJsonObject, result));
                return;
            }
            VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams = new VideoPageDataParser$VideoPageDataParserParams();
            videoPageDataParserParams.mInputHandler = handler;
            videoPageDataParserParams.mInputResult = result;
            videoPageDataParserParams.mIsFromHead = fromHead;
            videoPageDataParserParams.mPageIndex = pageIndex;
            videoPageDataParserParams.mJsonObject = mJsonObject;
            videoPageDataParserParams.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Matches the what that FeedRunnable sets, so a consumer cannot tell which route
            // produced the message.
            videoPageDataParserParams.mMessageCode = 102;
            // The repository and request callback go to the task so it can parse and deliver the
            // way FeedRunnable does.
            VideoPageDataParserLauncher.createTask(videoPageDataParserParams, this.outer, requestCallback, null,
                    null).start();
        }
    }
}
