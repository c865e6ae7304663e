/*
 * Deletes each path in the given set, skipping null or empty entries, missing files and
 * directories. A regular file that fails to delete is handed to ScreenRecorder.addPendingDelete by
 * its absolute path.
 */
package com.torrovex.video.chat.util;

import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;

class ScreenRecorder$DeleteVideoTask implements Runnable {
    private HashSet<String> mFiles;

    public ScreenRecorder$DeleteVideoTask(HashSet<String> hashSet) {
        this.mFiles = hashSet;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (String currFile : this.mFiles) {
            if (TextUtils.isEmpty(currFile)) {
                continue;
            }
            File file = new File(currFile);
            if (file.exists() && file.isFile() && !file.delete()) {
                ScreenRecorder.addPendingDelete(file.getAbsolutePath());
            }
        }
    }
}
