/*
 * Receives a live stop with a status, a reason code and four string details.
 */
package com.torrovex.video.chat.manager;

public interface WatchLiveEndManager$WatchLiveEndCallBack {
    void onLiveStop(int status, String message, int reason, String extra, String extraData, String extraParam);
}
