/*
 * Runs on the presenter's UI handler after an image upload fails, and marks the item failed in the
 * view with an error message.
 */
package com.app.user.dialog.report;

import android.net.Uri;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$string;

class ReportPresenter$1$2 implements Runnable {
    final ReportPresenter$1 uploadCallback;
    final Uri sourceUri;
    final int errorCode;

    public ReportPresenter$1$2(ReportPresenter$1 uploadCallback, Uri sourceUri, int errorCode) {
        this.uploadCallback = uploadCallback;
        this.sourceUri = sourceUri;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if (!ReportPresenter.isViewInvalid(uploadCallback.presenter)) {
            // Status 3 with source 11. The source matches the image success path, while success
            // uses status 1.
            ReportUploadItem item = new ReportUploadItem(sourceUri, 3, 11);
            String string = ResourceManager.getInstance().getString(R$string.report_upload_fail);
            // errorCode is the failure type passed to onFailed. Type 2 swaps the generic text for
            // report_image_fail formatted with 5. Any other type keeps report_upload_fail.
            if (errorCode == 2) {
                string = ResourceManager.getInstance().formatString(R$string.report_image_fail, 5);
            }
            uploadCallback.presenter.view.updateItemStatus(item, string);
        }
    }
}
