/*
 * Holds one activity notice of a live room: its id, name, image, start and end times, interested
 * count and message type. The JSON constructor fills these fields from a string, while the empty
 * constructor and the setters let code build a notice by hand. getCMMessageTag returns the tag
 * this message kind goes by.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间活动通知：活动 id、名称、图片、起止时间和感兴趣人数。由直播间消息（按 CM_MESSAGE_TAG 注册）
 * 或活动查询请求的结果生成，交给直播间的消息回调显示。
 */
@SuppressLint("ParcelCreator")
public class BeamActivityNotifyMessage extends AbsBaseMsgContent {
    /**
     * The tag is read through StringDecryptor once, when the class loads, and every instance
     * returns that same string.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String actId;
    private String activityName;
    private String activityImage;
    private long startTime;
    private long endTime;
    private int interestedCount;
    private int actMsgType;

    public BeamActivityNotifyMessage() {
    }

    public BeamActivityNotifyMessage(String json) {
        // A null or empty text returns before parsing, so every field keeps its default: null
        // strings and zero numbers.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Each field is read with an opt call, so a missing key gives an empty string or zero
            // rather than an exception. Only text that is not a JSON object reaches the catch, and
            // then all fields stay at their defaults.
            JSONObject jo = new JSONObject(json);
            actId = jo.optString(StringDecryptor.decrypt("", ""));
            activityName = jo.optString(StringDecryptor.decrypt("", ""));
            activityImage = jo.optString(StringDecryptor.decrypt("", ""));
            startTime = jo.optLong(StringDecryptor.decrypt("", ""));
            endTime = jo.optLong(StringDecryptor.decrypt("", ""));
            interestedCount = jo.optInt(StringDecryptor.decrypt("", ""));
            actMsgType = jo.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getInterestedCount() {
        return interestedCount;
    }

    public void setInterestedCount(int interestedCount) {
        this.interestedCount = interestedCount;
    }

    public int getActMsgType() {
        return actMsgType;
    }

    public void setActMsgType(int actMsgType) {
        this.actMsgType = actMsgType;
    }
}
