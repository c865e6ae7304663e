/*
 * Holds a text message with a live id, a user id, a placement code, a work flag, a jump id, a
 * rank, a msgType, leaderboard data and, for one placement, a followed user's uid and name.
 * Instances come from plain constructors, from a Parcel read in a fixed order, or from JSON bytes
 * decoded with a named charset; encode turns an instance back into JSON bytes. Both the byte
 * constructor and encode nest msgType inside the leaderboard sub-object and hand the outer object
 * to the base class's common-data methods. Send and show probabilities are fixed at 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * Values of showSeat; the byte constructor falls back to SYSMSG_SHOW_TOP (0) when the key is
     * missing.
     */
    public static final int SYSMSG_SHOW_TOP = 0;
    public static final int SYSMSG_SHOW_BOTH = 1;
    public static final int SYSMSG_SHOW_MSG = 2;
    /**
     * The only placement for which the byte constructor builds follow-user info.
     */
    public static final int SYSMSG_SHOW_FOLLOW = 3;
    private String mMessage;
    private String mLiveId;
    private String mUserId;
    private int showSeat = SYSMSG_SHOW_TOP;
    private int isWork = 0;
    /**
     * Starts as an empty instance, so encode writes a leaderboard object even for messages built
     * by the plain constructors.
     */
    private LeaderBoardInfo leaderBoardInfo = new LeaderBoardInfo();
    private String jumpVid;
    private int rank;

    /**
     * Despite its name this overload stores isWork; the no-argument getIsWork reads it back.
     */
    public void getIsWork(int isWork) {
        this.isWork = isWork;
    }

    public int getIsWork() {
        return this.isWork;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The byte constructor reads this from inside the leaderboard object, and encode writes it
     * back there.
     */
    private int msgType;
    /**
     * Parcel reads are positional, so the order here (message, live id, user id, placement,
     * isWork, msgType, leaderboard, jumpVid, follow info, then common data) must match the writer
     * exactly; rank is not read and stays 0.
     */
    public SystemMsgContent(Parcel in) {
        mMessage = ParcelUtils.readFromParcel(in);
        mLiveId = ParcelUtils.readFromParcel(in);
        mUserId = ParcelUtils.readFromParcel(in);
        showSeat = ParcelUtils.readIntFromParcel(in);
        isWork = ParcelUtils.readIntFromParcel(in);
        msgType = ParcelUtils.readIntFromParcel(in);
        leaderBoardInfo = ParcelUtils.readFromParcel(in, LeaderBoardInfo.class);
        jumpVid = ParcelUtils.readFromParcel(in);
        systemMsgFollowUserInfo=ParcelUtils.readFromParcel(in,SystemMsgFollowUserInfo.class);
        readCommonDataFromParcel(in);
    }

    /**
     * Placement keeps its default SYSMSG_SHOW_TOP.
     */
    public SystemMsgContent(String message, String liveId, String userId) {
        mMessage = message;
        mLiveId = liveId;
        mUserId = userId;
    }

    /**
     * Ids are set to empty strings rather than left null.
     */
    public SystemMsgContent(String message, int showSeat) {
        this.mMessage = message;
        this.showSeat = showSeat;
        this.mLiveId = "";
        this.mUserId = "";
    }

    /**
     * A message-only instance defaults to SYSMSG_SHOW_MSG instead of the field's SYSMSG_SHOW_TOP.
     */
    public SystemMsgContent(String message) {
        this.mMessage = message;
        this.mLiveId = "";
        this.mUserId = "";
        showSeat = SYSMSG_SHOW_MSG;
    }

    /**
     * The only constructor that sets rank.
     */
    public SystemMsgContent(String message, String userId,int rank) {
        this.mMessage = message;
        this.mLiveId = "";
        this.mUserId = userId;
        this.rank=rank;
        showSeat = SYSMSG_SHOW_MSG;
    }

    public SystemMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Every string lookup falls back to "", so missing keys never leave these fields null.
            mMessage = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            mLiveId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            mUserId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            showSeat = jsonObject.optInt(StringDecryptor.decrypt("", ""), SYSMSG_SHOW_TOP);
            isWork = jsonObject.optInt(StringDecryptor.decrypt("", ""), SYSMSG_SHOW_TOP);
            jumpVid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            // optJSONObject gives null when the key is absent or not an object; then msgType stays
            // 0 and leaderBoardInfo keeps its empty default.
            JSONObject leaderBoardObj = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (leaderBoardObj != null) {
                // Follow info exists only when placement is 3 and the leaderboard object is
                // present: showSeat 3 yields a non-null getSystemMsgFollowUserInfo, showSeat 2
                // leaves it null.
                if(showSeat == SYSMSG_SHOW_FOLLOW){
                    systemMsgFollowUserInfo=new SystemMsgFollowUserInfo();
                    systemMsgFollowUserInfo.name=leaderBoardObj.optString(StringDecryptor.decrypt("", ""));
                    systemMsgFollowUserInfo.uid=leaderBoardObj.optString(StringDecryptor.decrypt("", ""));
                }
                msgType = leaderBoardObj.optInt(StringDecryptor.decrypt("", ""));
                leaderBoardInfo = new LeaderBoardInfo();
                leaderBoardInfo.toast = leaderBoardObj.optString(StringDecryptor.decrypt("", ""));
                leaderBoardInfo.status = leaderBoardObj.optInt(StringDecryptor.decrypt("", ""));
                leaderBoardInfo.rankType = leaderBoardObj.optInt(StringDecryptor.decrypt("", ""));
                leaderBoardInfo.pkCount = leaderBoardObj.optInt(StringDecryptor.decrypt("", ""));
                leaderBoardInfo.totalScore = leaderBoardObj.optInt(StringDecryptor.decrypt("", ""));
                // Contributors are parsed from the text of the whole leaderboard object, not from
                // a sub-array passed on its own.
                leaderBoardInfo.parseContributors(leaderBoardObj.toString());
            }
            // Common data is read from the outer object after this class's own fields.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }
    /**
     * Null unless set by the Parcel constructor or by the byte constructor with the follow
     * placement.
     */
    private SystemMsgFollowUserInfo systemMsgFollowUserInfo=null;
    public SystemMsgFollowUserInfo getSystemMsgFollowUserInfo() {
        return systemMsgFollowUserInfo;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), getMessage());
            jsonObject.put(StringDecryptor.decrypt("", ""), getLiveId());
            jsonObject.put(StringDecryptor.decrypt("", ""), getUserId());
            jsonObject.put(StringDecryptor.decrypt("", ""), getShowSeat());
            if (leaderBoardInfo != null) {

                JSONObject leaderBoardObj = leaderBoardInfo.toJson();
                // msgType goes into the leaderboard object, the same place the byte constructor
                // looks for it.
                leaderBoardObj.put(StringDecryptor.decrypt("", ""), msgType);
                jsonObject.put(StringDecryptor.decrypt("", ""), leaderBoardObj);
            }
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null only when the named charset is unsupported.
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0f;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0f;
    }

    public String getJumpVid() {
        return jumpVid;
    }

    public LeaderBoardInfo getLeaderBoardInfo() {
        return leaderBoardInfo;
    }

    /**
     * Maps a null id to "", as getMessage and getUserId do for their fields.
     */
    public String getLiveId() {
        String liveId;
        if (mLiveId == null) {
            liveId = "";
        } else {
            liveId = mLiveId;
        }
        return liveId;
    }

    public String getMessage() {
        String message;
        if (mMessage == null) {
            message = "";
        } else {
            message = mMessage;
        }
        return message;
    }


    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getShowSeat() {
        return showSeat;
    }

    public String getUserId() {
        String userId;
        if (mUserId == null) {
            userId = "";
        } else {
            userId = mUserId;
        }
        return userId;
    }

    public void setShowSeat(int seat) {
        showSeat = seat;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(result, mMessage, '\'', "", "");
        RendaBexUtils.appendCharAndKey(result, mLiveId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(result, mUserId, '\'', "", "");
        RendaBexUtils.appendInt("", "", result, showSeat);
        RendaBexUtils.appendInt("", "", result, isWork);

        RendaBexUtils.appendInt("", "", result, msgType);
        a_2.A(result, jumpVid, "", "");
        // StringBuilder.append(Object) uses String.valueOf, so a null leaderBoardInfo prints as
        // "null".
        result.append(leaderBoardInfo).append('}');
        return result.toString();
    }

    /**
     * Carries the followed user's uid and name; writeToParcel writes uid then name, and the Parcel
     * constructor reads them in that same order.
     */
    public static class SystemMsgFollowUserInfo implements Parcelable {
        /**
         * Package-private so the outer byte constructor can assign them directly.
         */
        String uid;
        String name;
        public SystemMsgFollowUserInfo(){
        }
        public SystemMsgFollowUserInfo(Parcel in) {
            uid = in.readString();
            name = in.readString();
        }
        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelUtils.writeToParcel(dest, getUid());
            ParcelUtils.writeToParcel(dest, getName());
        }
        /**
         * The Parcelable factory Android calls to rebuild single instances and arrays of this
         * class.
         */
        public static final Creator<SystemMsgFollowUserInfo> CREATOR = new Creator<SystemMsgFollowUserInfo>() {
            @Override
            public SystemMsgFollowUserInfo createFromParcel(Parcel source) {
                return new SystemMsgFollowUserInfo(source);
            }

            @Override
            public SystemMsgFollowUserInfo[] newArray(int size) {
                return new SystemMsgFollowUserInfo[size];
            }
        };
    }
}
