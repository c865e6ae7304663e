/*
 * Upload listener for report images. It ignores progress, and on success or failure posts a
 * Runnable to the presenter's UI handler that updates the view. Failures are also written to the
 * debug log with the type, uri and description. The view is never touched inside the callback
 * itself, and each posted Runnable checks the view again before using it.
 */
package com.app.user.dialog.report;

import android.net.Uri;
import android.os.Handler;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class ReportPresenter$1 implements LiveReportUtil$UploadCallback {
    final ReportPresenter presenter;

    public ReportPresenter$1(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed(int type, Uri uri, String desc) {
        // Builds the debug log line from the failure type, the uri and desc. It has no effect on
        // the view update below.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(type, "", "",
                StringDecryptor.decrypt("", ""),
                builder);
        StringBuilder message = builder.append(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))).append(uri);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                AnchorSubJsonUtils.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), message, desc));
        Handler handler = presenter.uiHandler;
        // With no handler nothing is posted, so the view never learns of this failure.
        if (handler != null) {
            handler.post(new ReportPresenter$1$2(this, uri, type));
        }
    }

    @Override
    public void onProgress(Uri uri, int progress) {
    }

    @Override
    public void onSuccess(Uri uri, String uploadUrl, String imageUrl) {
        Handler handler = presenter.uiHandler;
        if (handler != null) {
            // Only the image URL is forwarded. uploadUrl is not passed on.
            handler.post(new ReportPresenter$1$1(this, uri, imageUrl));
        }
    }
}
