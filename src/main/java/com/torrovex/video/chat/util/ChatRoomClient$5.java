/*
 * Completion callback for joining a chatroom. It records the join outcome in IMStatsRecorder under
 * CMIM or Rongyun, according to the flag it captured. On success it also sends the join message
 * built from the captured room, user and flag values. Both outcomes then call
 * ChatRoomClient.postDelayedTask with 0.
 */
package com.torrovex.video.chat.util;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.stats.IMStats$IMType;

import app.chat.stats.IMStatsRecorder;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ChatRoomClient$5 implements IMManager.ActionCallback {
    final ChatRoomClient chatRoomClient;
    /**
     * These final fields hold the join parameters captured at construction, so they can be
     * replayed into sendJoinMessage once the join succeeds.
     */
    final boolean val$usingCMIM;
    final String val$sChatroomId;
    final long val$ts;
    final String val$sName;
    final String val$slogo;
    final String val$sUid;
    final String val$sType;
    final int val$vt;
    final int val$contribute;
    final String val$hostId;
    final int val$isNearby;
    final int val$joinAnimType;
    final int val$source;
    final boolean val$isSubscribeHost;
    final boolean val$isSubscribeUpgrade;
    final boolean val$isBozhu;

    public ChatRoomClient$5(ChatRoomClient this$0, boolean usingCMIM, String sChatroomId, long ts, String sName,
                     String slogo, String sUid, String sType, int vt, int contribute, String hostId, int isNearby,
                     int joinAnimType, int source, boolean isSubscribeHost, boolean isSubscribeUpgrade, boolean isBozhu) {
        this.chatRoomClient = this$0;
        this.val$usingCMIM = usingCMIM;
        this.val$sChatroomId = sChatroomId;
        this.val$ts = ts;
        this.val$sName = sName;
        this.val$slogo = slogo;
        this.val$sUid = sUid;
        this.val$sType = sType;
        this.val$vt = vt;
        this.val$contribute = contribute;
        this.val$hostId = hostId;
        this.val$isNearby = isNearby;
        this.val$joinAnimType = joinAnimType;
        this.val$source = source;
        this.val$isSubscribeHost = isSubscribeHost;
        this.val$isSubscribeUpgrade = isSubscribeUpgrade;
        this.val$isBozhu = isBozhu;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Message rCMessage, RongIMClient.ErrorCode errorCode) {
        // The failure is recorded with the same timestamp that was captured for the join attempt,
        // so success and failure entries for a room share one ts.
        IMStatsRecorder.getInstance().recordJoin(this.val$usingCMIM ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun, this.val$sChatroomId,
                false, this.val$ts);
        BeamDataUtils.logResolvedError("", "", StringDecryptor.decrypt("", ""));
        // A failed join still schedules the follow-up task, but sends no join message.
        ChatRoomClient.postDelayedTask(this.chatRoomClient, 0);
    }

    @Override
    public void onSuccess(Message rCMessage) {
        IMStatsRecorder.getInstance().recordJoin(this.val$usingCMIM ? IMStats$IMType.CMIM : IMStats$IMType.Rongyun, this.val$sChatroomId,
                true, this.val$ts);
        BeamDataUtils.logResolvedError("", "", StringDecryptor.decrypt("", ""));
        // The join message is sent only after the success has been recorded in stats, and before
        // the follow-up task is scheduled.
        ChatRoomClient.sendJoinMessage(this.val$vt, this.val$contribute, this.val$isNearby, this.val$source,
                this.val$sChatroomId, this.val$sName, this.val$slogo, this.val$sUid, this.val$sType,
                this.val$isSubscribeHost, this.val$isSubscribeUpgrade);
        ChatRoomClient.postDelayedTask(this.chatRoomClient, 0);
    }
}
