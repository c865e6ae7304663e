/*
 * Manages native crash dump files: it chooses a dump root on storage, installs the native dumper
 * into a per-version subdirectory, and later zips each .dmp file with an .info entry and hands
 * each zip to a report listener. Static fields (mDumpPath, mDumpZipPath, mDumpInfo,
 * mReportListener) carry state between calls, so setDefaultPath must succeed before install or
 * report can do useful work. report posts work to the main looper, and reportDumpFile scans the
 * version directories, zips the dumps, prunes files older than 15 full days and uploads or reports
 * each zip. It retries with a growing delay on failure.
 */
package com.app.cdumper;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.core.state.d_2;

import task.TaskManager;

import com.app.appmultilibrary.appdumper.APPDumper;
import com.app.util.RandomUtil;

import render.RenderJob;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import editor.AppState;
import storage.StoragePaths;
import com.app.live.Strings;
import util.ExceptionMessageBuilder;

public class CDumper
{
    public static final int CPU_FAMILY_UNKNOW = 0;
    public static final int CPU_FAMILY_ARM = 1;
    public static final int CPU_FAMILY_X86 = 2;
    public static final int CPU_FAMILY_MIPS = 3;
    public static final int CPU_FAMILY_ARM64 = 4;
    public static final int CPU_FAMILY_X86_64 = 5;
    public static final int CPU_FAMILY_MIPS64 = 6;
    public static final int CPU_FAMILY_MAX = 7;
    /**
     * Text written at the start of each .info zip entry; reportDumpFile builds it on first use.
     */
    private static String mDumpInfo;
    /**
     * Root dump directory whose numeric subdirectories hold raw dumps; it stays null until
     * setDefaultPath succeeds.
     */
    private static String mDumpPath;
    /**
     * Directory for finished zips, set only by setDefaultPath to mDumpPath plus /dzips.
     */
    private static String mDumpZipPath;
    /**
     * Stored by report and read later from reportDumpFile and the upload callback.
     */
    private static CDumperReportListener mReportListener;
    
    public static void test(final int n) {
        APPDumper.test(n);
    }
    
    /**
     * Returns 0 after setting both the root path and the zip path, or -10 when storage resolution
     * gives no usable path.
     */
    public static int setDefaultPath(final Application application) {
        String path = StoragePaths.resolve("", true, false);
        // A resolved path that isUsablePath rejects is treated the same as no path at all.
        if (path != null && !path.isEmpty() && !ExceptionMessageBuilder.isUsablePath(path)) {
            path = null;
        }
        if (path == null || path.isEmpty()) {
            return -10;
        }
        CDumper.mDumpPath = Strings.concat(path, "/cdump");
        CDumper.mDumpZipPath = Strings.concat(CDumper.mDumpPath, "/dzips");
        return 0;
    }
    
    /**
     * Creates <mDumpPath>/<versionCode> if it is absent and hands it to the native install; with
     * root /x/cdump and version 42 this is /x/cdump/42.
     */
    public static int install(final Application application) {
        final String string = CDumper.mDumpPath + "/" + TaskManager.versionCodeOf(application);
        final File file = new File(string);
        if (!file.exists()) {
            file.mkdirs();
        }
        return APPDumper.install(string);
    }
    
    /**
     * Returns the numeric names of the subdirectories of pathname, or null if the path is null,
     * empty, missing or not a directory.
     */
    public static List<Long> getDumpPathVersionList(final String pathname) {
        if (pathname == null || pathname.isEmpty()) {
            return null;
        }
        final File file = new File(pathname);
        if (!file.exists()) {
            return null;
        }
        if (!file.isDirectory()) {
            return null;
        }
        final ArrayList<Long> version_path_list = new ArrayList<Long>();
        // listFiles only walks the entries here: the filter collects versions as a side effect and
        // always returns false, so the returned array is empty and ignored.
        file.listFiles((FileFilter)new FileFilter() {
            @Override
            public boolean accept(final File file) {
                if (file != null && file.isDirectory()) {
                    // n = 1 takes the directory's own name; names that are not all digits, or that
                    // parse to 0, give 0 and are skipped.
                    final long splitDumpFilePathVersion = CDumper.splitDumpFilePathVersion(file.getAbsolutePath(), 1);
                    if (splitDumpFilePathVersion > 0L) {
                        version_path_list.add(splitDumpFilePathVersion);
                    }
                }
                return false;
            }
        });
        return version_path_list;
    }
    
