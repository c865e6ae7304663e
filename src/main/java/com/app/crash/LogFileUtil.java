/*
 * File helpers for log handling: copying the last 5,000,000 bytes of an oversized file into a new
 * file, and listing files in a folder that match a name filter, sorted by a comparator. The two
 * path-based listers return null instead of an empty array when nothing matches or the folder is
 * missing.
 */
package com.app.crash;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public final class LogFileUtil {

  // Copies the last 5,000,000 bytes of a larger file into a new file.
  public static File tailFile(File file) {
    // Returns null for a null or unreadable file, for one of at most 5,000,000 bytes, and whenever
    // an I/O step throws.
    if (file != null && file.canRead()) {
      long length = file.length();
      long remaining = 5000000;
      if (length > 5000000) {
        StringBuilder builder = new StringBuilder().append(file.getAbsolutePath());
        // The output path is derived from the source file's absolute path held in builder.
        File outputFile = new File(
            androidx.work.impl.workers.a_2.C("",
                "", StringDecryptor.decrypt("",
                ""),
                builder));
        byte[] buffer = new byte[4096];
        RandomAccessFile randomAccessFile = null;
        FileOutputStream fileOutputStream = null;
        try {
          randomAccessFile =
              new RandomAccessFile(file, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")));
          fileOutputStream = new FileOutputStream(outputFile);
          // Measured again on the opened file: for 7,000,000 bytes, copying starts at offset
          // 2,000,000. If the file has shrunk below the limit, nothing is copied and an empty
          // output file is returned.
          long startOffset = randomAccessFile.length() - 5000000;
          if (startOffset >= 0) {
            randomAccessFile.seek(startOffset);
            // Stops at end of file or once about 5,000,000 bytes have been copied from the seek
            // position.
            while (remaining > 0) {
              int read = randomAccessFile.read(buffer);
              if (read < 0) {
                break;
              }
              remaining -= read;
              fileOutputStream.write(buffer, 0, read);
            }
          }
        } catch (Exception ignored) {
          return null;
        } finally {
          // Both streams are closed on every path, and close failures are ignored.
          if (randomAccessFile != null) {
            try {
              randomAccessFile.close();
            } catch (IOException ignored) {
            }
          }
          if (fileOutputStream != null) {
            try {
              fileOutputStream.close();
            } catch (IOException ignored) {
            }
          }
        }
        return outputFile;
      }
    }
    return null;
  }


    public static File[] listLogFiles(File folder, String filePrefix) {
        File[] files;
        if (folder != null && folder.exists()) {
            files = folder.listFiles(new LogFileUtils$6(filePrefix));
            if (files != null && files.length > 0) {
                // Sorted first, so the 64 files kept are the first ones in comparator order.
                Arrays.sort(files, new LogFileUtils$7(true));
                // Keep at most 64 files.
                if (64 < files.length) {
                    File[] result = new File[64];
                    // Shortens only the returned array; the files left out stay on disk.
                    System.arraycopy(files, 0, result, 0, 64);
                    files = result;
                }
            }
        } else {
            files = null;
        }
        return files;
    }

  public static File[] listFilesByPrefixSuffix(String path,
                                               String prefix, String suffix) {
    File file = new File(path);
    if (file.exists()) {
      // Names are filtered by prefix and suffix, sorted, then joined to the folder path with a
      // single separator.
      String[] names = file.list(new LogFileUtils$1(prefix, suffix));
      if (names != null && names.length != 0) {
        Arrays.sort(names, new LogFileUtils$2());
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
          files[i] = new File(PathUtil.appendSeparator(path) + names[i]);
        }
        return files;
      }
    }
    return null;
  }

  public static File[] listFilesByName(String path,
                                       String suffix) {
    File file = new File(path);
    if (file.exists()) {
      // Same as listFilesByPrefixSuffix, except that only the suffix is passed to the filter.
      String[] names = file.list(new LogFileUtils$3(suffix));
      if (names != null && names.length != 0) {
        Arrays.sort(names, new LogFileUtils$4());
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
          files[i] = new File(PathUtil.appendSeparator(path) + names[i]);
        }
        return files;
      }
    }
    return null;
  }

}
