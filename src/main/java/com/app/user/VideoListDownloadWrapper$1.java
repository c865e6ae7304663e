/*
 * Routes the network result of a feed page request to one of two parse paths. When the parser
 * launcher is enabled, the captured request state is copied into a params object and a parser task
 * is started. Otherwise a runnable that parses on the handler thread is posted. Cancellation
 * becomes a result with code 5 and no payload, so both outcomes take the same path.
 */
package com.app.user;

import android.os.Handler;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.livesdk.StringDecoder;
import strings.StringHelper;

import org.json.JSONObject;

class VideoListDownloadWrapper$1 implements CancelableResultCallback {
    final VideoListRepository this$0;
    final Handler val$handler;
    final boolean val$isFromHead;
    final RequestCallback val$requestCallback;
    final String val$labelType;
    final int val$pageIndex;

    public VideoListDownloadWrapper$1(
            VideoListRepository repository,
            Handler handler,
            boolean isFromHead,
            RequestCallback requestCallback,
            String labelType,
            int pageIndex) {
        this.this$0 = repository;
        this.val$handler = handler;
        this.val$isFromHead = isFromHead;
        this.val$requestCallback = requestCallback;
        this.val$labelType = labelType;
        this.val$pageIndex = pageIndex;
    }

    @Override
    public void onResult(int result, Object resultObj) {
        String tag = StringHelper.combine(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                BeamDataUtils.buildLogMessage(result, "", "", StringDecoder.decode("", ""), new StringBuilder()));
        // With no handler there is nowhere to deliver the result, so the response is dropped
        // without being parsed.
        if (this.val$handler != null) {
            // The launcher switch is read on every result, so it decides for each response which
            // path runs.
            if (VideoPageDataParserLauncher.isEnabled()) {
                VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
                params.mInputHandler = this.val$handler;
                params.mIsFromHead = this.val$isFromHead;
                params.mPageIndex = this.val$pageIndex;
                params.mInputResult = result;
                params.mJsonObject = resultObj;
                params.mInputPageType = this.val$labelType;
                VideoPageDataParserLauncher.createTask(params, this.this$0, this.val$requestCallback, null, null).start();
                // Returning here keeps the posted runnable from parsing the same response a second
                // time.
                return;
            }
            this.val$handler.post(new VideoListDownloadWrapper$1$1(this, resultObj, result));
        }
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        String tag = StringHelper.combine(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecoder.decode("", ""), tag);
        onResult(5, null);
    }
}
