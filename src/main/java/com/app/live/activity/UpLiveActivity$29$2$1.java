/*
 * Listens to an image upload whose target came from an upload-address request. Only success does
 * anything: it posts a main-thread task that reports the request result's imageUrl, not the
 * upload's own result string, to the async action callback. Progress and failure are ignored.
 */
package com.app.live.activity;

import android.net.Uri;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

class UpLiveActivity$29$2$1 implements LiveReportUtil$UploadCallback {
    final /* synthetic */ RequestImageUploadAddressMessage$Result val$param;
    final /* synthetic */ UpLiveActivity$29$2 this$2;

    public UpLiveActivity$29$2$1(UpLiveActivity$29$2 outer, RequestImageUploadAddressMessage$Result param) {
        this.this$2 = outer;
        this.val$param = param;
    }

    @Override
    public void onProgress(Uri uri, int progress) {
    }

    @Override
    public void onSuccess(Uri uri, String result, String extra) {
        MainThreadHandler.post(new UpLiveActivity$29$2$1$1(this));
    }

    @Override
    public void onFailed(int code, Uri uri, String message) {
    }
}
