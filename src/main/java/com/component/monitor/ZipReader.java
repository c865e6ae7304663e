/*
 * Holds the file stream, zip input stream, path and current entry of a zip being read, and
 * releases them. No method here gives them non-null values, so they are set through the public
 * fields. isClosed reports true until the path and both streams are present, and close or
 * finalization clears them.
 */
package com.component.monitor;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipReader {
  public FileInputStream fileStream;
  public ZipInputStream zipStream;
  public String filePath;
  public ZipEntry entry;

  /**
   * Closes the current entry, then the zip stream, then the file stream; each failure is printed
   * and skipped so the later ones still close.
   */
  public final void close() {
    if (entry != null) entry = null;
    if (zipStream != null) {
      try {
        zipStream.closeEntry();
      }
      catch (Exception err) {
        err.printStackTrace();
      }
    }

    filePath = null;
    entry = null;

    if (zipStream != null) {
      try {
        zipStream.close();
      }
      catch (Exception err) {
        err.printStackTrace();
      }
      zipStream = null;
    }

    if (fileStream != null) {
      try {
        fileStream.close();
      }
      catch (Exception err) {
        err.printStackTrace();
      }
      fileStream = null;
    }
  }

  public final boolean isClosed() {
    return TextUtils.isEmpty(filePath) ||
            fileStream == null ||
            zipStream == null;
  }

  @Override
  public final void finalize() throws Throwable {
    this.close();
    super.finalize();
  }
}
