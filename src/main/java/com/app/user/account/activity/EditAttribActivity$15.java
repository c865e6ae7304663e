/*
 * Listens to a NormalVidInfo upload and turns its outcome into activity work. On failure it logs
 * the error, re-enables back navigation and posts a Runnable that hides loading and shows a toast.
 * On success it logs the cover and video URLs and stores the cover URL and video id on the
 * activity. It then sends a StatusHttpMsg with both URLs, whose callback forwards the server
 * result to messageHandler. Progress and upload-complete events are ignored, and a missing file is
 * only logged.
 */
package com.app.user.account.activity;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpManager;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.message.StatusHttpMsg;
import com.ralviria.recordlib.service.util.ModuleLog;

class EditAttribActivity$15 implements VidInfo.OnUploadListener {
    final EditAttribActivity this$0;
    final NormalVidInfo val$vidInfo;

    public EditAttribActivity$15(EditAttribActivity editAttribActivity, NormalVidInfo normalVidInfo) {
        this.this$0 = editAttribActivity;
        this.val$vidInfo = normalVidInfo;
    }

    @Override
    public void onFailure(VidInfo.ErrorCode errorCode) {
        ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode);
        // backEnabled is set on the calling thread, before the UI Runnable is posted.
        this.this$0.backEnabled = true;
        // Toast and loading changes are handed to the handler, not done here.
        this.this$0.handler.post(new EditAttribActivity$15$1(this, errorCode));
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onUploadComplete() {
    }

    @Override
    public void onSuccess(FeedBO feedBO) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder a = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), a);
        a.append(this.val$vidInfo.coverUrl);
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), a);
        BeamDataUtils.appendAndLog(this.val$vidInfo.videoUrl, tag, a);
        EditAttribActivity editAttribActivity = this.this$0;
        VidInfo vidInfo = this.val$vidInfo;
        String str = vidInfo.coverUrl;
        String str2 = vidInfo.videoUrl;
        long j = vidInfo.videoId;
        // coverUrl and videoId are stored before the request is sent, so they stay set even if
        // that request later fails.
        editAttribActivity.coverUrl = str;
        editAttribActivity.videoId = j;
        EditAttribActivity$16 callback = new EditAttribActivity$16(this.this$0, str, str2);
        // URLs and callback are set before build(), and send follows build().
        StatusHttpMsg msg = new StatusHttpMsg(true);
        msg.coverUrl = str;
        msg.videoUrl = str2;
        msg.setCallback(callback);
        msg.build();
        HttpManager.getInstance();
        // The reply reaches the callback created above, which passes the URLs on to
        // messageHandler.
        HttpManager.getInstance().send(msg);
    }

    @Override
    public void onFileNotExist(String str) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder a = new StringBuilder();
        ModuleLog.debug(tag, KeyedValueHelpers.appendAndGet("", "", StringDecryptor.decrypt("", ""), a, str));
    }
}
