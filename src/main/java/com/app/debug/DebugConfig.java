/*
 * Gathers diagnostic material into a staging directory under the crash directory, then zips it to
 * the path from getLogDirPath and removes the staging directory. collectAndUpload is the entry
 * point: it resolves and empties the staging directory, then calls collectDebugInfo for device and
 * system data and copyLogFiles for log files, each gated by its own flag. Both collectors treat
 * the staging path as an output root and copy each source through FileCopier with empty callbacks.
 * The static lastCollectTime is shared across calls, so the IM log copy is rate limited for the
 * whole process.
 */
package com.app.debug;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.app.crash.CrashUtil;
import com.app.crash.FileCopier;
import com.app.crash.LogFileUtil;
import com.app.crash.PathUtil;
import com.app.http.check.HostCheckModule$HostCheckModuleI;
import com.app.http.check.HostCheckModuleHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.zalrolin.web2app.utils.FileUtils;
import com.im.imlogic.IMBaseHelper;
import com.ralviria.recordlib.service.util.LogHelper;
import com.live.imutil.IMBridgeHelper;
import com.app.beam.data.BeamDataUtils;
import app.AppGlobals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * Static holder with no instance state; every member is static, so callers use the class directly.
 */
public final class DebugConfig {

    /**
     * Staging directory name, appended directly to the crash directory path in collectAndUpload.
     */
    public static final String logDirName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Tail that copyLogFiles strips from the files directory path before building a sibling
     * directory path.
     */
    public static final String dirSuffix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Epoch millis of the last IM log copy; 0 means none yet, so the first call always passes the
     * three minute check.
     */
    public static long lastCollectTime = 0;

    /**
     * Each step is independent: a failure writing system info or running the command is caught and
     * printed, and the copies after it still run.
     */
    public static void collectDebugInfo(String logDirPath) {
        // A null target makes every copy destination meaningless, so nothing is collected.
        if (logDirPath == null) {
            return;
        }

        try {
            //systeminfo
            String systemInfoFileName = PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            final File systeminfoFile = new File(systemInfoFileName);
            // FileWriter truncates any existing content, so each call leaves only the latest dump.
            if (!systeminfoFile.exists())
                systeminfoFile.createNewFile();
            FileWriter fileWriter = new FileWriter(systeminfoFile);
            // When no module is registered, write receives null and throws; the catch below prints
            // it and the remaining steps still run.
            HostCheckModule$HostCheckModuleI application = HostCheckModuleHolder.module;
            fileWriter.write(application == null ? null : application.dumpSysteminfo());
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //有权限才执行
        String permission = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The shell command runs only when the permission is granted; otherwise this step is
        // skipped silently.
        if (AppGlobals.application.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            try {
                String cmd = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // exec starts the process and returns at once; its output is neither read nor
                // waited for here.
                Runtime.getRuntime().exec(cmd);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Fixed source path copied under a fixed name in the staging directory.
        FileCopier.copy(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
            @Override
            public void onCopied(File srcFile, File destFile) {

            }
        });

        // Source is relative to the crash directory, joined by plain concatenation.
        FileCopier.copy(CrashUtil.getCrashFileDir() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
            @Override
            public void onCopied(File srcFile, File destFile) {
            }
        });

        FileCopier.copy(CrashUtil.getCrashFileDir() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
            @Override
            public void onCopied(File srcFile, File destFile) {
            }
        });

        //直播日志文件
        String liveLogPath = LogHelper.getLogFile().getPath();
        // Path comes from LogHelper's current log file.
        FileCopier.copy(liveLogPath, PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
            @Override
            public void onCopied(File srcFile, File destFile) {
            }
        });

