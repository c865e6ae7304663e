package com.app.debug;

import java.io.File;

/**
 * Told of each file that {@link com.app.crash.FileCopier#copy} has copied.
 */
public interface FlieCopierCallBack {
    void onCopied(File srcFile, File destFile);
}
