/*
 * Keeps a RoomInfo parsed from an index file and maps page and id requests onto files under two
 * folders. loadCache reads the index file as text and parses it, and ensureLoaded throws if that
 * yields null. Every key and path builder reads cachedData.title, so one of those two must succeed
 * first. A key joins the title with fixed text and the caller's values, then becomes a decimal
 * hash string. The file getters place that key, or its own hashCode, under a folder named for the
 * title.
 */
package app.live.json;

import android.os.Looper;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class CacheStore {

    /**
     * Folder name given to FileUtils.getFilesDir2 when locating the index file.
     */
    public static final String baseDir = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Folder that holds files named by the full key.
     */
    public static final String mainDirName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Folder that holds files named by the hashCode of the key.
     */
    public static final String tempDirName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String fileName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Stays null until loadCache parses the index. Every key and path method dereferences it
     * without a check.
     */
    public RoomInfo cachedData;


    /**
     * A thread with no Looper passes, because myLooper() then returns null while getMainLooper()
     * does not.
     */
    public static void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    public static String getIndexFilePath() {
        String filesDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(baseDir).getAbsolutePath();
        return filesDir + File.separator + fileName;
    }

    /**
     * Returns null for a directory or a missing file. Lines are joined with no separator, so a
     * file holding "a\nb" yields "ab". After an IOException mid-read, the text gathered so far is
     * returned rather than null.
     */
    public static String readFileText(File file) {
        if (file.isDirectory() || !file.exists()) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    // Closing the BufferedReader also closes the FileReader it wraps.
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Returns false for null or empty contents and for a directory. Otherwise any existing file is
     * deleted, parent folders are created, and the file is rewritten from scratch.
     */
    public static boolean writeFileText(File file, String contents) {
        if (TextUtils.isEmpty(contents)) {
            return false;
        }
        if (file.isDirectory()) {
            return false;
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        BufferedWriter bufferedWriter = null;
        try {
            FileWriter fileWriter = new FileWriter(file);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(contents);
            bufferedWriter.flush();
            // The finally block still closes the writer after this return.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Loads on first use, so the getters below can rely on cachedData being set once this returns.
     */
    public final void ensureLoaded() {
        if (cachedData == null) {
            cachedData = loadCache();
        }
        if (cachedData == null) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Uses the same layout as getPageFile, but under tempDirName, and the last segment is the
     * hashCode of the key rather than the key itself.
     */
    public final File getHashedPageFile(int pageIndex, String accountKey) {
        String tempDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(tempDirName).getAbsolutePath();
        String fullPath = tempDir + File.separator + cachedData.title + File.separator + buildPageKey(pageIndex, accountKey).hashCode();
        return new File(fullPath);
    }

    public final File getHashedIdFile(int accountId) {
        String tempDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(tempDirName).getAbsolutePath();
        String fullPath = tempDir + File.separator + cachedData.title + File.separator + buildIdKey(accountId).hashCode();
        return new File(fullPath);
    }

    /**
     * Builds the path as mainDir/title/key. The same pageIndex and accountKey give the same path
     * while the title is unchanged.
     */
    public final File getPageFile(int pageIndex, String accountKey) {
        String mainDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(mainDirName).getAbsolutePath();
        String fullPath = mainDir + File.separator + cachedData.title + File.separator + buildPageKey(pageIndex, accountKey);
        return new File(fullPath);
    }

    public final File getIdFile(int accountId) {
        String mainDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(mainDirName).getAbsolutePath();
        String fullPath = mainDir + File.separator + cachedData.title + File.separator + buildIdKey(accountId);
        return new File(fullPath);
    }

    // Parses the index file once and keeps the result in cachedData.
    public final synchronized RoomInfo loadCache() {
        // The instance lock means two threads racing on a first call read the file only once.
        if (cachedData != null) {
            return cachedData;
        }
        String indexFilePath = getIndexFilePath();
        String jsonContent = readFileText(new File(indexFilePath));
        // A null result is stored as null, so the next call reads the file again.
        return cachedData = RoomInfo.parse(jsonContent);
    }

    /**
     * Appends the title, decoded fixed text, accountKey, more text and pageIndex, then keeps only
     * the hashCode of the joined string. The result depends on every part, but different inputs
     * can give the same number.
     */
    public final String buildPageKey(int pageIndex, String accountKey) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(cachedData.title);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        String key1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        buffer.append(key1);
        buffer.append(accountKey);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        String key2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        buffer.append(key2);
        buffer.append(pageIndex);
        // For example, a joined string "abc" gives 96354. The hash can be negative, which yields a
        // leading minus sign.
        StringBuilder builder = new StringBuilder().append(buffer.toString().hashCode());
        return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
    }

    /**
     * Follows the same scheme as buildPageKey but has no account part. getIdFile and
     * getHashedIdFile pass their accountId in as pageIndex.
     */
    public final String buildIdKey(int pageIndex) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(cachedData.title);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), buffer);
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        buffer.append(key);
        buffer.append(pageIndex);
        StringBuilder builder = new StringBuilder().append(buffer.toString().hashCode());
        return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
    }
}
