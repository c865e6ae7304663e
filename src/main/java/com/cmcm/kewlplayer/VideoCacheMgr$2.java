package com.cmcm.kewlplayer;

import java.io.File;

/**
 * Trims the video cache's folder to its ceiling; the home screen runs it on the background pool
 * before it starts the cache (VideoListActivity).
 */
public class VideoCacheMgr$2 implements Runnable {
    private final VideoCacheMgr mgr;

    public VideoCacheMgr$2(VideoCacheMgr mgr) {
        this.mgr = mgr;
    }

    @Override
    public void run() {
        File dir = mgr.getCacheDir();
        if (dir.isDirectory()) {
            mgr.cache.trim(dir);
        }
    }
}
