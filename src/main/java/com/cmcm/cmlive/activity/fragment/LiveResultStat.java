package com.cmcm.cmlive.activity.fragment;

import com.app.live.activity.fragment.LiveStatReporter;
import com.app.util.NetSpeedProbe$INetSpeedCallback;
import com.app.util.NetSpeedTester;

/**
 * The result report of a live session (watching, role 1, or going live, role 0): the network is probed first and the
 * report carries whether the probe reached the server and its delay, as the report of LiveResultStat$3 does
 * (LiveStatReporter.reportFullStat).
 */
public final class LiveResultStat {

    private LiveResultStat() {
    }

    public static void report(final int role, final String vid, final int liveTime, final int videoType,
                              final int sdkType, final int mainCode, final int subCode, final int serverCode,
                              final int dnsParsed, final String reason, final int videoStatus, final int exitFlag) {
        new NetSpeedTester().measure(new NetSpeedProbe$INetSpeedCallback() {
            @Override
            public void onFinishProbe(boolean isSuccess, long delay) {
                // play mode 0: the session's player mode is not known to the abnormal-exit report
                LiveStatReporter.reportFullStat(role, vid, liveTime, videoType, sdkType, mainCode, subCode,
                        serverCode, reason, dnsParsed, isSuccess ? 1 : 2, (int) delay, videoStatus, 0, exitFlag);
            }
        });
    }
}
