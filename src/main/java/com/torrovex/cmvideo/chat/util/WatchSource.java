/*
 * Lazily creates one shared instance under a class lock and returns that same object on every
 * later call; its public source and watch-count fields are read and written directly.
 */
package com.torrovex.cmvideo.chat.util;

/**
 * 观看来源
 */
public class WatchSource {
    private static WatchSource instance;
    public int sourceType;
    public String sourceName;
    public int watchCount = 0;

    private WatchSource() {
    }

    public static WatchSource getInstance() {
        synchronized (WatchSource.class) {
            if (instance == null) {
                instance = new WatchSource();
            }
        }

        return instance;
    }

}
