/*
 * Turns a JSON party-start payload into typed fields: party info, background and share resources,
 * the current, next and completed task entries, and an intro page URL. The String constructor
 * calls parse once. parse fills each field through its setter, in the order written. If parse
 * fails partway, fields already set keep their values and the rest stay null. getCMMessageTag
 * returns the class's fixed tag constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.ConversationInfo;
import com.app.immsg.bean.ThemeConfig;
import com.app.immsg.bean.ShareInfo;
import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PartyStartMsgContent extends AbsBaseMsgContent {
    /**
     * Tag constant, computed once when the class loads, that getCMMessageTag returns to identify
     * this message type.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private RoomInfo2 doneTaskInfo;
    private RoomInfo2 nextTaskInfo;
    private ConversationInfo partyBgAndBgmRes;
    private GameInfo partyInfoRes;
    private String partyIntroduceH5Url;
    private RoomInfo2 partyNowTaskRes;

    public PartyStartMsgContent(String str) {
        parse(str);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public RoomInfo2 getDoneTaskInfo() {
        return this.doneTaskInfo;
    }

    public RoomInfo2 getNextTaskInfo() {
        return this.nextTaskInfo;
    }

    public ConversationInfo getPartyBgAndBgmRes() {
        return this.partyBgAndBgmRes;
    }

    public GameInfo getPartyInfoRes() {
        return this.partyInfoRes;
    }

    public String getPartyIntroduceH5Url() {
        return this.partyIntroduceH5Url;
    }

    public RoomInfo2 getPartyNowTaskRes() {
        return this.partyNowTaskRes;
    }

    /**
     * A missing key does not throw, because optJSONObject returns null and that null is passed on
     * to the matching fromJson. Only malformed JSON, or an exception thrown by a fromJson call,
     * reaches the catch. The catch prints the trace, and every setter after the failing step is
     * skipped.
     */
    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            setPartyInfoRes(GameInfo.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            JSONObject bgResJson = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // conversationInfo stays null when the background object is absent, so
            // getPartyBgAndBgmRes returns null rather than an empty ConversationInfo.
            ConversationInfo conversationInfo = null;
            if (bgResJson != null) {
                conversationInfo = new ConversationInfo();
                // theme and share are both read from objects nested inside the background object,
                // not from the top level of the payload.
                conversationInfo.theme = ThemeConfig.fromJson(bgResJson.optJSONObject(StringDecryptor.decrypt("", "")));
                conversationInfo.share = ShareInfo.fromJson(bgResJson.optJSONObject(StringDecryptor.decrypt("", "")));
            }
            setPartyBgAndBgmRes(conversationInfo);
            setPartyNowTaskRes(RoomInfo2.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            setNextTaskInfo(RoomInfo2.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            setDoneTaskInfo(RoomInfo2.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            // optString yields an empty string, not null, when the URL key is missing.
            setPartyIntroduceH5Url(jsonObject.optString(StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDoneTaskInfo(RoomInfo2 roomInfo2) {
        this.doneTaskInfo = roomInfo2;
    }

    public void setNextTaskInfo(RoomInfo2 roomInfo2) {
        this.nextTaskInfo = roomInfo2;
    }

    public void setPartyBgAndBgmRes(ConversationInfo conversationInfo) {
        this.partyBgAndBgmRes = conversationInfo;
    }

    public void setPartyInfoRes(GameInfo gameInfo) {
        this.partyInfoRes = gameInfo;
    }

    public void setPartyIntroduceH5Url(String str) {
        this.partyIntroduceH5Url = str;
    }

    public void setPartyNowTaskRes(RoomInfo2 roomInfo2) {
        this.partyNowTaskRes = roomInfo2;
    }
}
