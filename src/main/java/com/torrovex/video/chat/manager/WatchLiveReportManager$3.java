/*
 * Runnable that forwards one video-watch statistics report to LiveHttpRequests.reportVideoStat.
 * The user, video, timing, status, address and score values are captured at construction.
 * watchSource2, watchSource and reportTag are instead read from the session when run executes, so
 * any change to them between scheduling and running appears in the report.
 */
package com.torrovex.video.chat.manager;

import com.app.live.activity.LiveHttpRequests;

class WatchLiveReportManager$3 implements Runnable {
    final /* synthetic */ WatchLiveSession this$0;
    final /* synthetic */ String val$userId;
    final /* synthetic */ String val$videoId;
    final /* synthetic */ int val$vtype;
    final /* synthetic */ int val$palymode;
    final /* synthetic */ long val$watchTime;
    final /* synthetic */ boolean val$chatOK;
    final /* synthetic */ boolean val$playOK;
    final /* synthetic */ boolean val$isLive;
    final /* synthetic */ String val$ip;
    final /* synthetic */ String val$idScore;

    public WatchLiveReportManager$3(WatchLiveSession session, String userId, String videoId, int vtype, int palymode, long watchTime, boolean chatOK, boolean playOK, boolean isLive, String ip, String idScore) {
        this.this$0 = session;
        this.val$userId = userId;
        this.val$videoId = videoId;
        this.val$vtype = vtype;
        this.val$palymode = palymode;
        this.val$watchTime = watchTime;
        this.val$chatOK = chatOK;
        this.val$playOK = playOK;
        this.val$isLive = isLive;
        this.val$ip = ip;
        this.val$idScore = idScore;
    }

    @Override
    public void run() {
        // The argument order differs from the constructor's: chatOK and watchTime come first, and
        // the two session sources are passed as watchSource2 and then watchSource.
        LiveHttpRequests.reportVideoStat(this.val$chatOK, this.val$watchTime, this.val$playOK, this.val$userId, this.val$videoId, this.val$ip, this.val$isLive, this.val$vtype, this.val$palymode, this.val$idScore, this.this$0.watchSource2, this.this$0.watchSource, this.this$0.reportTag);
    }
}
