package com.app.common.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;

public abstract class FileUtils {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        System.getProperty(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public static boolean writeStream(final File dest, final FileInputStream source) {
        OutputStream output = null;
        boolean result = false;
        try {
            output = new BufferedOutputStream(new FileOutputStream(dest));
            final byte[] buffer = new byte[8 * 1024];
            int bytesRead;
            while ((bytesRead = source.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, bytesRead);
            }

            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Attempts to copy a file from the source to the destination, optionally deleting the source
     * file. An existing destination file is replaced when the replace listener allows it. When
     * <code>deleteOriginal</code> is set to <code>true</code>, this method offers a somewhat more
     * robust "move" than {@link File#renameTo(File)}.
     *
     * @param sourceFile     A File object representing the path to copy from.
     * @param destinationDir A File object representing the path to copy to.
     * @param deleteOriginal Determines whether the original file should be deleted.
     * @return <code>true</code> upon success, else <code>false</code>.
     */
    public static boolean copyFile(File sourceFile, File destinationDir, boolean deleteOriginal) {
        FileUtils$OnReplaceListener listener = new FileUtils$OnReplaceListener() {
            @Override
            public boolean onReplace() {
                return true;
            }
        };
        if (sourceFile == null || destinationDir == null || sourceFile.equals(destinationDir)
                || !sourceFile.exists() || !sourceFile.isFile()) {
            return false;
        }

        final File destinationFile;

            if (destinationDir.exists()) {
                if (!listener.onReplace()) {
                    return true;
                } else {
                    if (!destinationDir.delete()) {
                        return false;
                    }
                }
            }
            destinationFile = destinationDir;

        final File parentFile = destinationFile.getParentFile();
        if (parentFile != null) {
            if (parentFile.exists()) {
                if (!parentFile.isDirectory()) {
                    return false;
                }
            } else {
                if (!parentFile.mkdirs()) {
                    return false;
                }
            }
        } else {
            return false;
        }

            try {

                if (writeStream(destinationFile, new FileInputStream(sourceFile)) == false) {
                    return false;
                }
                if (deleteOriginal) {
                    if (sourceFile.exists()) {
                        if (sourceFile.isFile()) {
                            if (!sourceFile.delete()) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return true;
    }

    /**
     * Deletes a directory and everything in it.
     *
     * @param file A File object representing the directory to delete.
     * @return <code>true</code> upon success, else <code>false</code>
     */
    public static boolean deleteRecursively(final File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        final File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (int i = 0, size = files.length; i < size; ++i) {
                final File childFile = files[i];
                if (childFile.isFile()) {
                    if (childFile.delete() == false) {
                        return false;
                    }
                } else if (childFile.isDirectory()) {
                    if (deleteRecursively(childFile) == false) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteQuietly(final File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteRecursively(file);
        }
        return !file.exists() || file.delete();
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static void clearDirectory(final File dir) {
        final File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteQuietly(child);
            }
        }
    }

    /** Size in bytes of a file, or of all the files in a folder. */
    public static long calculateSize(final File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        final File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += calculateSize(child);
            }
        }
        return size;
    }

    public static File newFileIfNotBlank(final String pathname) {
        if (pathname != null) {
            for (int i = 0, size = pathname.length(); i < size; i++) {
                if (!Character.isWhitespace(pathname.charAt(i))) {
                    return new File(pathname);
                }
            }
        }
        return null;
    }

    public static PendingIntent getBroadcastPendingIntent(int requestCode, Context context, Intent intent) {
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }


}
