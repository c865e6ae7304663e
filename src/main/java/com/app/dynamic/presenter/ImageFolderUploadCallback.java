/*
 * Turns the outcome of one folder-image upload into a message for the presenter's main handler:
 * what 1 with a filled PicInfo on success, what 2 on failure. In both cases the temporary copy
 * made by ImageFolderUploadTask is deleted. Progress reports are ignored.
 */
package com.app.dynamic.presenter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.follow.bean.PicInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;
import com.ralviria.recordlib.service.util.ModuleLog;

class ImageFolderUploadCallback implements LiveReportUtil$UploadCallback {
    final ImageFolderUploadTask task;
    final String fileType;
    final String filePath;

    public ImageFolderUploadCallback(ImageFolderUploadTask task, String fileType, String filePath) {
        this.task = task;
        this.fileType = fileType;
        this.filePath = filePath;
    }

    @Override
    public void onFailed(int code, Uri uri, String errorMsg) {
        // PublishMessageHandler's failure branch only counts this message down and never reads the
        // PicInfo attached here.
        Message msg = Message.obtain();
        msg.what = 2;
        PicInfo info = new PicInfo();
        info.setPic_url(task.param.picUrl);
        msg.obj = info;
        task.presenter.mainHandler.sendMessage(msg);
        LiveReportUtil.deleteFile(filePath);
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        ModuleLog.debug(tag, BeamDataUtils.buildWithCode(code, "", "", StringDecryptor.decrypt("", ""), builder));
    }

    @Override
    public void onProgress(Uri uri, int progress) {
    }

    @Override
    public void onSuccess(Uri uri, String url, String response) {
        Message msg = Message.obtain();
        msg.what = 1;
        PicInfo info = new PicInfo();
        info.setPic_url(task.param.picUrl);
        info.setImage_type(fileType);
        // the picture's size, read from the uploaded file
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory, and
        // decodeFile returns null rather than a bitmap.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        // outWidth and outHeight are -1 when the file cannot be decoded, so the max turns a failed
        // read into 0 instead of a negative size.
        info.setWidth(Math.max(bounds.outWidth, 0));
        info.setHeight(Math.max(bounds.outHeight, 0));
        // The selection position lets the handler sort finished pictures back into the order the
        // user picked them.
        info.setIndex(task.pos);
        msg.obj = info;
        // The file is deleted only after its bounds are read, because decodeFile needs it on disk.
        LiveReportUtil.deleteFile(filePath);
        task.presenter.mainHandler.sendMessage(msg);
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(uri);
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, url);
        ModuleLog.debug(tag, KeyedValueHelpers.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, response));
    }
}
