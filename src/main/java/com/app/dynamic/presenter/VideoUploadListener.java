/*
 * Forwards a video upload outcome to the presenter's main handler. Success posts message 3 with
 * the NormalVidInfo given at construction, which the handler turns into a VideoInfo. Failure posts
 * message 4 after logging the error code. Progress and completion are ignored.
 */
package com.app.dynamic.presenter;

import android.os.Message;

import com.app.KeyedValueHelpers;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.ralviria.recordlib.service.util.ModuleLog;

class VideoUploadListener implements VidInfo.OnUploadListener {

    final NormalVidInfo vidInfo;
    final DynamicPublishPresenter presenter;
    public VideoUploadListener(DynamicPublishPresenter presenter, NormalVidInfo vidInfo) {
        this.presenter = presenter;
        this.vidInfo = vidInfo;
    }

    @Override
    public void onSuccess(final FeedBO feedBO) {
        // The handler reads the cover URL, video URL, duration, local path and size from this
        // vidInfo.
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = vidInfo;
        presenter.mainHandler.sendMessage(msg);
    }

    @Override
    public void onFailure(VidInfo.ErrorCode errorCode) {
        ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode);
        Message msg = Message.obtain();
        // No obj is attached; case 4 only ends loading and shows the failure toast.
        msg.what = 4;
        presenter.mainHandler.sendMessage(msg);
    }

    @Override
    public void onProgress(int progressInPercents) {
    }

    @Override
    public void onFileNotExist(String s) {
        // A missing file is only logged and no message is posted, so the handler does not end
        // loading in this case.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        ModuleLog.debug(tag, KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, s));
    }

    @Override
    public void onUploadComplete() {

    }
}
