/*
 * Forwards a download outcome to the repository's postVideoPage, together with the stored handler,
 * paging flags and request callback, under a page type decoded from fixed data.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class VideoListDownloadWrapper$8 implements CancelableResultCallback {

    final boolean fromHead;
    final int stepType;
    final int pageIndex;
    /**
     * Handed on to postVideoPage unchanged, for both results and cancels.
     */
    final RequestCallback callback;
    final VideoListRepository repository;
    final Handler handler;

    public VideoListDownloadWrapper$8(VideoListRepository videoListRepository, Handler handler, boolean fromHead, int stepType, int pageIndex, RequestCallback requestCallback) {
        this.repository = videoListRepository;
        this.handler = handler;
        this.fromHead = fromHead;
        this.stepType = stepType;
        this.pageIndex = pageIndex;
        this.callback = requestCallback;
    }

    @Override
    public void onCancel(JSONObject jsonObject) {
        VideoListRepository videoListRepository = this.repository;
        Handler handler = this.handler;
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean fromHead = this.fromHead;
        int stepType = this.stepType;
        int pageIndex = this.pageIndex;
        RequestCallback requestCallback = this.callback;
        String tag = VideoListRepository.LOG_TAG;
        // A cancel is reported as result code 5 with null data, through the same call that
        // onResult uses.
        videoListRepository.postVideoPage(handler, decode, fromHead, 5, null, stepType, true, pageIndex, requestCallback);
    }

    @Override
    public void onResult(int i, Object o) {
        // The result code and data pass through unchanged; the true argument is fixed in both
        // methods.
        this.repository.postVideoPage(this.handler, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.fromHead, i, o, this.stepType, true, this.pageIndex, this.callback);
    }
}
