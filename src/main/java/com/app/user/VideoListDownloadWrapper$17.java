/*
 * Handles the result of a feed request by parsing it in one of two places, depending on whether
 * VideoPageDataParserLauncher is enabled. When it is not, parsing runs inline on the supplied
 * handler's thread. When it is, a launcher task does the parsing. Both paths carry the result
 * code, fromHead, the page index captured at construction and the step type. The inline path uses
 * VideoListRepository.parseFeedResponse and delivers the info as message 101. A cancel logs a
 * value first and is then reported as result code 5.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class VideoListDownloadWrapper$17 implements CancelableResultCallback {
    final VideoListRepository repository;
    final Handler handler;
    final boolean fromHead;
    final RequestCallback requestCallback;
    final int pageIndex;
    final int stepType;

    public VideoListDownloadWrapper$17(VideoListRepository this_, Handler handler, boolean z, RequestCallback requestCallback, int i, int i2) {
        this.repository = this_;
        this.handler = handler;
        this.fromHead = z;
        this.requestCallback = requestCallback;
        this.pageIndex = i;
        this.stepType = i2;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), decode);
        // After logging, the cancel is handled as an ordinary result with code 5 and no payload.
        onResult(5, null);
    }

    @Override
    public void onResult(final int mInputResult, final Object mJsonObject) {
        // Without a handler, nothing is parsed or delivered on either path.
        if (this.handler != null) {
            if (!VideoPageDataParserLauncher.isEnabled()) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For head loads, onRequestFinished fires before the feed is parsed.
                        if (VideoListDownloadWrapper$17.this.fromHead && VideoListDownloadWrapper$17.this.requestCallback != null) {
                            VideoListDownloadWrapper$17.this.requestCallback.onRequestFinished();
                        }
                        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Parsing is delegated to the repository, using the page index fixed when
                        // this callback was built.
                        VideoListDownloadWrapper$MsgResultInfo parseFeedResponse = VideoListDownloadWrapper$17.this.repository.parseFeedResponse(VideoListDownloadWrapper$17.this.fromHead, decode, mJsonObject, mInputResult, VideoListDownloadWrapper$17.this.pageIndex, null);
                        Message obtainMessage = VideoListDownloadWrapper$17.this.handler.obtainMessage();
                        obtainMessage.what = 101;
                        obtainMessage.obj = parseFeedResponse;
                        // steptype is set after obj is assigned; this still reaches the receiver
                        // because obj refers to this same info object.
                        parseFeedResponse.steptype = VideoListDownloadWrapper$17.this.stepType;
                        // With a requestCallback, the message is handed to it directly and never
                        // sent; without one, the handler's own message handling receives it.
                        if (VideoListDownloadWrapper$17.this.requestCallback != null) {
                            VideoListDownloadWrapper$17.this.requestCallback.onProcessFinished(obtainMessage);
                        } else {
                            VideoListDownloadWrapper$17.this.handler.sendMessage(obtainMessage);
                        }
                    }
                });
                return;
            }
            // In the launcher path, the same inputs are packed into params and the task parses
            // them. onRequestFinished is not called here; the callback and repository are passed
            // to the task instead.
            VideoPageDataParser$VideoPageDataParserParams videoPageDataParserParams = new VideoPageDataParser$VideoPageDataParserParams();
            videoPageDataParserParams.mInputHandler = this.handler;
            videoPageDataParserParams.mInputResult = mInputResult;
            videoPageDataParserParams.mIsFromHead = this.fromHead;
            videoPageDataParserParams.mPageIndex = this.pageIndex;
            videoPageDataParserParams.mJsonObject = mJsonObject;
            videoPageDataParserParams.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            videoPageDataParserParams.mStepType = this.stepType;
            VideoPageDataParserLauncher.createTask(videoPageDataParserParams, this.repository, this.requestCallback, null, null).execute();
        }
    }
}
