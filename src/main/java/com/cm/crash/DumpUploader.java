/*
 * A lazily created singleton that packs crash dump files into crash.zip under a given directory
 * and uploads it under a remote name built from the device id and the current time. The product
 * name, version, build tag and device model are read once from ConflictCommons when the class
 * loads.
 */
package com.cm.crash;

import com.cm.common.runtime.ApplicationDelegate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DumpUploader {

    private DumpUploader() {
    }

    private static DumpUploader instance = null;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DumpUploader getInstance() {
        if (instance == null) {
            instance = new DumpUploader();
        }
        return instance;
    }

    static void uploadDumpFiles(File[] files, String dir, String url) {
        // A null or empty array, or a null dir, means nothing is zipped or uploaded.
        if (files != null && files.length != 0) {
            if (dir != null) {
                dir = FileUtils.appendSeparator(dir) + "crash.zip";
            }
            if (dir != null) {
                File zipFile = new File(dir);
                zipFile.delete();
                if (ZipHelper.zip(files, zipFile)) {
                    // The timestamp has the form yyyyMMdd_HHmmss. The remote name is the fixed
                    // prefix, three underscores, the device id, three underscores, the timestamp
                    // and then .zip.
                    String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    if (UploadFile.upload("mobileduba___" + Env.getDeviceId(ApplicationDelegate.getContext()) + "___" + time + ".zip", url, zipFile,
                            null)) {
                        CrashFileManager.getInstance().onUploadResult(true, files);
                    }
                }
                // The local archive is always deleted afterwards, and only a successful upload
                // reports the files to CrashFileManager.
                zipFile.delete();
            }
        }
    }

    /**
     * These four values are fixed when the class initialises and are never read again.
     */
    final static String productName = ConflictCommons.getProductName();
    final static String productVersion = ConflictCommons.getProductVersion();
    final static String buildTag = ConflictCommons.getBuildTag();
    final static String deviceModel = ConflictCommons.getDeviceModel();
    Object lock = new Object();
    Boolean uploading = false;
}
