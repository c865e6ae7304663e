/*
 * File helpers for the monitor: listing files by extension, zipping them, writing or appending
 * text, and keeping per-category report timestamps in marker files inside the zip directory.
 * recordTimestamp stores the current time in build.slow, build.anr or build.jni, and
 * isReportExpired reads it back to decide whether a given number of hours has passed. logError
 * forwards a message to the listener only when a config with logging enabled is present.
 */
package com.component.monitor;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class LogFileUtil {

    /**
     * Only the file name is lowercased, so the extensions passed in must be lowercase to match;
     * directories are always rejected.
     */
    private static class LogFileFilter implements FilenameFilter {
        private final String[] filterExts;

        public LogFileFilter(String[] exts) {
            this.filterExts = exts;
        }

        public boolean accept(File dir, String filename) {
            if (new File(dir, filename).isDirectory()) {
                return false;
            }
            String lowercase = filename.toLowerCase();
            for (String filterExt : filterExts) {
                if (lowercase.endsWith(filterExt)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns -1 for an empty path, -3 when it doesn't exist, -4 when it isn't a directory, and 0
     * otherwise even if nothing matched. Results are appended to collectedFiles without clearing
     * it, and an empty exts array lists every entry, directories included.
     */
    public static int collectFiles(String rootPath, String exts[], ArrayList collectedFiles) {
        if (TextUtils.isEmpty(rootPath)) {
            return -1;
        }

        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            return -3;
        }

        if (!rootDir.isDirectory()) {
            return -4;
        }

        File[] currFiles;
        if (exts.length <= 0) {
            currFiles = rootDir.listFiles();
        } else {
            currFiles = rootDir.listFiles(new LogFileFilter(exts));
        }

        if ((currFiles != null) && (currFiles.length > 0)) {
            collectedFiles.addAll(Arrays.asList(currFiles));
        }

        return 0;
    }

    /**
     * An existing output file is deleted first and entries that are no longer regular files are
     * skipped; the first failed add closes the writer and returns false, leaving the zip partly
     * written. True is returned even when every entry was skipped.
     */
    public static boolean zipLogFiles(String outZipPath, ArrayList lgfiles) {
        if (TextUtils.isEmpty(outZipPath)) {
            return false;
        }

        if (lgfiles.isEmpty()) {
            return false;
        }

        File zipFile = new File(outZipPath);
        if (zipFile.exists() && zipFile.isFile()) {
            if (!zipFile.delete()) {
                return false;
            }
        }

        ZipWriter zipWriter = new ZipWriter();
        if (!zipWriter.open(outZipPath)) {
            return false;
        }

        for (int index = 0; index < lgfiles.size(); index += 1) {
            File currFile = (File) lgfiles.get(index);
            if (currFile.exists() && currFile.isFile()) {
            } else {
                continue;
            }

            if (!zipWriter.addFile(currFile, currFile.getName())) {
                zipWriter.close();

                return false;
            }
        }

        zipWriter.close();
        return true;
    }

    /**
     * Silently does nothing until init has stored a config with enableLog set and a listener.
     */
    public static void logError(String tag, String msg) {
        MonitorConfig config = AppMonitor.config;
        if (null == config) {
            return;
        }
        if (!config.enableLog) {
            return;
        }
        MonitorListener listener = AppMonitor.listener;
        if (listener == null) {
            return;
        }
        listener.onAPPMonitorLog("ERROR", tag, msg);
    }

    /**
     * Types 1, 2 and 3 select the marker file and any other value is ignored; the file is
     * overwritten with the epoch milliseconds as decimal text.
     */
    public static void recordTimestamp(int timesType) {
        long currMs = System.currentTimeMillis();
        String recordPath = AppMonitor.getZipDir();
        if (1 == timesType) {
            recordPath += "/build.slow";
        } else if (2 == timesType) {
            recordPath += "/build.anr";
        } else if (3 == timesType) {
            recordPath += "/build.jni";
        } else {
            return;
        }
        writeFile(recordPath, currMs + "", false);
    }

    /**
     * The second argument counts hours and is multiplied by 3,600,000, with values of 0 or below
     * treated as 1 hour; types outside 1..3 return false. With 24 hours the limit is 86,400,000
     * ms, so a stored time 2 hours old gives false and one 25 hours old gives true. A missing or
     * empty marker leaves last near 0, so the gap is roughly the whole epoch time and the result
     * is true for any ordinary hour count.
     */
    public static boolean isReportExpired(int timesType, long ms) {
        if (timesType <= 0) {
            return false;
        } else if (timesType >= 4) {
            return false;
        }
        long last = 0;
        if (ms <= 0) {
            ms = 1;
        }
        long currMs = System.currentTimeMillis();
        String targetLogFile = AppMonitor.getZipDir();
        if (TextUtils.isEmpty(targetLogFile)) {
            last = -1;
        } else {
            if (1 == timesType) {
                targetLogFile += "/build.slow";
            } else if (2 == timesType) {
                targetLogFile += "/build.anr";
            } else if (3 == timesType) {
                targetLogFile += "/build.jni";
            } else {
                last = -2;
                return Math.abs(currMs - last) > ms * 3600000L;
            }

            File monitorRecordFile = new File(targetLogFile);
            if (monitorRecordFile.exists()) {
                if (!monitorRecordFile.isFile()) {
                    monitorRecordFile.deleteOnExit();
                    last = -3;
                    return Math.abs(currMs - last) > ms * 3600000L;
                }
            } else {
                return Math.abs(currMs - last) > ms * 3600000L;
            }
            long fileLen = monitorRecordFile.length();
            String lastTimes = null;
            if (fileLen > 0) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(monitorRecordFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fis != null) {
                    long readed = 0;
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] tmp = new byte[16384];
                    // Reads until the file's length is reached, stopping early on end of stream or
                    // on a read error.
                    while (readed < fileLen) {
                        int _r = 0;
                        try {
                            _r = fis.read(tmp);
                        } catch (IOException e) {
                            e.printStackTrace();
                            break;
                        }
                        if (-1 == _r) {
                            break;
                        } else if (0 == _r) {
                            continue;
                        }
                        buffer.write(tmp, 0, _r);
                        readed = readed + _r;
                    }

                    try {
                        fis.close();
                        fis = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        lastTimes = buffer.toString("UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (TextUtils.isEmpty(lastTimes)) {
                last = -4;
            } else {
                // The content must be a decimal long as written by recordTimestamp; parseLong
                // throws NumberFormatException otherwise, and that is not caught here.
                last = Long.parseLong(lastTimes);
            }
        }
        return Math.abs(currMs - last) > ms * 3600000L;
    }

    /**
     * Empty path or text returns false, and a missing file is created, which requires its parent
     * directory to exist. Append mode writes two newlines first so entries are separated by a
     * blank line; true is returned only after both writes, and the stream is closed in finally on
     * every path.
     */
    public static boolean writeFile(String filePath, String log, boolean isAppend) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        if (TextUtils.isEmpty(log)) {
            return false;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile(); // 不存在则创建该文件
            } catch (IOException e) {
                e.printStackTrace();

                return false;
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, isAppend);
            if (isAppend) {
                fos.write("\n\n".getBytes(StandardCharsets.UTF_8));
            }
            fos.write(log.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }
}
