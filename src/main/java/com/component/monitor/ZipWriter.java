/*
 * Writes files into a zip archive one entry at a time. open creates the file and zip streams and
 * records the path last, so isClosed stays true unless all three are set. Each addFile call then
 * copies one file into a new entry, and close or finalization releases the streams. The entry
 * field marks a copy in progress, so only one may run at once.
 */
package com.component.monitor;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipWriter {
  public FileOutputStream fileStream;
  public ZipOutputStream zipStream;
  public String filePath;
  public ZipEntry entry;

  public final void close() {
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

  /**
   * Refuses an empty path or a writer that is already open; if either stream fails to open it
   * returns false without recording the path.
   */
  public final boolean open(String path) {
    if (TextUtils.isEmpty(path)) return false;
    if (!this.isClosed()) return false;

    try {
      fileStream = new FileOutputStream(path);
    }
    catch (Exception err) {
      err.printStackTrace();
      return false;
    }

    try {
      zipStream = new ZipOutputStream(fileStream);
    }
    catch (Exception err) {
      err.printStackTrace();
      return false;
    }

    filePath = path;
    return true;
  }

  public final boolean isClosed() {
    return TextUtils.isEmpty(filePath) ||
            fileStream == null ||
            zipStream == null;
  }

  public final boolean addFile(File file, String entryName) {
    if (TextUtils.isEmpty(entryName)) return false;
    if (!file.exists()) return false;
    if (!file.isFile()) return false;
    if (this.isClosed()) return false;
    if (entry != null) return false;
    if (TextUtils.isEmpty(entryName) || this.isClosed() || entry != null) return false;

    // Setting the entry field below blocks nested calls until the copy ends.
    ZipEntry entry = new ZipEntry(entryName);

    try {
      zipStream.putNextEntry(entry);
    }
    catch (Exception err) {
      err.printStackTrace();
      return false;
    }

    this.entry = entry;

    // An empty file gets an entry with no data, and a count of 0 equals a size of 0, so the call
    // returns true.
    long count = 0;
    long size = file.length();
    if (size > 0) {
      FileInputStream fileStream;
      try {
        fileStream = new FileInputStream(file);
      }
      catch (Exception err) {
        err.printStackTrace();
        this.entry = null;
        return false;
      }

      int nread, chunkSize = 16384;
      byte[] buffer = new byte[chunkSize];
      ZipOutputStream zipStream = this.zipStream;
      // Copies in 16384-byte chunks; a read or write error ends the loop early, leaving count
      // below size so false is returned. For example a 40000-byte file is written as 16384 + 16384
      // + 7232 bytes, giving count 40000 and true.
      while (true) {
        try { if ((nread = fileStream.read(buffer)) < 0) break; }
        catch (IOException err) {
          err.printStackTrace();
          break; }
        if (nread != 0) {
          try {
            zipStream.write(buffer, 0, nread);
            count = count + nread;
          }
          catch (Exception err) {
            err.printStackTrace();
            break; }
        }
      }
      try { fileStream.close(); }
      catch (Exception err) { err.printStackTrace(); }
    }
    // The entry is not closed here; ZipOutputStream finishes it on the next putNextEntry or close.
    // If the writer was closed during the copy, the call returns false.
    if (this.isClosed() || this.entry == null) return false;
    this.entry = null;
    return count == size;
  }

  @Override
  public final void finalize() throws Throwable {
    this.close();
    super.finalize();
  }
}
