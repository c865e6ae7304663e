/*
 * Upload callback for recorded voice audio. When noAiWatcher is signalled, recording for upload
 * ends; success, failure and progress are ignored.
 */
package com.app.vcall.record;

import android.net.Uri;

import com.torrovex.video.upload.AudioReportManager$UploadCallback;

class LMZegoLiveSDK$9 implements AudioReportManager$UploadCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$9(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void noAiWatcher() {
        this.sdk.endRecordVoiceInfoToUpload();
    }

    public void onSuccess(Uri filePath, String url) {
    }

    public void onFailed(int errorCode, Uri filePath, String reason) {
    }

    public void onProgress(Uri filePath, int percent) {
    }
}
