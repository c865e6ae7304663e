/*
 * Supplies the host live screen with room facts through UpLiveActivity.UpLiveCallBack. It reads
 * them from the enclosing ChatFraAudioUplive and falls back to fixed defaults when that state is
 * not there yet.
 */
package com.torrovex.video.chat.activity;

import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.StringDecoder;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

import org.json.JSONObject;

class ChatFraAudioUplive$10 implements UpLiveActivity.UpLiveCallBack {
    /**
     * Enclosing fragment, whose state every non-constant answer below reads or drives.
     */
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$10(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void closeMenu() {
        this.outer.entryManager2.closeAllPages();
    }

    public int getBPType() {
        // Returns 1 while no video data is loaded; otherwise it returns the live BP type from that
        // data.
        return this.outer.videoDataInfo == null ? 1 : this.outer.videoDataInfo.getLiveBpType();
    }

    public int getCurPushNetWork() {
        // Returns 1 until the quality helper exists, then returns its current display state.
        return this.outer.qualityHelper == null ? 1 : this.outer.qualityHelper.displayState;
    }

    public String getNineBeamModeKey() {
        return Beam9DimensUtils$NineBeamMode.NINE_MODE.getModeKey();
    }

    public int getNineBeamModeMaxNum() {
        // Fixed at 9, the count paired with the nine-beam mode key returned above.
        return 9;
    }

    public int getRoomVType() {
        return this.outer.videoDataInfo == null ? 1 : this.outer.videoDataInfo.getVtype();
    }

    public void getVcallDataReportDataForPK(JSONObject object) {
        if(object == null) {
            return;
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        object.toString();
    }

    /**
     * The remaining answers are constants or empty handlers: empty TQAV info, team PK never
     * started, and PK heartbeat and status changes ignored.
     */
    public String getVcallTQAVInfo() {
        return "";
    }

    public boolean isTeamPKStart() {
        return false;
    }

    public void onHearBeartSynchronizeTeamPK(boolean start) {
    }

    public void onNortaLioStatusChange(boolean started, boolean ranked) {
    }
}
