/*
 * Adapts VidInfo's upload listener to LiveReportUtil$UploadCallback for one upload, tagging every
 * forwarded event with the captured source Uri. Failures map to code 7. Success reports the video
 * and cover URLs held in the captured NormalVidInfo. In both outcomes the cover file is deleted
 * afterwards when the small-cover flag is set.
 */
package com.app.user.dialog.report;

import android.net.Uri;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.ralviria.recordlib.service.util.ModuleLog;

class LiveReportUtil$2 implements VidInfo.OnUploadListener {
    final LiveReportUtil$UploadCallback val$callback;
    final String val$finalCoverPath;
    final NormalVidInfo val$info;
    /**
     * When true, the file at finalCoverPath is deleted after either a failure or a success.
     */
    final boolean val$finalHasSmallCover;
    final Uri val$videoUri;

    public LiveReportUtil$2(NormalVidInfo normalVidInfo, LiveReportUtil$UploadCallback uploadCallback, Uri uri, boolean hasSmallCover, String coverPath) {
        this.val$info = normalVidInfo;
        this.val$callback = uploadCallback;
        this.val$videoUri = uri;
        this.val$finalHasSmallCover = hasSmallCover;
        this.val$finalCoverPath = coverPath;
    }

    @Override
    public void onProgress(int i) {
        LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
        if (uploadCallback != null) {
            uploadCallback.onProgress(this.val$videoUri, i);
        }
    }

    @Override
    public void onUploadComplete() {
        // Only logs; the callback learns the outcome through onSuccess or onFailure instead.
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), message);
    }

    @Override
    public void onFailure(VidInfo.ErrorCode errorCode) {
        ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode);
        LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
        if (uploadCallback != null) {
            Uri uri = this.val$videoUri;
            // A null error code becomes an empty message rather than the text null.
            uploadCallback.onFailed(7, uri, errorCode == null ? "" : errorCode.toString());
        }
        // The cover is deleted after the callback returns, so the callback can still read it
        // synchronously.
        if (this.val$finalHasSmallCover) {
            LiveReportUtil.deleteFile(this.val$finalCoverPath);
        }
    }

    @Override
    public void onFileNotExist(String path) {
        // A missing file is only logged; the callback is not told, so no failure code is sent from
        // here.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        ModuleLog.debug(tag, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, path));
    }

    @Override
    public void onSuccess(FeedBO feedBO) {
        // Both values come from the captured info, not from the FeedBO argument: the video URL is
        // passed as the id and the cover URL as the url.
        VidInfo info = this.val$info;
        String uploadUrl = info.coverUrl;
        String fileId = info.videoUrl;
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, uploadUrl);
        ModuleLog.debug(tag, AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, fileId));
        LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
        if (uploadCallback != null) {
            uploadCallback.onSuccess(this.val$videoUri, fileId, uploadUrl);
        }
        if (this.val$finalHasSmallCover) {
            LiveReportUtil.deleteFile(this.val$finalCoverPath);
        }
    }
}
