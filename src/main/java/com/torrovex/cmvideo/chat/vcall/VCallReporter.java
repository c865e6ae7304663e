/*
 * Builds analytics events for video-call sessions and sends each with report(). The events cover
 * per-stream pull reports, a push report, beam statistics, room quit, room order and stream
 * disconnect. reportPullData fans one pull-data object out into one downline event per remote
 * stream, rewriting the object's role as it goes. The statistics entry points all funnel into
 * reportBeamStatistics with fixed flag combinations. The only shared state is the static
 * roleSwapped flag, which reportPullData clears when its loop ends.
 */
package com.torrovex.cmvideo.chat.vcall;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.base.DualTracerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.obleno.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.model.processor.VcallReportDataForOther;
import com.ralviria.recordlib.service.model.processor.VcallReportPullData;
import com.ralviria.recordlib.service.model.processor.VcallReportPushData;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VCallReporter {
    private static boolean roleSwapped = false;

    /**
     * Booleans are sent as 1 for true and 2 for false, and errCode is null from the wrappers that
     * pass none.
     */
    private static void reportBeamStatistics(boolean kidFlag, boolean isBroadcaster, String liveId, int type, int sdkType, boolean isThird, String errCode) {
        BaseTracer baseTracerImpl = new BaseTracerImpl("kewl_beam_statistics");
        baseTracerImpl.putString("userid2", AccountManager2.getInstance().getUserId());
        baseTracerImpl.putString("liveid2", liveId);
        baseTracerImpl.put("isbroadcaster", isBroadcaster ? 1 : 2);
        baseTracerImpl.put("type2", type);
        baseTracerImpl.put("kid", kidFlag ? 1 : 2);
        baseTracerImpl.put("sdk_type", sdkType);
        baseTracerImpl.put("isthird", isThird ? 1 : 2);
        baseTracerImpl.putString("errcode1", errCode);
        baseTracerImpl.report();
    }

    public static void reportPullData(VcallReportPullData pullData, int sdkType, boolean isBroadcaster) {
        if (pullData == null) {
            return;
        }
        // With no remote entries, one event is still sent under the empty key, with default
        // per-stream details.
        ConcurrentHashMap<String, VcallReportDataForOther> otherReportMap = pullData.getOtherReportMap();
        if (otherReportMap.size() == 0) {
            reportDownline("", pullData, sdkType);
            return;
        }
        for (Map.Entry<String, VcallReportDataForOther> next : otherReportMap.entrySet()) {
            if (next != null && next.getValue() != null) {
                // Streams whose beam user ID matches the logged-in user, ignoring case, are
                // skipped. A null beam user ID does not match, so it is reported.
                if (!AccountManager2.getInstance().getUserId().equalsIgnoreCase(next.getValue().getBeamUserID())) {
                    // Only the first reported stream keeps role 2
                    if (roleSwapped || pullData.getRole() != 2) {
                        pullData.setRole(isBroadcaster ? 1 : 0);
                    }
                    else {
                        roleSwapped = true;
                    }
                    // Example: with role 2, isBroadcaster false and remote streams A, B and C in
                    // iteration order, A goes out with role 2 and B and C with role 0. The
                    // rewritten role stays on pullData after the call.
                    reportDownline(next.getKey(), pullData, sdkType);
                }
            }
        }
        // Clearing the flag lets the next call keep role 2 again for its first stream, since the
        // flag is static and shared by all callers.
        roleSwapped = false;
    }

    public static void reportDownline(String key, VcallReportPullData pullData, int sdkType) {
        if (pullData == null) {
            return;
        }
        VcallReportDataForOther vcallReportDataForOther = new VcallReportDataForOther();
        // A key without details falls back to a new default VcallReportDataForOther, so the
        // per-stream fields carry its default values.
        if (pullData.getOtherInfoForKey(key) != null) {
            vcallReportDataForOther = pullData.getOtherInfoForKey(key);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("reportUserLeave: ");
        sb.append(pullData.getPlayDra());
        sb.append("  isok:  ");
        sb.append(pullData.isPlayOK());
        BaseTracer baseTracerImpl1 = new BaseTracerImpl("lm_beam_downline");
        baseTracerImpl1.putString("userid2", AccountManager2.getInstance().getUserId());
        baseTracerImpl1.put("sdk_type", sdkType);
        baseTracerImpl1.put("end_time", System.currentTimeMillis());
        baseTracerImpl1.put("room_type", pullData.getRoomType());
        baseTracerImpl1.putString("roomid", pullData.getRoomID());
        baseTracerImpl1.put("role", pullData.getRole());
        baseTracerImpl1.putString("vid", pullData.getVideoID());
        // Timing, stream-count and stay fields carry real values only for role 2, and other roles
        // send 0.
        baseTracerImpl1.put("first_frame_time", pullData.getRole() == 2 ? pullData.getFirstFrameTime() : 0L);
        baseTracerImpl1.put("host_frame_time", pullData.getRole() == 2 ? pullData.getHostFrameTime() : 0L);
        baseTracerImpl1.put("sdk_init_time", pullData.getRole() == 2 ? pullData.getSdkInitTime() : 0L);
        baseTracerImpl1.put("login_room_time", pullData.getRole() == 2 ? pullData.getLoginRoomTime() : 0L);
        baseTracerImpl1.put("room_stream_count", pullData.getRole() == 2 ? pullData.getRoomStreamCount() : 0);
        baseTracerImpl1.put("pulled_stream_count", pullData.getRole() == 2 ? pullData.getPulledStreamCount() : 0);
        baseTracerImpl1.putString("my_streamid", pullData.getStreamID());
        baseTracerImpl1.put("net_type", pullData.getNetType());
        baseTracerImpl1.put("stream_source", pullData.getStreamSource());
        baseTracerImpl1.put("errtype", pullData.getEnterType());
        baseTracerImpl1.putString("errmsg", pullData.getErrmsg());
        // 2 means the stream played, 1 that it did not, and 0 that the role is not 2.
        baseTracerImpl1.put("first_frame_status", pullData.getRole() == 2 ? (pullData.isPlayOK() ? 2 : 1) : 0);
        baseTracerImpl1.put("stay_duration", pullData.getRole() == 2 ? pullData.getPlayDra() : 0L);
        baseTracerImpl1.put("start_time", vcallReportDataForOther.getFirstFreamTS());
        baseTracerImpl1.putString("beam_userid", vcallReportDataForOther.getBeamUserID());
        baseTracerImpl1.put("average_fps", vcallReportDataForOther.getAverageFps());
        baseTracerImpl1.putString("stream_id", vcallReportDataForOther.getStreamID());
        baseTracerImpl1.put("gear1_fps_count", vcallReportDataForOther.getGear1FpsCount());
        baseTracerImpl1.put("gear2_fps_count", vcallReportDataForOther.getGear2FpsCount());
        baseTracerImpl1.put("gear3_fps_count", vcallReportDataForOther.getGear3FpsCount());
        baseTracerImpl1.put("gear4_fps_count", vcallReportDataForOther.getGear4FpsCount());
        baseTracerImpl1.put("gear5_fps_count", vcallReportDataForOther.getGear5FpsCount());
        baseTracerImpl1.put("gear1_interval_count", vcallReportDataForOther.getGear1IntervalCount());
        baseTracerImpl1.put("gear2_interval_count", vcallReportDataForOther.getGear2IntervalCount());
        baseTracerImpl1.put("gear3_interval_count", vcallReportDataForOther.getGear3IntervalCount());
        baseTracerImpl1.put("gear4_interval_count", vcallReportDataForOther.getGear4IntervalCount());
        baseTracerImpl1.put("gear5_interval_count", vcallReportDataForOther.getGear5IntervalCount());
        baseTracerImpl1.put("stream_frame_time", vcallReportDataForOther.getFirstFrameTime());
        baseTracerImpl1.put("pull_pkt_lost_rate0", vcallReportDataForOther.getPullPktLostRate0());
        baseTracerImpl1.put("pull_pkt_lost_rate1", vcallReportDataForOther.getPullPktLostRate1());
        baseTracerImpl1.put("pull_pkt_lost_rate2", vcallReportDataForOther.getPullPktLostRate2());
        baseTracerImpl1.put("pull_pkt_lost_rate3", vcallReportDataForOther.getPullPktLostRate3());
        // The average is the total over the sample count as a double, sent as text: a total of
        // 3000 over 4 samples gives '750.0'. A zero count sends '0' instead of the infinity or NaN
        // the division would produce.
        String videoBitrateAvg = vcallReportDataForOther.getTotalNum() != 0 ? "" + (vcallReportDataForOther.getPullVideobitrateTotal() / ((double) vcallReportDataForOther.getTotalNum())) : "0";
        baseTracerImpl1.putString("pull_video_bitrate_avg", videoBitrateAvg);
        StringBuilder sb3 = new StringBuilder();
        // The minimum and maximum are sent in string form rather than as numbers.
        sb3.append(vcallReportDataForOther.getPullVideoBitrateMin());
        baseTracerImpl1.putString("pull_video_bitrate_min", sb3.toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append(vcallReportDataForOther.getPullVideoBitrateMax());
        baseTracerImpl1.putString("pull_video_bitrate_max", sb4.toString());
        String audioBitrateAvg = vcallReportDataForOther.getTotalNum() != 0 ? "" + (vcallReportDataForOther.getPullAudiobitrateTotal() / ((double) vcallReportDataForOther.getTotalNum())) : "0";
        baseTracerImpl1.putString("pull_audio_bitrate_avg", audioBitrateAvg);
        StringBuilder sb6 = new StringBuilder();
        sb6.append(vcallReportDataForOther.getPullAudioBitrateMin());
        baseTracerImpl1.putString("pull_audio_bitrate_min", sb6.toString());
        StringBuilder sb7 = new StringBuilder();
        sb7.append(vcallReportDataForOther.getPullAudioBitrateMax());
        baseTracerImpl1.putString("pull_audio_bitrate_max", sb7.toString());
        baseTracerImpl1.report();
    }

    public static void reportPushData(VcallReportPushData pushData) {
        long reportedDuration = 0;
        if (pushData == null) {
            return;
        }
        // Duration is end minus start: start 1000 and end 4000 give 3000. An end before the start,
        // such as end 0, is sent as 0 by the check below.
        long endTime = pushData.getEndTime() - pushData.getStartTime();
        BaseTracer baseTracerImpl = new BaseTracerImpl("lm_beam_upline");
        baseTracerImpl.put("sdk_type", pushData.getSdkType());
        baseTracerImpl.put("start_time", pushData.getStartTime());
        baseTracerImpl.put("end_time", pushData.getEndTime());
        baseTracerImpl.putString("stream_id", pushData.getStreamID());
        baseTracerImpl.putString("vid", pushData.getVideoID());
        baseTracerImpl.put("room_type", pushData.getRoomType());
        baseTracerImpl.putString("roomid", pushData.getRoomID());
        baseTracerImpl.put("role", pushData.getRole());
        baseTracerImpl.put("push_pkt_lost_rate0", pushData.getPushPktLostRate0());
        baseTracerImpl.put("push_pkt_lost_rate1", pushData.getPushPktLostRate1());
        baseTracerImpl.put("push_pkt_lost_rate2", pushData.getPushPktLostRate2());
        baseTracerImpl.put("push_pkt_lost_rate3", pushData.getPushPktLostRate3());
        baseTracerImpl.put("sys_output_frame_rate", pushData.getSysOutputFrameRate());
        baseTracerImpl.put("push_frame_rate0", pushData.getPushFrameRate0());
        baseTracerImpl.put("push_frame_rate1", pushData.getPushFrameRate1());
        baseTracerImpl.put("push_frame_rate2", pushData.getPushFrameRate2());
        baseTracerImpl.put("push_frame_rate3", pushData.getPushFrameRate3());
        baseTracerImpl.put("push_frame_rate4", pushData.getPushFrameRate4());
        baseTracerImpl.put("push_video_bitrate_avg", pushData.getPush_video_bitrate_avg());
        baseTracerImpl.put("push_video_bitrate_min", pushData.getPush_video_bitrate_min());
        baseTracerImpl.put("push_video_bitrate_max", pushData.getPush_video_bitrate_max());
        baseTracerImpl.put("push_audio_bitrate_avg", pushData.getPush_audio_bitrate_avg());
        baseTracerImpl.put("push_audio_bitrate_min", pushData.getPush_audio_bitrate_min());
        baseTracerImpl.put("push_audio_bitrate_max", pushData.getPush_audio_bitrate_max());
        baseTracerImpl.putString("push_video_resolution", pushData.getPush_video_resolution());
        baseTracerImpl.putString("push_video_mix_resolution", pushData.getPush_video_mix_resolution());
        baseTracerImpl.put("push_video_mix_bitrate", pushData.getPush_video_mix_bitrate());
        // The cpu field is the hardware string from the shared CpuInfo instance.
        baseTracerImpl.putString("cpu", CpuInfo.getInstance().getHardware());
        if (endTime >= 0) {
            reportedDuration = endTime;
        }
        baseTracerImpl.put("duration", reportedDuration);
        baseTracerImpl.put("push_min_bitrate", pushData.getPush_min_bitrate());
        baseTracerImpl.report();
    }

    public static void reportBroadcasterStatistics(boolean kidFlag, String liveId, int type, int sdkType, boolean isThird) {
        // The broadcaster form sends isBroadcaster true and no error code.
        reportBeamStatistics(kidFlag, true, liveId, type, sdkType, isThird, null);
    }

    public static void reportStatistics(String liveId, int type, int sdkType, String errCode) {
        // Sends as broadcaster with kid and isThird false, so both go out as 2.
        reportBeamStatistics(false, true, liveId, type, sdkType, false, errCode);
    }

    public static void reportAudienceStatistics(boolean kidFlag, String liveId, int type, int sdkType, boolean isThird) {
        // The audience form sends isBroadcaster false and no error code.
        reportBeamStatistics(kidFlag, false, liveId, type, sdkType, isThird, null);
    }

    public static void reportStatisticsWithError(boolean kidFlag, String liveId, int type, int sdkType, boolean isThird, String errCode) {
        // The audience form also carries an error code.
        reportBeamStatistics(kidFlag, false, liveId, type, sdkType, isThird, errCode);
    }

    public static void reportLiveRoomQuit(String userId, String liveId, int roomType, int sdkType, int reason, int errorType) {
        BaseTracerImpl baseTracerImpl = new BaseTracerImpl("kewl_liveroom_quit");
        // String.valueOf turns a null ID into the text 'null' rather than failing.
        baseTracerImpl.putString("userid2", String.valueOf(userId));
        baseTracerImpl.putString("liveid2", String.valueOf(liveId));
        baseTracerImpl.put("room_type", roomType);
        baseTracerImpl.put("sdk_type", sdkType);
        baseTracerImpl.put("reason", reason);
        baseTracerImpl.put("error_type", errorType);
        baseTracerImpl.report();
    }

    public static void reportMliveRoomOrder(String liveId, int types, int pattern, int logs, long modern, long times, long times2, int number, int value, int pattern2) {
        AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
        // The level stays 0 when no account info exists.
        long level = 0;
        if (accountInfo != null) {
            level = accountInfo.level;
        }
        DualTracerImpl dualTracerImpl = DualTracerImpl.create("kewl_mliveroom_order");
        dualTracerImpl.putString("userid2", AccountManager2.getInstance().getUserId());
        dualTracerImpl.putString("liveid2", liveId);
        dualTracerImpl.put("kid", 1);
        // DualTracerImpl.putLong takes the value before the key, the reverse order of put.
        dualTracerImpl.putLong(level, "level");
        dualTracerImpl.put("types", types);
        dualTracerImpl.put("pattern", pattern);
        dualTracerImpl.put("logs", logs);
        dualTracerImpl.putLong(modern, "modern");
        dualTracerImpl.putLong(times, "times");
        dualTracerImpl.putLong(times2, "times2");
        dualTracerImpl.put("number", number);
        dualTracerImpl.put("value", value);
        dualTracerImpl.put("pattern2", pattern2);
        dualTracerImpl.report();
    }

    public static void reportStreamDisconnect(String vid, String roomId, int sdkType, int errorCode, String errorMsg) {
        // The same fields go to the debug log first. Role is fixed at 0 in both the log and the
        // event, and report_source is always 0.
        LogHelper.d("lm_sdk_stream_disconnect", "role : 0, vid : " + vid + ", sdk_type : " + sdkType + ", room_id : " + roomId + ", error_code : " + errorCode + ", error_msg : " + errorMsg);
        BaseTracer baseTracerImpl = new BaseTracerImpl("lm_sdk_stream_disconnect");
        baseTracerImpl.put("role", 0);
        baseTracerImpl.putString("vid", vid);
        baseTracerImpl.put("sdk_type", sdkType);
        baseTracerImpl.putString("room_id", roomId);
        baseTracerImpl.put("error_code", errorCode);
        baseTracerImpl.putString("error_msg", errorMsg);
        baseTracerImpl.put("report_source", 0);
        baseTracerImpl.report();
    }
}
