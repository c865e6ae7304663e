/*
 * Finishes a recording whose file is ready by copying it into the gallery with
 * AutoGiftRecorder.saveVideoToGallery and reporting the outcome to recorder.callback. Mode 0 saves
 * right away. Any other mode, such as the 1 posted by FileCheckTask, first checks a runtime
 * permission on API levels below 29. If that permission is missing, it records the path on the
 * recorder and asks the callback to request storage permission instead of saving. A null callback
 * is tolerated in every branch: the save still runs but nothing is reported.
 */
package com.torrovex.video.chat.util;

import android.app.Application;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.AppContext;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;

public final class RecordResultTask implements Runnable {
    /**
     * Mode 0 saves directly; every other value goes through the permission check first.
     */
    public final int mode;
    public final AutoGiftRecorder recorder;
    public final String path;

    public RecordResultTask(AutoGiftRecorder recorder, String path, int mode) {
        this.mode = mode;
        this.recorder = recorder;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Save to the gallery and report the result
                AutoGiftRecorder recorder = this.recorder;
                Application application = AppContext.application;
                String path = this.path;
                // The boolean from saveVideoToGallery alone decides between the completed and
                // failed callbacks; there is no retry here.
                boolean saved = AutoGiftRecorder.saveVideoToGallery(application, path);
                AutoGiftRecorder$AutoGiftRecordCallback callback = recorder.callback;
                if (saved) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (callback != null) {
                        callback.onRecordCompleted(path);
                    }
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (callback != null) {
                        callback.onRecordFailed();
                    }
                }
                return;
            }
            default: {
                // Below Android 10 storage permission is needed before saving to the gallery
                AutoGiftRecorder recorder = this.recorder;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String path = this.path;
                File file = new File(path);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                file.exists();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                file.length();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int sdkInt = Build.VERSION.SDK_INT;
                AutoGiftRecorder$AutoGiftRecordCallback callback = recorder.callback;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other
                // result, such as -1 for denied, takes the permission branch. On API 29 and above
                // the && short-circuits and the check is skipped entirely.
                if (sdkInt < 29 && ContextCompat.checkSelfPermission(AppContext.application.getApplicationContext(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 0) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Set before the callback runs, so the path is already stored on the recorder
                    // when the permission request starts.
                    recorder.pendingSavePath = path;
                    if (callback != null) {
                        callback.onNeedRequestStoragePermission(path);
                    }
                } else if (AutoGiftRecorder.saveVideoToGallery(AppContext.application, path)) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (callback != null) {
                        callback.onRecordCompleted(path);
                    }
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (callback != null) {
                        callback.onRecordFailed();
                    }
                }
                return;
            }
        }
    }
}
