/*
 * Decides when the download cache is due for trimming and then removes stale download records and
 * files. trimCache passes through a reentry flag, a non-empty pendingTasks map, a ten-day interval
 * since the last clean time stored in MMKV, and a 300 MiB floor on internal plus external cache
 * size. When every check passes, it stores the new clean time and hands a cleanup task to
 * BackgroundTasks. cleanExpiredTasks walks the registry's records, asks shouldClean about each one
 * using a copy of pendingTasks, and removes matching store rows, files and pathByUrl entries.
 * reportEvent writes each step to the app log file.
 */
package com.app.common.download;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.SharedPrefs;
import com.app.live.StringCodec;
import com.tencent.mmkv.MMKV;

import app.AppGlobals;
import com.app.common.util.FileUtils;
import com.app.live.StringDecryptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 缓存清理。
 */
public final class DownloadCacheCleaner {

    /**
     * MMKV instance id that trimCache uses both to read and to write the last clean time. The read
     * and the write must use the same id and LAST_CLEAN_TIME_KEY, or the interval check would keep
     * seeing the default of 0.
     */
    public static final String MMKV_ID = StringDecryptor.decrypt(StringCodec.decode(
            "", ""),
            StringCodec.decode("", ""));
    public static final String LAST_CLEAN_TIME_KEY = StringDecryptor.decrypt(StringCodec.decode(
            "", ""),
            StringCodec.decode("", ""));

    /**
     * Reentry guard: while it is true, trimCache returns at its first check without doing any
     * work.
     */
    public boolean running;

    /** 部分类型的任务，其下载地址在此表中时不按过期规则清理。 */
    public static final HashMap pendingTasks = new HashMap();

