/*
 * Parses a group voice-call operation notice from a JSON string into an action, an operator id, a
 * reason code, a timestamp and a list of per-seat user records. The constructor keeps the raw
 * string and then calls parse. parse reads the top-level fields and hands the object to
 * parseUserList, which turns each array element into a GroupAudioVcallInfo through parseUserData.
 * The raw string is stored apart from the parsed fields, so toString returns the received text
 * even after the setters change those fields.
 */
package com.app.immsg.msg;

import androidx.core.content.e_2;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupAudioOperMsgContent extends AbsBaseMsgContent {

    /**
     * Returned by getCMMessageTag to identify this content kind.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static String ACTION_ONLINE = StringDecryptor.decrypt("", "");
    public static String ACTION_OUTLINE = StringDecryptor.decrypt("", "");
    public static String ACTION_MUTE = StringDecryptor.decrypt("", "");
    public static String ACTION_UNMUTE = StringDecryptor.decrypt("", "");
    public static String ACTION_CLEAR = StringDecryptor.decrypt("", "");
    /**
     * Reason codes that may arrive in the reason field; parse stores the number as received and
     * does not check it against these values.
     */
    public static int REASON_BY_SELF = 1;
    public static int REASON_BY_DROP = 2; // - 被挤下麦
    public static int REASON_BY_SYSTEM = 3; // - 系统里面

    // 操作动作
    private String action;
    // 操作人id
    private String operUid;
    // 本次动作的变化列表
    private java.util.ArrayList<GroupAudioVcallInfo> userList = new ArrayList<>();
    // 原因
    private int reason;
    // 时间戳
    private long time;
    //原始信息
    private String content;

    public GroupAudioOperMsgContent(String s) {
        content = s;
        parse(s);
    }

    /**
     * Builds one seat record from an array element, or returns null for a missing element so that
     * parseUserList can skip it. Absent integer fields read as 0, except the media state, which
     * defaults to 2. Every record built here is marked online.
     */
    private GroupAudioVcallInfo parseUserData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        GroupAudioVcallInfo userObj = new GroupAudioVcallInfo();
        String uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String nickName = jsonObject.optString(StringDecryptor.decrypt("", ""));
        String avatar = jsonObject.optString(StringDecryptor.decrypt("", ""));
        int iSilKey = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int audioRole = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int sid = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int multiaudio_level = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int vol = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int state = jsonObject.optInt(StringDecryptor.decrypt("", ""), 2);
        int track_index = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        int role = jsonObject.optInt(StringDecryptor.decrypt("", ""));

        userObj.userId = uid;
        userObj.nickname = nickName;
        userObj.avatarUrl = avatar;
        // a silenced seat (the silence flag set) is a muted one
        userObj.muted = iSilKey != 0;
        userObj.mediaState = state;
        userObj.role = audioRole;
        // The numeric session id goes through e_2.g with an empty second argument to produce the
        // string kept in sessionId.
        userObj.sessionId = e_2.g(sid, "");
        userObj.level = multiaudio_level;
        userObj.speakingLevel = vol;
        userObj.online = true;
        userObj.position = track_index;
        return userObj;
    }

    /**
     * Returns a list whenever it is given an object: a missing or empty array yields an empty
     * list. Elements that are not JSON objects are dropped, so an array of three entries with one
     * string entry gives two records.
     */
    private ArrayList<GroupAudioVcallInfo> parseUserList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
        ArrayList<GroupAudioVcallInfo> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                GroupAudioVcallInfo userObj = parseUserData(jsonArray.optJSONObject(i));
                if (userObj != null) {
                    list.add(userObj);
                }
            }
        }
        return list;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getOperUid() {
        return operUid;
    }

    public int getReason() {
        return reason;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the list held by this object rather than a copy, so a caller's changes to it alter
     * this object's state.
     */
    public java.util.ArrayList<GroupAudioVcallInfo> getUserList() {
        return userList;
    }

    /**
     * Exceptions are caught, and fields assigned before the failure keep their new values. Text
     * that is not valid JSON fails at the first step, so after construction action, operUid,
     * reason and time keep their defaults and userList stays the empty list it was initialized
     * with.
     */
    public void parse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            action = jsonObject.optString(StringDecryptor.decrypt("", ""));
            operUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            reason = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            time = jsonObject.optLong(StringDecryptor.decrypt("", ""));
            // The list reference is replaced, so a list obtained earlier from getUserList is not
            // updated by a later parse.
            userList = parseUserList(jsonObject);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserList(ArrayList<GroupAudioVcallInfo> userList) {
        this.userList = userList;
    }

    @Override
    public String toString() {
        return content;
    }
}
