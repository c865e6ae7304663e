/*
 * Probe callback that hands the thirteen values captured at construction, together with the
 * probe's outcome and delay, to LiveStatReporter.reportFullStat as one full stat.
 */
package com.app.live.activity.fragment;

import com.app.util.NetSpeedProbe$INetSpeedCallback;

class LiveResultStat$3 implements NetSpeedProbe$INetSpeedCallback {
    final int role;
    final String vid;
    final int liveTime;
    final int videoType;
    final int sdkType;
    final int mainCode;
    final int subCode;
    final int serverCode;
    final String reason;
    final int dnsParsed;
    final int videoStatus;
    final int playMode;
    final int exitFlag;

    public LiveResultStat$3(int role, String vid, int liveTime, int videoType, int sdkType, int mainCode, int subCode,
            int serverCode, String reason, int dnsParsed, int videoStatus, int playMode, int exitFlag) {
        this.role = role;
        this.vid = vid;
        this.liveTime = liveTime;
        this.videoType = videoType;
        this.sdkType = sdkType;
        this.mainCode = mainCode;
        this.subCode = subCode;
        this.serverCode = serverCode;
        this.reason = reason;
        this.dnsParsed = dnsParsed;
        this.videoStatus = videoStatus;
        this.playMode = playMode;
        this.exitFlag = exitFlag;
    }

    @Override
    public void onFinishProbe(boolean isSuccess, long delay) {
        // The probe outcome, coded 1 for success and 2 for failure, and the delay, cast to int, go
        // between dnsParsed and videoStatus. Any change to reportFullStat's parameter order must
        // keep this call in step.
        LiveStatReporter.reportFullStat(role, vid, liveTime, videoType, sdkType, mainCode, subCode, serverCode, reason,
                dnsParsed, isSuccess ? 1 : 2, (int) delay, videoStatus, playMode, exitFlag);
    }
}
