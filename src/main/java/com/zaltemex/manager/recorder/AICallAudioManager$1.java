/*
 * Upload callback for one recorded WAV segment, and it deletes the local file in both outcomes. On
 * success it may send the uploaded URL with the room's vid to the server, then sets status 4. On
 * failure it sets status 0.
 */
package com.zaltemex.manager.recorder;

import android.net.Uri;
import android.text.TextUtils;

import app.crypto9.StringCrypto;
import app.dynamic.request.ApiRequestMessage;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.user.dialog.report.LiveReportUtil$UploadCallback;
import com.app.user.dialog.report.LiveReportUtil;

import java.util.Objects;

class AICallAudioManager$1 implements LiveReportUtil$UploadCallback {

    final AICallAudioManager audioManager;

    final String filePath;

    public AICallAudioManager$1(AICallAudioManager audioManager, String filePath) {
        this.audioManager = audioManager;
        this.filePath = filePath;
    }

    @Override
    public void onProgress(Uri uri, int progress) {
    }

    @Override
    public void onSuccess(Uri uri, String name, String url) {
        LiveReportUtil.deleteFile(filePath);
        // The request is sent only when a room callback is set and the call control has a
        // non-empty vid, but the status moves to 4 either way.
        if (null != audioManager.room && !TextUtils.isEmpty(audioManager.roomInfo.getVid())){
            String vid = audioManager.roomInfo.getVid();
            ApiRequestMessage message = new ApiRequestMessage(true, 1);
            message.firstValue = vid;
            message.secondValue = url;
            message.setCallback((com.app.common.common.ResultCallback) null);
            HttpClient.getInstance().getClass();
            HttpClient.sendRequest(message);
        }
        audioManager.setStatus(4);
    }

    @Override
    public void onFailed(int errcode, Uri uri, String errMsg) {
        LiveReportUtil.deleteFile(filePath);
        // Status 0 makes writeBuffer drop microphone buffers until something sets the status back
        // to 1 or 2.
        audioManager.setStatus(0);

        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(uri);
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

}
