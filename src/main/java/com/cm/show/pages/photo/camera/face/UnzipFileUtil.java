/*
 * Extracts archives on the caller's thread, choosing by mode between Java zip extraction and a
 * call to BQLive.a. unzip builds an UnzipLibraryRunnable and calls run directly. Mode 0 walks
 * every file entry, checks that it stays inside the destination and copies it through one shared
 * buffer, while mode 1 passes both paths on. Results go to the optional UnzipCallBack, and a mode
 * 0 success calls onSuccess, then onFinish, then deletes the source archive.
 */
package com.cm.show.pages.photo.camera.face;

import android.text.TextUtils;

import com.cm.show.pages.photo.camera.face.UnzipFileUtil.UnzipLibraryRunnable.UnzipCallBack;
import com.raldetix.mojif.bqlive.BQLive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipFileUtil {

    private final static String TAG = UnzipFileUtil.class.getCanonicalName();



    /**
     * Blocks until extraction ends. A mode other than 0 or 1 does nothing and calls no callback
     * method.
     */
    public static void unzip(String zipPath, String destDir, UnzipCallBack callback, int mode) {
        UnzipLibraryRunnable run = new UnzipLibraryRunnable(zipPath, destDir, callback, mode);
        run.run();
    }

    /**
     * @Description 解压的方法.
     * @param zipPath
     * @param destDir
     */
    private static boolean unzipZipFile(String zipPath, String destDir, String filter, UnzipCallBack callback) {
        try {
            // A missing or unreadable archive throws here, which ends in onFailure.
            ZipFile zipfile = new ZipFile(zipPath);
            try {
            Enumeration<? extends ZipEntry> entries = zipfile.entries();

            // One 1024-byte buffer is reused for every entry.
            byte buffer[] = new byte[1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries are skipped, and their folders are created by ensureFile when
                // a file inside them is written.
                if (!entry.isDirectory()) { // 文件
                    String name = entry.getName();
                    if (name != null) {
                        // Entries packed with Windows separators are normalised, so a\b.png
                        // becomes a/b.png on Android.
                        if (name.indexOf("\\") != -1) {
                            name = name.replaceAll("\\\\", File.separator);
                        }
                    }
                    String destPath = destDir + File.separator + name;
                    // The filter is a plain substring test on the full destination path. unzip
                    // always passes null, so every entry is kept.
                    if (!TextUtils.isEmpty(filter)) {
                        if (destPath.indexOf(filter) == -1) {
                            continue;
                        }
                    }
                    // A rejected entry aborts the whole extraction with onFailure, and files
                    // already written stay on disk. For example, an entry ../x.so under /d
                    // resolves outside /d/ and throws.
                    if (!isInsideDir(new File(destDir + File.separator), new File(destPath))) {
                        throw new IOException("Zip entry outside target directory: " + entry.getName());
                    }
                    File file = ensureFile(destPath);

                    BufferedOutputStream intputStream = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        // The names are swapped: outStream reads the entry and intputStream writes
                        // the file. The nested finally blocks close both streams even when copying
                        // fails.
                        BufferedInputStream outStream = new BufferedInputStream(zipfile.getInputStream(entry));
                        try {
                            int len;
                            while ((len = outStream.read(buffer, 0, 1024)) != -1) {
                                intputStream.write(buffer, 0, len);
                            }
                            intputStream.flush();
                        } finally {
                            outStream.close();
                        }
                    } finally {
                        intputStream.close();
                    }
                }
            }
            } finally {
                // The archive is closed before any callback runs, even when extraction threw.
                zipfile.close();
            }
            // The source archive is removed only when a callback was given, and onFinish's return
            // value is not used.
            if (callback != null) {
                callback.onSuccess();
                callback.onFinish();
                try {
                    new File(zipPath).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        } catch (FileNotFoundException e) {
            if (callback != null) {
                callback.onFailure();
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (callback != null) {
                callback.onFailure();
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Hands both paths to BQLive.a. An exception reports onFailure, otherwise onSuccess is called,
     * and the method returns true either way. onFinish is not called here and the archive is kept.
     */
    private static boolean unzipLibrary(String zipPath, String destPath, UnzipCallBack callback) {
        try {
            BQLive.a(zipPath, destPath);
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure();
            }
        }
        return true;
    }


    /**
     * Holds the arguments for one extraction. The constructor is private, so instances come only
     * from unzip.
     */
    public static class UnzipLibraryRunnable implements Runnable {

        private String zipPath;

        private String destDir;

        private String filter;

        private UnzipCallBack callBack;

        /**
         * 0 selects Java zip extraction and 1 the BQLive.a path. The -1 default is always
         * overwritten by the constructor argument.
         */
        private int mode = -1;

        public interface UnzipCallBack {

            void onSuccess();
            void onFailure();
            /**
             * Called only after a successful mode 0 extraction, and its boolean result is not read
             * here.
             */
            boolean onFinish();
        }

        private UnzipLibraryRunnable(String zipPath, String destDir, UnzipCallBack callBack, int mode) {
            this.zipPath = zipPath;
            this.destDir = destDir;
            this.filter = null;
            this.callBack = callBack;
            this.mode = mode;
        }

        @Override
        public void run() {
            if (mode == 0) {
                unzipZipFile(zipPath, destDir, filter, callBack);
            } else if (mode == 1) {
                unzipLibrary(zipPath, destDir, callBack);
            }
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links. The trailing separator stops /d/out from also
     * matching a sibling path such as /d/outer/x.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Creates missing parent folders and an empty file. A failed createNewFile is only logged, and
     * the caller then opens the file anyway.
     */
    private static File ensureFile(String filePath) {
        File file = new File(filePath);
        File parentDir = file.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

}
