package com.app.crash;

import java.io.File;
import java.io.FilenameFilter;

/** Names of the log folder that end with the suffix (LogFileUtil.listFilesByName). */
class LogFileUtils$3 implements FilenameFilter {
    final String suffix;

    LogFileUtils$3(String suffix) {
        this.suffix = suffix;
    }

    public boolean accept(File dir, String name) {
        return name.endsWith(suffix);
    }
}
