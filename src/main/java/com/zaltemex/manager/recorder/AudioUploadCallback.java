/*
 * Handles the result of a request made before an audio upload. On code 1 with a non-empty list,
 * the first KeyValue's value and key are passed to LiveReportUtil.uploadVideoFile together with
 * the file at filePath and a new AICallAudioManager$1 callback. Any other code, or data that is
 * not a List, resets the manager's status to 0.
 */
package com.zaltemex.manager.recorder;

import android.net.Uri;

import app.chat.model.KeyValue;
import com.app.common.common.ResultCallback;
import com.app.user.dialog.report.LiveReportUtil;

import java.io.File;
import java.util.List;

public final class AudioUploadCallback implements ResultCallback {
    public final AICallAudioManager audioManager;
    public final String filePath;

    public AudioUploadCallback(AICallAudioManager manager, String path) {
        this.audioManager = manager;
        this.filePath = path;
    }

    @Override public final void onResult(int code, Object data) {
        String tag = AICallAudioManager.TAG;
        AICallAudioManager mgr = this.audioManager;
        if (code == 1 && (data instanceof List)) {
            List list = (List) data;
            // An empty list returns without resetting the status, unlike the failure path below.
            if (list.isEmpty())
                return;
            KeyValue item = (KeyValue) list.get(0);
            String path = this.filePath;

            LiveReportUtil.uploadVideoFile(Uri.fromFile(new File(path)), path, item.value, item.key,
                    new AICallAudioManager$1(mgr, path));
            return;
        }
        mgr.setStatus(0);
    }
}