    /**
     * 检查清理间隔和缓存大小，满足条件时在后台执行清理。
     */
    public final void trimCache() {
        if (running) {
            return;
        }
        // An empty pendingTasks map ends trimCache before any time or size work, so no cleanup is
        // scheduled.
        if (pendingTasks.isEmpty()) {
            return;
        }
        // Set before the checks, so a second call that arrives during them returns at once.
        running = true;

        try {
            String logTag = StringDecryptor.decrypt(StringCodec.decode(
                    "", ""),
                    StringCodec.decode("", ""));

            SharedPrefs prefs = SharedPrefs.getInstance(MMKV_ID);
            MMKV mmkv = prefs.store.mmkv;
            // A missing key yields 0, so timeDiff equals the current epoch time and the interval
            // check passes on the first run.
            long lastCleanTime = mmkv.decodeLong(LAST_CLEAN_TIME_KEY, 0L);
            long timeDiff = System.currentTimeMillis() - lastCleanTime;
            reportEvent(StringDecryptor.decrypt(StringCodec.decode(
                            "", ""),
                            StringCodec.decode("", "")),
                    StringDecryptor.decrypt(StringCodec.decode("", ""),
                            StringCodec.decode("", "")) + timeDiff
                            + StringDecryptor.decrypt(StringCodec.decode("", ""),
                            StringCodec.decode("", "")) + ""
            );

            String timeTag = StringDecryptor.decrypt(StringCodec.decode(
                    "", ""),
                    StringCodec.decode("", ""));
            // 864000000 ms is ten days (10 × 86400000). A last clean nine days ago gives
            // 777600000, which is below the limit, so the method returns without scheduling.
            if (timeDiff < 864000000L) {
                String skipMsg = StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", ""));
                return;
            }

            // Both paths come from DownloadUtil. The external directory adds to the total only
            // when it exists, otherwise it contributes 0.
            File cacheDir = new File(DownloadUtil.getInstance().getCacheDir());
            File externalCacheFile = new File(DownloadUtil.getInstance().getExternalCacheDir());
            long externalLen = 0L;
            if (externalCacheFile.exists()) {
                externalLen = FileUtils.calculateSize(externalCacheFile);
            }

            // If the cache path is a plain file rather than a directory, the method returns
            // without scheduling.
            if (cacheDir.isFile()) {
                String checkMsg = StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", ""));
                return;
            }

            // The total covers both directories, so the size floor applies to their sum.
            long cacheLen = FileUtils.calculateSize(cacheDir) + externalLen;
            String sizeTag = StringDecryptor.decrypt(StringCodec.decode(
                    "", ""),
                    StringCodec.decode("", ""));
            String useTag = StringDecryptor.decrypt(StringCodec.decode(
                    "", ""),
                    StringCodec.decode("", ""));
            reportEvent(StringDecryptor.decrypt(StringCodec.decode(
                            "", ""),
                            StringCodec.decode("", "")),
                    StringDecryptor.decrypt(StringCodec.decode("", ""),
                            StringCodec.decode("", "")) + cacheLen
                            + StringDecryptor.decrypt(StringCodec.decode("", ""),
                            StringCodec.decode("", "")) + ""
            );

            // 314572800 bytes is 300 × 1024 × 1024. For example, 200 MiB internal plus 50 MiB
            // external gives 262144000, which is below the floor, so the method returns.
            if (cacheLen < 314572800L) {
                String tooSmallMsg = StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", ""));
                return;
            }

            String beginClearMsg = StringDecryptor.decrypt(StringCodec.decode(
                    "", ""),
                    StringCodec.decode("", ""));
            // The clean time is written here, before the cleanup task is queued, so the next
            // ten-day window is counted from this call.
            prefs = SharedPrefs.getInstance(MMKV_ID);
            prefs.store.mmkv.edit().putLong(LAST_CLEAN_TIME_KEY, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when every check above passed or an exception was caught. Each early return
        // inside the try skips this line, because there is no finally block.
        BackgroundTasks.executeTask(new SourceManager$CleanupTask(this));
    }

    /**
     * 清理无效的下载资源。
     */
    public static void cleanInvalidFiles(final DownloadCacheCleaner manager) {
        try {
            String startTagMsg = StringDecryptor.decrypt(StringCodec.decode(
                            "", ""),
                    StringCodec.decode("", ""));
            // Reads every task known to DownloadUtil.taskRegistry and checks each record's
            // location on disk.
            ArrayList allTasks = DownloadUtil.taskRegistry.getAllTasks();
            if (!allTasks.isEmpty()) {
                Iterator iterator = allTasks.iterator();
                while (iterator.hasNext()) {
                    DownloadTask record = (DownloadTask) iterator.next();
                    File file = new File(record.location);
                    if (!file.exists()) {
                        if (file.isFile()) {
                            file.delete();
                        } else {
                            FileUtils.deleteQuietly(file);
                        }
                    }
                }
                // store.deleteExpired runs only when the registry returned at least one task. An
                // empty list skips it.
                DownloadUtil.store.deleteExpired();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理过期的下载资源。
     */
    public static void cleanExpiredTasks(final DownloadCacheCleaner manager) {
        try {
            // The records carry fileName, url, filePath and currentBytes, which the loop below
            // passes to shouldClean and uses for deletion.
            ArrayList taskList = DownloadUtil.taskRegistry.queryRecords(null);
            HashMap pendingSnapshot = new HashMap();
            // Copies the current entries, so every shouldClean call in this loop checks URLs
            // against the same set taken at this moment.
            pendingSnapshot.putAll(pendingTasks);
            // With no records there is nothing to remove, and the method returns.
            if (taskList.isEmpty()) {
                return;
            }

            Iterator iterator = taskList.iterator();
            while (iterator.hasNext()) {
                DownloadInfo2 task = (DownloadInfo2) iterator.next();
                if (task == null) {
                    continue;
                }
                // fileName serves as the type string and currentBytes as the time compared against
                // the clock. pendingSnapshot can exempt a URL for some types.
                if (shouldClean(task.fileName, task.url, task.currentBytes,
                        pendingSnapshot)) {
                    // The store row is removed by URL before the file check, so the record goes
                    // even when its file is already missing.
                    DownloadUtil.store.deleteByUrl(task.url);
                    File taskFile = new File(task.filePath);
                    if (taskFile.exists()) {
                        String detailTag = StringDecryptor.decrypt(StringCodec.decode(
                                        "", ""),
                                StringCodec.decode("", ""));
                        StringDecryptor.decrypt(StringCodec.decode(
                                        "", ""),
                                StringCodec.decode("", ""));
                        StringDecryptor.decrypt(StringCodec.decode(
                                        "", ""),
                                StringCodec.decode("", ""));
                        reportEvent(StringDecryptor.decrypt(StringCodec.decode(
                                        "", ""),
                                        StringCodec.decode("", "")),
                                StringDecryptor.decrypt(StringCodec.decode(
                                                "", ""),
                                        StringCodec.decode("", ""))
                                        + task.fileName
                                        + StringDecryptor.decrypt(StringCodec.decode("", ""),
                                        StringCodec.decode("", ""))
                                        + taskFile.getName());

                        // A plain file is deleted directly, and a directory is removed through
                        // FileUtils.deleteQuietly.
                        if (taskFile.isFile()) {
                            taskFile.delete();
                        } else {
                            FileUtils.deleteQuietly(taskFile);
                        }
                        // The pathByUrl entry is dropped only on this branch, where the file
                        // existed.
                        DownloadUtil.getInstance().pathByUrl.remove(task.url);
                    }
                } else {
                    // For records that shouldClean kept, a second rule applies: older than twenty
                    // days (1728000000 ms) and a fileName equal to checkTag sends the record to
                    // deleteTaskFile.
                    if (System.currentTimeMillis() - task.currentBytes > 1728000000L) {
                        String checkTag = StringDecryptor.decrypt(StringCodec.decode(
                                        "", ""),
                                StringCodec.decode("", ""));
                        if (checkTag.equals(task.fileName)) {
                            deleteTaskFile(task);
                        }
                    }
                    // Any kept record whose file path no longer exists still has its store row
                    // removed by URL.
                    if (!new File(task.filePath).exists()) {
                        DownloadUtil.store.deleteByUrl(task.url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the task file's whole parent directory, not just the file, then drops the URL from
     * pathByUrl. It does nothing when the path is missing or is a directory, and it logs the file
     * name and path through reportEvent first.
     */
    public static void deleteTaskFile(final DownloadInfo2 taskInfo) {
        File downloadFile = new File(taskInfo.filePath);
        if (downloadFile.exists() && downloadFile.isFile()) {
            String hitTag = StringDecryptor.decrypt(BeamDataUtils.combine("", "",
                            BeamDataUtils.combine("", "",
                                    BeamDataUtils.combine("", "",
                                            BeamDataUtils.combine("", "",
                                                    StringCodec.decode("", ""), "", ""),
                                            "", ""),
                                    "", ""),
                            "", ""),
                    StringCodec.decode("", ""));
            StringBuilder builder = new StringBuilder();
            AnchorSubJsonUtils.appendTo("", "", StringCodec.decode("", ""), builder);
            builder.append(taskInfo.fileName);
            String hitMsg = AnchorSubJsonUtils.appendAndBuild("", "",
                    StringCodec.decode("", ""), builder, taskInfo.filePath);
            reportEvent(hitTag, hitMsg);
            String parentDir = downloadFile.getParent();
            // The parent directory is removed with everything in it.
            FileUtils.deleteQuietly(new File(parentDir));

            DownloadUtil.getInstance().pathByUrl.remove(taskInfo.url);
        }
    }

    /**
     * 判断下载资源是否应该被清理。
     */
    public static boolean shouldClean(String type, String url, long time, HashMap pendingSnapshot) {
        // A null or empty type is never cleaned.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // kind stays -1 when no case matches, so the second switch reaches its default and returns
        // false.
        int kind = -1;
        // The hash selects a candidate case and equals confirms it, because distinct strings can
        // share a hash code.
        switch (type.hashCode()) {
            case -1796610084:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 14;
                }
                break;
            case -1788238132:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 10;
                }
                break;
            case -1702622775:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 3;
                }
                break;
            case -1644984009:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 5;
                }
                break;
            case -1195419801:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 7;
                }
                break;
            case -1069352748:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 11;
                }
                break;
            case -976371828:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 9;
                }
                break;
            case -680495962:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 8;
                }
                break;
            case -449352914:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 15;
                }
                break;
            case 74710533:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 0;
                }
                break;
            case 98712316:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 2;
                }
                break;
            case 600640578:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 6;
                }
                break;
            case 1151376233:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 13;
                }
                break;
            case 1224224936:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 12;
                }
                break;
            case 1253586228:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 4;
                }
                break;
            case 1347956103:
                if (type.equals(StringDecryptor.decrypt(StringCodec.decode(
                                "", ""),
                        StringCodec.decode("", "")))) {
                    kind = 1;
                }
                break;
            default:
                break;
        }
        // Kinds 1 to 4 are cleaned after twenty days. Kinds 5 to 7 are cleaned after five days
        // unless pendingSnapshot holds the URL. Kinds 12 to 14 are always cleaned. Every other
        // kind, including -1, returns false.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                // 1728000000 ms is twenty days. A time 21 days old gives 1814400000, which exceeds
                // it, so the method returns true. At 19 days it falls through to false.
                if (System.currentTimeMillis() - time > 1728000000L) {
                    return true;
                }
                break;
            case 5:
            case 6:
            case 7:
                // 432000000 ms is five days. A record six days old whose URL is a key in
                // pendingSnapshot still returns false.
                return System.currentTimeMillis() - time > 432000000L &&
                        !pendingSnapshot.containsKey(url);
            case 12:
            case 13:
            case 14:
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Joins a prefix, the tag, a separator and the message into one line for AppGlobals.logToFile.
     * Any exception is swallowed so that logging never interrupts a cleanup pass.
     */
    public static void reportEvent(String tag, String msg) {
        try {
            AppGlobals.logToFile(StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")) + tag
                    + StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")) + msg);
        } catch (Exception e) {
        }
    }
}
