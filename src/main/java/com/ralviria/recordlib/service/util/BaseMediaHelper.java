/*
 * Builds and cleans the file paths used while recording and editing short videos: temporary cover,
 * screenshot, audio and video pieces under an app storage root, background music folders, and
 * timestamped output files. Paths start from getTmpCoverPath or getTmpDirPath, which pick external
 * app storage when available and otherwise fall back to cache folders. makeDirs then creates the
 * folders before a file path is returned. The delete methods work on those roots, either wiping
 * them recursively or trimming a folder to six files kept by a caller's path list. Per-edit paths,
 * size and duration live in one shared EditVideoInfo that the accessors read and write. Static
 * tables map a definition level to a quality value and a frame width and height.
 */
package com.ralviria.recordlib.service.util;

import android.content.Context;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.app.common.download.DownloadUtil;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.ralviria.recordlib.service.model.processor.MediaPlayerController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 多媒体辅助类
 *
 * @Description: 创建、移除、删除文件功能
 */
public abstract class BaseMediaHelper {

    public static final String TAG = BaseMediaHelper.class.getName();

    /**
     * Prefix of every name from genFileName; the path builders below join the DIR_ constants onto
     * their storage roots.
     */
    public static final String VIDEO_FILE = "record_short_video_";

    public static final String NAME_BGM_TMP_SUFFIX = "_bgm_tmp";

    public static final String NAME_VOICE_TMP_SUFFIX = "_voice_tmp";

    public static final String DIR_COVER_TMP = "cover_tmp";

    public static final String DIR_REC = "rec";

    public static final String DIR_EDIT = "edit";

    public static final String DIR_BGM = "bgm";

    public static final String DIR_COVER = "covers";

    public static final String DIR_WATERMARK = "watermark";

    public static final String DIR_SOUND_EFFECT = "sound_effect";

    public static final String DIR_COVER_ANIMATION = "cover_animation";

    public static final String DIR_GAME_REC = "game_rec";

    public static final String DIR_AUDIO_SPICE = "audio_spice";

    public static final String DIR_VIDEO_SPICE = "video_spice";

    public static final String DIR_SCREENSHOTS = "screenshots";

    public static final String DIR_TMP = "video_tmp";

    public static final String DIR_PUBLIC = "record";

    public static final String DIR_REVERSE = "video_reverse";

    public static final String DIR_CUT = "cut";

    /**
     * 拍视频上下文
     */
    public Context mContext;

    /**
     * 拍视频配置
     */
    public KsyRecordClientConfig mRecordConfig;

    /**
     * 音乐播放器控制类
     */
    public MediaPlayerController mediaPlayerController = new MediaPlayerController();