    /**
     * Returns the text after the last dot, so "a.b.dmp" gives "dmp"; a name without a dot returns
     * the whole name, and so does one ending in a dot, because split drops trailing empty strings
     * ("abc." gives "abc").
     */
    public static String getFileNameSuffix(final String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        final String[] split = s.split("\\.");
        if (split == null || split.length <= 0) {
            return null;
        }
        final String suffix = split[split.length - 1];
        if (suffix == null || suffix.isEmpty()) {
            return null;
        }
        return suffix;
    }
    
    /**
     * Streams the file through CRC32 in 8 KB chunks and returns the low 32 bits as an int; 0
     * stands for a missing, non-regular, empty or unreadable file, and callers treat 0 as failure.
     */
    private static int getFileCrc32(final File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isFile()) {
            return 0;
        }
        if (file.length() <= 0L) {
            return 0;
        }
        boolean failed = false;
        int read = 0;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (in == null) {
            return 0;
        }
        final byte[] array = new byte[8192];
        final CRC32 crc32 = new CRC32();
        while (true) {
            try {
                read = in.read(array);
            }
            catch (IOException ex) {
                ex.printStackTrace();
                failed = true;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                failed = true;
            }
            // End of stream and a read error both close the stream here; only the error case
            // discards the checksum.
            if (failed || read < 0) {
                try {
                    in.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (failed) {
                    return 0;
                }
                return (int)crc32.getValue();
            }
            // A zero-byte read adds nothing, so the loop simply reads again.
            if (read == 0) {
                continue;
            }
            crc32.update(array, 0, read);
        }
    }
    
