/*
 * Loads and reports room-level data for a live room. attach stores the callback and its handler
 * and, for nine-beam rooms, sends a privilege request; the answer sets entryEnabled and is passed
 * to the fragment. When the anchor name is known, attach also schedules a RoomLevelFetchTask.
 * reportRoomLevel sends an exchange item for the current anchor and video, ignores the answer, and
 * logs a three-field action report. Both methods cast the callback to ChatFraBase, so callers must
 * pass that type.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.UserInfo2;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.exchange.ExchangeItem;
import app.live.ui.LiveRoomCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class RoomLevelPresenter implements IRoomLevelPresenter {
    public LiveRoomCallback chatFragment;
    public boolean pending;
    public Handler handler;
    /** The room's level is known (the privilege answer brought it): the host's room level entry shows. */
    public boolean entryEnabled;

    /**
     * Always returns false. The context must be non-null, because getHandler is called on it
     * before any check.
     */
    public final boolean attach(View view, LiveRoomCallback context) {
        this.chatFragment = context;
        this.handler = context.getHandler();
        if (this.chatFragment.isNineBeam()) {
            LiveRoomCallback liveRoomCallback = this.chatFragment;
            String anchorName = ((ChatFraBase) liveRoomCallback).anchorName;
            String vid = liveRoomCallback.getVid();
            // Acts only on result 1 with a RoomLevelPriviMessage$Result. entryEnabled becomes
            // whether level info came back; then the fragment receives the party start content
            // first, and the level info with its privileged users second.
            ResultCallback privilegeCallback = new ResultCallback() {
                @Override
                public void onResult(int result, Object objParam) {
                    if (result == 1 && (objParam instanceof RoomLevelPriviMessage$Result)) {
                        RoomLevelPriviMessage$Result roomLevelPriviMessage$Result = (RoomLevelPriviMessage$Result) objParam;
                        roomlevel.RoomLevelInfo roomLevelInfo = roomLevelPriviMessage$Result.info;
                        ArrayList<UserInfo2> arrayList = roomLevelPriviMessage$Result.privilInfos;
                        RoomLevelPresenter.this.entryEnabled = roomLevelInfo != null;
                        ((ChatFraBase) RoomLevelPresenter.this.chatFragment).handlePartyStart(roomLevelPriviMessage$Result.partyStartMsgContent);
                        ((ChatFraBase) RoomLevelPresenter.this.chatFragment).postDataUpdate(roomLevelInfo, arrayList);
                    }
                }
            };
            // The request carries the anchor name and the video id as its two values.
            MultiTypeHttpMessage privilegeMessage = new MultiTypeHttpMessage(true, 10);
            privilegeMessage.firstValue = anchorName;
            privilegeMessage.secondValue = vid;
            privilegeMessage.setCallback(privilegeCallback);
            HttpClient.getInstance().send(privilegeMessage);
        }
        // 60000 ms delays the fetch task by one minute; with an empty or null anchor name nothing
        // is scheduled.
        if (this.chatFragment != null && this.handler != null) {
            final String str = ((ChatFraBase) this.chatFragment).anchorName;
            if (!TextUtils.isEmpty(str)) {
                this.handler.postDelayed(new RoomLevelFetchTask(this, str), 60000L);
            }
        }
        return false;
    }

    /**
     * Requires attach to have stored chatFragment; the empty callback ignores the send's answer.
     */
    public final void reportRoomLevel(ExchangeItem exchangeItem) {
        LiveRoomCallback liveRoomCallback = this.chatFragment;
        String str = ((ChatFraBase) liveRoomCallback).anchorName;
        String vid = liveRoomCallback.getVid();
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
            }
        };
        SendMessageHttpMsg sendMessageHttpMsg = new SendMessageHttpMsg(true, 1);
        sendMessageHttpMsg.content = str;
        sendMessageHttpMsg.extras = vid;
        sendMessageHttpMsg.payload = exchangeItem;
        sendMessageHttpMsg.setCallback(resultCallback);
        HttpClient.getInstance().send(sendMessageHttpMsg);
        // The first two report fields each pick one of two prefixes by exchangeItem.selected, and
        // the first also appends the item name. The third field is JSON holding vid, or an empty
        // string if building it throws.
        String decode = StringDecoder.decode(exchangeItem.selected ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb2 = new StringBuilder();
        sb2.append(decode);
        sb2.append(exchangeItem.name);
        String sb3 = sb2.toString();
        String decode2 = StringDecoder.decode(exchangeItem.selected ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str2 = "";
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
            str2 = jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ActionReporter.reportThreeFields(sb3, decode2, str2);
    }
}
