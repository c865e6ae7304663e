/*
 * Extracts a zip archive into an output folder and reports the result through an UnzipCallBack. An
 * optional filter limits it to entries whose joined path contains a given string. Only zipType 0
 * extracts; any other value skips extraction and calls no callback method. Each file entry must
 * resolve inside the output folder before its bytes are copied. A failure to open, read or write,
 * or an entry resolving outside the folder, raises IOException, which ends the loop and leads to
 * onUnzipErr.
 */
package com.app.common.download;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipFileUtil$UnzipLibraryRunnable implements Runnable {
    private String zipPath;
    private String outputDir;
    private String onlyUnzipFile;
    private UnzipCallBack unzipCallBack;
    private int zipType;

    public UnzipFileUtil$UnzipLibraryRunnable(String zipPath, String outputDir, String onlyUnzipFile, UnzipCallBack unzipCallBack, int zipType) {
        this.zipPath = zipPath;
        this.outputDir = outputDir;
        this.onlyUnzipFile = onlyUnzipFile;
        this.unzipCallBack = unzipCallBack;
        this.zipType = zipType;
    }

    /**
     * Same as the five-argument constructor with no filter, so every file entry is extracted.
     */
    public UnzipFileUtil$UnzipLibraryRunnable(String zipPath, String outputDir, UnzipCallBack unzipCallBack, int zipType) {
        this(zipPath, outputDir, null, unzipCallBack, zipType);
    }

    @Override // java.lang.Runnable
    public void run() {
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        DownloadFileUtil.warmUp();
        if (this.zipType == 0) {
            String zipPath = this.zipPath;
            String outputDir = this.outputDir;
            String onlyUnzipFile = this.onlyUnzipFile;
            UnzipCallBack unzipCallBack = this.unzipCallBack;
            try {
                ZipFile zipFile = new ZipFile(zipPath);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                byte[] buffer = new byte[1024];
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    // Directory entries are skipped, so an empty folder in the archive is not
                    // created here.
                    if (!entry.isDirectory()) {
                        String entryPath = DownloadFileUtil.joinPath(entry.getName(), outputDir);
                        // when a file filter is set, only matching entries are extracted
                        if (TextUtils.isEmpty(onlyUnzipFile) || entryPath.indexOf(onlyUnzipFile) != -1) {
                            // The filter is matched as a substring of the joined entryPath, not
                            // only the entry name, so filter "lib.so" matches an entry named
                            // "arm/lib.so".
                            if (!isInsideDir(entryPath, outputDir)) {
                                // Throwing here abandons the remaining entries; files already
                                // written stay on disk and onUnzipErr is called.
                                throw new IOException("Zip entry outside of output directory: " + entry.getName());
                            }
                            File ensureFile = DownloadFileUtil.ensureFile(entryPath);
                            OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(ensureFile));
                            InputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(entry));
                            while (true) {
                                int read = bufferedInputStream.read(buffer, 0, 1024);
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(buffer, 0, read);
                            }
                            bufferedOutputStream.flush();
                            bufferedOutputStream.close();
                            bufferedInputStream.close();
                        }
                    }
                }
                // The archive is closed before the callback, so the zip file can then be deleted.
                zipFile.close();
                if (unzipCallBack != null) {
                    unzipCallBack.onSuccess();
                    // deleteZipOnSuccess is asked only after onSuccess returns, and a failed
                    // delete is printed, not reported as an unzip error.
                    if (unzipCallBack.deleteZipOnSuccess()) {
                        try {
                            new File(zipPath).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                if (unzipCallBack != null) {
                    unzipCallBack.onUnzipErr();
                }
                e.printStackTrace();
            } catch (IOException e) {
                if (unzipCallBack != null) {
                    unzipCallBack.onUnzipErr();
                }
                e.printStackTrace();
            }
        }
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        DownloadFileUtil.warmUp();
    }

    /**
     * Canonical paths resolve "." and "..", so a name like "../x" is judged by where it really
     * lands. With dir "/data/out", "/data/out/a.txt" passes through the prefix "/data/out/".
     * "/data/outx/a.txt" fails because the separator is part of the prefix. A null dir is treated
     * as the empty path, which resolves to the working directory.
     */
    private static boolean isInsideDir(String path, String dir) throws IOException {
        String base = new File(dir == null ? "" : dir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Called on the thread that runs the runnable: onSuccess and then deleteZipOnSuccess after a
     * complete extraction, or onUnzipErr after an IOException.
     */
    public interface UnzipCallBack {
        boolean deleteZipOnSuccess();

        void onSuccess();

        void onUnzipErr();
    }
}
