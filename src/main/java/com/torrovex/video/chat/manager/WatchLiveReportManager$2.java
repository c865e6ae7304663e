/*
 * Runnable that sends end-of-watch statistics for a WatchLiveSession, followed by statistics for
 * its two IM channels. It first copies playback and room fields from the session and its
 * videoData, plus values captured at construction, into one DualTracerImpl event and reports it.
 * It then reads connection, join and send counters for the Rongyun and CMIM channels from the
 * IMStatsRecorder singleton and records the current connection state of each. Next it fills a
 * join-timing event, then a send-count event for the channel selected by
 * ChatMessageDispatcher.initialized. Unless the captured call-player flag is set, it ends with
 * WatchLiveSession.reportPlayStats on the session's holderStats.
 */
package com.torrovex.video.chat.manager;

import app.AppContext;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.infoc.InfocKeyDecoder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.torrovex.video.chat.stats.IMStats$StatsItem;
import com.live.imutil.IMDelegateHolder;

import io.rong.imlib.RongIMClient;
import app.chat.stats.IMStatsRecorder;

class WatchLiveReportManager$2 implements Runnable {
    final /* synthetic */ WatchLiveSession this$0;
    final /* synthetic */ long val$tick;
    final /* synthetic */ String val$protocol;
    final /* synthetic */ String val$resolution;
    final /* synthetic */ int val$toIJKErrType;
    final /* synthetic */ boolean val$isijkPlay;
    final /* synthetic */ boolean val$isVcallPlayer;

    /**
     * Only these arguments are fixed at scheduling time; every session field below is read when
     * run executes, so the report reflects the session's state at that later moment.
     */
    public WatchLiveReportManager$2(WatchLiveSession session, long tick, String protocol, String resolution, int toIJKErrType, boolean isijkPlay, boolean isVcallPlayer) {
        this.this$0 = session;
        this.val$tick = tick;
        this.val$protocol = protocol;
        this.val$resolution = resolution;
        this.val$toIJKErrType = toIJKErrType;
        this.val$isijkPlay = isijkPlay;
        this.val$isVcallPlayer = isVcallPlayer;
    }

