/*
 * Handles the server's reply to the report sent after an audio upload succeeds. Only when the
 * request result is 1 with a JSON body whose resolved code is 20001 does it tell the shared
 * AudioUploader's callback, if one is set, that there is no AI watcher. Every other reply is
 * ignored.
 */
package com.torrovex.video.upload;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

class AudioUploadInfoCallback implements ResultCallback {
    final AudioUploader uploader;

    public AudioUploadInfoCallback(AudioUploader audioUploader) {
        this.uploader = audioUploader;
    }

    @Override
    public void onResult(int i, Object obj) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (i == 1 && (obj instanceof JSONObject)) {
            JSONObject jSONObject = (JSONObject) obj;
            // Result code 20001 is reported to the callback as "no AI watcher"
            if (BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jSONObject) == 20001) {
                AudioReportManager$UploadCallback audioUploadCallback = this.uploader.callback;
                if (audioUploadCallback != null) {
                    audioUploadCallback.noAiWatcher();
                }
            }
        }
    }
}
