/*
 * Answers UpLiveActivity's callback queries from the ChatFraUpliveBase held in this$0. The room
 * type and bp type fall back to 1 when no videoDataInfo is set, and the push network state falls
 * back to 1 without a qualityHelper. The vcall info comes from the slot builder in nine-beam mode,
 * and from the host control's payload otherwise.
 */
package com.torrovex.video.chat.activity;

import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;

import org.json.JSONObject;

/** The host room's live stat answers (UpLiveActivity$20$1): the gold game host room's and the video host room's (ChatFraUplive). */
class ChatFraGoldGameUpLive$10 implements UpLiveActivity.UpLiveCallBack {
	final ChatFraUpliveBase this$0;

	public ChatFraGoldGameUpLive$10(ChatFraUpliveBase param1) {
		this.this$0 = param1;
	}

	public void closeMenu() {
		this.this$0.entryManager2.closeAllPages();
	}

	public int getBPType() {
		return this.this$0.videoDataInfo == null ? 1 : this.this$0.videoDataInfo.getLiveBpType();
	}

	public int getCurPushNetWork() {
		return this.this$0.qualityHelper != null ? this.this$0.qualityHelper.displayState : 1;
	}

	public String getNineBeamModeKey() {
		return Beam9DimensUtils$NineBeamMode.NINE_MODE.getModeKey();
	}

	/**
	 * Fixed at 9, the same cap whatever room is live, paired with the NINE_MODE key returned
	 * above.
	 */
	public int getNineBeamModeMaxNum() {
		return 9;
	}

	public int getRoomVType() {
		return this.this$0.videoDataInfo == null ? 1 : this.this$0.videoDataInfo.getVtype();
	}

	public void getVcallDataReportDataForPK(JSONObject param1JSONObject) {
		if (param1JSONObject == null)
			return;
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		param1JSONObject.toString();
	}

	/**
	 * Nine-beam mode wins: with isNineBeam() true and a vcallControl present, the slots JSON is
	 * returned even when isVcallIng() is false. Otherwise the result is empty unless a
	 * vcallHostControl exists and a vcall is running.
	 */
	public String getVcallTQAVInfo() {
		if (this.this$0.isNineBeam() && this.this$0.vcallControl != null)
			return this.this$0.vcallControl.buildSlotsJson();
		return (this.this$0.vcallHostControl == null || !this.this$0.isVcallIng()) ? "" : this.this$0.vcallHostControl.payloadJson;
	}

	/**
	 * Always false, so this room never reports a team PK as started, and the two notification
	 * methods below ignore their arguments.
	 */
	public boolean isTeamPKStart() {
		return false;
	}

	public void onHearBeartSynchronizeTeamPK(boolean param1Boolean) {
	}

	public void onNortaLioStatusChange(boolean param1Boolean1, boolean param1Boolean2) {
	}
}
