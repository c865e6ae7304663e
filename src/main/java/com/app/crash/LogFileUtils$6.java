package com.app.crash;

import java.io.File;
import java.io.FileFilter;

/** The log files (not folders) whose names start with the prefix (LogFileUtil.listLogFiles). */
class LogFileUtils$6 implements FileFilter {
    final String prefix;

    LogFileUtils$6(String prefix) {
        this.prefix = prefix;
    }

    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(prefix);
    }
}
