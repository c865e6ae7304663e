/*
 * Runs on the UI thread for each short heartbeat report. It stores the video send speed on the
 * chat fragment. It builds two JSON arrays of call participants (the host plus any entries from
 * getVcallTQAVInfo) and sends a full live-stat message through the chat bridge. It then updates
 * counters on the activity. After 17 reports in a row with no video sent, it ends the live, except
 * in the excluded modes.
 */
package com.app.live.activity;

import android.text.TextUtils;
import android.util.Pair;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpLiveActivity$20$1 implements Runnable {
    final /* synthetic */ UpLiveActivity$20 this$1;
    final /* synthetic */ long val$bitrate;
    final /* synthetic */ long val$fps;
    final /* synthetic */ long val$lossRate;
    final /* synthetic */ long val$pingGoogle;
    final /* synthetic */ long val$pingKsy;
    final /* synthetic */ long val$pingWs;
    final /* synthetic */ long val$videoHeight;
    final /* synthetic */ long val$videoWidth;
    /**
     * Video send speed of the report. It also drives the no-video counter below.
     */
    final /* synthetic */ long val$vsp;
    final /* synthetic */ long val$vdp;

    public UpLiveActivity$20$1(UpLiveActivity$20 this$1, long pingGoogle, long pingKsy, long pingWs, long bitrate, long fps, long vdp, long lossRate, long videoWidth, long videoHeight, long vsp) {
        this.this$1 = this$1;
        this.val$pingGoogle = pingGoogle;
        this.val$pingKsy = pingKsy;
        this.val$pingWs = pingWs;
        this.val$bitrate = bitrate;
        this.val$fps = fps;
        this.val$vdp = vdp;
        this.val$lossRate = lossRate;
        this.val$videoWidth = videoWidth;
        this.val$videoHeight = videoHeight;
        this.val$vsp = vsp;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.chatFragment != null) {
            // the video send speed is what the room's push quality check compares
            this.this$1.this$0.chatFragment.defaultTimestamp = this.val$vsp;
        }
        // The stat message is sent only when a chat bridge and a video-call host both exist. The
        // counters below are updated either way.
        if (this.this$1.this$0.chatBridge != null && this.this$1.this$0.vcallHost != null) {
            String vcallInfo;
            // With no callback, the participant list is empty and the room type defaults to 1.
            if (this.this$1.this$0.callBack == null) {
                vcallInfo = "";
            } else {
                vcallInfo = this.this$1.this$0.callBack.getVcallTQAVInfo();
            }
            int vType = this.this$1.this$0.callBack == null ? 1 : this.this$1.this$0.callBack.getRoomVType();
            // The first array keeps entries with a type up to 8, the second keeps all of them
            JSONArray shownArray = new JSONArray();
            JSONArray allArray = new JSONArray();
            try {
                // Type 8 leaves the host's own entry out of both arrays. Any other type puts the
                // same host object first in both.
                if (vType != 8) {
                    JSONObject selfItem = new JSONObject();
                    selfItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            AccountManager2.instance.getUserId());
                    selfItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    shownArray.put(selfItem);
                    allArray.put(selfItem);
                }
                // An empty or null info string adds only the host entry, if any. Example: type 1
                // with info "[]" yields one entry in each array.
                if (!TextUtils.isEmpty(vcallInfo)) {
                    JSONArray vcallArray = new JSONArray(vcallInfo);
                    for (int index = 0; index < vcallArray.length(); index++) {
                        JSONObject vcallItem = vcallArray.getJSONObject(index);
                        JSONObject shownItem = new JSONObject();
                        JSONObject allItem = new JSONObject();
                        int itemType = vcallItem.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String itemValue = vcallItem.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Example: an entry with type 9 goes only into the full array. An entry
                        // with type 3 goes into both.
                        if (itemType <= 8) {
                            shownItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemValue);
                            shownItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemType);
                            shownArray.put(shownItem);
                        }
                        allItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemValue);
                        allItem.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemType);
                        allArray.put(allItem);
                    }
                }
            } catch (JSONException e) {
                // A parse failure keeps whatever entries were added before it, and the message is
                // still sent with those partial arrays.
                e.printStackTrace();
            }
            // first is the filtered list and second is the full list. Both are passed to
            // sendLiveStat as uidArray and userArray.
            Pair<String, String> userInfo = new Pair<>(shownArray.toString(), allArray.toString());
            String uidArray = userInfo.first;
            String userArray = userInfo.second;
            int pushStartBitrate = 0;
            // Sent as 1 when the fragment's video-call flag is set. It stays 0 when there is no
            // fragment.
            if (this.this$1.this$0.chatFragment != null) {
                pushStartBitrate = this.this$1.this$0.chatFragment.isVcallFlagSet() ? 1 : 0;
            }
            ChatMessageDispatcher dispatcher = this.this$1.this$0.chatBridge;
            int roomType = this.this$1.this$0.callBack == null ? 1 : this.this$1.this$0.callBack.getRoomVType();
            int pushNetWork = this.this$1.this$0.callBack == null ? 1 : this.this$1.this$0.callBack.getCurPushNetWork();
            String nineBeamModeKey = this.this$1.this$0.callBack == null ? "" : this.this$1.this$0.callBack.getNineBeamModeKey();
            int videoWidth = (int) this.val$videoWidth;
            int videoHeight = (int) this.val$videoHeight;
            // Without a callback, the maximum count defaults to 9, the network to 1 and the mode
            // key to an empty string.
            int nineBeamModeMaxNum = this.this$1.this$0.callBack == null ? 9 : this.this$1.this$0.callBack.getNineBeamModeMaxNum();
            // True only when the callback reports a team PK start and the activity's own
            // teamPkStarted flag is also set.
            boolean teamPkStarted = this.this$1.this$0.callBack != null && this.this$1.this$0.callBack.isTeamPKStart() && this.this$1.this$0.teamPkStarted;
            String key;
            if (this.this$1.this$0.beamData == null) {
                key = "";
            } else {
                key = this.this$1.this$0.beamData.key;
            }
            // The argument order must match sendLiveStat's parameter order. The PK scores go B
            // first, then A. The empty string sits between the beam key and pushStartBitrate.
            dispatcher.sendLiveStat(this.val$pingGoogle, this.val$pingKsy, this.val$pingWs, this.val$bitrate, this.val$fps, this.val$vdp,
                    this.this$1.this$0.isReconnecting, this.this$1.this$0.pkScoreB, this.this$1.this$0.pkScoreA, this.this$1.this$0.levelFlag,
                    this.this$1.this$0.pkTimeA, this.this$1.this$0.pkTimeB, this.this$1.this$0.pendingState, this.this$1.this$0.firstCount,
                    this.val$lossRate, this.this$1.this$0.pkMode, uidArray, userArray, roomType, this.this$1.this$0.isAnchorLeft, pushNetWork,
                    nineBeamModeKey, videoWidth, videoHeight, nineBeamModeMaxNum, teamPkStarted, key, "", pushStartBitrate,
                    this.this$1.this$0.callBack == null ? 1 : this.this$1.this$0.callBack.getBPType(), this.this$1.this$0.shareUrl);
        }
        // Count consecutive reports without any video sent
        if (this.val$vsp == 0) {
            // Counts up on each report with no video sent, so the end-live check below can trip.
            this.this$1.this$0.noVideoSendCount++;
        } else {
            // Any report with nonzero video send speed resets the run.
            this.this$1.this$0.noVideoSendCount = 0;
        }
        // Counted only while the record client is recording and a gift is pending.
        if (!(this.this$1.this$0.recordClient == null || !this.this$1.this$0.recordClient.isRecording() || !this.this$1.this$0.isGiftPending)) {
            // Values at or below the queue limit count as gifts. Values at or above the heartbeat
            // setting count as shares. Values strictly between those bounds count as neither.
            if (this.val$lossRate <= AppConfig.getQueueLimit()) {
                this.this$1.this$0.giftCount++;
            } else if (this.val$lossRate >= AppConfig.getHeartbeatSeconds()) {
                this.this$1.this$0.shareCount++;
            }
        }
        // The test is equality, so it fires once per run. At 18 and above it does not fire again
        // unless the count is reset and climbs back to 17.
        if (this.this$1.this$0.noVideoSendCount == 17 && !this.this$1.this$0.isModeEleven() && !this.this$1.this$0.isModeTen() && !this.this$1.this$0.isSimulatedMode()) {
            // Ends the live with reason 13. The three other arguments are 0, false and false.
            this.this$1.this$0.endLive(13, 0, false, false);
        }
    }
}
