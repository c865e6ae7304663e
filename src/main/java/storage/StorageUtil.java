/*
 * Reports the total and free size in bytes of the device data directory through StatFs. For each
 * of three figures, free block count, total block count and block size, it first looks up a StatFs
 * method by a decoded name and invokes it. It falls back to the matching int-returning StatFs
 * getter when the lookup finds nothing or the call throws one of the caught exceptions.
 */
package storage;

import android.os.Environment;
import android.os.StatFs;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StorageUtil {

    /**
     * Returns null when the data directory is null or StatFs cannot be built for its path;
     * otherwise returns a new StorageInfo.
     */
    public static StorageInfo getStorageInfo() {
        File dataFile = Environment.getDataDirectory();
        if (dataFile == null) {
            return null;
        }
        StatFs stats;
        try {
            stats = new StatFs(dataFile.getPath());
        } catch (Exception e) {
            return null;
        }

        long blockCount;
        Method getAvailableBlocksLong = null;
        try {
            getAvailableBlocksLong = stats.getClass().getMethod(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // A failed lookup only prints the trace and leaves the method null, which selects the
        // getAvailableBlocks fallback here.
        if (null == getAvailableBlocksLong) {
            blockCount = stats.getAvailableBlocks();
        } else {
            try {
                // The reflective result is unboxed from Long, so the block count keeps the full
                // long range.
                blockCount = (Long) getAvailableBlocksLong.invoke(stats);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                blockCount = stats.getAvailableBlocks();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                blockCount = stats.getAvailableBlocks();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                blockCount = stats.getAvailableBlocks();
            }
        }

        long totalBlocks;
        Method getTotalBlocksLong = null;
        try {
            getTotalBlocksLong = stats.getClass().getMethod(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (null == getTotalBlocksLong) {
            totalBlocks = stats.getBlockCount();
        } else {
            try {
                totalBlocks = (Long) getTotalBlocksLong.invoke(stats);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                totalBlocks = stats.getBlockCount();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                totalBlocks = stats.getBlockCount();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                totalBlocks = stats.getBlockCount();
            }
        }
        long size;
        Method getBlockSizeLong = null;
        try {
            getBlockSizeLong = stats.getClass().getMethod(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (null == getBlockSizeLong) {
            size = stats.getBlockSize();
        } else {
            try {
                size = (Long) getBlockSizeLong.invoke(stats);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                size = stats.getBlockSize();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                size = stats.getBlockSize();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                size = stats.getBlockSize();
            }
        }
        StorageInfo info = new StorageInfo();
        // Both operands are long, the int fallbacks having been widened on assignment. For
        // example, 3,000,000 blocks of 4,096 bytes gives 12,288,000,000 without wrapping at the
        // int limit.
        info.totalBytes = totalBlocks * size;
        info.freeBytes = blockCount * size;
        // Clamps free space to the total, so the result never reports more free than total bytes.
        // For 10 total and 12 free blocks of the same size, freeBytes becomes totalBytes.
        if (info.totalBytes < info.freeBytes) {
            info.freeBytes = info.totalBytes;
        }
        return info;
    }
}
