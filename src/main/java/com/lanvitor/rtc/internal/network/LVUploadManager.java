/*
 * Collects log files from the capture log directory, packs them into one timestamped zip archive
 * inside a temp subdirectory, and posts that archive to the upload URL supplied by the JNI bridge.
 * startUploadLog drives the flow: it resolves the directory through FileCacheUtils, lists matching
 * names through getLogFiles with acceptLogFile as filter and compareDescending as sort, zips them,
 * and hands the archive to LVFileUploader. The temp subdirectory is emptied and removed only when
 * the upload returns code 0. The other helpers are static, while uploads go through the single
 * shared instance.
 */
package com.lanvitor.rtc.internal.network;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Pair;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import org.webrtc.Logging;
import com.lanvitor.rtc.internal.utils.FileCacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LVUploadManager {
    private static final String TAG = "LVUploadManager";
    private volatile boolean isUploading = false;
    /**
     * Subdirectory name under the capture directory that holds the zip archives until a successful
     * upload removes them.
     */
    private static final String DIR_LOG_TEMP = StringDecryptor.a("", "");

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static LVUploadManager instance = new LVUploadManager();

    private LVUploadManager() {
    }

    public static LVUploadManager getInstance() {
        return instance;
    }

    /**
     * Null or empty input yields just the separator; otherwise a separator is appended only when
     * the checked character is not already one, so callers can concatenate a file name directly.
     */
    public static String addSlash(String path) {
        if (TextUtils.isEmpty(path)) {
            return File.separator;
        }
        char c = a_2.a(1, path);
        if (c != File.separatorChar) {
            path = path + File.separatorChar;
        }
        return path;
    }

    private static int reverseOrder(String obj1, String obj2) {
        // Swapping the arguments inverts natural String order, e.g. "log_2" sorts before "log_1".
        return obj2.compareTo(obj1);
    }

    /**
     * The directory argument is ignored; only the name prefix decides acceptance.
     */
    private static boolean hasLogPrefix(File current, String name) {
        if (name.startsWith(StringDecryptor.a("", ""))) {
            return true;
        }
        return false;
    }

    /**
     * Returns null, never an empty array, when the directory is missing, cannot be listed, or has
     * no matching names.
     */
    public static File[] getLogFiles(String path, FilenameFilter filter) {
        File file = new File(path);
        if (file.exists()) {
            String[] fileNameList;
            fileNameList = file.list(filter);
            if (fileNameList != null && fileNameList.length != 0) {
                //sort files by name, descending
                Arrays.sort(fileNameList, LVUploadManager::compareDescending);
                File[] fileArray = new File[fileNameList.length];
                for (int i = 0; i < fileNameList.length; i++) {
                    fileArray[i] = new File(addSlash(path) + fileNameList[i]);
                }
                return fileArray;
            }
        }
        return null;
    }

    /**
     * Adapter with the FilenameFilter signature so it can be passed as a method reference.
     */
    public static boolean acceptLogFile(File current, String name) {
        return hasLogPrefix(current, name);
    }

    /**
     * Adapter with the Comparator signature used by Arrays.sort in getLogFiles.
     */
    public static int compareDescending(String obj1, String obj2) {
        return reverseOrder(obj1, obj2);
    }

    /**
     * post Log File to RTC Server
     * 1 {@link com.lanvitor.rtc.internal.utils.FileCacheUtils#getCapturePath(Context, String)} to get caps
     * 2 {@link #getLogFiles(String, FilenameFilter)} to find logs
     * 3 zip logs into a temp file
     * 4 post zipFile
     * @return upload result; -1 without capture dir, -2 without log files, -3 if the temp dir can't be created
     */
    public Pair<Integer, String> startUploadLog(Context context, Map<String, String> mediaList) {
        Logging.d(TAG, StringDecryptor.a("", ""));
        //get capture dir
        File captureDir = FileCacheUtils.getCapturePath(context, FileCacheUtils.LOG_DIR);
        // Code -1 is returned before any file is touched.
        if (captureDir == null || !captureDir.exists()) {
            Logging.e(TAG, StringDecryptor.a("", ""));
            return new Pair<>(-1, null);
        }
        // get log files from capture dir with already sort
        File[] logFiles = getLogFiles(captureDir.getPath(), LVUploadManager::acceptLogFile);
        // Code -2 means the directory exists but holds no accepted log names.
        if (logFiles == null || logFiles.length == 0) {
            Logging.e(TAG, StringDecryptor.a("", ""));
            return new Pair<>(-2, null);
        }
        Pair<Integer, String> ret = null;
        //zip log files
        try {
            SimpleDateFormat simpleDataFormat = new SimpleDateFormat(StringDecryptor.a("", ""), Locale.getDefault());
            String date = simpleDataFormat.format(System.currentTimeMillis());
            // Joining the formatted date with the current millisecond value keeps archives created
            // within the same formatted period from sharing a name.
            String tempLogFileName = StringDecryptor.a("", "") + date + StringDecryptor.a("", "")
                    + Long.toString(System.currentTimeMillis()) + StringDecryptor.a("", "");
            //copy log to temp dir
            String dirLogTempPath = addSlash(captureDir.getPath()) + DIR_LOG_TEMP;
            File dirLogTemp = new File(dirLogTempPath);
            // Code -3 arises only when the directory is absent and mkdirs fails; an existing
            // directory is reused.
            if (!dirLogTemp.exists()) {
                if (!dirLogTemp.mkdirs()) {
                    Logging.e(TAG, StringDecryptor.a("", "") + dirLogTemp.getAbsolutePath());
                    return new Pair<>(-3, null);
                }
            }
            StringBuilder logFilePath = new StringBuilder();
            logFilePath.append(addSlash(dirLogTemp.getAbsolutePath())).append(tempLogFileName);
            File file = new File(logFilePath.toString());
            if(!file.exists()){
                file.createNewFile();
            }
            java.util.zip.ZipOutputStream zipOutputStream = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file));
            // Each log is copied through a 4 KiB buffer into an entry named by its bare file name,
            // in the descending order produced by getLogFiles.
            byte[] buffer = new byte[1024 * 4];
            for (File logFile : logFiles) {
                ZipEntry entry = new ZipEntry(logFile.getName());
                FileInputStream inputStream = new FileInputStream(logFile);
                zipOutputStream.putNextEntry(entry);
                int bytes_read;
                while ((bytes_read = inputStream.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, bytes_read);
                }
                inputStream.close();
                zipOutputStream.closeEntry();
            }
            // Finishing and closing writes the zip's central directory before the file is
            // uploaded.
            zipOutputStream.finish();
            zipOutputStream.close();
            Logging.d(TAG, StringDecryptor.a("", "") + file.getAbsolutePath());
            ret = LVFileUploader.upload(LVJNIBridge.getLogUploadUrl(), "", file, mediaList);
            Logging.d(TAG, StringDecryptor.a("", "") + ret);
            // Only code 0 clears the temp directory; the original log files in the capture
            // directory are not deleted here.
            if(ret.first == 0){
                //delete log file if post success
                File[] fileList = dirLogTemp.listFiles();
                for(File f : fileList){
                    f.delete();
                }
                dirLogTemp.delete();
            }
        } catch (Exception exp) {
            Logging.e(TAG, StringDecryptor.a("", ""), exp);
            return ret;
        }
        return ret;
    }
}
