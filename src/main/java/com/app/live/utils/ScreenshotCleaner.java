/*
 * Deletes files in the ScreenshotCapture directory whose path ends in a decoded suffix and does
 * not contain ScreenshotCapture.namePrefix, so files carrying that prefix are kept. If the
 * directory setting is empty, is not a directory, or cannot be listed, it does nothing.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.ScreenshotCapture;

import java.io.File;

class ScreenshotCleaner implements Runnable {

    final ShareImpl shareImpl;

    ScreenshotCleaner(ShareImpl shareImpl) {
        super();
        this.shareImpl = shareImpl;
    }

    final public void run() {
        // The static field is tested here, but the path itself comes from getScreenshotDir().
        if (!TextUtils.isEmpty(ScreenshotCapture.screenshotDir)) {
            File screenShotDir = new File(ScreenshotCapture.getScreenshotDir());
            // listFiles() returns null when the directory cannot be read, hence the check before
            // the loop lists it a second time.
            if ((screenShotDir.isDirectory()) && (screenShotDir.exists()) && (screenShotDir.listFiles() != null)) {
                for (File f : screenShotDir.listFiles()) {
                    String path = f.getPath();
                    if (path.endsWith(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) && !path.contains(ScreenshotCapture.namePrefix)) {
                        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                        f.getAbsolutePath();
                        // The result of delete() is not checked, so a file that cannot be removed
                        // is skipped quietly.
                        f.delete();
                    }
                }
            }
        }
    }
}
