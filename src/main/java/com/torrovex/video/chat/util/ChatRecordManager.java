/*
 * Downloads a recorded chat log into DownloadUtil's recorded-type directory and reads it back in
 * batches of up to 500 lines. Files are named prefix plus a name plus suffix, taken either from
 * the name stored by downloadWithName or from user and video ids in buildCacheFile. Both download
 * methods stop when the file already exists; otherwise they create it empty and queue a
 * DownloadUtil task whose listener wraps the caller's. openReader must run before readNextLines
 * and finds the file through the stored name. cancel sets a flag that stops reading and also tears
 * down ChatMsgSegmentManager's readers, queued callbacks and segment lists.
 */
package com.torrovex.video.chat.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 聊天消息记录管理类，保存聊天消息记录等。
 */
public final class ChatRecordManager {
    // 聊天记录文件的前缀
    public static final String fileNamePrefix = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));

    public static final String fileNameSuffix = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    /**
     * Set by downloadWithName and appended to the file name by getCacheFile; while it is still
     * null the built name contains the text "null".
     */
    public String name;

    /**
     * The key cancel uses to find the running task in DownloadUtil.taskRegistry; cancel clears it
     * afterwards.
     */
    public String downloadUrl;

    public FileReader fileReader;

    public BufferedReader reader;

    /**
     * Volatile, so a cancel from another thread is seen by the loop in readNextLines; once true,
     * every later batch comes back empty with hasMoreLines false.
     */
    public volatile boolean cancelled;

    public boolean opened;

    public static ChatRecordManager instance;

    /**
     * True right after openReader and after any batch that reached 500 lines; false once a batch
     * stops short.
     */
    public boolean hasMoreLines;

    static {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * Creates the shared instance on the first call with cancelled false; later calls return it
     * unchanged, so a flag set by cancel stays set.
     */
    public static ChatRecordManager getInstance() {
        if (instance == null) {
            instance = new ChatRecordManager();
            instance.cancelled = false;
        }
        return instance;
    }

    /**
     * Makes sure the directory exists, then names the file prefix plus userId, then whatever the
     * a_2.v call appends with videoId, then suffix.
     */
    public static File buildCacheFile(String userId, String videoId) {
        String k = DownloadUtil.TYPE_RECORDED;
        DownloadUtil instance = DownloadUtil.getInstance();
        String path = instance.getDirPath(k, true);
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        DownloadUtil instance2 = DownloadUtil.getInstance();
        String path2 = instance2.getDirPath(k, true);
        StringBuilder sb = new StringBuilder();
        sb.append(fileNamePrefix).append(userId);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt(""),
                sb, videoId);
        sb.append(fileNameSuffix);
        return new File(path2, sb.toString());
    }

    public final void downloadWithName(String url, String videoId, DownloadStateListener listener) {
        this.name = videoId;
        this.downloadUrl = url;
        File file = getCacheFile();
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        file.getAbsolutePath();
        // An existing file ends the call before any download is queued, and the listener is not
        // called.
        if (file.exists()) {
            return;
        }
        try {
            // The empty file is created before queuing; if creation throws, the method returns
            // without starting a download.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        String k = DownloadUtil.TYPE_RECORDED;
        // The file's absolute path goes in as outputDir, together with external storage, priority
        // 1 and the recorded type.
        DownloadInfo info = new DownloadInfo$Builder(url).outputDir(file.getAbsolutePath()).extStorage(true).priority(1).type(k).build();
        DownloadUtil instance = DownloadUtil.getInstance();
        ChatRecordManager$1 manager = new ChatRecordManager$1(this, listener);
        instance.sendTaskMessage(info, manager);
    }

    /**
     * Same steps as downloadWithName, but the file comes from buildCacheFile and name is left
     * untouched, so getCacheFile and openReader keep using the earlier name.
     */
    public final void downloadIfMissing(DownloadStateListener listener, String url, String userId, String videoId) {
        this.downloadUrl = url;
        File file = buildCacheFile(userId, videoId);
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        file.getAbsolutePath();
        if (file.exists()) {
            return;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        String k = DownloadUtil.TYPE_RECORDED;
        DownloadInfo info = new DownloadInfo$Builder(url).outputDir(file.getAbsolutePath()).extStorage(true).priority(1).type(k).build();
        DownloadUtil instance = DownloadUtil.getInstance();
        ChatRecordManager$2 manager = new ChatRecordManager$2(this, listener);
        instance.sendTaskMessage(info, manager);
    }

    /**
     * Sets cancelled first so a running readNextLines loop stops at its next check, then releases
     * every reader held here and in ChatMsgSegmentManager.
     */
    public final void cancel() {
        cancelled = true;
        DownloadUtil.getInstance();
        String url = this.downloadUrl;
        // Detach the listener from the running download task
        if (!TextUtils.isEmpty(url)) {
            // Only the task's listener field is cleared; nothing here stops the task itself. An
            // empty or null url skips this lookup.
            DownloadTask task = (DownloadTask) DownloadUtil.taskRegistry.activeTasks.get(url);
            if (task != null) {
                task.listener = null;
            }
        }
        this.downloadUrl = null;
        if (fileReader != null) {
            try {
                // Each reference is set to null in finally, so a close that throws still drops it
                // and a second cancel skips it.
                fileReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                fileReader = null;
            }
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                reader = null;
            }
        }
        ChatMsgSegmentManager segmentManager = ChatMsgSegmentManager$ChatMsgSegmentManagerHolder.getInstance();
        HashMap readers = segmentManager.readersByKey;
        // Closes both readers of every ChatHistoryReader in the map, then empties the map.
        if (readers != null && readers.size() != 0) {
            for (Map.Entry entry : (Set<Map.Entry>) segmentManager.readersByKey.entrySet()) {
                ChatHistoryReader reader = (ChatHistoryReader) entry.getValue();
                if (reader.fileReader != null) {
                    try {
                        reader.fileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        reader.fileReader = null;
                    }
                }
                if (reader.reader != null) {
                    try {
                        reader.reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        reader.reader = null;
                    }
                }
            }
            segmentManager.readersByKey.clear();
        }
        if (segmentManager.handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // segments already posted by dispatchSegment.
            segmentManager.handler.removeCallbacksAndMessages(null);
        }
        if (segmentManager.segments != null) {
            segmentManager.segments.clear();
            // Nulling the lists makes dispatchNext return early until a new list is assigned;
            // segmentCount goes back to 0 as well.
            segmentManager.segments = null;
        }
        if (segmentManager.pendingSegments != null) {
            segmentManager.pendingSegments.clear();
            segmentManager.pendingSegments = null;
        }
        segmentManager.segmentCount = 0;
    }

    /**
     * Ensures the recorded directory exists and builds prefix plus name plus suffix inside it;
     * unlike buildCacheFile it ignores user and video ids.
     */
    public final File getCacheFile() {
        String type = DownloadUtil.TYPE_RECORDED;
        DownloadUtil instance = DownloadUtil.getInstance();
        String dirPath = instance.getDirPath(type, true);
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) dirFile.mkdirs();
        DownloadUtil instance2 = DownloadUtil.getInstance();
        String path = instance2.getDirPath(type, true);
        StringBuilder sb = new StringBuilder();
        sb.append(fileNamePrefix);
        sb.append(this.name);
        sb.append(fileNameSuffix);
        return new File(path, sb.toString());
    }

    /**
     * Returns null when openReader has not succeeded, the reader is gone or a read throws;
     * otherwise a list of up to 500 lines.
     */
    public final ArrayList readNextLines() {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (!opened) return null;
        if (reader == null) return null;
        try {
            ArrayList lines = new ArrayList();
            int i = 0;
            // Reads at most 500 lines per call, stopping early when cancelled
            while (!cancelled) {
                if (reader == null) break;
                String line = reader.readLine();
                if (line == null) break;
                if (i >= 20 * 25) break;
                lines.add(line);
                i++;
            }
            // A batch that ends at end of file after 120 lines sets hasMoreLines false; one that
            // collected 500 sets it true.
            hasMoreLines = i >= 20 * 25;
            return lines;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void openReader() {
        File file = getCacheFile();
        // A missing file leaves opened false and both readers untouched.
        if (!file.exists()) return;
        try {
            fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            hasMoreLines = true;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when both readers were created; an exception above returns before opened is
        // set.
        opened = true;
    }
}
