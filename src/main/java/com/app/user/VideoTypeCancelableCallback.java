/*
 * Handles a response for a caller-given video type. With the background parser launcher disabled,
 * it posts a VideoTypeRunnable to the handler. With the launcher enabled, it starts a parser task
 * with the handler, result, head flag, page index and type. onCancel logs the cancel and routes
 * code 5 with a null payload through onResult, so cancels take the same path.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class VideoTypeCancelableCallback implements CancelableResultCallback {
    final Handler handler;
    final boolean fromHead;
    final VideoListRepository outer;
    final int pageIndex;
    final String videoType;

    public VideoTypeCancelableCallback(VideoListRepository outer, Handler handler, String videoType, boolean fromHead, int pageIndex) {
        this.outer = outer;
        this.handler = handler;
        this.videoType = videoType;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        onResult(5, null);
    }

    @Override
    public void onResult(int result, Object mJsonObject) {
        // Without a handler the result is dropped on both routes.
        if (handler != null) {
            if (!VideoPageDataParserLauncher.isEnabled()) {
                handler.post(new VideoTypeRunnable(this, mJsonObject, result));
                return;
            }
            VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams = new VideoPageDataParser$VideoPageDataParserParams();
            videoPageDataParserParams.mInputHandler = this.handler;
            videoPageDataParserParams.mInputResult = result;
            videoPageDataParserParams.mIsFromHead = this.fromHead;
            videoPageDataParserParams.mPageIndex = this.pageIndex;
            videoPageDataParserParams.mJsonObject = mJsonObject;
            videoPageDataParserParams.mInputPageType = this.videoType;
            // Unlike the other callbacks, this one sets no message code on the params and passes
            // no request callback to the task.
            VideoPageDataParserLauncher.createTask(videoPageDataParserParams, this.outer, null, null, null).start();
        }
    }
}
