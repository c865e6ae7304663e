/*
 * Runs on the presenter's UI handler after an image upload succeeds, and shows the uploaded item
 * in the view.
 */
package com.app.user.dialog.report;

import android.net.Uri;

class ReportPresenter$1$1 implements Runnable {
    final ReportPresenter$1 uploadCallback;
    final Uri sourceUri;
    final String coverUrl;

    public ReportPresenter$1$1(ReportPresenter$1 uploadCallback, Uri sourceUri, String coverUrl) {
        this.uploadCallback = uploadCallback;
        this.sourceUri = sourceUri;
        this.coverUrl = coverUrl;
    }

    @Override
    public void run() {
        // Skips the update if the view became invalid between posting and running.
        if (!ReportPresenter.isViewInvalid(uploadCallback.presenter)) {
            ReportUploadItem item = new ReportUploadItem(sourceUri, 1, 11);
            // Both URL fields carry the one image URL. mediaType is 1 here, against 3 on the
            // failure path.
            item.videoUrl = item.coverUrl = coverUrl;
            uploadCallback.presenter.view.updateItemStatus(item, null);
        }
    }
}