    @Override
    public void run() {
        // Looks up the device's OpenGL ES version through the application context; the value is
        // added to the playback event further down.
        String glesversion = MediaUtils.getGlEsVersion(AppContext.context);
        byte bpLevel = this.this$0.bpLevel;
        int liveBpType = this.this$0.videoData.getLiveBpType();
        String videoId = this.this$0.videoData.getVideoId();
        String accountId = this.this$0.accountId;
        short sourceType = this.this$0.sourceType;
        short clientType = this.this$0.clientType;
        int watchSource = this.this$0.watchSource;
        byte watchSource2 = this.this$0.watchSource2;
        int roomSrc = this.this$0.roomSource;
        short appVersion = this.this$0.sourceCode;
        byte liveKind = this.this$0.liveKind;
        long playTime = this.this$0.watchedMillis;
        // The captured tick is reported as a second long right after the session's watchedMillis.
        long playTime2 = this.val$tick;
        String protocol = this.val$protocol;
        String resolution = this.val$resolution;
        int toIjkErrType = this.val$toIJKErrType;
        // Booleans in this event map to 1 for true and 0 for false, except the birthday flag on
        // the next line, which uses 1 for true and 2 for false.
        int isIjkPlay = this.val$isijkPlay ? 1 : 0;
        byte isbirthda = this.this$0.videoData.isBirthdayLive() ? (byte) 1 : (byte) 2;
        // This reads the video's own call-player mode; the captured val$isVcallPlayer flag is used
        // only at the end to decide on reportPlayStats.
        int isVcallPlayer = this.this$0.videoData.getVcallPlyeyMode();
        int programmeId = this.this$0.videoData.getProgramme_id();
        int isAvatarLive = this.this$0.videoData.isAvatarLive() ? 1 : 0;
        String videoSource = this.this$0.videoSource;
        String gameName = this.this$0.gameName;
        String serviceName = DeviceUtils.SERVICE_NAME_KEY;
        InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Each key in this event comes from the same InfocKeyDecoder.decode call on
        // StringDecryptor results, and the keys are added in the order the local values were
        // gathered above.
        DualTracerImpl te = DualTracerImpl.create(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        te.putByte(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bpLevel);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveBpType);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountId);
        te.putShort(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sourceType);
        te.putShort(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), clientType);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchSource);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), watchSource2);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomSrc);
        te.putShort(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), appVersion);
        te.putByte(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveKind);
        // putLong takes the value first and the key second, the reverse of the other put methods;
        // the same holds in the IM event below.
        te.putLong(playTime, InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        te.putLong(playTime2, InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), protocol);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resolution);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), toIjkErrType);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isIjkPlay);
        te.putByte(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isbirthda);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isVcallPlayer);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), glesversion);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), programmeId);
        te.putInt(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isAvatarLive);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoSource);
        te.putString(InfocKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gameName);
        te.report();
        // A second, separate tracer carries the IM statistics, all keyed by this video id.
        String videoId2 = this.this$0.videoData.getVideoId();
        boolean cmimInited = ChatMessageDispatcher.initialized;
        // Rongyun counts as connected only when its status is exactly CONNECTED; every other
        // status is recorded as false.
        boolean rongyunConnected = RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        IMStatsRecorder.getInstance().recordConnect(IMStats$IMType.Rongyun, videoId2, rongyunConnected);
        // CMIM's connection state is taken from whether the IM delegate reports itself authorized.
        IMStatsRecorder.getInstance().recordConnect(IMStats$IMType.CMIM, videoId2, IMDelegateHolder.getDelegate().isAuthorized());
        // 0 is the fallback passed in, so an Init value of 0 or less leaves both join timings at
        // 0.
        long timeOfInit = IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.Unknown, "", IMStats$StatsItem.Init, 0L);
        long timeOfJoinSucc;
        long timeOfJoinDone;
        int growTalkConnect;
        DualTracerImpl decrypt;
        if (timeOfInit > 0) {
            long cmimJoinTime = IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.CMIM, videoId2, IMStats$StatsItem.JoinTime, 0L);
            long rongyunJoinTime = IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.Rongyun, videoId2, IMStats$StatsItem.JoinTime, 0L);
            // The earlier of the two channel join times is used; for example, CMIM 1200 and
            // Rongyun 1500 give 1200.
            long timeOfJoin = Math.min(cmimJoinTime, rongyunJoinTime);
            long latestJoin = Math.max(cmimJoinTime, rongyunJoinTime);
            // fall back to the other channel when one has not joined yet
            if (timeOfJoin <= 0) {
                // If either join time is 0 the minimum is 0, so the later one is used instead; for
                // example, CMIM 0 and Rongyun 1500 give 1500, and two zeros stay 0.
                timeOfJoin = latestJoin;
            }
            // The success time is read from the channel whose join time was chosen; when both join
            // times are equal, including both 0, CMIM is picked.
            long joinSucc = IMStatsRecorder.getInstance().getStatLong(timeOfJoin == cmimJoinTime ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun, videoId2, IMStats$StatsItem.JoinSuccTime, 0L);
            // A negative success time is clamped to 0.
            timeOfJoinSucc = joinSucc < 0 ? 0 : joinSucc;
            // Join duration is measured from init; for example, init 1000 and join 1500 give 500,
            // while a join at or before init gives 0.
            timeOfJoinDone = timeOfJoin > timeOfInit ? timeOfJoin - timeOfInit : 0;
        } else {
            timeOfJoinDone = 0;
            timeOfJoinSucc = 0;
        }
        // growTalkConnect is 1 when the active channel (CMIM if initialised, otherwise Rongyun)
        // has a nonzero ConnectedAtEntrance stat, and 2 when that stat is 0 or absent.
        if (cmimInited) {
            // The long stat is cast to int before the zero test, so only its low 32 bits decide
            // the result.
            if (((int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.CMIM, videoId2, IMStats$StatsItem.ConnectedAtEntrance, 0)) == 0) {
                growTalkConnect = 2;
            } else {
                growTalkConnect = 1;
            }
        } else if (((int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.Rongyun, videoId2, IMStats$StatsItem.ConnectedAtEntrance, 0)) == 0) {
            growTalkConnect = 2;
        } else {
            growTalkConnect = 1;
        }
        decrypt = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), decrypt, videoId2);
        // In this event, CMIM-initialised uses 1 for true and 2 for false, while the ConnectOK and
        // hasJoined values that follow use 2 for true and 1 for false.
        decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cmimInited ? 1 : 2);
        decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.CMIM, videoId2, IMStats$StatsItem.ConnectOK, 0)) != 0 ? 2 : 1);
        decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().hasJoined(IMStats$IMType.CMIM, videoId2) ? 2 : 1);
        decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.Rongyun, videoId2, IMStats$StatsItem.ConnectOK, 0)) != 0 ? 2 : 1);
        decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().hasJoined(IMStats$IMType.Rongyun, videoId2) ? 2 : 1);
        // Both timings computed above are added here; each is 0 when init or join data was
        // missing.
        decrypt.putLong(timeOfJoinDone, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        decrypt.putLong(timeOfJoinSucc, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // growTalkConnect is passed as the last field of the join event.
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), decrypt, growTalkConnect);
        // Send counts are reported for one channel only; the two branches differ just in the IM
        // type they read and in passing 1 or 2 to b.n.
        if (cmimInited) {
            decrypt = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), decrypt, videoId2);
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), decrypt, 1);
            // The Send stat is truncated to int, and getSendCount is then called with true and
            // with false for the other two counts.
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.CMIM, videoId2, IMStats$StatsItem.Send, 0));
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().getSendCount(IMStats$IMType.CMIM, videoId2, true));
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().getSendCount(IMStats$IMType.CMIM, videoId2, false));
            decrypt.report();
        } else {
            decrypt = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), decrypt, videoId2);
            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), decrypt, 2);
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (int) IMStatsRecorder.getInstance().getStatLong(IMStats$IMType.Rongyun, videoId2, IMStats$StatsItem.Send, 0));
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().getSendCount(IMStats$IMType.Rongyun, videoId2, true));
            decrypt.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), IMStatsRecorder.getInstance().getSendCount(IMStats$IMType.Rongyun, videoId2, false));
            decrypt.report();
        }
        // Only the captured flag decides this, not the getVcallPlyeyMode value read above.
        if (!this.val$isVcallPlayer) {
            WatchLiveSession.reportPlayStats(this.this$0, this.this$0.holderStats);
        }
    }
}
