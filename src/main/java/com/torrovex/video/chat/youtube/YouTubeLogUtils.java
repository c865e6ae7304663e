package com.torrovex.video.chat.youtube;

import android.util.Log;

/**
 * Log settings of the YouTube player and its room presenters: the level (android.util.Log) at which their
 * YouTubeLogUtils$LogProvider texts count.
 */
public final class YouTubeLogUtils {
    public static int logLevel = Log.INFO;

    private YouTubeLogUtils() {
    }
}
