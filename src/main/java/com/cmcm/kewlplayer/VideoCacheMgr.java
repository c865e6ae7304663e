package com.cmcm.kewlplayer;

import android.content.Context;

import com.ralviria.recordlib.service.util.LogHelper;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The player's short-video disk cache: a folder under the app's cache that the home screen starts once
 * after sign-in (VideoListActivity) and stops when it is destroyed. Before the cache starts, its folder
 * is trimmed to the cache's ceiling on a background thread (VideoCacheMgr$2), the oldest files first;
 * checkUrl is the server address of the video check that the home screen hands the manager.
 */
public class VideoCacheMgr {
    private static final String LOG_TAG = "VideoCacheMgr";
    private static volatile VideoCacheMgr instance;

    public final Context context;
    public final VideoCache cache = new VideoCache();
    public String checkUrl;
    /** Told how much the trim dropped and what the cache holds after it (judgement: it logs both). */
    public final VideoCache.Listener cacheListener = new VideoCache.Listener() {
        @Override
        public void onTrimmed(int removedFiles, long bytesLeft) {
            LogHelper.d(LOG_TAG, "trimmed " + removedFiles + " files, " + bytesLeft + " bytes left, check " + checkUrl);
        }
    };

    private VideoCacheMgr(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static VideoCacheMgr getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheMgr.class) {
                if (instance == null) {
                    instance = new VideoCacheMgr(context);
                }
            }
        }
        return instance;
    }

    /** The cache folder under the app's cache directory. */
    public File getCacheDir() {
        return new File(context.getCacheDir(), "video_cache");
    }

    /**
     * The cache folder and its ceiling. start makes the folder and marks the cache ready; stop marks it
     * stopped, so the next start (a new home screen) trims and starts it again.
     */
    public static final class VideoCache {
        /** The ceiling of the cache folder, in bytes. */
        public static final long MAX_BYTES = 200L * 1024L * 1024L;

        public interface Listener {
            void onTrimmed(int removedFiles, long bytesLeft);
        }

        public volatile Listener listener;
        public File dir;
        private volatile boolean inited;

        public boolean isInited() {
            return inited;
        }

        public synchronized void start(Context context) {
            if (dir == null) {
                dir = new File(context.getCacheDir(), "video_cache");
            }
            if (dir.exists() || dir.mkdirs()) {
                inited = true;
            }
        }

        public synchronized void stop() {
            inited = false;
        }

        /** Drops the oldest files of the folder until it fits the ceiling, and tells the listener. */
        public void trim(File folder) {
            File[] files = folder.listFiles();
            if (files == null) {
                return;
            }
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            long total = 0L;
            for (File file : files) {
                total += file.length();
            }
            int removed = 0;
            for (int i = 0; i < files.length && total > MAX_BYTES; i++) {
                long length = files[i].length();
                if (files[i].isFile() && files[i].delete()) {
                    total -= length;
                    removed++;
                }
            }
            Listener current = listener;
            if (current != null) {
                current.onTrimmed(removed, total);
            }
        }
    }
}
