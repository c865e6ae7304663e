/*
 * Runs on the presenter's UI handler after a video upload succeeds, and shows the item with both
 * its cover and video URLs.
 */
package com.app.user.dialog.report;

import android.net.Uri;

class ReportPresenter$2$1 implements Runnable {
    final ReportPresenter$2 uploadCallback;
    final Uri sourceUri;
    final String coverUrl;
    final String videoUrl;

    public ReportPresenter$2$1(ReportPresenter$2 uploadCallback, Uri sourceUri, String coverUrl, String videoUrl) {
        this.uploadCallback = uploadCallback;
        this.sourceUri = sourceUri;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        // The view may have become invalid since posting, so it is checked again here.
        if (!ReportPresenter.isViewInvalid(uploadCallback.presenter)) {
            // Source 12 is what the video path uses. mediaType 1 is the same as on image success.
            ReportUploadItem reportUploadItem = new ReportUploadItem(sourceUri, 1, 12);
            reportUploadItem.coverUrl = coverUrl;
            reportUploadItem.videoUrl = videoUrl;
            uploadCallback.presenter.view.updateItemStatus(reportUploadItem, null);
        }
    }
}
