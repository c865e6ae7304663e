package com.app.crash;

import com.app.debug.FlieCopierCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and folder helpers of the crash and log collection: lists a folder's entries and copies a file
 * or a whole folder, telling the callback of each copied file.
 */
public final class FileCopier {

    private FileCopier() {
    }

    /** Names in the folder, split on demand into files and folders; null when it can't be listed. */
    public static PathOperFunc$IFilesAndFoldersStringList listFolder(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        String[] names = new File(path).list();
        if (names == null) {
            return null;
        }
        return new PathOperFunc$KFilesAndFoldersStringListByArray(path, names);
    }

    /** Copies src (a file, or a folder with all it holds) to dest; false when nothing could be copied. */
    public static boolean copy(String src, String dest, FlieCopierCallBack callback) {
        if (src == null || dest == null) {
            return false;
        }
        return copy(new File(src), new File(dest), callback);
    }

    private static boolean copy(File src, File dest, FlieCopierCallBack callback) {
        if (!src.exists()) {
            return false;
        }
        if (src.isDirectory()) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                return false;
            }
            String[] names = src.list();
            boolean ok = true;
            if (names != null) {
                for (String name : names) {
                    ok &= copy(new File(src, name), new File(dest, name), callback);
                }
            }
            return ok;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        if (callback != null) {
            callback.onCopied(src, dest);
        }
        return true;
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
