/*
 * Manages file downloads into per-type cache folders. init creates the shared SQLite store, the
 * task pool and a looper thread whose handler receives start (1), task (2) and update (4)
 * messages. startDownload first looks for a finished copy on disk or in the url-to-path map and
 * notifies listeners at once on a hit; otherwise it builds or reuses a DownloadTask and hands it
 * to the pool with this object as observer. The pool reports back through downloadObserver, which
 * posts update messages and, on success, either unzips the file or records its path and a source
 * record in the store. Local paths are built from a cache root, a type folder and a key parsed
 * from the url, and source records requested through getOrCreatePath are buffered and written in
 * batches on a background task.
 */
package com.app.common.download;

import com.app.common.download.http.Download$DownloadListener;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.app.BuilderUtil;
import text.StringConcat;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.DigestUtils;
import com.app.common.util.LooperThread;
import com.app.live.StringCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.database.DatabaseHelper;
import app.database.SqliteStore;
import com.app.common.util.FileUtils;
import app.AppGlobals;
import com.app.live.StringDecryptor;

/**
 * Receives the task pool's callbacks as its Download$DownloadListener. One shared instance comes
 * from getInstance, while most state is static and only usable after init.
 */
public final class DownloadUtil implements Download$DownloadListener {

    /**
     * Set by init together with workerThread, store, taskRegistry and context. The send methods
     * check handler for null, so messages sent before init are dropped.
     */
    public static DownloadUtil$DownloadHandler handler;
    /**
     * getCachedPath treats cachedId as the url of a TYPE_REPLACED download and returns null while
     * it is empty.
     */
    public static String cachedId;
    public static String cachedKey;
    public static Context context;
    public static SqliteStore store;
    public static DownloadThreadPool taskRegistry;
    public static LooperThread workerThread;
    /** The urls of the unity sticker and of the sticker to preload, as the camera sticker list (StickerListCallback) last gave them. */
    public static String unityStickerUrl;
    public static String preloadStickerUrl;

    /** File types (directory names under the cache) that callers download into. */
    public static final String cacheDirKey = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String externalCacheDirKey = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String defaultKey = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String dirKey = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String pathKey = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String TYPE_RECORDED = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String TYPE_RECORDED_MAIN = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String TYPE_REPLACED = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String TYPE_RECORDED_EXTRA = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    /** Cache directories of the callers' resource downloads (DownloadInfo$Builder.type). */
    public static final String TYPE_FILE = "file";
    public static final String TYPE_BGM = "bgm";
    public static final String TYPE_FILTER = "filter";
    public static final String TYPE_STICKER = "sticker";
    public static final String TYPE_STICKER_RES = "sticker_res";
    public static final String TYPE_SPECIAL_STICKER = "special_sticker";
    public static final String TYPE_CUSTOM_STICKER = "custom_sticker";
    /** Types (and cache folders) that gift resources download under: common gifts, special (full-screen) gifts, stickers. */
    public static final String commonGiftDir = "gift";
    public static final String specialGiftDir = "special_gift";
    public static final String stickerDir = TYPE_STICKER;
    /** Type of the short video sources that the watermark downloader fetches. */
    public static final String downloadType = "short_video";
    /** Folder that recorded media is downloaded under. */
    public static final String baseDir = "media";
    /** The image-key and pgh cache folders that DataCleanManager clears, keys in the first commit's hidden form. */
    public static final String imageKeyDir = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String pghDir = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    /** The download types that the sticker preload (StickerManager$MyMainHandler) fetches banner, gift, unity, name and face stickers under, hidden as the types above. */
    public static final String PRELOAD_BANNER = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PRELOAD_GIFT = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PRELOAD_UNITY = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PRELOAD_NAME = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PRELOAD_FACE_UNITY = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    /** Type of the chest rain animation resources. */
    public static final String DOWNLOAD_TYPE = "chest_rain";
    /** Folder of the chat history files of a replay. */
    public static final String RECORD_TYPE = "record_chat";
    /** Type of the face model resources that beauty effects need. */
    public static final String faceModelType = "face_model";
    /** Type (and cache folder) of the splash ad resources (SplashAdPresenter, BountyMessageTask). */
    public static final String cacheType = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    /** Type the live room downloads beauty filter resources under. */
    public static final String resourceType = TYPE_FILTER;

