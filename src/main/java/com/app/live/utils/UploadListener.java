/*
 * Listens to a video upload for a share started from a fragment. Success and failure each post a
 * runnable to the main thread that passes that fragment to ShareImpl.showShareLoading, and failure
 * also logs the error code and shows a toast. A missing file is only logged, and progress and
 * upload completion are ignored.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.common.run.MainThreadHandler;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.VidInfo;
import com.ralviria.recordlib.service.util.LogHelper;

class UploadListener implements VidInfo.OnUploadListener {

    final Fragment fragment;

    final ShareImpl shareImpl;

    public UploadListener(ShareImpl shareImpl, Fragment fragment) {
        super();
        this.shareImpl = shareImpl;
        this.fragment = fragment;
    }

    final public void onFailure(VidInfo.ErrorCode errorCode) {
        LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + errorCode.toString());
        MainThreadHandler.post(new UploadFailureRunnable(this));
    }

    /**
     * No runnable is posted for a missing file, so the fragment's loading state is not touched on
     * this path.
     */
    final public void onFileNotExist(String path) {
        LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + path);
    }

    final public void onProgress(int progress) {
    }

    final public void onSuccess(FeedBO feed) {
        MainThreadHandler.post(new UploadSuccessRunnable(this));
    }

    final public void onUploadComplete() {
    }
}
