package com.cmcm.live.utils;

import com.app.common.http.HttpRequest;
import com.cmcm.kewlplayer.KewlPlayerVideoPlayStats;

/**
 * The player's quality-of-service report for one live playback. The player screens take two
 * samples of the play stats, put their difference into the request body (the params that
 * HttpRequest sends, "data=" + the deflated JSON) and send it with HttpManager once ready.
 * The report server's url is not known; it is left unset.
 */
public class LivePlayQosMsg extends HttpRequest {

    /** The counters of one sample of the play stats. */
    public static class RawSampleData {
        public long dnsTime;
        public long connectTime;
        public long firstScreenTime;
        public long delayTime;
        public long delayCount;
        public long blockCount;
        public long blockTime;
        public long videoRecvPackets;
        public long videoRecvSize;
        public long audioRecvPackets;
        public long audioRecvSize;
        /** Whether the player was still buffering when the sample was taken. */
        public boolean buffering;
        public long startTime;
        public long videoCache;
        public long audioCache;
        public long sampleTime;
    }

    public final String version;
    public final String uid;
    public final String vid;
    public final String playUrl;
    public final String serverIp;
    public final KewlPlayerVideoPlayStats stats;

    public RawSampleData previousSample = new RawSampleData();
    public RawSampleData currentSample = new RawSampleData();
    public long lastSampleTime;
    /** True once the body holds a report that has not been replaced by a newer sample. */
    public boolean ready;

    public LivePlayQosMsg(String version, String uid, String vid, KewlPlayerVideoPlayStats stats) {
        this(version, uid, vid, null, null, stats);
    }

    public LivePlayQosMsg(String version, String uid, String vid, String playUrl, String serverIp,
            KewlPlayerVideoPlayStats stats) {
        this.version = version;
        this.uid = uid;
        this.vid = vid;
        this.playUrl = playUrl;
        this.serverIp = serverIp;
        this.stats = stats;
        setMethod(Method.POST);
    }

    /** How long the stats cover, from the playback's start to the last sample. */
    public long getStatsDuration() {
        if (stats == null || stats.createTime <= 0 || lastSampleTime <= 0) {
            return 0;
        }
        return lastSampleTime - stats.createTime;
    }
}
