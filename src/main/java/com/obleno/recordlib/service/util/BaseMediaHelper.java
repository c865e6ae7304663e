/*
 * Builds the directories and file paths a recorder writes to, starting from two base directories
 * that DownloadUtil.getDirPath resolves from name constants the static block sets once at class
 * load. buildFilePath, buildPath, getSubDirPath and getTempFilePath each join a base, a fixed
 * directory name and caller parts, then call ensureDirExists before returning. generateFileName
 * supplies a time-stamped name to pass into these builders, and static helpers map small integer
 * settings to codes and pixel sizes. Each instance also holds its config, context, a pause
 * controller and an EditVideoInfo that can cross a Parcel.
 */
package com.obleno.recordlib.service.util;

import com.app.common.download.DownloadUtil;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.model.processor.RecordPauseController;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import decoder.Decoders;

import logging.Logger;

import com.app.livesdk.StringDecoder;


import text.ResponseMessageBuilder;

/**
 * All static constants are shared by every instance and do not change after class loading;
 * instances differ only in the four public fields.
 */
public abstract class BaseMediaHelper {

    public static final String extraName;
    /**
     * time stamp prefix
     */
    public static final String timeStampPrefix;
    /**
     * getSubDirPath appends this right after the download directory path, with no separator before
     * it.
     */
    public static final String subDirRoot;
    /**
     * root directory name
     */
    public static final String rootDirName;
    /**
     * temp directory name
     */
    public static final String tempDirName;
    /**
     * rootDirName/recordDirName
     */
    public static final String recordDirName;
    /**
     * rootDirName/cacheDirName
     */
    public static final String cacheDirName;
    /**
     * tempDirName/tempSubDirName
     */
    public static final String tempSubDirName;
    public static final String spareName;
    /**
     * Every Logger.e call in this class uses this tag.
     */
    public static final String logTag;

    static {
        byte[] firstBytes = {};
        // One shared decoder fills the constants in a fixed sequence, one decode call per
        // constant.
        StringDecoder decoder = Decoders.instance;
        extraName = decoder.decode(firstBytes, new byte[]{});
        timeStampPrefix = decoder.decode(new byte[]{}, new byte[]{});
        subDirRoot = decoder.decode(new byte[]{}, new byte[]{});
        // the results of the bare decode calls are not kept
        decoder.decode(new byte[]{}, new byte[]{});
        rootDirName = decoder.decode(new byte[]{}, new byte[]{});
        tempDirName = decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        recordDirName = decoder.decode(new byte[]{}, new byte[]{});
        cacheDirName = decoder.decode(new byte[]{}, new byte[]{});
        tempSubDirName = decoder.decode(new byte[]{}, new byte[]{});
        spareName = decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        // Unlike the other constants, the tag comes from the class's canonical name rather than
        // the decoder.
        logTag = BaseMediaHelper.class.getCanonicalName();
    }

    /**
     * mediaConfig and context have no initializer, so they stay null until something assigns them.
     */
    public KsyRecordClientConfig mediaConfig;
    public Context context;
    /**
     * Each instance gets its own controller and EditVideoInfo rather than sharing one.
     */
    public RecordPauseController recordService = new RecordPauseController();
    public EditVideoInfo editVideoInfo = new EditVideoInfo();

