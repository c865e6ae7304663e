/*
 * Carries the state of a word-guessing game round under the tag app:liveguessgamemsgcontent.
 * setGameStart fills the word and word-giver fields and marks the game running. setGameEndSuccess
 * fills the result and winner fields and marks it ended. All fields travel together, as UTF-8 JSON
 * through encode and the byte[] constructor, or through a Parcel in its own fixed order.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:liveguessgamemsgcontent", flag = 3)
public class GameGuessMsgContent extends BaseContent {

    private int state; // 1:开始,0:结束
    public int charadeModelStyle;
    public String charade;// 词
    public String offeredUid;// 出词人uid
    public String offeredName;// 出词人名字
    public int charadeDesignTipInterval;// 出词时间
    public boolean needShowShare;// 是否显示分享按钮
    public int gameDuration;
    public int starCount;
    public int successCount;
    public int endingMode;
    public String uid;
    public String icon;
    public String name;

    /**
     * Uses optX readers, so missing keys fall back to 0, false or an empty string instead of
     * throwing. Only text that cannot be parsed reaches the catch, and that leaves every field at
     * its default.
     */
    public GameGuessMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            state = jsonObj.optInt("state");
            charadeModelStyle = jsonObj.optInt("charadeModelStyle");
            charade = jsonObj.optString("charade");
            offeredUid = jsonObj.optString("offeredUid");
            offeredName = jsonObj.optString("offeredName");
            charadeDesignTipInterval = jsonObj.optInt("charadeDesignTipInterval");
            gameDuration = jsonObj.optInt("gameDuration");
            starCount = jsonObj.optInt("starCount");
            successCount = jsonObj.optInt("successCount");
            endingMode = jsonObj.optInt("endingMode");
            uid = jsonObj.optString("uid");
            icon = jsonObj.optString("icon");
            name = jsonObj.optString("name");
            needShowShare = jsonObj.optBoolean("needShowShare");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only state: true gives 1 (running) and false gives 0. All other fields keep their
     * defaults.
     */
    public GameGuessMsgContent(boolean lockFlag) {
        this.state = lockFlag ? 1 : 0;
    }

    /**
     * Marks the game running and records who gave the word. uid and name land in offeredUid and
     * offeredName, and defensiveTime becomes gameDuration. End fields left by an earlier
     * setGameEndSuccess are not cleared.
     */
    public void setGameStart(int charadeModelStyle, String charade, String uid, String name, int tipInterval, int defensiveTime, boolean needShowShare) {
        this.state = 1;
        this.charadeModelStyle = charadeModelStyle;
        this.charade = charade;
        this.offeredUid = uid;
        this.offeredName = name;
        this.charadeDesignTipInterval = tipInterval;
        this.gameDuration = defensiveTime;
        this.needShowShare = needShowShare;
    }

    /**
     * Marks the game ended, with endingMode fixed at 1 and the winner uid, icon and name taken
     * from the arguments. Start fields stay as they were and are still encoded.
     */
    public void setGameEndSuccess(int starCount, int successCount, String uid, String icon, String name) {
        this.state = 0;
        this.starCount = starCount;
        this.successCount = successCount;
        this.endingMode = 1;
        this.uid = uid;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public byte[] encode() {
        // Any exception drops everything and returns null. With Android's org.json, putting a null
        // string removes the key, so a null field decodes on the other side as an empty string.
        JSONObject contentObj = new JSONObject();
        byte[] data = null;
        try {
            contentObj.put("state", state);
            contentObj.put("charadeModelStyle", charadeModelStyle);
            contentObj.put("charade", charade);
            contentObj.put("offeredUid", offeredUid);
            contentObj.put("offeredName", offeredName);
            contentObj.put("charadeDesignTipInterval", charadeDesignTipInterval);
            contentObj.put("gameDuration", gameDuration);
            contentObj.put("starCount", starCount);
            contentObj.put("successCount", successCount);
            contentObj.put("endingMode", endingMode);
            contentObj.put("uid", uid);
            contentObj.put("icon", icon);
            contentObj.put("name", name);
            contentObj.put("needShowShare", needShowShare);
            data = contentObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order differs from the JSON order: needShowShare goes as a byte right after
        // charadeDesignTipInterval. The Parcel constructor must read the same sequence.
        dest.writeInt(state);
        dest.writeInt(charadeModelStyle);
        dest.writeString(charade);
        dest.writeString(offeredUid);
        dest.writeString(offeredName);
        dest.writeInt(charadeDesignTipInterval);
        dest.writeByte((byte) (needShowShare ? 1 : 0));
        dest.writeInt(gameDuration);
        dest.writeInt(starCount);
        dest.writeInt(successCount);
        dest.writeInt(endingMode);
        dest.writeString(uid);
        dest.writeString(icon);
        dest.writeString(name);
    }

    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }

    public static final Parcelable.Creator<GameGuessMsgContent> CREATOR = new Parcelable.Creator<GameGuessMsgContent>() {
        @Override
        public GameGuessMsgContent createFromParcel(Parcel in) {
            return new GameGuessMsgContent(in);
        }

        @Override
        public GameGuessMsgContent[] newArray(int size) {
            return new GameGuessMsgContent[size];
        }
    };

    /**
     * Any nonzero state counts as running, not only 1.
     */
    public boolean running() {
        return state != 0;
    }

    /**
     * A byte of 1 decodes to true for needShowShare; any other byte value decodes to false.
     */
    public GameGuessMsgContent(Parcel in) {
        state = in.readInt();
        charadeModelStyle = in.readInt();
        charade = in.readString();
        offeredUid = in.readString();
        offeredName = in.readString();
        charadeDesignTipInterval = in.readInt();
        needShowShare = (in.readByte() == 1);
        gameDuration = in.readInt();
        starCount = in.readInt();
        successCount = in.readInt();
        endingMode = in.readInt();
        uid = in.readString();
        icon = in.readString();
        name = in.readString();
    }
}
