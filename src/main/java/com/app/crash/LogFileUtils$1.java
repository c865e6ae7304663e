package com.app.crash;

import java.io.File;
import java.io.FilenameFilter;

/** Names of the log folder that start with the prefix and end with the suffix (LogFileUtil.listFilesByPrefixSuffix). */
class LogFileUtils$1 implements FilenameFilter {
    final String prefix;
    final String suffix;

    LogFileUtils$1(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public boolean accept(File dir, String name) {
        return name.startsWith(prefix) && name.endsWith(suffix);
    }
}