        //直播IM日志，两次收集至少间隔3分钟
        long currentTime = System.currentTimeMillis();
        // The window is 3 * 60 * 1000 = 180000 ms. Example: a call at time T copies and stores T;
        // a call at T + 120000 skips the IM log; one at T + 200000 copies again.
        if (currentTime - lastCollectTime > 3 * 60 * 1000) {
            // Stored before the copy, so a failed or empty path still consumes the window.
            lastCollectTime = currentTime;
            IMBridgeHelper.getInstance();
            String imPath = IMBaseHelper.getInstance().getLogPath();
            // With no IM log path, a value is logged through BeamDataUtils instead of copying.
            if (TextUtils.isEmpty(imPath)) {
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                FileCopier.copy(imPath, PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
                    @Override
                    public void onCopied(File srcFile, File destFile) {
                    }
                });
            }
        }
        String crashDirLogPath = CrashUtil.getCrashFileDir() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Empty path is reported through BeamDataUtils; otherwise the file is copied into the
        // staging directory.
        if (TextUtils.isEmpty(crashDirLogPath)) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            FileCopier.copy(crashDirLogPath, PathUtil.appendSeparator(logDirPath) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new FlieCopierCallBack() {
                @Override
                public void onCopied(File srcFile, File destFile) {
                }
            });
        }
    }

    /**
     * @param collect 是否收集debug信息，如设备基本信息
     * @param upload 是否收集日志文件
     */
    public static void collectAndUpload(boolean collect, boolean upload) {
        // Both paths stay null unless external storage is available; the finally block uses
        // logDirZipPath to decide what to remove.
        String logDirPath = null;
        String logDirZipPath = null;
        try {
            if (FileUtils.isExternalStorageAvailable()) {
                logDirPath = CrashUtil.getCrashFileDir() + logDirName;
            }
            if (logDirPath != null) {
                //检测logPath是否存在，不存在则重建，并清空目录下的内容
                final File dir = new File(logDirPath);
                // mkdir creates only the last segment, so the crash directory must already exist
                // for this to succeed.
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // If the path exists as a regular file, collection is abandoned by nulling the
                // path; neither collector runs.
                if (dir.isDirectory()) {
                    CrashUtil.deleteFile(dir, false);
                } else {
                    logDirPath = null;
                }
            }
            // Order matters: collect, copy, then zip, so the archive sees every file written
            // above.
            if (logDirPath != null) {
                //收集基础信息
                if (collect) {
                    collectDebugInfo(logDirPath);
                }
                //收集日志文件
                if (upload) {
                    copyLogFiles(logDirPath);
                }

                //压缩log目录
                if (FileUtils.isExternalStorageAvailable()) {
                    // Same path as logDirPath; it names the staging directory that is zipped and
                    // then removed.
                    logDirZipPath = CrashUtil.getCrashFileDir() + logDirName;
                }
                // Any previous output at the archive path is cleared first so the zip starts from
                // a fresh location.
                String logDir = getLogDirPath();
                if (!TextUtils.isEmpty(logDir)) {
                    File dirFile = new File(logDir);
                    if (dirFile.exists()) {
                        CrashUtil.deleteFile(dirFile, false);
                    }
                }
                // Compresses the staging directory into the path from getLogDirPath.
                ZipUtils.zipFile(logDirZipPath, getLogDirPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when collection or zipping throws, so the staging directory is removed
            // whenever it was resolved.
            if (!TextUtils.isEmpty(logDirZipPath)) {
                File logDirZip = new File(logDirZipPath);
                if (logDirZip.exists()) {
                    CrashUtil.deleteFile(logDirZip, true);
                }
            }
        }
    }

    /**
     * Returns null when the crash directory is unknown; otherwise the decoded name is joined
     * without adding a separator.
     */
    public static String getLogDirPath() {
        String logDir = CrashUtil.getCrashFileDir();
        if (logDir == null) {
            return null;
        }
        return logDir + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Copies several groups of log files into logDirPath, each group chosen by name rules. Missing
     * directories or null listings yield empty groups rather than errors.
     */
    public static void copyLogFiles(String logDirPath) {
        if (logDirPath == null) {
            return;
        }

        //按文件名筛选qav sdk日志文件，排序后取前两份
        String qavSdkLogDirPath = CrashUtil.getCrashFileDir() + "" + File.separator;
        File qavSdkLogDir = new File(qavSdkLogDirPath);
        File[] qavSdkLogFiles;
        if (!qavSdkLogDir.exists()) {
            qavSdkLogFiles = new File[0];
        } else {
            // listFiles returns null if the path is not a directory or cannot be read; that case
            // becomes an empty list.
            File[] allFiles = qavSdkLogDir.listFiles();
            List sortedFiles;
            if (allFiles != null) {
                List<File> matchedFiles = new ArrayList<>();
                for (File file : allFiles) {
                    String name = file.getName();
                    // Match is case sensitive (ignoreCase false) and needs both the prefix and
                    // suffix.
                    if (StringsKt.startsWith(name, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
                        String fileName = file.getName();
                        if (StringsKt.endsWith(fileName, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
                            matchedFiles.add(file);
                        }
                    }
                }
                // Sorts newest first by lastModified. Example: files modified at 300, 100 and 200
                // come out as 300, 200, 100.
                sortedFiles = CollectionsKt.sortedWith(matchedFiles, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
                if (sortedFiles == null) {
                    sortedFiles = EmptyList.INSTANCE;
                }
            } else {
                sortedFiles = EmptyList.INSTANCE;
            }
            if (sortedFiles.isEmpty()) {
                qavSdkLogFiles = new File[0];
            } else {
                // Keeps at most two newest files. Example: five matches give two; one match gives
                // one.
                qavSdkLogFiles = (File[]) sortedFiles.subList(0, Math.min(sortedFiles.size(), 2)).toArray(new File[0]);
            }
        }

        //按文件名筛选qav extra日志文件，排序后取前两份
        String qavExtraLogDirPath = CrashUtil.getCrashFileDir() + "" + File.separator;
        File qavExtraLogDir = new File(qavExtraLogDirPath);
        File[] qavExtraLogFiles;
        if (!qavExtraLogDir.exists()) {
            qavExtraLogFiles = new File[0];
        } else {
            File[] allFiles = qavExtraLogDir.listFiles();
            List sortedFiles;
            if (allFiles != null) {
                List<File> matchedFiles = new ArrayList<>();
                for (File file : allFiles) {
                    String name = file.getName();
                    if (StringsKt.startsWith(name, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
                        String fileName = file.getName();
                        if (StringsKt.endsWith(fileName, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
                            matchedFiles.add(file);
                        }
                    }
                }
                sortedFiles = CollectionsKt.sortedWith(matchedFiles, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
                if (sortedFiles == null) {
                    sortedFiles = EmptyList.INSTANCE;
                }
            } else {
                sortedFiles = EmptyList.INSTANCE;
            }
            if (sortedFiles.isEmpty()) {
                qavExtraLogFiles = new File[0];
            } else {
                qavExtraLogFiles = (File[]) sortedFiles.subList(0, Math.min(sortedFiles.size(), 2)).toArray(new File[0]);
            }
        }

        //拷贝qav sdk日志文件
        for (int i = 0; i < qavSdkLogFiles.length; i++) {
            String qavSdkLogFileName = qavSdkLogFiles[i].getName();
            String qavSdkLogFilePath = qavSdkLogFiles[i].getAbsolutePath();
            // A non-null tail file replaces the source: its path is copied and the decoded suffix
            // is added to the name, so the copy is distinguishable from a full log.
            File qavSdkLogFile = LogFileUtil.tailFile(qavSdkLogFiles[i]);
            if (qavSdkLogFile != null) {
                qavSdkLogFilePath = qavSdkLogFile.getAbsolutePath();
                qavSdkLogFileName = String.valueOf(qavSdkLogFileName) +
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
            }
            FileCopier.copy(qavSdkLogFilePath, PathUtil.appendSeparator(logDirPath) + qavSdkLogFileName, new FlieCopierCallBack() {
                @Override
                public void onCopied(File srcFile, File destFile) {

                }
            });
            // The tail file is deleted only after copy has been called on its path.
            if (qavSdkLogFile != null) {
                qavSdkLogFile.delete();
            }
        }

        //拷贝qav extra日志文件
        for (int i = 0; i < qavExtraLogFiles.length; i++) {
            String qavExtraLogFileName = qavExtraLogFiles[i].getName();
            String qavExtraLogFilePath = qavExtraLogFiles[i].getAbsolutePath();
            File qavExtraLogFile = LogFileUtil.tailFile(qavExtraLogFiles[i]);
            if (qavExtraLogFile != null) {
                qavExtraLogFilePath = qavExtraLogFile.getAbsolutePath();
                qavExtraLogFileName = String.valueOf(qavExtraLogFileName) +
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
            }
            FileCopier.copy(qavExtraLogFilePath, PathUtil.appendSeparator(logDirPath) + qavExtraLogFileName, new FlieCopierCallBack() {
                @Override
                public void onCopied(File srcFile, File destFile) {

                }
            });
            if (qavExtraLogFile != null) {
                qavExtraLogFile.delete();
            }
        }

        // Searches the app files directory for files matched by listFilesByName.
        String filesDirPath = FileUtils.getFilesDir2("").getPath();
        File[] matchedLogFiles = LogFileUtil.listFilesByName(filesDirPath, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (matchedLogFiles != null) {
            for (int i = 0; i < matchedLogFiles.length; ++i) {
                String logFileName = matchedLogFiles[i].getAbsolutePath();
                // Destination name is the text from the last occurrence of the decoded marker
                // onward, marker included.
                String logName = logFileName.substring(logFileName.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))); //生成的文件名
                FileCopier.copy(logFileName, PathUtil.appendSeparator(logDirPath) + logName, new FlieCopierCallBack() {
                    @Override
                    public void onCopied(File srcFile, File destFile) {

                    }
                });
            }
        }

        // Walks each child of the files directory, or of a sibling directory when the path ends
        // with dirSuffix.
        File rootDir = FileUtils.getFilesDir2("");
        if (rootDir != null) {
            String rootDirPath = rootDir.getAbsolutePath();
            if (!TextUtils.isEmpty(rootDirPath)) {
                String suffix = dirSuffix;
                //路径以dirSuffix结尾时，去掉后缀并拼接新的目录名
                if (rootDirPath.endsWith(suffix)) {
                    // Drops the suffix and one more character before it. Example: length 11 with a
                    // 3 character suffix gives end = 11 - 1 - 3 = 7, so characters 0 to 6 are
                    // kept.
                    int end = rootDirPath.length() - 1 - suffix.length();
                    // An end of 0 or less would leave no path, so rootDir is left unchanged.
                    if (end > 0) {
                        String newDirPath = rootDirPath.substring(0, end) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        rootDir = new File(newDirPath);
                    }
                }
            }
            File[] subDirs = rootDir.listFiles();
            if (subDirs != null) {
                for (File subDir : subDirs) {
                    File[] subDirLogFiles = LogFileUtil.listLogFiles(subDir,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (subDirLogFiles != null) {
                        // All subdirectory logs share one destination folder under logDirPath;
                        // mkdirs is a no-op once it exists.
                        String destDirPath = PathUtil.appendSeparator(logDirPath.concat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        File destDir = new File(destDirPath);
                        if (!destDir.exists() || !destDir.isDirectory()) {
                            destDir.mkdirs();
                        }
                        for (File subDirLogFile : subDirLogFiles) {
                            String subDirLogFilePath = subDirLogFile.getAbsolutePath();
                            //生成的文件名，附加所在子目录名
                            String logName = subDirLogFilePath.substring(subDirLogFilePath.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + subDir.getName();
                            FileCopier.copy(subDirLogFilePath,
                                    PathUtil.appendSeparator(logDirPath.concat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) + logName, new FlieCopierCallBack() {
                                        @Override
                                        public void onCopied(File srcFile, File destFile) {

                                        }
                                    });
                        }
                    }
                }
            }
        }

        boolean debug = AppGlobals.debug;
        // Looks up a named directory under the app files area and copies its matching files if it
        // exists.
        File namedLogDir = FileUtils.getFilesDir2(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (namedLogDir != null) {
            boolean exist = namedLogDir.exists();
            if (exist) {
                // Same name rule as the files directory scan above; an empty or null listing
                // copies nothing.
                File[] namedLogFiles = LogFileUtil.listFilesByName(namedLogDir.getPath(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (namedLogFiles != null && namedLogFiles.length > 0) {
                    for (int i = 0; i < namedLogFiles.length; ++i) {
                        String logFileName = namedLogFiles[i].getAbsolutePath();
                        String logName = logFileName.substring(logFileName.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); //生成的文件名
                        FileCopier.copy(logFileName, PathUtil.appendSeparator(logDirPath) + logName, new FlieCopierCallBack() {
                            @Override
                            public void onCopied(File srcFile, File destFile) {

                            }
                        });
                    }
                }
            }
        }

        // Final group: a fixed child of the files directory, filtered by both a prefix and a
        // suffix.
        File parentDir = FileUtils.getFilesDir2("");
        if (parentDir != null && parentDir.exists()) {
            final String subDirName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            File subDir = new File(parentDir, subDirName);
            // Only an existing directory is scanned; a missing child or a plain file is skipped.
            if (subDir.exists() && subDir.isDirectory()) {
                File[] subDirFiles = LogFileUtil.listFilesByPrefixSuffix(subDir.getPath(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (subDirFiles != null && subDirFiles.length > 0) {
                    for (int i = 0; i < subDirFiles.length; ++i) {
                        String subDirFileName = subDirFiles[i].getAbsolutePath();
                        String logName = subDirFileName.substring(subDirFileName.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); //生成的文件名
                        FileCopier.copy(subDirFileName, PathUtil.appendSeparator(logDirPath) + logName, new FlieCopierCallBack() {
                            @Override
                            public void onCopied(File srcFile, File destFile) {

                            }
                        });
                    }
                }
            }
        }
    }
}
