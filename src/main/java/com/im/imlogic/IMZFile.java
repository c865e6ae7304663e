/*
 * Builds a zip archive on disk from single files and directory trees. open creates the output file
 * and stacks FileOutputStream, BufferedOutputStream and ZipOutputStream in the three public
 * fields. addFile and addPath then write entries through that shared zip stream, close finishes
 * and releases the chain, and remove closes and deletes the archive. Results come back as int
 * codes, with 0 for success and negative values naming the step that failed, and stream exceptions
 * are printed instead of thrown.
 */
package com.im.imlogic;

import android.support.v4.media.a_2;

import com.app.live.StringDecryptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class IMZFile {

    /**
     * The three streams are non-null together only between a successful open and close; invalid()
     * checks exactly that.
     */
    public FileOutputStream mFOS;
    public BufferedOutputStream mBOS;
    public ZipOutputStream mZOS;

    /**
     * Archive path recorded by open so that remove can delete the file.
     */
    private String mZFName;

    /**
     * Copies bis into the current zip entry in 16 KiB chunks until read returns -1. Returns 0 at
     * end of stream, -10/-11/-12 when reading fails and -20/-21/-22 when writing fails. The last
     * digit tells IOException, other Exception or other Throwable apart.
     */
    private int addFileBuffer(BufferedInputStream bis) {
        int readNumber = 0;

        int byteCount = 0;
        byte[] buffer = new byte[1024 * 16];

        while (true) {
            try {
                byteCount = bis.read(buffer);
            } catch (IOException ioe) {
                readNumber = -10;
                ioe.printStackTrace();
                break;
            } catch (Exception e) {
                readNumber = -11;
                e.printStackTrace();
                break;
            } catch (Throwable throwable) {
                readNumber = -12;
                throwable.printStackTrace();
                break;
            }

            if (-1 == byteCount) {
                readNumber = 0;
                break;
            }

            try {
                mZOS.write(buffer, 0, byteCount);
            } catch (IOException ioe) {
                readNumber = -20;
                ioe.printStackTrace();
                break;
            } catch (Exception e) {
                readNumber = -21;
                e.printStackTrace();
                break;
            } catch (Throwable throwable) {
                readNumber = -22;
                throwable.printStackTrace();
                break;
            }
        }

        return readNumber;
    }

    /**
     * Adds one file as an entry named fileShortName. If that is empty, the entry name is the last
     * piece of fileFullName after splitting on a decoded separator. Codes: -1 no path, -2 archive
     * not open, -3/-4 no usable name, -10/-11 input could not be opened, -20 entry not created,
     * -21 copy failed.
     */
    public int addFile(String fileFullName, String fileShortName) {
        if (fileFullName == null || fileFullName.isEmpty()) return -1;
        if (invalid()) return -2;

        if (fileShortName == null || fileShortName.isEmpty()) {
            String[] split = fileFullName.split(StringDecryptor.decrypt("", ""));
            if (split == null || split.length <= 0) {
                return -3;
            }

            fileShortName = split[split.length - 1];
            if (fileShortName == null || fileShortName.isEmpty()) {
                return -4;
            }
        }

        BufferedInputStream bis = null;
        FileInputStream fis = null;
        boolean allowAddContent = false;

        // Loop body runs once; it exists only so break can leave the open step early.
        while (true) {
            try {
                //FileNotFoundException: File must exist.
                fis = new FileInputStream(fileFullName);
                bis = new BufferedInputStream(fis);
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (fis == null) {
                allowAddContent = false;
                break;
            }
            if (bis == null) {
                allowAddContent = false;
                break;
            }

            allowAddContent = true;

            break;
        }

        if (fis == null) {
            return -10;
        }

        // The FileInputStream opened but the buffered wrapper did not, so it is closed here before
        // returning.
        if (bis == null) {
            try {
                fis.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return -11;
        }

        if (allowAddContent) {
            boolean addEntryResult = false;
            // putNextEntry closes any previous entry first, so consecutive addFile calls need no
            // explicit closeEntry.
            ZipEntry zipEntry = new ZipEntry(fileShortName);
            try {
                mZOS.putNextEntry(zipEntry);
                addEntryResult = true;
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            int addFileBuffer = 0;
            if (addEntryResult) {
                addFileBuffer = addFileBuffer(bis);
            }

            // Both input streams are closed even when the entry or the copy failed, and only then
            // are the error codes chosen.
            try {
                bis.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            try {
                fis.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            if (!addEntryResult) {
                return -20;
            }
            if (addFileBuffer != 0) {
                return -21;
            }
        }

        return 0;
    }

    /**
     * Adds each file under basePath plus subPath, naming entries destBasePath plus the file name,
     * and recurses into subdirectories while level is above 0. Level 0 adds only the directory's
     * own files, and level 1 adds one more layer. The first failing file or subdirectory stops the
     * walk with -21 or -20, and entries already written stay in the archive.
     */
    public int addPath(String basePath, String subPath, String destBasePath, int level) {
        if (basePath == null || basePath.length() <= 0) return -1;

        // subPath takes a decoded default when empty and otherwise gets a decoded suffix appended
        // unless it already ends with it, so names can be appended directly.
        if (subPath == null || subPath.isEmpty()) {
            subPath = StringDecryptor.decrypt("", "");
        }
        else if (!subPath.substring(subPath.length() - 1).contentEquals(StringDecryptor.decrypt("", ""))) {
            subPath += StringDecryptor.decrypt("", "");
        }

        File file = new File(a_2.C(basePath, subPath));
        if (!file.exists()) return -10;

        File[] listFiles = file.listFiles();
        // A missing or empty listing gives -11. Since the recursive call below treats any non-zero
        // result as failure, an empty subdirectory makes the parent call return -20.
        if (listFiles == null || listFiles.length <= 0) return -11;

        if (destBasePath == null || destBasePath.isEmpty()) {
            destBasePath = StringDecryptor.decrypt("", "");
        }
        else {
            byte[] destPathBytes = null;
            try {
                destPathBytes = destBasePath.getBytes(StringDecryptor.decrypt("", ""));
            } catch (UnsupportedEncodingException use) {
                use.printStackTrace();
            }
            // Compares the last byte of destBasePath's encoded form with 0x2f. If encoding failed,
            // the suffix is appended anyway.
            if (destPathBytes == null
                    || destPathBytes.length <= 0
                    || 0x2f != destPathBytes[destPathBytes.length - 1])
                destBasePath += StringDecryptor.decrypt("", "");
        }

        File zf = null;
        for (int i = 0; i < listFiles.length; i++) {
            zf = listFiles[i];
            if (zf.isDirectory()) {
                if (level > 0) {
                    int number = addPath(basePath, a_2.u(subPath).append(zf.getName()).toString(),
                            a_2.u(destBasePath).append(zf.getName()).toString(),
                            level - 1);
                    if (number != 0) {
                        return -20;
                    }
                }
            }
            else if (zf.isFile()) {
                int number = addFile(a_2.u(basePath).append(StringDecryptor.decrypt("", "")).append(subPath).append(zf.getName()).toString(),
                        a_2.u(destBasePath).append(zf.getName()).toString());
                if (number != 0) {
                    return -21;
                }
            }
        }

        return 0;
    }

    /**
     * The zip stream is closed first so it can write its closing records through the buffer to the
     * file before the lower streams close. Each field is then nulled, so invalid() becomes true
     * and open can be called again.
     */
    public void close() {
        if (mZOS != null) {
            try {
                mZOS.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            mZOS = null;
        }

        if (mBOS != null) {
            try {
                mBOS.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            mBOS = null;
        }

        if (mFOS != null) {
            try {
                mFOS.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            mFOS = null;
        }
    }

    public boolean invalid() {
        if (mFOS == null) return true;
        if (mBOS == null) return true;
        if (mZOS == null) return true;

        return false;
    }

    /**
     * Refuses to open while a stream chain is live (-2). An existing file is deleted when
     * autoRemove is set (-11 if deletion fails) and is otherwise rejected with -10.
     */
    public int open(String fileName, boolean autoRemove) {
        if (fileName == null || fileName.isEmpty()) return -1;
        if (!invalid()) return -2;

        File ff = new File(fileName);
        if (ff.exists()) {
            if (autoRemove) {
                if (!ff.delete()) {
                    return -11;
                }
            }
            else
                return -10;
        }

        try {
            mFOS = new FileOutputStream(fileName);
            mBOS = new BufferedOutputStream(mFOS);
            mZOS = new ZipOutputStream(mBOS);
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // A null stream here means a constructor threw; this reuses the -10 code also returned for
        // an existing file.
        if (mFOS == null || mBOS == null || mZOS == null) {
            return -10;
        }

        mZFName = fileName;
        return 0;
    }

    /**
     * Does nothing unless an archive is open; otherwise it closes the streams and deletes the file
     * named at open.
     */
    public void remove() {
        if (invalid()) {
            return;
        }

        close();

        File zf = new File(mZFName);
        if (!zf.exists()) {
            return;
        }

        zf.delete();
    }
}
