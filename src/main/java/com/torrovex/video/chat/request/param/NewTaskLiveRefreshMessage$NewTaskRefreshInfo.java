/*
 * Refresh info holding hasRed and time ints; the constructor sets both to zero explicitly.
 */
package com.torrovex.video.chat.request.param;

public class NewTaskLiveRefreshMessage$NewTaskRefreshInfo {
    public int hasRed;
    public int time;

    public NewTaskLiveRefreshMessage$NewTaskRefreshInfo() {
        this.hasRed = 0;
        this.time = 0;
    }
}
