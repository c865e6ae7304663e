/*
 * Builds and prepares on-disk locations for recording, editing, output and download files, and
 * deletes their contents. The path builders join a base directory from getBaseDirPath,
 * getRootDirPath or DownloadUtil with a fixed subdirectory name and an optional child segment.
 * Each calls ensureDirectory so the directory exists before the path is returned. Names and
 * suffixes come from constants decrypted once when the class loads. Quality and mode helpers map
 * integer IDs to video sizes and codes, while subclasses share per-instance context, recording
 * config, edit info and pause state.
 */
package com.obleno.recordlib.service.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.model.processor.RecordPauseController;
import crypto.StringPairDecryptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class MediaPathHelper {

    public Context context;

    /**
     * 录制核心状态持有者
     */
    public KsyRecordClientConfig mediaCore;

    /**
     * 当前编辑的视频信息
     */
    public com.ralviria.recordlib.service.util.BaseMediaHelper.EditVideoInfo editVideoInfo =
            new com.ralviria.recordlib.service.util.BaseMediaHelper.EditVideoInfo();
    /**
     * 统一处理器状态
     */
    public RecordPauseController pauseController = new RecordPauseController();

    /**
     * Decrypted once during class initialisation, like the other name constants below.
     */
    public static final String fileNamePrefix = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 生成文件名时使用的前缀
     */
    public static final String timeFilePrefix = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 下载目录下的媒体目录名
     */
    public static final String mediaDirName = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 基础目录名
     */
    public static final String baseDirName = StringPairDecryptor.decryptPair(LiveStringUtils.combine("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * 根目录名
     */
    public static final String rootDirName = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 输出文件的子目录名
     */
    public static final String subDirName = StringPairDecryptor.decryptPair(LiveStringUtils.combine("", "",
            LiveStringUtils.combine("", "",
            LiveStringUtils.combine("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""),
            "", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * 录制相关文件存储目录名
     */
    public static final String recordDirName = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 编辑操作文件存储目录名
     */
    public static final String editDirName = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    public static final String videoSuffix = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    public static final String audioSuffix = StringPairDecryptor.decryptPair(LiveStringUtils.combine("", "",
            LiveStringUtils.combine("", "",
            LiveStringUtils.combine("", "",
            LiveStringUtils.combine("", "",
            StringDecryptor.decrypt("", ""), "",
            ""), "", ""), "", ""),
            "", ""),
            StringDecryptor.decrypt("", ""));

    public static final String imageSuffix = StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * 日志标签
     */
    public static final String logTag = MediaPathHelper.class.getCanonicalName();

    /** 递归删除目录下的文件
     *
     * @param file 目录对象
     */
    public static void deleteRecursively(File file) {
        // listFiles returns null when file is not a directory or cannot be read, so such input is
        // ignored rather than raising an exception.
        File[] list = file.listFiles();
        if (list == null) {
            return;
        }

        // Only plain files are removed; directories are descended into but kept. For a/b/c.txt and
        // a/d.txt, deleteRecursively(a) removes c.txt and d.txt and leaves a and b.
        for (File f : list) {
            if (f.isDirectory()) {
                //递归删除所有子目录和文件
                deleteRecursively(f);
            }else {
                //文件存在时删除
                if (f.exists()) {
                    // The path is logged before every delete attempt, and logged again with
                    // another message if delete throws.
                    LogHelper.logInfo(logTag, StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                            "", ""), StringDecryptor.decrypt(
                            "", "")) + f.getAbsolutePath());
                    try {
                        //删除文件
                        f.delete();
                    } catch (Exception e) {
                        LogHelper.logInfo(logTag, StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                                "", ""), StringDecryptor.decrypt(
                                "", "")) + f.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 清空指定目录下的文件
     * @param dirPath 目录路径
     */
    public static void deleteFilesIn(String dirPath) {
        // Removes only the directory's direct entries. A nonexistent or unreadable directory, or
        // one with no entries, is left untouched.
        File dir = new File(dirPath);
        if (dir.exists()) {
            //获取目录下的文件列表
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            // File.delete removes a subdirectory only when it is already empty, so nested content
            // survives; return values are ignored.
            int fileCount = files.length;
            for (int i = 0; i < fileCount; i++) {
                //获取文件
                File file = files[i];
                if (file != null) {
                    //删除文件
                    file.delete();
                }
            }
        }
    }

    /**
     * 生成录制文件路径
     * @param postfix 子目录名，可为空
     * @param name 文件名
     * @return 存储路径字符串
     */
    public static String buildFilePath(String postfix , String name,
                                       boolean temporary) {
        // An empty or null postfix adds no child segment; otherwise the segment is built by a_2.C
        // from File.separator and postfix.
        String childDir = TextUtils.isEmpty(postfix) ? ""
                : android.support.v4.media.a_2.C(File.separator, postfix);
        //生成路径
        String dirPath = getBaseDirPath() + File.separator + recordDirName
                + childDir;
        //创建目录
        ensureDirectory(dirPath);
        // The directory is created before the path is returned, so callers can open the file
        // directly. The temporary flag picks between two decrypted suffixes appended after name.
        return dirPath + File.separator + name
                + StringPairDecryptor.decryptPair(temporary ? StringDecryptor.decrypt(
                "", "") : StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * 下载路径
     * @param name 下载名称
     * @return 下载路径字符串
     */
    public static String buildDownloadPath(String name) {
        //获取下载目录
        DownloadUtil  base = DownloadUtil.getInstance();
        // mediaDirName is appended directly to the DownloadUtil path, and name becomes the last
        // directory segment. The whole path is created as a directory, not a file.
        String dirPath = base.getDirPath(DownloadUtil.baseDir,
                true)
                + mediaDirName + File.separator + name;
        ensureDirectory(dirPath);
        return dirPath;
    }

    /**
     * 生成基于时间的文件名
     * @return 文件名字符串
     */
    public static String generateFileName() {
        // A new formatter is built on each call. The name is the prefix, the formatted time, a
        // decrypted string and the millisecond remainder without padding, so a time ending in 007
        // ms adds "7". Calls within the same millisecond yield the same name.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);

        // 格式化时间
        String formattedTime = timeStampFormat.format(date);
        //生成文件名
        return timeFilePrefix + formattedTime + StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + (currentTime % 1000);
    }

    /**
     * 生成文件路径
     * @param dir 子目录名，可为空
     * @param name 文件名称（不含后缀）
     * @return 完整文件路径字符串
     */
    public static String buildOutputPath(String dir, String name) {
        // Same child-segment rule as buildFilePath, but placed under subDirName.
        String childDir = TextUtils.isEmpty(dir) ? ""
                : android.support.v4.media.a_2.C(File.separator, dir);

        //生成路径
        String dirPath = getBaseDirPath() + File.separator + subDirName
                + childDir;
        //创建目录
        ensureDirectory(dirPath);

        // TextUtils.isEmpty(null) is true, so the decrypted suffix is always appended and the null
        // branch is never taken.
        return dirPath + File.separator + name
                + (TextUtils.isEmpty(null) ? StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", "")) : null);
    }

    // 1 -> 4，3 -> 6，其余 -> 5
    public static int mapRecordMode(int mode) {
        switch (mode) {
            case 1:
                return 4;
            case 3:
                return 6;
            default:
                return 5;
        }
    }

    /**
     * Returns the path of the directory FileUtils.getFilesDir2 gives for rootDirName, or null when
     * that call returns null.
     */
    public static String getRootDirPath() {
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", ""));

        File appDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(rootDirName);
        return appDir != null ? appDir.getPath() : null;
    }

    /**
     * 获取基础存储目录路径
     */
    public static String getBaseDirPath() {
        // Same as getRootDirPath but for baseDirName; buildFilePath and buildOutputPath build on
        // this value.
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", ""));

        File appdir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(baseDirName);
        return appdir != null ? appdir.getPath() : null;
    }


    /**
     * 根据质量ID获取视频宽度
     */
    public static int getWidthForQuality(int mVideoQuality) {
        // Paired with getHeightForQuality: 1 gives 720x480, 2 gives 1280x720, 3 gives 1920x1088,
        // and any other ID gives 1088x720.
        switch (mVideoQuality) {
            case 1:
                return 720;
            case 2:
                return 1280;
            case 3:
                return 1920;
            default:
                return 1088;
        }
    }

    /**
     * 根据质量ID获取视频高度
     */
    public static int getHeightForQuality(int mVideoQuality) {
        // ID 2 has no case here and falls to the default 720, which matches its 1280 width.
        switch (mVideoQuality) {
            case 1:
                return 480;
            case 3:
                return 1088;
            default:
                return 720;
        }
    }

    /**
     * 确保目录存在，创建失败时记录日志
     * @param path 目录路径
     */
    public static void ensureDirectory(String path) {
        // mkdirs returns false both on failure and when the directory already exists, so
        // isDirectory separates the two and only a real failure is logged. Nothing is thrown, so
        // callers proceed even when creation failed.
        File dir = new File(path);
        //创建目录
        if (!dir.mkdirs()) {
            if (dir.isDirectory()) {
                return;
            }
            //创建目录失败
            LogHelper.logInfo(logTag, StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                    "", ""), StringDecryptor.decrypt(
                    "", "")) + dir.getAbsolutePath());
        }
    }

    /**
     * 构建编辑相关目录路径
     * @param subDirName 子目录名称
     */
    public final String buildEditDirPath(String subDirName) {
        // Unlike the static builders, this is an instance method rooted at getRootDirPath. The
        // optional segment comes from a_2.C with subDirName first and File.separator second.
        String subDir = TextUtils.isEmpty(subDirName) ? ""
                : android.support.v4.media.a_2.C(subDirName, File.separator);
        // With an empty subDirName, the returned path ends in File.separator after editDirName.
        String dirPath = getRootDirPath() + File.separator + editDirName
                + File.separator + subDir;
        //创建目录
        ensureDirectory(dirPath);
        return dirPath;
    }

}
