package com.app.crash;

import java.io.File;
import java.util.Comparator;

/** Orders log files by their last change, the newest first when newestFirst is set (LogFileUtil keeps the first 64). */
class LogFileUtils$7 implements Comparator<File> {
    final boolean newestFirst;

    LogFileUtils$7(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    public int compare(File first, File second) {
        int order = Long.compare(first.lastModified(), second.lastModified());
        return newestFirst ? -order : order;
    }
}
