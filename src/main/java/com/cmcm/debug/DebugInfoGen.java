package com.cmcm.debug;

import android.os.Build;

import com.app.common.common.MediaUtils;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes the debug information that a feedback carries as its log file: device, system, app version, device id,
 * account and time, one value a line, into the app's cache folder. getFilePath names the last file written.
 */
public final class DebugInfoGen {
    private static String filePath = "";

    private DebugInfoGen() {
    }

    public static synchronized void generate() {
        File dir = AppGlobals.application.getExternalCacheDir() != null
                ? AppGlobals.application.getExternalCacheDir() : AppGlobals.application.getCacheDir();
        File file = new File(dir, "debug_info.txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            writer.write("time: " + System.currentTimeMillis() + "\n");
            writer.write("model: " + Build.MANUFACTURER + " " + Build.MODEL + "\n");
            writer.write("sdk: " + Build.VERSION.SDK_INT + "\n");
            writer.write("app: " + MediaUtils.getVersionName() + "\n");
            writer.write("device: " + Commons.getDeviceId() + "\n");
            writer.write("uid: " + AccountManager2.getInstance().getUid() + "\n");
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            filePath = "";
        }
    }

    /** The last debug file written, or "" when none was. */
    public static synchronized String getFilePath() {
        return filePath;
    }
}
