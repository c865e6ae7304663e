/*
 * Resolves the name of the current process by trying up to four sources in turn and returning the
 * first non-empty answer. The sources are Application.getProcessName on API 28 and later, then the
 * running-process entry whose pid matches Process.myPid, then the process name in the application
 * info of BloodEyeApplication.instance, and last the first line of a file. Most hits are logged
 * under logTag before they are returned.
 */
package com.app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class ProcessNameResolver {
    public static final String logTag;

    /**
     * The context is used only for the system-service lookup; the application-info step
     * dereferences BloodEyeApplication.instance, so that field has to be set by the time the call
     * reaches it.
     */
    public static String getProcessName(final Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            final String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecryptor.decrypt("", "") + processName);
                return processName;
            }
        }
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        if (activityManager != null) {
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    // Null entries and entries of other processes are skipped; an entry for this
                    // pid whose trimmed name is empty falls through to the next entry instead of
                    // ending the search.
                    if (info == null || info.pid != Process.myPid()) {
                        continue;
                    }
                    BeamDataUtils.logAppendedText(info.processName, logTag, new StringBuilder().append(StringDecryptor.decrypt("", "")));
                    // The returned name is trimmed, so a name padded as " main " comes back as
                    // "main".
                    final String trim = info.processName.trim();
                    if (!TextUtils.isEmpty(trim)) {
                        return trim;
                    }
                }
            }
        }
        String processName = BloodEyeApplication.instance.getApplicationInfo().processName;
        if (!TextUtils.isEmpty(processName)) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecryptor.decrypt("", "") + processName);
            return processName;
        }
        // Last resort: take the first line of the file
        final File file = new File(StringDecryptor.decrypt("", ""));
        // When the file is missing, is a directory, yields an empty first line or fails to read,
        // the method returns the application-info value, which at this point is null or empty.
        if (file.exists() && !file.isDirectory()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                final String line = bufferedReader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringDecryptor.decrypt("", "") + line.trim());
                    processName = line.trim();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return processName;
    }

    static {
        // Assigned once at class load and shared by every debug call in getProcessName.
        logTag = StringDecryptor.decrypt("", "");
    }
}
