/*
 * Background job that uploads one ImageUriInfo image. LiveReportUtil copies its URI to a temporary
 * file, given the image's position, and uploadVideoFile sends that file using the UploadParam's
 * upload and picture URLs. ImageUriUploadCallback handles the result and the file's deletion.
 */
package com.app.dynamic.presenter;

import android.net.Uri;

import com.app.common.common.ImageUriInfo;
import com.app.user.dialog.report.LiveReportUtil;

import upload.UploadParam;

import java.util.List;

class ImageUriUploadTask implements Runnable {
    final DynamicPublishPresenter presenter;
    final List fileTypeList;
    final int pos;
    final ImageUriInfo item;
    final UploadParam param;

    public ImageUriUploadTask(DynamicPublishPresenter presenter, List fileTypeList, int pos, ImageUriInfo item, UploadParam param) {
        this.presenter = presenter;
        this.fileTypeList = fileTypeList;
        this.pos = pos;
        this.item = item;
        this.param = param;
    }

    @Override
    public void run() {
        // Throws IndexOutOfBoundsException if fileTypeList has no entry at pos, in which case no
        // copy or upload happens.
        String fileType = (String) fileTypeList.get(pos);
        String filePath = LiveReportUtil.copyUriToTempFile(item.uri, pos);
        Uri uri = item.uri;
        UploadParam uploadParam = param;
        LiveReportUtil.uploadVideoFile(uri, filePath, uploadParam.uploadUrl, uploadParam.picUrl, new ImageUriUploadCallback(this, fileType, filePath));
    }
}
