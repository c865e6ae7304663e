/*
 * Carries a system chat message for the Rong IM library: text, live and user ids, a display seat,
 * a work flag, a message type, leaderboard data and a jump video id. It can be written in two
 * ways: as JSON bytes, through encode and the byte-array constructor, and as a Parcel, through
 * writeToParcel and the Parcel constructor. The Parcel pair must keep the same field order. The
 * string getters turn null into "", so both writers never emit null text fields.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.leaderboard.LeaderBoardInfo;
import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

@MessageTag(flag = 3, value = "app:systemmsgcontent")
public class SystemMsgContent extends BaseContent {
    /**
     * Values stored in showSeat; the one- and three-argument convenience constructors choose 2,
     * and the others default to 0 unless a seat is passed.
     */
    public static final int SYSMSG_SHOW_TOP = 0;
    public static final int SYSMSG_SHOW_BOTH = 1;
    public static final int SYSMSG_SHOW_MSG = 2;
    /**
     * Android calls this to rebuild an instance from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<SystemMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SystemMsgContent(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SystemMsgContent[i];
        }
    };
    private String mMessage;
    private String mLiveId;
    private String mUserId;
    private int showSeat = 0;
    /**
     * Set only by the rank constructor; neither encode nor writeToParcel carries it, so it is lost
     * after either round trip.
     */
    private int rank;
    private int isWork = 0;
    /**
     * Starts as an empty object, so getLeaderBoardInfo is non-null unless a Parcel read returns
     * null.
     */
    private LeaderBoardInfo leaderBoardInfo = new LeaderBoardInfo();
    private int msgType;
    private String jumpVid;

    /**
     * Reads in exactly the order writeToParcel writes: message, live id, user id, seat, work flag,
     * type, leaderboard, jump id, then the common base data.
     */
    public SystemMsgContent(Parcel parcel) {
        this.mMessage = ParcelUtils.readFromParcel(parcel);
        this.mLiveId = ParcelUtils.readFromParcel(parcel);
        this.mUserId = ParcelUtils.readFromParcel(parcel);
        this.showSeat = ParcelUtils.readIntFromParcel(parcel);
        this.isWork = ParcelUtils.readIntFromParcel(parcel);
        this.msgType = ParcelUtils.readIntFromParcel(parcel);
        this.leaderBoardInfo = ParcelUtils.readFromParcel(parcel, LeaderBoardInfo.class);
        this.jumpVid = ParcelUtils.readFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * Shows in the message area only (seat 2), with empty ids.
     */
    public SystemMsgContent(String message) {
        this.mMessage = message;
        this.mLiveId = "";
        this.mUserId = "";
        this.showSeat = 2;
    }

    /**
     * The seat keeps its default of 0.
     */
    public SystemMsgContent(String message, String liveId, String userId) {
        this.mMessage = message;
        this.mLiveId = liveId;
        this.mUserId = userId;
    }

    public SystemMsgContent(String message, int seat) {
        this.mMessage = message;
        this.showSeat = seat;
        this.mLiveId = "";
        this.mUserId = "";
    }

    /**
     * The live id is empty and the seat is 2.
     */
    public SystemMsgContent(String message, String userId, int rank) {
        this.mMessage = message;
        this.mLiveId = "";
        this.mUserId = userId;
        this.rank = rank;
        this.showSeat = 2;
    }

    /**
     * Parses a JSON payload produced by encode or sent by the server; a field missing from the
     * JSON keeps "" or 0.
     */
    public SystemMsgContent(byte[] bytes) {
        String jsonStr;
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] charsetKey = {59, 122};
            // Same repeating-key loop: the key index wraps to 0 after its last byte.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            jsonStr = new String(bytes, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonStr = null;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            this.mMessage = json.optString(decoder.decode(new byte[0], new byte[]{126, 37}), "");
            this.mLiveId = json.optString(decoder.decode(new byte[0], new byte[0]), "");
            this.mUserId = json.optString(decoder.decode(new byte[0], new byte[0]), "");
            this.showSeat = json.optInt(decoder.decode(new byte[0], new byte[0]), 0);
            this.isWork = json.optInt(decoder.decode(new byte[0], new byte[0]), 0);
            this.jumpVid = json.optString(decoder.decode(new byte[0], new byte[0]), "");
            // The leaderboard object is optional; without it msgType stays 0 and leaderBoardInfo
            // keeps its empty default.
            JSONObject leaderObject = json.optJSONObject(decoder.decode(new byte[0], new byte[0]));
            if (leaderObject != null) {
                // msgType lives inside the leaderboard object, matching where encode writes it.
                this.msgType = leaderObject.optInt(decoder.decode(new byte[0], new byte[0]));
                this.leaderBoardInfo = new LeaderBoardInfo();
                this.leaderBoardInfo.nickname = leaderObject.optString(decoder.decode(new byte[0], new byte[0]));
                this.leaderBoardInfo.status = leaderObject.optInt(decoder.decode(new byte[0], new byte[0]));
                this.leaderBoardInfo.fansCount = leaderObject.optInt(decoder.decode(new byte[0], new byte[0]));
                this.leaderBoardInfo.totalPoints = leaderObject.optInt(decoder.decode(new byte[0], new byte[0]));
                this.leaderBoardInfo.weeklyScore = leaderObject.optInt(decoder.decode(new byte[0], new byte[0]));
                // Contributions are parsed from the whole leaderboard object, serialized back to
                // text.
                this.leaderBoardInfo.parseContributions(leaderObject.toString());
            }
            // Base-class fields are read only when every earlier step succeeds.
            readCommonDataFromJson(json);
        } catch (JSONException ex2) {
            byte[] tag = {};
            byte[] tagKey = {97, 25};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            ex2.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[0], new byte[]{112, 80}), getMessage());
            json.put(decoder.decode(new byte[0], new byte[0]), getLiveId());
            json.put(decoder.decode(new byte[0], new byte[0]), getUserId());
            json.put(decoder.decode(new byte[0], new byte[0]), getShowSeat());
            // Can be null after a Parcel read, so the nested object is added only when it exists.
            if (this.leaderBoardInfo != null) {
                JSONObject jsonObject = this.leaderBoardInfo.toJson();
                jsonObject.put(decoder.decode(new byte[0], new byte[0]), this.msgType);
                json.put(decoder.decode(new byte[0], new byte[0]), jsonObject);
            }
            // Base-class fields go into the same top-level object.
            writeCommonDataToJson(json);
        } catch (JSONException ex) {
            byte[] tag = {};
            byte[] tagKey = {122, 61};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            ex.getMessage();
        }
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] charsetKey = {-119, 31};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // Converts the JSON text to bytes in the charset named above; on an unsupported
            // charset the method returns null.
            return json.toString().getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getMessage() {
        // Returning "" keeps null out of both the JSON and the Parcel output.
        return this.mMessage == null ? "" : this.mMessage;
    }

    public String getLiveId() {
        return this.mLiveId == null ? "" : this.mLiveId;
    }

    public String getUserId() {
        return this.mUserId == null ? "" : this.mUserId;
    }

    public int getShowSeat() {
        return this.showSeat;
    }

    public void setShowSeat(int showSeat) {
        this.showSeat = showSeat;
    }

    public int getRank() {
        return this.rank;
    }

    public int getIsWork() {
        return this.isWork;
    }

    /**
     * Despite the getter-style name, this overload stores the work flag.
     */
    public void getIsWork(int isWork) {
        this.isWork = isWork;
    }

    public LeaderBoardInfo getLeaderBoardInfo() {
        return this.leaderBoardInfo;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getJumpVid() {
        return this.jumpVid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getLiveId());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(getShowSeat()));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(getIsWork()));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.msgType));
        // Written as a whole object, so a null value here comes back as whatever ParcelUtils
        // returns for null.
        ParcelUtils.writeToParcel(dest, this.leaderBoardInfo);
        ParcelUtils.writeToParcel(dest, getJumpVid());
        writeCommonDataToParcel(dest);
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        // Alternates label segments with field values, closing each string field with a quote and
        // the whole text with a brace.
        return decoder.decode(new byte[0], new byte[0]) + this.mMessage + '\'' + decoder.decode(new byte[0], new byte[0]) + this.mLiveId + '\'' + decoder.decode(new byte[0], new byte[0]) + this.mUserId + '\'' + decoder.decode(new byte[0], new byte[0]) + this.showSeat + decoder.decode(new byte[0], new byte[0]) + this.isWork + decoder.decode(new byte[0], new byte[0]) + this.msgType + decoder.decode(new byte[0], new byte[0]) + this.jumpVid + decoder.decode(new byte[0], new byte[0]) + this.leaderBoardInfo + '}';
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }
}
