/*
 * Handles a tab page response and, for the first page, holds back processing until a banner
 * request also returns. For a head load it sends an AnchorLevelHttpMsg2, and that request's
 * callback passes both the page response and the banner object to postStepResult. Later pages go
 * straight to postStepResult with no banner. Cancellation becomes result code 5 with no payload.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.CancelableResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.homepage.RequestCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

import org.json.JSONObject;

class VideoListDownloadWrapper$13 implements CancelableResultCallback {
    final VideoListRepository this$0;
    final boolean val$bFromHead;
    final String val$tabid;
    final Handler val$handler;
    final int val$pageIndex;
    final int val$count;
    final RequestCallback val$requestCallback;

    public VideoListDownloadWrapper$13(
            VideoListRepository repository,
            boolean bFromHead,
            String tabid,
            Handler handler,
            int pageIndex,
            int count,
            RequestCallback requestCallback) {
        this.this$0 = repository;
        this.val$bFromHead = bFromHead;
        this.val$tabid = tabid;
        this.val$handler = handler;
        this.val$pageIndex = pageIndex;
        this.val$count = count;
        this.val$requestCallback = requestCallback;
    }

    @Override
    public void onResult(int result, Object resultObj) {
        if (this.val$bFromHead) {
            // the first page also loads the banner before the page result is processed
            HttpClient httpClient = HttpClient.getInstance();
            // The banner callback ignores its own result code and forwards whatever object arrives
            // as the banner.
            ResultCallback bannerCallback = (code, bannerObj) -> VideoListRepository.postStepResult(this.this$0,
                    this.val$requestCallback, this.val$tabid, this.val$bFromHead, resultObj, this.val$pageIndex,
                    result, bannerObj, this.val$handler);
            SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(true, 6);
            msg.setCallback(bannerCallback);
            httpClient.send(msg);
        } else {
            VideoListRepository.postStepResult(this.this$0,
                    this.val$requestCallback, this.val$tabid, this.val$bFromHead, resultObj, this.val$pageIndex,
                    result, null, this.val$handler);
        }
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        // Unlike the other callbacks, this one does not log the cancellation before turning it
        // into code 5.
        onResult(5, null);
    }
}
