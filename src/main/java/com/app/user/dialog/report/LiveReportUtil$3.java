/*
 * Validates and uploads one picked image. It compresses the Uri into a temp file, checks that the
 * file exists and its size, then requests an upload address over HTTP. When the reply holds both
 * URLs, it hands LiveReportUtil.uploadVideoFile with the temp path to ThreadHandlers.postToSecond.
 * Each rejection reports one code through the optional callback and returns. Once the temp file is
 * confirmed, every rejection path deletes it, while the success path leaves it to the upload call.
 */
package com.app.user.dialog.report;

import android.net.Uri;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.io.File;

class LiveReportUtil$3 implements Runnable {
    final LiveReportUtil$UploadCallback val$callback;
    final Uri val$imageUri;

    public LiveReportUtil$3(Uri uri, LiveReportUtil$UploadCallback uploadCallback) {
        this.val$imageUri = uri;
        this.val$callback = uploadCallback;
    }

    @Override
    public void run() {
        // A null Uri fails with code 1 before any file is created.
        if (this.val$imageUri == null) {
            LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
            if (uploadCallback != null) {
                uploadCallback.onFailed(1, (Uri) null, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), message);
            return;
        }
        // Declared outside the try so the catch block can delete whatever path was produced before
        // the exception.
        String imagePath = "";
        try {
            // An empty result means compression failed, and no file needs cleanup.
            imagePath = LiveReportUtil.compressUriToTempFile(this.val$imageUri);
            ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + imagePath);
            if (TextUtils.isEmpty(imagePath)) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(1, this.val$imageUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                return;
            }
            File file = new File(imagePath);
            // A path that does not exist or is not a regular file fails with code 1, without a
            // delete call.
            if (!file.exists() || !file.isFile()) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(1, this.val$imageUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            final long length = file.length();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The limit 5242880 bytes is 5 × 1024 × 1024; for example, a 6000000-byte file fails
            // with code 2 and is deleted, with its length appended to the message.
            if (length <= 0 || length > 5242880) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(2, this.val$imageUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + length);
                }
                LiveReportUtil.deleteFile(imagePath);
                ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + length);
                return;
            }
            // Copied into a final local so the anonymous callbacks below can capture it.
            final String finalImagePath = imagePath;
            // The address request goes through LiveReportUtil.sendHttpRequest; its reply arrives
            // in onResult, which either continues the upload or ends it with a failure code.
            LiveReportUtil.sendHttpRequest(new ResultCallback() {
                @Override
                public void onResult(int i, Object obj) {
                    // Only status 1 with a result of the expected type goes on; status 1 with a
                    // null object, or any other status, fails with code 5, with both status and
                    // object in the message.
                    if (i != 1 || !(obj instanceof RequestImageUploadAddressMessage$Result)) {
                        LiveReportUtil$UploadCallback uploadCallback = LiveReportUtil$3.this.val$callback;
                        if (uploadCallback != null) {
                            Uri uri = LiveReportUtil$3.this.val$imageUri;
                            StringBuilder sb = new StringBuilder();
                            androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), sb);
                            uploadCallback.onFailed(5, uri, LiveStringUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), sb, obj));
                        }
                        LiveReportUtil.deleteFile(finalImagePath);
                        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder sb = new StringBuilder();
                        androidx.work.impl.workers.a_2.q(i, "", "", StringDecryptor.decrypt("", ""), sb);
                        ModuleLog.debug(tag, LiveStringUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), sb, obj));
                        return;
                    }
                    final RequestImageUploadAddressMessage$Result result = (RequestImageUploadAddressMessage$Result) obj;
                    // Both the upload URL and the resulting image URL are required; if either is
                    // empty, the upload fails with code 6.
                    if (TextUtils.isEmpty(result.uploadUrl) || TextUtils.isEmpty(result.imageUrl)) {
                        if (LiveReportUtil$3.this.val$callback != null) {
                            LiveReportUtil$3.this.val$callback.onFailed(6, LiveReportUtil$3.this.val$imageUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        LiveReportUtil.deleteFile(finalImagePath);
                        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), message);
                        return;
                    }
                    // The upload itself is handed to another handler instead of running inside the
                    // HTTP reply, and the temp file is no longer deleted by this class.
                    ThreadHandlers.postToSecond(new Runnable() {
                        @Override
                        public void run() {
                            LiveReportUtil$3 outer = LiveReportUtil$3.this;
                            LiveReportUtil.uploadVideoFile(outer.val$imageUri, finalImagePath, result.uploadUrl, result.imageUrl, outer.val$callback);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // An exception raised in this method becomes code 4, and any temp path already
            // produced is deleted.
            e.printStackTrace();
            LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
            if (uploadCallback != null) {
                uploadCallback.onFailed(4, this.val$imageUri, e.toString());
            }
            LiveReportUtil.deleteFile(imagePath);
            ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }
}
