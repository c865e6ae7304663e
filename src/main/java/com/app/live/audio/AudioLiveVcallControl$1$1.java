/*
 * Runs on the main thread to apply the server's answer to a seat request. Result 1 with a
 * GroupAudioBeamOnlineMessage$Result whose errorCode is 0 puts the current account into the
 * granted seat, starts the call, sends a follow-up UserSessionRequest of type 10 and reports the
 * new state. Error codes 1 and 2 show a toast and clear mySeat to -1, and so does a result other
 * than 1 or a payload of another type. Any other error code changes nothing but requesting, which
 * every path past the activity check sets back to false so the owner can accept a new request.
 */
package com.app.live.audio;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.letter.vcall.msg.GroupAudioBeamOnlineMessage$Result;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import app.net.http.UserSessionRequest;

class AudioLiveVcallControl$1$1 implements Runnable {
    final AudioLiveVcallControl$1 this$1;
    final int val$result;
    final Object val$objParam;

    public AudioLiveVcallControl$1$1(AudioLiveVcallControl$1 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        // Returning here also skips the reset of requesting at the end, so a request answered
        // after the activity is gone leaves that flag set.
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "",
                StringDecryptor.decrypt("", ""),
                builder);
        // The raw result code is logged before any branch, so failed answers are visible in the
        // log too.
        AudioLiveVcallControl.log(builder.append(this.val$result).toString());
        if (this.val$result == 1) {
            Object obj = this.val$objParam;
            if (obj instanceof GroupAudioBeamOnlineMessage$Result) {
                GroupAudioBeamOnlineMessage$Result result = (GroupAudioBeamOnlineMessage$Result) obj;
                int errorCode = result.errorCode;
                if (errorCode == 0) {
                    int position = result.position;
                    // A negative seat in the reply falls back to the seat this request was made
                    // for, kept by the enclosing callback; e.g. a reply of -1 for a request on
                    // seat 3 gives seat 3.
                    if (position < 0) {
                        position = this.this$1.val$position;
                    }
                    AudioLiveVcallControl audioLiveVcallControl = this.this$1.this$0;
                    // mySeat is written before startVcall so the call start and the heartbeat in
                    // AudioLiveVcallControl$4 already see the granted seat.
                    audioLiveVcallControl.mySeat = position;
                    StringBuilder builder1 = new StringBuilder();
                    androidx.work.impl.workers.a_2.q(position, "", "",
                            StringDecryptor.decrypt("",
                            ""), builder1);
                    KeyedValueHelpers.append("", "",
                            StringDecryptor.decrypt("", ""), builder1);
                    AudioLiveVcallControl.log(builder1.append(audioLiveVcallControl.requesting).toString());
                    audioLiveVcallControl.startVcall();
                    // Reuses the entry already stored at this index instead of creating one, so
                    // userList must hold a non-null element at position; its fields are then
                    // overwritten from the current account.
                    GroupAudioVcallInfo user = audioLiveVcallControl.userList.get(position);
                    AccountManager2 accountManager = AccountManager2.instance;
                    user.userId = accountManager.getUserId();
                    user.reportPage = audioLiveVcallControl.reportPage;
                    user.avatarUrl = accountManager.getCurrentAccount().avatarUrl;
                    user.nickname = accountManager.getCurrentAccount().nickname;
                    user.level = accountManager.getCurrentAccount().level;
                    user.gender = android.support.v4.media.a_2.n(new StringBuilder(), accountManager.getCurrentAccount().gender, "");
                    user.online = true;
                    user.position = position;
                    // onUserUpdated runs only after every field, including online and position, is
                    // filled in, so listeners never see a half-updated seat.
                    audioLiveVcallControl.onUserUpdated(position, user);
                    StringBuilder builder2 = new StringBuilder();
                    androidx.work.impl.workers.a_2.q(position, "", "",
                            StringDecryptor.decrypt("",
                            ""), builder2);
                    KeyedValueHelpers.append("", "",
                            StringDecryptor.decrypt("", ""), builder2);
                    AudioLiveVcallControl.log(builder2.append(audioLiveVcallControl.requesting).toString());
                    String roomId = audioLiveVcallControl.roomId3;
                    int callMode = audioLiveVcallControl.callMode;
                    AudioLiveVcallControl$3 callback = new AudioLiveVcallControl$3(audioLiveVcallControl);
                    // request type 10, sent once the seat is granted
                    UserSessionRequest request = new UserSessionRequest(false, 10);
                    // page carries the seat index and pageSize the call mode, the same mapping the
                    // type-9 request in AudioLiveVcallControl$4 uses.
                    request.rid = roomId;
                    request.page = position;
                    request.pageSize = callMode;
                    request.addSignature();
                    // The reply goes to AudioLiveVcallControl$3, which records startTime from it.
                    request.setCallback(callback);
                    HttpClient.getInstance().send(request);
                    audioLiveVcallControl.onStateChanged(true);
                    // lastStopTime comes from the time field of this grant reply.
                    this.this$1.this$0.lastStopTime = result.time;
                    AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                } else if (errorCode == 1) {
                    // Seat not granted: the toast tells the user and mySeat drops back to -1,
                    // meaning no seat held.
                    ToastUtils.show(AppGlobals.application, 1000, ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_havepeo));
                    this.this$1.this$0.mySeat = -1;
                    AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                } else if (errorCode == 2) {
                    // Same handling as errorCode 1, with a different message resource.
                    ToastUtils.show(AppGlobals.application, 1000, ResourceManager.getInstance().getString(R$string.drawing_game_gameing_join));
                    this.this$1.this$0.mySeat = -1;
                    AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                }
            } else {
                // Result 1 with an unexpected payload type is treated like a failure.
                this.this$1.this$0.mySeat = -1;
                AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
        } else {
            this.this$1.this$0.mySeat = -1;
            AudioLiveVcallControl.log(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
        }
        // Cleared last, after every branch, so a new seat request cannot start while this answer
        // is still being applied.
        this.this$1.this$0.requesting = false;
    }
}