    /**
     * Empties a tree depth first: files are deleted and subdirectories are recursed into, but no
     * directory, including dir2 itself, is removed. When listFiles returns null (path missing or
     * not a directory), nothing happens.
     */
    public static void deleteDirectory(File dir2) {
        File[] list = dir2.listFiles();
        if (null != list) {
            for (File file : list) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else if (file.exists()) {
                    // XOR-decode the message with a repeating key
                    byte[] encoded = {};
                    byte[] key = {-14, -53};
                    // Each byte is XORed in place with key[k], and k cycles 0, 1, 0, 1 through the
                    // two key bytes; the same pattern appears in the other byte loops here.
                    for (int i = 0, k = 0; i < 27; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        encoded[i] ^= key[k];
                    }
                    // The path is logged before the delete is attempted.
                    Logger.e(logTag, new String(encoded, StandardCharsets.UTF_8) + file.getAbsolutePath());
                    // Only a thrown exception reaches the second log; a false return from delete
                    // goes unreported.
                    try {
                        file.delete();
                    } catch (Exception e) {
                        byte[] failEncoded = {};
                        byte[] failKey = {115, -124};
                        for (int i = 0, k = 0; i < 37; i++, k++) {
                            if (k >= 2) {
                                k = 0;
                            }
                            failEncoded[i] ^= failKey[k];
                        }
                        Logger.e(logTag, new String(failEncoded, StandardCharsets.UTF_8) + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Maps setting 1 to 4 and 3 to 6; every other value, including 2, 0 and negatives, gives 5.
     */
    public static int mapFrameRate(int param) {
        switch (param) {
            case 1:
                return 4;
            case 3:
                return 6;
            default:
                return 5;
        }
    }

    /**
     * 1 gives 720, 2 gives 1280, 3 gives 1920, and any other value falls back to 1088.
     */
    public static int getResolutionSize(int param) {
        switch (param) {
            case 1:
                return 720;
            case 2: {
                return 1280;
            }
            case 3:
                return 1920;
            default:
                return 1088;
        }
    }

    /**
     * No case for 2, so getPreviewSize(2) returns the default 720, the same as for unknown values.
     */
    public static int getPreviewSize(int param) {
        switch (param) {
            case 1:
                return 480;
            case 3:
                return 1088;
            default:
                return 720;
        }
    }

    public static String getTempDir() {
        byte[] encoded = {105};
        byte[] key = {70, 40};
        for (int i = 0, k = 0; i < encoded.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        // The decoded string is discarded; the result depends only on tempDirName.
        new String(encoded, StandardCharsets.UTF_8);
        // Unlike the other builders, the returned directory is not passed through ensureDirExists
        // here.
        return DownloadUtil.getDirPath(tempDirName, true);
    }

    /**
     * Deletes only the direct children of dirPath. A subdirectory that still has contents stays,
     * because File.delete does nothing on a non-empty directory, and a missing or empty path is a
     * no-op.
     */
    public void clearDirectory(String dirPath) {
        File f_jar_temp = new File(dirPath);
        if (f_jar_temp.exists()) {
            File[] liste = f_jar_temp.listFiles();
            if (null != liste && 0 != liste.length) {
                for (int i = 0; i < liste.length; i++) {
                    if (null != liste[i]) {
                        liste[i].delete();
                    }
                }
            }
        }
    }

    // rootDir/cacheDirName/subDir/name + suffix chosen by primarySuffix
    public String buildFilePath(String subDir, String name, boolean primarySuffix) {
        StringBuilder dirBuilder = new StringBuilder();
        dirBuilder.append(getRootDir());
        dirBuilder.append(File.separator);
        dirBuilder.append(cacheDirName);
        // With an empty or null subDir no separator is added, so the file sits directly in the
        // cache directory.
        dirBuilder.append(TextUtils.isEmpty(subDir) ? "" : ResponseMessageBuilder.concat(File.separator, subDir));
        String filesDir = dirBuilder.toString();
        // The directory is created before the name is appended, so the file's parent exists, but
        // the file itself is not created.
        ensureDirExists(filesDir);
        StringBuilder pathBuilder = ResponseMessageBuilder.builder(filesDir, File.separator, name);
        byte[] encoded;
        byte[] key;
        // primarySuffix chooses between two four-byte suffixes; both are decoded with the same
        // cyclic XOR.
        if (primarySuffix) {
            encoded = new byte[]{81, 39, 30, 38};
            key = new byte[]{127, 80};
        } else {
            encoded = new byte[]{-11, 127, -74, 123};
            key = new byte[]{-37, 11};
        }
        for (int i = 0, k = 0; i < 4; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        pathBuilder.append(new String(encoded, StandardCharsets.UTF_8));
        return pathBuilder.toString();
    }

    public String getSubDirPath(String subDir) {
        byte[] encoded = {};
        byte[] key = {-117, -107};
        for (int i = 0, k = 0; i < encoded.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        // subDirRoot is joined to the returned path with no separator of its own, then a separator
        // and subDir follow.
        String filesDir = DownloadUtil.getDirPath(new String(encoded, StandardCharsets.UTF_8), true)
                + subDirRoot + File.separator + subDir;
        // The path is returned even when directory creation fails; only the log records the
        // failure.
        ensureDirExists(filesDir);
        return filesDir;
    }

    public String generateFileName() {
        byte[] patternBytes = {};
        byte[] patternKey = {-49, 107};
        for (int i = 0, k = 0; i < patternBytes.length; i++, k++) {
            if (k >= patternKey.length) {
                k = 0;
            }
            patternBytes[i] ^= patternKey[k];
        }
        SimpleDateFormat sdf = new SimpleDateFormat(new String(patternBytes, StandardCharsets.UTF_8));
        // The same instant feeds both the formatted date and the millisecond tail, so the two
        // parts always agree.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(timeStampPrefix);
        nameBuilder.append(sdf.format(date));
        byte[] separatorBytes = {97};
        byte[] separatorKey = {76, -2};
        for (int i = 0, k = 0; i < separatorBytes.length; i++, k++) {
            if (k >= separatorKey.length) {
                k = 0;
            }
            separatorBytes[i] ^= separatorKey[k];
        }
        nameBuilder.append(new String(separatorBytes, StandardCharsets.UTF_8));
        // Appends the millisecond remainder unpadded, 0 to 999: a time ending in 567 ms adds
        // "567", one ending in 7 ms adds just "7".
        nameBuilder.append(now % 1000L);
        return nameBuilder.toString();
    }

    public String getTempFilePath(String fileName) {
        // A non-empty fileName becomes a trailing directory segment followed by a separator, and
        // the whole path is created as a directory. With an empty fileName the path ends with the
        // separator after tempSubDirName.
        String path = getTempDir() +
                File.separator +
                tempSubDirName +
                File.separator +
                (TextUtils.isEmpty(fileName) ? "" : ResponseMessageBuilder.concat(fileName, File.separator));
        ensureDirExists(path);
        return path;
    }

    // rootDir/recordDirName/subDir/name + fixed extension; the suffix argument is not used
    public String buildPath(String subDir, String name, String suffix) {
        StringBuilder dirBuilder = new StringBuilder();
        dirBuilder.append(getRootDir());
        dirBuilder.append(File.separator);
        dirBuilder.append(recordDirName);
        dirBuilder.append(TextUtils.isEmpty(subDir) ? "" : ResponseMessageBuilder.concat(File.separator, subDir));
        String path = dirBuilder.toString();
        ensureDirExists(path);
        StringBuilder pathBuilder = ResponseMessageBuilder.builder(path, File.separator, name);
        // extension starts null and TextUtils.isEmpty treats null as empty, so the decode branch
        // runs on every call.
        String extension = null;
        if (TextUtils.isEmpty(extension)) {
            byte[] encoded = {};
            byte[] key = {4, -56};
            for (int i = 0, k = 0; i < 4; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            extension = new String(encoded, StandardCharsets.UTF_8);
        }
        pathBuilder.append(extension);
        return pathBuilder.toString();
    }

    public String getRootDir() {
        byte[] encoded = {-73};
        byte[] key = {-104, -20};
        for (int i = 0, k = 0; i < encoded.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            encoded[i] ^= key[k];
        }
        new String(encoded, StandardCharsets.UTF_8);
        // The decoded byte is discarded; the returned root depends only on rootDirName.
        return DownloadUtil.getDirPath(rootDirName, true);
    }

    public final boolean ensureDirExists(String path) {
        File dir = new File(path);
        // mkdirs returns false when the directory already exists, so isDirectory keeps that case
        // successful. The result is false only if creation failed or a regular file holds the
        // path.
        boolean result = dir.mkdirs() || dir.isDirectory();
        if (!result) {
            byte[] encoded = {};
            byte[] key = {-51, -60};
            for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
            }
            Logger.e(logTag, new String(encoded, StandardCharsets.UTF_8) + dir.getAbsolutePath());
        }
        return result;
    }

    /**
     * Carries editing details between components; unmarshalling goes through CREATOR and the
     * Parcel constructor.
     */
    public static class EditVideoInfo implements Parcelable {
        public String filePath = "";
        public String thumbnailPath = "";
        public String audioPath = "";
        public String outputPath = "";
        public String title = "";
        public String tag = "";
        public long durationMs;
        public int width;
        public int height;
        public long timestampMs;


        public EditVideoInfo() {
        }

        /**
         * The read order must mirror writeToParcel exactly: six strings, a long, two ints, then a
         * long. Reordering either side shifts every later field. A null string that was written
         * comes back as null, not the empty default.
         */
        public EditVideoInfo(Parcel in) {
            filePath = in.readString();
            thumbnailPath = in.readString();
            audioPath = in.readString();
            outputPath = in.readString();
            title = in.readString();
            tag = in.readString();
            durationMs = in.readLong();
            width = in.readInt();
            height = in.readInt();
            timestampMs = in.readLong();
        }

        /**
         * Android requires this static CREATOR field to rebuild instances and arrays from a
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

        @Override
        public int describeContents() {
            // Zero declares that no file descriptors are carried in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written first, in the same order the constructor reads them.
            dest.writeString(filePath);
            dest.writeString(thumbnailPath);
            dest.writeString(audioPath);
            dest.writeString(outputPath);
            dest.writeString(title);
            dest.writeString(tag);
            dest.writeLong(durationMs);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeLong(timestampMs);
        }
    }
}