    public static final String LOG_HEADER = StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), "", ""), StringCodec.decode("", ""));

    public static final String STAT_START = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String STAT_PROGRESS = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String STAT_SUCCESS = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String STAT_FAILURE = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));

    public static final String STAT_CANCEL = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String STAT_UNZIP_START = StringDecryptor.decrypt(StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), StringCodec.decode("", ""));
    public static final String STAT_UNZIP_SUCCESS = StringDecryptor.decrypt(StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), StringCodec.decode("", ""));
    public static final String STAT_UNZIP_FAILURE = StringDecryptor.decrypt(StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), StringCodec.decode("", ""));

    public static final String PARAM_URL = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PARAM_TYPE = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PARAM_PATH = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    public static final String PARAM_FILE_ID = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));

    /**
     * Shared by all instances and guarded by the instance's listenerLock: it is changed under the
     * write lock and iterated under the read lock in notifyListeners.
     */
    public static final ArrayList<DownloadStateListener> listeners = new ArrayList<>();

    /**
     * Counts saveSourceInfo calls since the last flush, repeated urls included. It is raised
     * inside the synchronized saveSourceInfo and reset to 0 by flushSourceInfos.
     */
    public volatile int pendingWrites;
    public ReentrantReadWriteLock listenerLock;
    /**
     * Source records waiting to be written, keyed by url. Only the first record per url is kept
     * until a flush empties the map.
     */
    public ConcurrentHashMap<String, DownloadInfo2> sourceInfos;
    /**
     * Url-to-local-path cache read by resolvePath and filled only for the four recorded types. An
     * empty string marks a url already found missing on disk.
     */
    public ConcurrentHashMap<String, String> pathByUrl;

    public DownloadUtil() {
        sourceInfos = new ConcurrentHashMap<>();
        pathByUrl = new ConcurrentHashMap<>();
        listenerLock = new ReentrantReadWriteLock();
    }

    /** Cancels every running download: each active task is marked cancelled (status 3), as a cancel message does for one. */
    public final void cancelAll() {
        // Before init no pool exists, so there is nothing to cancel.
        if (taskRegistry == null) {
            return;
        }
        for (Object task : taskRegistry.activeTasks.values()) {
            ((DownloadTask) task).status = 3;
        }
    }

    public static DownloadUtil getInstance() {
        return DownloadUtil$DownloadUtilHolder.getInstance();
    }

    public static void sendStartMessage(DownloadInfo downloadInfo) {
        // Drops the request when the info or its url is empty or the worker thread is not running.
        // The message (what 1) carries the info to the handler, which runs on that thread.
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.url) && handler != null && workerThread.isAlive()) {

            handler.sendMessage(handler.obtainMessage(1, downloadInfo));
        }
    }

    public static void sendTaskMessage(DownloadInfo downloadInfo, DownloadStateListener listener) {
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.url) && handler != null && workerThread.isAlive()) {

            // Uses the same checks as sendStartMessage; the listener travels with the info in a
            // Pair under what 2.
            handler.sendMessage(handler.obtainMessage(2, new Pair<>(downloadInfo, listener)));
        }
    }

    /**
     * Derives the cache key for a url: a 32-character piece found between two markers in the last
     * path part, or else the hash of the whole url.
     */
    public static String parseFileKey(String url) {

        // An empty or null url gives an empty key, so buildFilePath then returns just the
        // directory followed by a separator.
        if (TextUtils.isEmpty(url)) return "";

        String result = "";

        try {

            // Takes the text after the last occurrence of the separator. If the separator is
            // absent, lastIndexOf gives -1 and the whole url is used.
            String fileName = url.substring(url.lastIndexOf(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""))) + 1, url.length());

            // Names shorter than 41 characters go straight to the hash fallback. Longer ones are
            // lower-cased before the marker search, so a parsed key is always lower case.
            if (fileName.length() >= 41) {
                fileName = fileName.toLowerCase();
                int start = fileName.indexOf(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""))) + 4;
                int end = fileName.indexOf(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));

                // A missing first marker gives indexOf -1, so start is 3 and fails start >= 4; a
                // missing second marker gives end -1 and fails the length test. Example: start 10
                // and end 42 pass and take the 32 characters from index 10 to 41.
                if (start >= 4 && end - start == 32) {
                    result = fileName.substring(start, end);
                }
            }
        } catch (Exception e) {
            // falls back to the hash below
        }

        if (!TextUtils.isEmpty(result)) return result;

        // Reached on a short name, a failed marker match or an exception inside the try.
        return DigestUtils.hashString(url);
    }

    /**
     * The result ends with a separator, so it names a folder under the type directory; isFileReady
     * accepts it once that folder holds any entry. The call creates the type directory if needed.
     */
    public static String buildFilePath(String url, String fileType, boolean isReadOnly) {

        String dirPath = getDirPath(fileType, isReadOnly);
        String fileKey = parseFileKey(url);

        return dirPath
                + fileKey
                + File.separator;
    }

    public static String getDirPath(String fileType, boolean isReadOnly) {

        // With no type there is no folder, and the empty result is returned without touching the
        // disk.
        if (TextUtils.isEmpty(fileType)) return "";

        // isReadOnly picks the external root. getExternalCacheDir itself falls back to the
        // internal files dir when external storage is unavailable.
        String dirPath = (isReadOnly ? getExternalCacheDir() : getCacheDir())
                + fileType
                + File.separator;

        File dir = new File(dirPath);
        if (dir.exists()) {
            // A plain file holding the folder's name is deleted so that mkdirs can create the
            // directory in its place; the mkdirs result is not checked.
            if (dir.isFile()) {
                dir.delete();
                dir.mkdirs();
            }
        } else {
            dir.mkdirs();
        }

        return dirPath;
    }

    public static void registerPaths(String parentDir, ArrayList<String> filePaths) {

        SourceManager$SourceManagerHolder.getInstance();

        // An empty parent or an empty list does nothing, but filePaths itself must not be null.
        if (TextUtils.isEmpty(parentDir) || filePaths.isEmpty()) {
            return;
        }

        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i);
            DownloadCacheCleaner.pendingTasks.put(path, parentDir);
        }
    }

    public final void recordPath(String fileType, String url, String path) {

        // Only the four recorded types are cached in pathByUrl. The hash switch narrows the choice
        // and equals confirms it, so any other type, including one whose hash collides, returns
        // without recording. fileType must not be null.
        switch (fileType.hashCode()) {
            case -1788238132:
                if (fileType.equals(TYPE_REPLACED)) {
                    break;
                } else {
                    return;
                }
            case -1644984009:
                if (fileType.equals(TYPE_RECORDED_MAIN)) {
                    break;
                } else {
                    return;
                }
            case -1195419801:
                if (fileType.equals(TYPE_RECORDED)) {
                    break;
                } else {
                    return;
                }
            case 600640578:
                if (fileType.equals(TYPE_RECORDED_EXTRA)) {
                    break;
                } else {
                    return;
                }
            default:
                return;
        }

        // Overwrites any earlier entry, so an empty miss marker is replaced by the real path once
        // a download of that url succeeds.
        pathByUrl.put(url, path);
    }

    public final void flushSourceInfos() {
        // Before init the buffer and the counter are left as they are, so later saves keep calling
        // this method each time the count is above 10.
        if (context == null) {
            return;
        }

        // The records are copied and the live map cleared, so saves after this point go into a
        // fresh batch while the background runnable writes the copy.
        ConcurrentHashMap<String, DownloadInfo2> snapshot = new ConcurrentHashMap<>();
        snapshot.putAll(sourceInfos);
        sourceInfos.clear();
        pendingWrites = 0;

        BackgroundTasks.executeTask(new DownloadUtil$SourceRunnable(snapshot));
    }

    @Override
    public final void downloadObserver(int observerType, DownloadTask task, int extra, Object unused) {
        // Type 1 posts an update and adds to the traffic statistics; type 3 handles the end of a
        // task, with extra as its result code; type 2 only posts an update. Other types do
        // nothing.
        if (observerType == 1) {

            sendUpdateMessage(task);

            //   流量統計
            DownloadStatistics.addTaskDownloadSize(task.tag, System.currentTimeMillis());

        } else if (observerType == 3) {

            writeLog(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")), StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + extra + task.toString(), true);

            //   下載完成
            boolean isSuccess = extra == 1000;
            // Result code 1000 counts as success, both for the statistics and for the branch
            // below. The full totalBytes is reported either way.
            long downloadSize = task.totalBytes;
            DownloadStatistics.addTaskDownloadSize(task.tag, System.currentTimeMillis(), isSuccess, downloadSize);

            if (extra == 1000) {

                DownloadInfo dlInfo = task.info;

                // pending, which createTask copied from allowMobile, selects the unzip route.
                // run() is called directly, so the unzip and its callback execute on the thread
                // that delivered this callback.
                if (task.pending) {

                    final String location = task.location;
                    final String mimeType = dlInfo.mimeType;
                    final boolean resumable = dlInfo.resumable;
                    final String title = dlInfo.title;
                    final String url = task.tag;
                    // notify is passed twice: as the numeric flag 1 or 0 to the runnable and as a
                    // boolean to the callback.
                    int unzipFlag = dlInfo.notify ? 1 : 0;

                    // the unzip's answer: the zip goes when resumable, the path and the source record are kept
                    DownloadUtil$UnzipCallback callback = new DownloadUtil$UnzipCallback(this, resumable, task, title, mimeType, url,
                            location, dlInfo.notify);

                    new UnzipFileUtil$UnzipLibraryRunnable(location, title, callback, unzipFlag).run();

                } else {

                    // On success without unzipping, the recorded types get their url-to-path
                    // entry. The store's record is then replaced with url, type (mimeType), local
                    // path (title) and file id (userAgent) before the update is posted.
                    recordPath(dlInfo.mimeType, task.tag, dlInfo.title);

                    DownloadInfo2 info = new SourceInfo$Builder(task.tag)
                            .type(dlInfo.mimeType)
                            .localPath(dlInfo.title)
                            .fileId(dlInfo.userAgent)
                            .build();

                    store.replaceRecord(info);

                    sendUpdateMessage(task);
                }
            } else {

                // Any result code other than 1000 only posts the update; no path or record is
                // kept.
                sendUpdateMessage(task);
            }

        } else if (observerType == 2) {
            sendUpdateMessage(task);
        }
    }

    public final void addListener(DownloadStateListener listener) {

        // The contains check keeps a listener from being registered twice, so notifyListeners
        // calls it once per event.
        listenerLock.writeLock().lock();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        listenerLock.writeLock().unlock();
    }

    public final void removeListener(DownloadStateListener listener) {

        listenerLock.writeLock().lock();
        // Removes one occurrence; removing a listener that is not in the list changes nothing.
        listeners.remove(listener);
        listenerLock.writeLock().unlock();
    }

    /**
     * 提前下載
     * @param util
     * @param downloadInfo
     * @param listener
     */
    public static void startDownload(DownloadUtil util, DownloadInfo downloadInfo, DownloadStateListener listener) {

        // A null info or an empty url returns silently. Exceptions inside are printed and
        // swallowed, so callers get no error signal.
        if (downloadInfo == null) return;

        try {

            if (TextUtils.isEmpty(downloadInfo.url)) return;

            String url = downloadInfo.url;
            String fileType = downloadInfo.mimeType;
            String fileId = downloadInfo.userAgent;
            // allowMobile becomes the task's reason (1 or 0) only on the already-downloaded path.
            int network = downloadInfo.allowMobile ? 1 : 0;

            boolean isDownloaded = false;
            // A caller-given target path (title) that already holds a non-empty file or folder
            // counts as done without a lookup. path then stays null and createTask keeps that
            // title.
            if (!TextUtils.isEmpty(downloadInfo.title)) {
                isDownloaded = isFileReady(downloadInfo.title);
            }
            String path = null;
            if (!isDownloaded) {
                // Otherwise the cache map and the default type folder are checked, using the
                // external root when visible is set.
                Pair<Boolean, String> resolved = util.resolvePath(url, fileType, downloadInfo.visible);

                if (resolved.first) {
                    isDownloaded = true;
                    path = resolved.second;
                }
            }

            if (isDownloaded) {
                // results unused
                StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
                StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
                // A hit still yields a task, reused or created, which is marked status 4 and
                // delivered straight to listeners with no network work.
                DownloadTask task = createTask(downloadInfo, path);
                task.reason = network;
                task.status = 4;
                task.listener = listener;
                util.notifyListeners(task);
            } else {

                try {
                    // The type is compared by reference, so the folder is emptied only when the
                    // TYPE_REPLACED constant itself is passed. A clearing error is printed and the
                    // download still starts.
                    if (fileType == TYPE_REPLACED) {
                        File dir = new File(getDirPath(fileType, false));
                        FileUtils.clearDirectory(dir);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //   普通流量統計
                DownloadStatistics.updateTaskDownloadDatabase(url, fileType, fileId, System.currentTimeMillis());

                // The miss path passes a null path, so a new task whose title is empty gets the
                // buildFilePath folder of its type.
                DownloadTask task = createTask(downloadInfo, null);
                task.listener = listener;
                // This object is handed to the pool as observer, so results come back through
                // downloadObserver.
                taskRegistry.startTask(task, util);

                // Cache trimming is requested after each new start.
                SourceManager$SourceManagerHolder.getInstance().trimCache();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 確認是否已提前下載
     * @param url
     * @param mimeType
     * @return boolean
     */
    public final boolean isDownloaded(String url, String mimeType) {

        // Checks only the internal root (isReadOnly false), so a file under the external root is
        // found here only if pathByUrl holds it.
        if (TextUtils.isEmpty(mimeType) || TextUtils.isEmpty(url)) return false;

        return resolvePath(url, mimeType, false).first;
    }

    /**
     * 取得檔案路徑
     * @param url
     * @param fileType
     * @param isReadOnly
     * @return Pair<Boolean, String>
     */
    public final Pair<Boolean, String> resolvePath(String url, String fileType, boolean isReadOnly) {

        // Missing input returns (false, "") without recording anything.
        if (TextUtils.isEmpty(fileType) || TextUtils.isEmpty(url)) {
            return new Pair<>(false, "");
        }

        // A cached entry answers without touching the disk: an empty value is a remembered miss,
        // and anything else is a hit, even if the file has since been removed.
        if (pathByUrl.containsKey(url)) {

            String val = pathByUrl.get(url);
            if (TextUtils.isEmpty(val)) {
                // result unused
                StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), StringCodec.decode("", ""));
                return new Pair<>(false, "");
            }

            // result unused
            StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), StringCodec.decode("", ""));
            return new Pair<>(true, val);
        }

        Pair<Boolean, String> resolved;

        if (!TextUtils.isEmpty(fileType) && !TextUtils.isEmpty(url)) {

            // Builds the expected folder for the url, which also creates the type directory.
            String val = buildFilePath(url, fileType, isReadOnly);

            if (isFileReady(val)) {
                // result unused
                StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), StringCodec.decode("", ""));
                resolved = new Pair<>(true, val);
            } else {
                // result unused
                StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), StringCodec.decode("", ""));
                resolved = new Pair<>(false, val);
            }
        } else {
            resolved = new Pair<>(false, "");
        }

        // 路徑
        if (resolved.first) {
            // Hits of the four recorded types are cached, so the next call for this url skips the
            // disk check.
            recordPath(fileType, url, resolved.second);
            return resolved;
        }

        // For those types a miss is cached as an empty string and reported with an empty path.
        // Later lookups then stay negative until a successful download records the real path.
        recordPath(fileType, url, "");
        return new Pair<>(false, "");
    }

    //   初始化
    public final void init(Context ctx) {
        // Must run before any download call, because it sets the static context, store, pool,
        // worker thread and handler that the rest of this code reads.
        context = ctx.getApplicationContext();
        Context appContext = context;

        SqliteStore newStore = new SqliteStore();
        newStore.lock = new Object();
        newStore.retryCount = 0;
        // A failed database open is swallowed, and the store is still installed with its helper or
        // database unset.
        try {
            newStore.helper = DatabaseHelper.getInstance(appContext);
            newStore.database = newStore.helper.getWritableDatabase();
        } catch (Exception e) {
        }
        store = newStore;

        // The pool shares the same store as this class.
        taskRegistry = new DownloadThreadPool();
        taskRegistry.storage = store;

        String threadName = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
        workerThread = new LooperThread(threadName, 0);
        // The thread is started before getLooper so that the handler can be bound to its looper;
        // messages are then handled on that thread.
        workerThread.start();

        Looper looper = workerThread.getLooper();
        handler = new DownloadUtil$DownloadHandler(this, looper);
    }


    public static String getCachedPath() {

        if (TextUtils.isEmpty(cachedId)) return null;

        // cachedId serves as the url, and the call also queues a source record with an empty file
        // id.
        return DownloadUtil$DownloadUtilHolder.getInstance().getOrCreatePath(cachedId, TYPE_REPLACED, "");
    }

    public final String getOrCreatePath(String url, String fileType, String fileId) {

        // Uses the internal root only, and a miss yields an empty path.
        Pair<Boolean, String> resolved = resolvePath(url, fileType, false);

        String path;
        if (resolved.first && !TextUtils.isEmpty(resolved.second)) {
            path = resolved.second;
        } else {
            path = "";
        }

        // The record is buffered on every call, hit or miss, and only the first record per url
        // stays until the next flush.
        saveSourceInfo(url, fileType, fileId, path);
        return path;
    }

    public static DownloadTask createTask(DownloadInfo downloadInfo, String path) {

        DownloadThreadPool registry = taskRegistry;
        String url = downloadInfo.url;

        // The in-memory task for the url is used first. Otherwise the store is queried with a
        // condition built from the url and the first match is reused.
        DownloadTask task = (DownloadTask) registry.activeTasks.get(url);

        if (task == null) {
            StringBuilder queryBuilder = new StringBuilder();
            BuilderUtil.appendKey("", "", StringCodec.decode("", ""), queryBuilder, url);
            ArrayList<DownloadTask> tmpTasks = registry.queryTasks(queryBuilder.append(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""))).toString());
            if (tmpTasks.size() != 0) {
                task = tmpTasks.get(0);
            } else {
                task = null;
            }
        }


        //   存放路徑
        StringBuilder locationBuilder = new StringBuilder();
        StringBuilder dirName = new StringBuilder();

        boolean visible = downloadInfo.visible;
        // The temporary download location is a fixed subfolder under the chosen root, separate
        // from the type folders of buildFilePath; the file inside it is named by the url's key.
        dirName.append(visible ? getExternalCacheDir() : getCacheDir());
        BuilderUtil.appendName("", "", StringCodec.decode("", ""), dirName);
        final String dir = dirName.append(File.separator).toString();

        File dirFile = new File(dir);
        // The folder is created on each call when it is missing or is not a directory.
        if (!dirFile.exists() || !dirFile.isDirectory()) dirFile.mkdirs();

        //   檔名
        locationBuilder.append(dir);
        String location = locationBuilder.append(parseFileKey(url)).toString();

        // Only a task found neither in memory nor in the store is built and inserted. A reused
        // task keeps its earlier info, title and row id.
        if (task == null) {

            // The final path defaults to the given path, or else to the buildFilePath folder for
            // the type; a title the caller set is kept.
            if (TextUtils.isEmpty(downloadInfo.title)) {
                if (!TextUtils.isEmpty(path)) {
                    downloadInfo.title = path;
                } else {
                    downloadInfo.title = buildFilePath(url, downloadInfo.mimeType, visible);
                }
            }

            task = new DownloadTask();
            // rowId is -1 until insertTask stores the task; counters and status start at zero.
            task.rowId = -1L;
            task.totalBytes = 0L;
            task.downloadedBytes = 0L;
            task.status = 0;
            task.reason = 0;
            task.tag = url;
            task.location = location;

            task.info = downloadInfo;
            task.pending = downloadInfo.allowMobile;
            // fileName on the info mirrors the temporary location.
            downloadInfo.fileName = location;

            store.insertTask(task);
        }

        // 更新新快取路徑
        task.location = location;
        // Reused tasks also get the freshly computed location, so it follows the current root
        // choice, and networkType is reset to 0.
        task.networkType = 0;

        return task;
    }

    public static String getCacheDir() {
        // Builds the internal files dir, a separator, a fixed folder name and a separator, and
        // creates the folder when it is missing or not a directory.
        StringBuilder pathBuilder = new StringBuilder().append(com.zalrolin.web2app.utils.FileUtils.getInternalFilesDir().getAbsolutePath());
        String separator = File.separator;
        StringBuilder withSeparator = pathBuilder.append(separator);
        String dirPath = BuilderUtil.appendAndBuild("", "", StringCodec.decode("", ""), withSeparator, separator);

        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        return dirPath;
    }

    public static String getExternalCacheDir() {

        String dirPath = null;

        StringBuilder builder;
        // External storage is used only when it is available and its folder is not null; otherwise
        // the same internal folder as getCacheDir is used.
        if (com.zalrolin.web2app.utils.FileUtils.isExternalStorageAvailable()) {
            File externalDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            if (externalDir != null) {
                builder = new StringBuilder();
                builder.append(externalDir.getPath());
                builder.append(File.separator);
                dirPath = builder.toString();
            }
        }

        if (dirPath == null) {
            builder = new StringBuilder().append(com.zalrolin.web2app.utils.FileUtils.getInternalFilesDir().getAbsolutePath());
            String separator = File.separator;
            StringBuilder withSeparator = builder.append(separator);
            dirPath = BuilderUtil.appendAndBuild("", "", StringCodec.decode("", ""), withSeparator, separator);
        }

        File dir = new File(dirPath);
        if (dir.exists()) {
            if (dir.isFile()) {
                dir.delete();
                dir.mkdirs();
            }
        } else {
            dir.mkdirs();
        }

        return dirPath;
    }

    public final synchronized void saveSourceInfo(String url, String fileType, String fileId, String localPath) {
        // Counts every call, including urls already buffered.
        pendingWrites++;

        // The first record for a url wins, and later calls with another path or type are dropped
        // until the buffer is flushed.
        if (!sourceInfos.containsKey(url)) {
            DownloadInfo2 info = new SourceInfo$Builder(url)
                    .localPath(localPath)
                    .type(fileType)
                    .fileId(fileId)
                    .build();

            sourceInfos.put(url, info);
        }

        // Example: the eleventh call since the last flush raises the count from 10 to 11, passes
        // the check and flushes, which sets the count back to 0.
        if (pendingWrites > 10) {
            flushSourceInfos();
        }
    }

    public static void writeLog(String tag, String message, boolean enabled) {
        // result unused
        StringDecryptor.decrypt(StringConcat.concat("", "", StringConcat.concat("", "", StringCodec.decode("", ""), "", ""), "", ""), StringCodec.decode("", ""));
        // Writes only when enabled, and logging errors are ignored so that they do not reach the
        // download flow.
        if (enabled) {
            try {
                AppGlobals.logToFile(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + tag + StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + message);
            } catch (Exception ignored) {
            }
        }
    }

    public static void sendUpdateMessage(DownloadTask task) {
        // Update messages (what 4) are dropped before init or once the worker thread has ended.
        if (handler != null && workerThread.isAlive()) {
            handler.sendMessage(handler.obtainMessage(4, task));
        }
    }

    public static boolean hasTask(String url) {
        // Only the in-memory map is checked, not tasks kept in the store. taskRegistry must exist,
        // so this needs init.
        return !TextUtils.isEmpty(url) && taskRegistry.activeTasks.get(url) != null;
    }

    public final void notifyListeners(DownloadTask task) {
        // A task's own listener replaces the shared list: when it is set, only that listener is
        // called.
        DownloadStateListener listener = task.listener;
        if (listener != null) {
            listener.onDownloadStateChanged(task);
            // Once the task is finished its listener is cleared, so later notifications for that
            // task go to the shared listeners.
            if (task.isFinished()) {
                task.listener = null;
            }

            return;
        }

        // Shared listeners run under the read lock, so adds and removes wait for them. An
        // exception from one listener is printed, and the listeners after it are skipped.
        listenerLock.readLock().lock();
        try {

            for (DownloadStateListener l : listeners) {
                l.onDownloadStateChanged(task);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        listenerLock.readLock().unlock();
    }

    /**
     * Ready means a file with non-zero length or a directory with at least one entry. A missing
     * path, an empty file, an empty folder or a null listing gives false.
     */
    public static boolean isFileReady(String filePath) {
        File f = new File(filePath);
        boolean b = false;
        if (f.exists()) {
            boolean ready;
            if (f.isFile()) {
                ready = b;
                if (f.length() != 0L) {
                    ready = true;
                }

                return ready;
            } else if (f.isDirectory()) {
                File[] files = f.listFiles();
                ready = b;
                if (files != null) {
                    ready = b;
                    if (files.length > 0) {
                        ready = true;
                    }
                }

                return ready;
            }
        }

        return b;
    }
}
