/*
 * Fluent builder for LiveWatchReportHttpBaseInfo. Each setter stores one string and returns the
 * same builder so calls chain, and build copies all six values into a new instance.
 */
package com.app.live.report;

public class LiveWatchReportHttpBaseInfo$Builder {
    private String mAppVer;
    private String mLiveID;
    private String mServerIp;
    private String mTraceId;
    private String mVideoUrl;
    private String mWatcherUID;

    public LiveWatchReportHttpBaseInfo$Builder setAppVer(String appVer) {
        mAppVer = appVer;
        return this;
    }

    public LiveWatchReportHttpBaseInfo$Builder setLiveID(String liveID) {
        mLiveID = liveID;
        return this;
    }

    public LiveWatchReportHttpBaseInfo$Builder setServerIp(String serverIp) {
        mServerIp = serverIp;
        return this;
    }

    public LiveWatchReportHttpBaseInfo$Builder setTraceId(String traceId) {
        mTraceId = traceId;
        return this;
    }

    public LiveWatchReportHttpBaseInfo$Builder setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
        return this;
    }

    public LiveWatchReportHttpBaseInfo$Builder setWatcherUID(String watcherUID) {
        mWatcherUID = watcherUID;
        return this;
    }

    /**
     * Each call returns a new object, values never set stay null in it, and the builder can be
     * reused afterwards.
     */
    public LiveWatchReportHttpBaseInfo build() {
        LiveWatchReportHttpBaseInfo baseInfo = new LiveWatchReportHttpBaseInfo();
        baseInfo.appVer = mAppVer;
        baseInfo.watcherUid = mWatcherUID;
        baseInfo.liveId = mLiveID;
        baseInfo.traceId = mTraceId;
        baseInfo.videoUrl = mVideoUrl;
        baseInfo.serverIp = mServerIp;
        return baseInfo;
    }
}