    /**
     * Parses the n-th path segment from the end (n is 1 or 2) as a decimal number:
     * "/d/cdump/42/x.dmp" with n = 2 gives 42, while n = 1 gives 0 because "x.dmp" has non-digits.
     * Any other n, or a null or empty string, gives 0.
     */
    public static long splitDumpFilePathVersion(final String s, final int n) {
        if (s != null && !s.isEmpty()) {
            if (n > 0) {
                if (n <= 2) {
                    final String[] split = s.split("/");
                    if (split != null && split.length >= n) {
                        final String segment = split[split.length - n];
                        if (segment == null || segment.isEmpty()) {
                            return 0L;
                        }
                        byte[] bytes = null;
                        try {
                            bytes = segment.getBytes("UTF-8");
                        }
                        catch (UnsupportedEncodingException ex) {
                            ex.printStackTrace();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        catch (Throwable t) {
                            t.printStackTrace();
                        }
                        if (bytes == null || bytes.length <= 0) {
                            return 0L;
                        }
                        // only an all-digit segment counts as a version
                        long version = 0L;
                        for (int i = 0; i < bytes.length; ++i) {
                            // Bytes 48 to 57 are the ASCII digits; each accepted digit shifts the
                            // total one decimal place, so "42" goes 0*10+4 = 4, then 4*10+2 = 42.
                            // Very long digit strings overflow the long.
                            if (bytes[i] < 48 || bytes[i] > 57) {
                                return 0L;
                            }
                            version = version * 10L + (bytes[i] - 48);
                        }
                        return version;
                    }
                }
            }
        }
        return 0L;
    }
    
    /**
     * Does nothing when the listener is null or AppState.reportEnabled is false; otherwise it
     * stores the listener and posts a one-shot task to the main thread after delay ms.
     */
    public static void report(final long delay, final CDumperReportListener reportListener) {
        if (reportListener == null) {
            return;
        }
        if (!AppState.reportEnabled) {
            android.os.Process.myPid();
            return;
        }
        android.os.Process.myPid();
        CDumper.mReportListener = reportListener;
        new Handler(Looper.getMainLooper()).postDelayed((Runnable)new Runnable() {
            @Override
            public void run() {
                // The task checks mDumpPath again because it runs later; with no path it reports
                // nothing and schedules no retry.
                if (CDumper.mDumpPath != null) {
                    if (!CDumper.mDumpPath.isEmpty()) {
                        if (!reportDumpFile()) {
                            // retry with a doubled delay, capped at five minutes
                            if (delay * 2L > 300000L) {
                                report(300000L, reportListener);
                            }
                            else {
                                report(delay * 2L, reportListener);
                            }
                        }
                    }
                }
            }
        }, delay);
    }
    
    /**
     * For each version directory under mDumpPath, deletes files older than 15 full days and zips
     * each remaining .dmp file into mDumpZipPath, removing the source once it is zipped.
     */
    private static void scanAndZipDumpFile() {
        final List<Long> dumpPathVersionList = getDumpPathVersionList(CDumper.mDumpPath);
        if (dumpPathVersionList == null) {
            return;
        }
        if (dumpPathVersionList.isEmpty()) {
            return;
        }
        for (int i = 0; i < dumpPathVersionList.size(); ++i) {
            final long versionCode = dumpPathVersionList.get(i);
            // The filter does all the work and always returns false; zipDumpFile's result is only
            // checked and never used further.
            new File(CDumper.mDumpPath + "/" + dumpPathVersionList.get(i)).listFiles((FileFilter)new FileFilter() {
                @Override
                public boolean accept(final File file) {
                    if (file == null) {
                        return false;
                    }
                    if (!file.exists()) {
                        return false;
                    }
                    if (!file.isFile()) {
                        return false;
                    }
                    final long lastModified = file.lastModified();
                    // Whole days are truncated, so a file is deleted only at 16 or more full days
                    // old: 15.9 days becomes 15 and the file is kept.
                    if ((System.currentTimeMillis() - lastModified) / 1000L / 86400L > 15L) {
                        file.delete();
                        return false;
                    }
                    final String fileNameSuffix = CDumper.getFileNameSuffix(file.getName());
                    if (fileNameSuffix == null || fileNameSuffix.isEmpty() || !fileNameSuffix.equalsIgnoreCase("dmp")) {
                        return false;
                    }
                    final String zipDumpFile = CDumper.zipDumpFile(file.getAbsolutePath(), versionCode, true);
                    if (zipDumpFile == null) {
                        return false;
                    }
                    if (zipDumpFile.isEmpty()) {
                        return false;
                    }
                    return false;
                }
            });
        }
    }
    
    /**
     * Writes <mDumpZipPath>/<dump name>.zip and returns its path, or returns null on any failure.
     * If a non-empty zip of that name already exists, it returns null without rewriting; an empty
     * one is deleted and replaced.
     */
    public static String zipDumpFile(final String pathname, final long versionCode, final boolean deleteSource) {
        if (pathname == null || pathname.isEmpty()) {
            return null;
        }
        final File file = new File(CDumper.mDumpZipPath);
        // A plain file that occupies the zip directory's name is removed so that mkdirs can create
        // the directory.
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        final String zipPath = CDumper.mDumpZipPath + "/" + new File(pathname).getName() + ".zip";
        final File zipFile = new File(zipPath);
        if (zipFile.exists()) {
            if (zipFile.isFile() && zipFile.length() > 0L) {
                return null;
            }
            if (!zipFile.delete()) {
                return null;
            }
        }
        FileOutputStream fileOutputStream = null;
        ZipOutputStream out = null;
        try {
            fileOutputStream = new FileOutputStream(zipPath);
            out = new ZipOutputStream(fileOutputStream);
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        // -20 marks streams that could not be opened; inner errors are shifted by -1000, so -3
        // becomes -1003, though only zero versus non-zero matters below.
        int result = -20;
        if (fileOutputStream != null && out != null && (result = zipDumpFile(pathname, versionCode, out, deleteSource)) != 0) {
            result -= 1000;
        }
        // The zip stream is closed first so it can finish the archive before the underlying file
        // stream closes.
        if (out != null) {
            try {
                out.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Only a zero result returns the zip path.
        if (result != 0) {
            return null;
        }
        return zipPath;
    }
    
    /**
     * Writes two entries into an open zip: <name>.info with mDumpInfo plus a version-code line,
     * then the dump bytes. Returns 0 on success, -1 if the file is missing or cannot be opened, -2
     * if it is not a file, -3 if it is empty (it is then deleted), -20 if the dump entry cannot be
     * started, and -30 if fewer bytes were copied than the file length.
     */
    private static int zipDumpFile(final String pathname, final long num, final ZipOutputStream zipOutputStream, final boolean deleteSource) {
        final File file = new File(pathname);
        if (!file.exists()) {
            return -1;
        }
        if (!file.isFile()) {
            return -2;
        }
        if (file.length() <= 0L) {
            file.delete();
            return -3;
        }
        // The length is read before copying, and the loop stops once that many bytes are written;
        // a shorter read ends in -30.
        long length = file.length();
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        if (in == null) {
            return -1;
        }
        String name = file.getName();
        if (name == null || name.isEmpty()) {
            name = "UNKNOW.dmp";
        }
        final String vcodeLine = d_2.j("\ncrash_dump_vcode=", num);
        // the ".info" entry carries the dump info and the version code
        try {
            final ZipEntry zipEntry = new ZipEntry(name + ".info");
            zipOutputStream.putNextEntry(zipEntry);
            // The version line is written only when mDumpInfo is non-empty, so the .info entry can
            // be empty.
            if (CDumper.mDumpInfo != null) {
                if (CDumper.mDumpInfo.length() > 0) {
                    final byte[] bytes = CDumper.mDumpInfo.getBytes("UTF-8");
                    if (bytes != null && bytes.length > 0) {
                        zipOutputStream.write(bytes);
                    }
                    final byte[] bytes2 = vcodeLine.getBytes("UTF-8");
                    if (bytes2 != null && bytes2.length > 0) {
                        zipOutputStream.write(bytes2);
                    }
                }
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            // Non-IO failures null the name, so new ZipEntry(null) below throws, the dump entry is
            // skipped and -20 is returned; an IOException keeps the name.
            ex.printStackTrace();
            name = null;
        }
        catch (Throwable t) {
            t.printStackTrace();
            name = null;
        }
        String string = null;
        try {
            final ZipEntry zipEntry2 = new ZipEntry(name);
            zipOutputStream.putNextEntry(zipEntry2);
            // string is set only after putNextEntry succeeds, which makes it the success flag
            // checked next.
            string = name;
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        if (string == null || string.isEmpty()) {
            try {
                in.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
            return -20;
        }
        long copied = 0L;
        final byte[] array = new byte[65536];
        int read = 0;
        // Copies in 64 KB chunks until length bytes are written, the stream ends, or any error
        // occurs.
        while (copied < length) {
            try {
                read = in.read(array);
                if (read < 0) {
                    break;
                }
                if (read == 0) {
                    continue;
                }
                zipOutputStream.write(array, 0, read);
                copied += read;
            }
            catch (IOException ex) {
                ex.printStackTrace();
                break;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
            catch (Throwable t) {
                t.printStackTrace();
                break;
            }
        }
        try {
            in.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        if (length != copied) {
            return -30;
        }
        // The source is removed only after a full copy, so a dump that fails to copy stays for the
        // next scan.
        if (deleteSource) {
            file.delete();
        }
        return 0;
    }
    
    /**
     * Returns false only when the listener's upload or report call fails, which makes report
     * retry; every other exit, including nothing to send or no listener, returns true and ends the
     * cycle.
     */
    private static boolean reportDumpFile() {
        if (CDumper.mDumpPath == null) {
            return true;
        }
        if (CDumper.mDumpPath.isEmpty()) {
            return true;
        }
        // The info text is built once and reused for every later zip.
        if (CDumper.mDumpInfo == null || CDumper.mDumpInfo.length() <= 0) {
            final Random random = RandomUtil.random;
            CDumper.mDumpInfo = RenderJob.buildInfo();
        }
        // The current version's directory is ensured before scanning, so it is among the
        // directories the scan lists.
        final File file = new File(CDumper.mDumpPath + "/" + TaskManager.currentVersionCode());
        if (!file.exists()) {
            file.mkdirs();
        }
        scanAndZipDumpFile();
        final File zipDir = new File(CDumper.mDumpZipPath);
        if (!zipDir.exists()) {
            return true;
        }
        if (!zipDir.isDirectory()) {
            return true;
        }
        // The filter deletes zips older than 15 full days and accepts only names with a zip
        // suffix, ignoring case.
        final File[] listFiles = zipDir.listFiles((FileFilter)new FileFilter() {
            @Override
            public boolean accept(final File file) {
                if (file == null) {
                    return false;
                }
                if (!file.exists()) {
                    return false;
                }
                if (!file.isFile()) {
                    return false;
                }
                final long lastModified = file.lastModified();
                if ((System.currentTimeMillis() - lastModified) / 1000L / 86400L > 15L) {
                    file.delete();
                    return false;
                }
                final String fileNameSuffix = CDumper.getFileNameSuffix(file.getName());
                if (fileNameSuffix == null || fileNameSuffix.isEmpty()) {
                    return false;
                }
                if (!fileNameSuffix.equalsIgnoreCase("zip")) {
                    return false;
                }
                return true;
            }
        });
        if (listFiles == null || listFiles.length <= 0) {
            return true;
        }
        for (int i = 0; i < listFiles.length; ++i) {
            final File zipFile = listFiles[i];
            if (zipFile != null) {
                if (zipFile.exists()) {
                    final String name = zipFile.getName();
                    if (name == null || name.isEmpty()) {
                        if (!zipFile.delete()) {
                            zipFile.deleteOnExit();
                        }
                    }
                    else {
                        final int fcrc32 = getFileCrc32(zipFile);
                        // A zero checksum, which getFileCrc32 also returns on any read failure,
                        // discards the zip; deleteOnExit is the fallback when immediate deletion
                        // fails.
                        if (fcrc32 == 0) {
                            if (!zipFile.delete()) {
                                zipFile.deleteOnExit();
                            }
                        }
                        else {
                            final long lastModified = zipFile.lastModified();
                            final long length = zipFile.length();
                            // With no listener, processing stops at the first valid zip and the
                            // remaining zips stay for a later run.
                            if (CDumper.mReportListener == null) {
                                return true;
                            }
                            final String absolutePath = zipFile.getAbsolutePath();
                            // The callback passes the locally computed fcrc32 rather than its own
                            // crc argument, and it reports only if the listener still asks for
                            // reporting at that time.
                            final CDumperUploadListener cDumperUploadListener = new CDumperUploadListener() {
                                @Override
                                public void onCDumperUploadCallback(final int status, final long modified, final long size, final long crc, final String s) {
                                    if (CDumper.mReportListener.isNeedReportToInfoc()) {
                                        CDumper.mReportListener.reportJniCrashToInfoc(modified, size, fcrc32, s);
                                    }
                                }
                            };
                            // Upload mode hands the zip path to the listener and does not delete
                            // the zip here; report-only mode deletes it after a successful report.
                            // A false result from either stops the loop and triggers a retry.
                            if (CDumper.mReportListener.isNeedUploadDumpFile()) {
                                if (!CDumper.mReportListener.uploadJniCrashFile(absolutePath, lastModified, length, fcrc32, cDumperUploadListener)) {
                                    return false;
                                }
                            }
                            else if (CDumper.mReportListener.isNeedReportToInfoc()) {
                                if (!CDumper.mReportListener.reportJniCrashToInfoc(lastModified, length, fcrc32, "")) {
                                    return false;
                                }
                                zipFile.delete();
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Passed to report; the two isNeed flags choose between upload and report-only, and upload is
     * checked first.
     */
    public interface CDumperReportListener
    {
        boolean isNeedReportToInfoc();
        
        boolean reportJniCrashToInfoc(final long p0, final long p1, final long p2, final String p3);
        
        boolean isNeedUploadDumpFile();
        
        boolean uploadJniCrashFile(final String p0, final long p1, final long p2, final long p3, final CDumperUploadListener p4);
    }
    
    /**
     * Passed to uploadJniCrashFile; the callback built in reportDumpFile reads only the modified,
     * size and string arguments.
     */
    public interface CDumperUploadListener
    {
        void onCDumperUploadCallback(final int p0, final long p1, final long p2, final long p3, final String p4);
    }
}
