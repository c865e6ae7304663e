package com.app.common.download;

import com.app.common.util.ThreadHandlers;

/**
 * The traffic statistics of DownloadUtil's downloads: a download is filed under its URL when it is
 * asked for (type, tag, time), timed when it starts and closed with its result and size when it ends,
 * then handed to DownloadConstants.reportDelegate. The steps run in turn on the second worker thread,
 * as the table they share (DownloadConstants.columnMap) is a plain map.
 */
public final class DownloadStatistics {

    public static void updateTaskDownloadDatabase(String url, String type, String tag, long postTs) {
        ThreadHandlers.postToSecond(new DownloadStatisticsPostTask(url, type, tag, postTs));
    }

    public static void addTaskDownloadSize(String url, long startTs) {
        ThreadHandlers.postToSecond(new DownloadStatisticsStartTask(url, startTs));
    }

    public static void addTaskDownloadSize(String url, long endTs, boolean success, long size) {
        ThreadHandlers.postToSecond(new DownloadStatisticsEndTask(url, endTs, success, size));
    }
}