    /**
     * 删除文件夹下的所有文件（包括子文件夹中的文件）
     *
     * @param dir path
     */
    public static void deleteAllFiles(File dir) {
        // listFiles gives null when dir is not a directory or cannot be read, so the walk stops
        // there; only files are deleted, and directories, dir included, are left in place, empty.
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            if (file.isDirectory()) {
                deleteAllFiles(file);
            } else {
                if (file.exists()) {
                    LogHelper.d(TAG, "----- del file -----path : " + file.getAbsolutePath());
                    // A failed delete returns false without throwing, so the catch only logs
                    // exceptions such as a SecurityException, and the loop goes on with the next
                    // file.
                    try {
                        file.delete();
                    } catch (Exception e) {
                        LogHelper.d(TAG, "----- del file exception -----path : " + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 删除文件夹中不在列表内的文件
     *
     * @param path        path
     * @param sArrayPath  list
     * @param listFileArr files
     */
    private void deleteNotExist(String path, ArrayList<String> sArrayPath, File[] listFileArr) {
        // Deletes every listed file whose full path is not in sArrayPath; a null array slot is
        // skipped.
        boolean isExist = false;
        for (int i = 0; i < listFileArr.length; i++) {
            isExist = false;
            if (listFileArr[i] != null) {
                // The name is joined straight onto path with no separator added, so path must end
                // with one for full-path list entries to match.
                String pathName = path + listFileArr[i].getName();
                for (int j = 0; j < sArrayPath.size(); j++) {
                    if (pathName.equals(sArrayPath.get(j))) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    listFileArr[i].delete();
                }
            }
        }
    }

    /**
     * 获取缓存的路径
     */
    public static String getTmpCoverPath(Context context) {
        // Falls back in order: the app's external files folder for DIR_COVER_TMP when external
        // storage is mounted or built in; else the external cache root plus DIR_COVER_TMP. When
        // storage is removable and unmounted, it uses the internal cache plus DIR_COVER_TMP. If
        // the lookup on the chosen branch yields null the result stays "/".
        String path = "/";
        boolean mount = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (mount || !Environment.isExternalStorageRemovable()) {
            File cover = context.getExternalFilesDir(DIR_COVER_TMP);
            if (cover != null) {
                path = cover.getPath();
            } else {
                File ex = context.getExternalCacheDir();
                if (ex != null) {
                    path = ex.getPath() + File.separator + DIR_COVER_TMP;
                }
            }
        } else {
            if (context.getCacheDir() != null) {
                path = context.getCacheDir().getPath() + File.separator + DIR_COVER_TMP;
            }
        }
        return path;
    }

    /**
     * Holds the current edit's paths, size and duration; all the path and size accessors below
     * read or write its fields, so replacing it through setEditVideoInfo switches what they see.
     */
    public EditVideoInfo mEditVideoInfo = new EditVideoInfo();

    public EditVideoInfo getEditVideoInfo() {
        return mEditVideoInfo;
    }

    public KsyRecordClientConfig getRecordConfig() {
        return mRecordConfig;
    }

    public void setRecordConfig(KsyRecordClientConfig recordConfig) {
        mRecordConfig = recordConfig;
    }

    public void setEditVideoInfo(EditVideoInfo editVideoInfo) {
        mEditVideoInfo = editVideoInfo;
    }

    public String getVideoPath() {
        return mEditVideoInfo.mVideoPath;
    }

    public void setVideoPath(String videoPath) {
        mEditVideoInfo.mVideoPath = videoPath;
    }

    public String getCoverPath() {
        return mEditVideoInfo.mCoverPath;
    }

    public void setCoverPath(String coverPath) {
        mEditVideoInfo.mCoverPath = coverPath;
    }

    public String getAudioPath() {
        return mEditVideoInfo.mAudioPath;
    }

    public void setAudioPath(String audioPath) {
        mEditVideoInfo.mAudioPath = audioPath;
    }

    public String getOriginalAudioPath() {
        return mEditVideoInfo.mOriginalAudioPath;
    }

    public void setOriginalAudioPath(String originalAudioPath) {
        mEditVideoInfo.mOriginalAudioPath = originalAudioPath;
    }

    public String getOutputPath() {
        return mEditVideoInfo.mOutputPath;
    }

    public void setOutputPath(String path) {
        mEditVideoInfo.mOutputPath = path;
    }


    public long getDurationMs() {
        return mEditVideoInfo.durationMs;
    }

    public void setDurationMs(long durationMs) {
        mEditVideoInfo.durationMs = durationMs;
    }

    public int getWidth() {
        return mEditVideoInfo.width;
    }

    public void setWidth(int width) {
        mEditVideoInfo.width = width;
    }

    public int getHeight() {
        return mEditVideoInfo.height;
    }

    public void setHeight(int height) {
        mEditVideoInfo.height = height;
    }

    public long getWrittenVideoNum() {
        return mEditVideoInfo.writtenVideoNum;
    }

    public void setWrittenVideoNum(long writtenVideoNum) {
        mEditVideoInfo.writtenVideoNum = writtenVideoNum;
    }

    public MediaPlayerController getMediaPlayerController() {
        return mediaPlayerController;
    }

    public void setMediaPlayerController(MediaPlayerController mediaPlayerController) {
        this.mediaPlayerController = mediaPlayerController;
    }

    public String getBgmLocalPath() {
        return mEditVideoInfo.mBgmLocalPath;
    }

    public void setBgmLocalPath(String bgmLocalPath) {
        mEditVideoInfo.mBgmLocalPath = bgmLocalPath;
    }

    public abstract void saveToPref();

    /**
     * mkdirs returns false when the folder already exists, so the isDirectory check counts an
     * existing folder as success; the result is false, and logged, only when the path still is not
     * a directory.
     */
    private boolean makeDirs(String path) {
        boolean result = true;
        File storageDir = new File(path);
        if (!storageDir.mkdirs()) {
            if (!storageDir.isDirectory()) {
                result = false;
            }
        }
        if (!result) {
            LogHelper.d(TAG, "----- makeDirs fail -----path : " + storageDir.getAbsolutePath());
        }
        return result;
    }

    /**
     * 生成截图缓存文件夹
     */
    public String genScreenShotsDir(String uid) {
        // Needs mContext to be set. The result always ends with a separator, e.g.
        // root/screenshots/ for an empty uid and root/screenshots/42/ for uid 42.
        String path = getTmpCoverPath(mContext) +
                File.separator + DIR_SCREENSHOTS + File.separator + (TextUtils.isEmpty(uid) ? "" : (uid +
                File.separator));
        makeDirs(path);
        return path;
    }

    /**
     * 根据文件名生成封面图片的存储路径
     */
    public String genCoverPath(String outFileName) {
        // Uses the same root as getTmpCoverPath; a name such as frame1 gives
        // root/covers/frame1.jpg. Only the folder is created, not the file.
        String path = getTmpCoverPath(mContext) +
                File.separator + DIR_COVER;
        makeDirs(path);
        return path + File.separator + outFileName + ".jpg";
    }

    public String getTmpDirPath() {
        // Same fallback order as getTmpCoverPath but for DIR_TMP, read through mContext, which
        // must be assigned first; "/" is returned when no storage root is found.
        String path = "/";
        boolean mount = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // Like getTmpCoverPath, the cache fallbacks append DIR_TMP to the cache root, so delFiles
        // clears only that subfolder.
        if (mount || !Environment.isExternalStorageRemovable()) {
            File cover = mContext.getExternalFilesDir(DIR_TMP);
            if (cover != null) {
                path = cover.getPath();
            } else {
                File ex = mContext.getExternalCacheDir();
                if (ex != null) {
                    path = ex.getPath() + File.separator + DIR_TMP;
                }
            }
        } else {
            if (mContext.getCacheDir() != null) {
                path = mContext.getCacheDir().getPath() + File.separator + DIR_TMP;
            }
        }
        return path;
    }

    /**
     * Deletes only the direct children; a subfolder that still holds files stays, since
     * File.delete fails on a non-empty directory.
     */
    public void deleteFilesInDir(String tmpDir) {
        File dir = new File(tmpDir);
        if (dir.exists()) {
            File[] dirFiles = dir.listFiles();
            if (dirFiles == null || dirFiles.length == 0) {
                return;
            }
            for (int j = 0; j < dirFiles.length; j++) {
                if (dirFiles[j] != null) {
                    dirFiles[j].delete();
                }
            }
        }
    }

    /**
     * Keeps the last six entries of the caller's list: with 9 files, the first 3 entries are
     * removed from tmpDirFiles in place, then deleteNotExist deletes each file whose path is no
     * longer listed. With six files or fewer nothing happens.
     */
    public void deleteStartFile(String tmpDir, ArrayList<String> tmpDirFiles) {
        File dir = new File(tmpDir);
        if (dir.exists()) {
            File[] dirFiles = dir.listFiles();
            if (dirFiles == null || dirFiles.length == 0) {
                return;
            }
            if (dirFiles.length > 6) {
                for (int j = 0; j < dirFiles.length - 6; j++) {
                    tmpDirFiles.remove(0);
                }
                deleteNotExist(tmpDir, tmpDirFiles, dirFiles);
            }
        }
    }

    /**
     * Keeps the first six list entries instead: with 9 files, index 6 is removed three times,
     * leaving entries 0 to 5, and deleteNotExist deletes the rest. The size check stops removal
     * once the list is down to six.
     */
    public void deleteLastFile(String tmpDir, ArrayList<String> tmpDirFiles) {
        File dir = new File(tmpDir);
        if (dir.exists()) {
            File[] dirFiles = dir.listFiles();
            if (dirFiles == null || dirFiles.length == 0) {
                return;
            }
            if (dirFiles.length > 6) {
                for (int j = 6; j < dirFiles.length; j++) {
                    if (tmpDirFiles.size() > 6) {
                        tmpDirFiles.remove(6);
                    }
                }
                deleteNotExist(tmpDir, tmpDirFiles, dirFiles);
            }
        }
    }

    /**
     * 生成背景音乐的存储目录
     */
    public String genBgmStorageDir(String musicID) {
        // DIR_BGM is joined straight onto the string from DownloadUtil.getDirPath with no
        // separator added, then musicID becomes its own subfolder, which is created.
        String folderName = DownloadUtil.getDirPath(Environment.DIRECTORY_MUSIC, true);
        folderName += DIR_BGM;
        String bgmDir = folderName + File.separator + musicID;
        makeDirs(bgmDir);
        return bgmDir;
    }

    /**
     * 根据文件名生成音频文件的存储路径
     *
     * @param outFileName 文件名
     */
    public String genAudioPath(String musicID, String outFileName, boolean isVoice) {
        // Builds tmp root/audio_spice[/musicID]/name; isVoice selects a .wav ending, otherwise
        // .tmp. An empty musicID puts the file directly in audio_spice.
        String bgmPath = getTmpDirPath() +
                File.separator + DIR_AUDIO_SPICE + (TextUtils.isEmpty(musicID) ? "" : (File.separator + musicID));
        makeDirs(bgmPath);
        return bgmPath + File.separator + outFileName + (isVoice ? ".wav" : ".tmp");
    }

    /**
     * 生成输出视频文件路径
     */
    public String genOutputFilePath() {
        // Names the file with genFileName plus .mp4 inside the folder that FileUtils.getFilesDir2
        // returns for DIR_PUBLIC.
        String path = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(DIR_PUBLIC).getPath() + File.separator + genFileName() + ".mp4";
        return path;
    }

    /**
     * 生成文件名
     */
    public String genFileName() {
        // The last part is now % 1000, the milliseconds of the same instant, not zero-padded:
        // millis ending in 042 give "-42". Two calls within one millisecond give the same name.
        SimpleDateFormat outFileSDFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        return VIDEO_FILE + outFileSDFormat.format(date) + "-" + now % 1000;
    }

    /**
     * 根据文件名生成视频文件的存储路径
     *
     * @param videoName 文件名
     */
    public String genVideoPath(String musicID, String videoName, String videoSuffix) {
        // videoSuffix is appended as is, so it must carry its dot; empty or null gives .mp4. E.g.
        // musicID 7, name clip, empty suffix gives tmp root/video_spice/7/clip.mp4.
        String bgmPath = getTmpDirPath() +
                File.separator + DIR_VIDEO_SPICE + (TextUtils.isEmpty(musicID) ? "" : (File.separator + musicID));
        makeDirs(bgmPath);
        return bgmPath + File.separator + videoName + (TextUtils.isEmpty(videoSuffix) ? ".mp4" : videoSuffix);
    }

    /**
     * 删除临时的录屏，播放文件
     */
    public void delFiles() {
        // The stack trace of a new Throwable puts the caller chain into the log each time the temp
        // folder is cleared.
        LogHelper.d(TAG, "----- delFiles -----" + Log.getStackTraceString(new Throwable()));
        String tmpDirPath = getTmpDirPath();
        File dirPath = new File(tmpDirPath);
        // Only the contents go; the DIR_TMP folder itself and its subfolders stay.
        if (dirPath.isDirectory() && dirPath.exists()) {
            deleteAllFiles(dirPath);
        }
    }

    /**
     * 删除封面缓存文件夹下的文件
     */
    public static boolean delCoverFiles(Context context) {
        // Returns true whether or not anything was deleted; false only when an exception escapes
        // the path lookup or deletion.
        try {
            String tmpDirPath = getTmpCoverPath(context);
            File dirPath = new File(tmpDirPath);
            if (dirPath.isDirectory() && dirPath.exists()) {
                deleteAllFiles(dirPath);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parcelable carrier for one edit session; the six path strings start as empty strings and the
     * numbers at zero.
     */
    public static class EditVideoInfo implements Parcelable {

        /**
         * 视频录制的路径
         */
        public String mVideoPath = "";
        /**
         * 封面所在的路径
         */
        public String mCoverPath = "";
        /**
         * 现在选择的音频的路径
         */
        public String mAudioPath = "";
        /**
         * 原始音频文件的路径
         */
        public String mOriginalAudioPath = "";
        /**
         * 最终输出文件的路径
         */
        public String mOutputPath = "";
        /**
         * bgm 的本地存储路径
         */
        public String mBgmLocalPath = "";
        /**
         * 视频时长（毫秒）
         */
        public long durationMs;

        public int width;

        public int height;

        public long writtenVideoNum;

        public EditVideoInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in EditVideoInfo(Parcel): six strings, a
            // long, two ints, a long; changing one side alone shifts every later field.
            dest.writeString(mVideoPath);
            dest.writeString(mCoverPath);
            dest.writeString(mAudioPath);
            dest.writeString(mOriginalAudioPath);
            dest.writeString(mOutputPath);
            dest.writeString(mBgmLocalPath);
            dest.writeLong(durationMs);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeLong(writtenVideoNum);
        }

        public EditVideoInfo(Parcel in) {
            mVideoPath = in.readString();
            mCoverPath = in.readString();
            mAudioPath = in.readString();
            mOriginalAudioPath = in.readString();
            mOutputPath = in.readString();
            mBgmLocalPath = in.readString();
            durationMs = in.readLong();
            width = in.readInt();
            height = in.readInt();
            writtenVideoNum = in.readLong();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild instances and arrays from a
         * Parcel.
         */
        public static final Creator<EditVideoInfo> CREATOR = new Creator<EditVideoInfo>() {
            @Override
            public EditVideoInfo createFromParcel(Parcel in) {
                return new EditVideoInfo(in);
            }

            @Override
            public EditVideoInfo[] newArray(int size) {
                return new EditVideoInfo[size];
            }
        };
    }

    /**
     * Maps definition 1, 2, 3 to 4, 5, 6; any other value gets 5, the same as 2.
     */
    public static int getQuality(int definition) {
        switch (definition) {
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            default:
                return 5;
        }
    }

    /**
     * Paired with getVidHeightConfig: definition 1 gives 480x720, 2 gives 720x1280, 3 gives
     * 1088x1920; any other value falls back to width 720.
     */
    public static int getVidWidthConfig(int definition) {
        switch (definition) {
            case 1:
                return 480;
            case 2:
                return 720;
            case 3:
                return 1088;
            default:
                return 720;
        }
    }

    public static int getVidHeightConfig(int definition) {
        switch (definition) {
            case 1:
                return 720;
            case 2:
                return 1280;
            case 3:
                return 1920;
            default:
                // An unknown definition gives 1280, the same as definition 2, so with the width
                // default the size is 720x1280.
                return 1280;
        }
    }
}
