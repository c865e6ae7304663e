/*
 * Spools frames to a temporary file and returns them in a controlled order, keeping only their
 * times and file positions in memory. putData writes each frame at a moving offset. Its time waits
 * in a pending list until a backward jump in reverse mode, or a flush, commits the batch to the
 * read list. getData walks that list with a cursor and reads the bytes back by time. The unread
 * backlog limits writing, and release closes the file and deletes it.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.zalrolin.web2app.utils.FileUtils;
import app.crypto6.StringFogDecryptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public class MediaReverseProcessor$DataCacheManager {
    /**
     * Value of len in the ByteInfo that getData returns for the end marker.
     */
    public static final int FLAG_DATA_EOS = -1;
    private String mCachePath;
    private RandomAccessFile mReadFile;
    /**
     * Times written since the last commit; a backward jump in reverse mode or a flush moves them
     * into mSimpleTimes.
     */
    private LinkedList<Long> mSimpleTimesTemp;
    private RandomAccessFile mWriteFile;
    /**
     * Keyed by sample time in descending order; a repeated time replaces the earlier entry.
     */
    private Map<Long, MediaReverseProcessor$DataCache> cacheMap;
    private long curSimpleTime;
    private long firstSimpleTime;
    private boolean isFlush;
    private long lastSimpleTime;

    private long offset;

    /**
     * Twice this caps the unread backlog and three times it sets the write wrap period, so it must
     * be positive or the modulo in putData throws.
     */
    private int mMinCacheFrameCount;

    private LinkedList<Long> mSimpleTimes;

    private int mReadIndex;

    public MediaReverseProcessor$DataCacheManager(int minCacheFrameCount) throws FileNotFoundException {
        this(minCacheFrameCount, null);
    }

    public MediaReverseProcessor$DataCacheManager(int minCacheFrameCount, String cachePath) throws FileNotFoundException {
        File cacheDir = FileUtils.getCacheDir2("");
        // With no cache directory the parent is null, so the decoded name alone becomes the path.
        this.mCachePath = new File(cacheDir != null ? cacheDir.getPath() : null, StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).getPath();
        this.curSimpleTime = -1;
        this.firstSimpleTime = -1;
        this.lastSimpleTime = -1;
        this.cacheMap = new TreeMap<>(new Comparator<Long>() {
            @Override
            public int compare(Long left, Long right) {
                // Descending order of sample time
                return Long.compare(right, left);
            }
        });
        this.mSimpleTimes = new LinkedList<>();
        this.mSimpleTimesTemp = new LinkedList<>();
        this.mMinCacheFrameCount = minCacheFrameCount;
        if (cachePath != null) {
            this.mCachePath = cachePath;
        }
        File file = new File(this.mCachePath);
        if (file.exists()) {
            file.delete();
        }
        // Separate handles on one file keep independent read and write positions.
        this.mWriteFile = new RandomAccessFile(this.mCachePath, StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        this.mReadFile = new RandomAccessFile(this.mCachePath, StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
    }

    public void flush() {
        flush(false);
    }

    /**
     * Commits pending times after those already committed and sets isFlush, so getData stops
     * waiting for mMinCacheFrameCount; true also appends the end marker.
     */
    public void flush(boolean z) {
        StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        this.mSimpleTimes.size();
        StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        this.mSimpleTimesTemp.size();
        this.mSimpleTimes.addAll(this.mSimpleTimesTemp);
        this.mSimpleTimesTemp.clear();
        if (z) {
            // End-of-stream marker
            this.mSimpleTimes.add(Long.valueOf(-1));
        }
        this.isFlush = true;
        StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        this.mSimpleTimes.size();
        StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
    }

    public boolean putData(byte[] data, long simpleTime) throws IOException {
        return putData(data, simpleTime, false);
    }

    public boolean putData(byte[] data, long simpleTime, boolean reverse) throws IOException {
        // lastSimpleTime holds the previous batch's first time, so a frame repeating it is skipped
        // but still reported as accepted.
        if (simpleTime == this.lastSimpleTime) {
            return true;
        }
        if (reverse) {
            // A time below the last one starts a new batch, so the pending batch is committed
            // first. With batch 10, 20, 30 held as 30, 20, 10, an incoming 5 commits it and makes
            // lastSimpleTime 10 and firstSimpleTime 5.
            if (simpleTime < this.curSimpleTime) {
                this.mSimpleTimes.addAll(this.mSimpleTimesTemp);
                this.mSimpleTimesTemp.clear();
                LinkedList<Long> linkedList = this.mSimpleTimes;
                // The frame is rejected when twice mMinCacheFrameCount or more frames are unread;
                // the batch stays committed and curSimpleTime is unchanged.
                if (linkedList.size() - this.mReadIndex >= this.mMinCacheFrameCount * 2) {
                    return false;
                }
            }
            if (this.mSimpleTimesTemp.size() == 0) {
                this.lastSimpleTime = this.firstSimpleTime;
                this.firstSimpleTime = simpleTime;
            }
            // Prepending reverses each batch, so frames that arrive with rising times are read
            // newest first.
            this.mSimpleTimesTemp.add(0, Long.valueOf(simpleTime));
            this.curSimpleTime = simpleTime;
        } else {
            LinkedList<Long> linkedList2 = this.mSimpleTimes;
            // Forward mode checks the backlog before every frame and leaves times pending until
            // flush.
            if (linkedList2.size() - this.mReadIndex >= this.mMinCacheFrameCount * 2) {
                return false;
            }
            if (this.mSimpleTimesTemp.size() == 0) {
                this.lastSimpleTime = this.firstSimpleTime;
                this.firstSimpleTime = simpleTime;
            }
            this.mSimpleTimesTemp.add(Long.valueOf(simpleTime));
            this.curSimpleTime = simpleTime;
        }
        // Wrap the write position back to the start of the cache file
        if (this.cacheMap.size() % (this.mMinCacheFrameCount * 3) == 0) {
            StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
            // With min 10, writes restart at offset 0 whenever the map holds 0, 30 or 60 entries.
            this.offset = 0;
        }
        StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        int length = data.length;
        StringFogDecryptor.decrypt(CardInfo.join("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        this.cacheMap.size();
        MediaReverseProcessor$DataCache dataCache = new MediaReverseProcessor$DataCache(simpleTime, this.offset, data.length);
        this.mWriteFile.seek(this.offset);
        this.mWriteFile.write(data, 0, data.length);
        this.offset += data.length;
        this.cacheMap.put(Long.valueOf(simpleTime), dataCache);
        return true;
    }

    public MediaReverseProcessor$ByteInfo getData() throws IOException {
        // Before flush, nothing is returned until mMinCacheFrameCount times are committed.
        if (this.mSimpleTimes.size() < this.mMinCacheFrameCount && !isFlush) {
            return null;
        }
        if (this.mSimpleTimes.size() <= this.mReadIndex) {
            return null;
        }
        LinkedList<Long> linkedList = this.mSimpleTimes;
        int index = this.mReadIndex;
        // The cursor advances before the lookup, so a time missing from the map is passed over and
        // this call returns null.
        this.mReadIndex = index + 1;
        Long time = linkedList.get(index);
        // The end marker yields null data with len equal to FLAG_DATA_EOS.
        if (time.longValue() == -1) {
            return new MediaReverseProcessor$ByteInfo(null, -1, 0);
        }
        MediaReverseProcessor$DataCache dataCache = this.cacheMap.get(time);
        if (dataCache != null) {
            StringFogDecryptor.decrypt(CardInfo.join("", "",
                    CardInfo.join("", "",
                    CardInfo.join("", "",
                    CardInfo.join("", "",
                    CardInfo.join("", "",
                    StringDecryptor.decode("", ""),
                    "", ""),
                    "", ""), "",
                    ""), "", ""),
                    "", ""),
                    StringDecryptor.decode("", ""));
            this.cacheMap.size();
            StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            this.mSimpleTimes.size();
            byte[] bytes = new byte[dataCache.size];
            this.mReadFile.seek(dataCache.offset);
            this.mReadFile.read(bytes, 0, dataCache.size);
            return new MediaReverseProcessor$ByteInfo(bytes, dataCache.size, dataCache.simpleTime);
        }
        return null;
    }

    /**
     * Closes both handles, printing any close error, then deletes the cache file.
     */
    public void release() {
        this.cacheMap.clear();
        this.mSimpleTimesTemp.clear();
        this.mSimpleTimes.clear();
        RandomAccessFile randomAccessFile = this.mReadFile;
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        RandomAccessFile randomAccessFile2 = this.mWriteFile;
        if (randomAccessFile2 != null) {
            try {
                randomAccessFile2.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        File file = new File(this.mCachePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Empties the map and both lists, rewinds both handles and clears isFlush, so getData again
     * waits for a full minimum.
     */
    public void reset() throws IOException {
        this.cacheMap.clear();
        this.mSimpleTimes.clear();
        this.mSimpleTimesTemp.clear();
        this.mReadFile.seek(0);
        this.mWriteFile.seek(0);
        this.isFlush = false;
    }
}
