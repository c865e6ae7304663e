/*
 * Turns a JSON payload into party info plus the completed and next task entries, and tags itself
 * with AdminMessageMarker. The String constructor calls parse once. parse sets each field through
 * its setter, and getCMMessageTag returns the fixed tag constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.chat.style.AdminMessageMarker;

@SuppressLint("ParcelCreator")
public class PartyTaskPriceMsgContent extends AbsBaseMsgContent implements AdminMessageMarker {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private RoomInfo2 nextTaskInfo;
    private GameInfo partyInfoRes;
    private RoomInfo2 taskDoneInfo;

    public PartyTaskPriceMsgContent(String str) {
        parse(str);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public RoomInfo2 getNextTaskInfo() {
        return this.nextTaskInfo;
    }

    public GameInfo getPartyInfoRes() {
        return this.partyInfoRes;
    }

    public RoomInfo2 getTaskDoneInfo() {
        return this.taskDoneInfo;
    }

    /**
     * Missing keys pass null into fromJson instead of throwing. Only invalid JSON or a failing
     * fromJson reaches the catch, which prints the trace and leaves the later fields null. For
     * example, if the GameInfo step throws, taskDoneInfo and nextTaskInfo both stay unset.
     */
    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            setPartyInfoRes(GameInfo.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            setTaskDoneInfo(RoomInfo2.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
            setNextTaskInfo(RoomInfo2.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNextTaskInfo(RoomInfo2 roomInfo2) {
        this.nextTaskInfo = roomInfo2;
    }

    public void setPartyInfoRes(GameInfo gameInfo) {
        this.partyInfoRes = gameInfo;
    }

    public void setTaskDoneInfo(RoomInfo2 roomInfo2) {
        this.taskDoneInfo = roomInfo2;
    }
}
