/*
 * Builds a tree-box message for the host from a JSON string and carries it between Android
 * components as a Parcelable. The string constructor hands the text to parse, which copies
 * top-level values into public fields and flattens three nested JSON objects (timing, grab
 * settings, style) into plain fields. Every JSON key is produced at run time through
 * ByteStringKeys rather than written as a literal. The Parcel constructor and CREATOR rebuild the
 * object from the fields written by writeToParcel, and toString prints a selection of those
 * fields.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import bt.MessageType;
import da.ByteStringKeys;
import com.app.livesdk.StringDecoder;

@MessageType("calvatra:treasureboxmsgcontent_host")
public class TreasureBoxMsgHost extends AbsBaseMsgContent {

    /**
     * Possible values of sceneType; its default of 0 matches none of them, so 0 is what remains
     * when the JSON carries no scene key.
     */
    public static final int TYPE_SCENE_LIVE_ROOML = 1;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;

    /**
     * Assigned exactly once, in the static block below, when the class is first loaded.
     */
    public static final String GIFT_TV;
    public static final String MAGIC_GIFT;
    public static final String HOST_CMS;

    static {
        // One decoder instance is shared by all three constants.
        StringDecoder decoder = ByteStringKeys.decoder;
        GIFT_TV = decoder.decode(new byte[]{}, new byte[]{});
        MAGIC_GIFT = decoder.decode(new byte[]{}, new byte[]{});
        HOST_CMS = decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Top-level string fields become the empty string when their key is missing, because org.json
     * optString returns "" in that case.
     */
    public String packetId;
    // 场景类型，取值为 TYPE_SCENE_* 常量
    public int sceneType = 0;
    // 主播等级
    public int anchorLevel = 0;
    public String ver;
    /**
     * Filled only from the nested grab object in parse; if that object is absent they keep their
     * previous values, so null or 0 on a new instance.
     */
    public int grab_condition;
    public int countdownSelect;
    public String command;
    public String gift_id;
    public int pos_type;
    public String appkey;
    public String vId;
    public String senderAvatar;
    public int treasureType;
    public int packetType;
    /**
     * These two, together with time and countdown, come from the nested timing object and are left
     * untouched when it is missing.
     */
    public long grab_start_time;
    public long grab_end_time;
    public int count;
    public int countdown;
    public long nowtime;
    public int perMill;
    public int delay;
    // 宝箱标题
    public String treasureTitle;
    public int price;
    public long time;
    public String treasureName;
    public String senderNickName;
    public String treasureContent;
    public String senderShortID;
    // 宝箱特效地址
    public String animationUrl;
    // 宝箱图片地址
    public String treasureImg;
    /**
     * These three come from the nested style object, so they stay null (not "") when that object
     * is absent, unlike top-level strings.
     */
    public String styleConfigRobImg;
    public String styleConfigResultImg;
    public String styleConfigButtonColor;
    // 发送 uid
    public String senderUid;

    /**
     * Never throws on bad input: parse swallows all errors, so a malformed string yields an
     * instance with every field at its default.
     */
    public TreasureBoxMsgHost(String msgContent) {
        super();
        parse(msgContent);
    }

    /**
     * Each optString, optInt or optLong returns "", 0 or 0L for a missing or unconvertible key
     * instead of throwing. Only the JSONObject constructor can throw here; if it does, nothing is
     * assigned. A second call overwrites every top-level field, but nested-group fields keep their
     * old values when their group is missing from the new JSON.
     */
    public void parse(String msgContent) {
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            // The key is decoded again on every call, once per field per parse.
            this.packetId = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.vId = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.treasureType = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.treasureTitle = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.treasureContent = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.treasureImg = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.treasureName = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.senderUid = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.senderNickName = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.senderAvatar = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.packetType = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.count = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.price = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.perMill = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.appkey = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.senderShortID = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.animationUrl = jsonObject.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.sceneType = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.anchorLevel = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.pos_type = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            this.delay = jsonObject.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            // Read with optLong so that values beyond the int range are not truncated.
            this.nowtime = jsonObject.optLong(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the key is missing or its value is not an object,
            // hence the null check before reading from it.
            JSONObject timeJson = jsonObject.optJSONObject(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            if (timeJson != null) {
                this.time = timeJson.optLong(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.grab_start_time = timeJson.optLong(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.grab_end_time = timeJson.optLong(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.countdown = timeJson.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            }
            // Grab settings group; the same null rule as the timing group applies.
            JSONObject grabJson = jsonObject.optJSONObject(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            if (grabJson != null) {
                this.ver = grabJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.grab_condition = grabJson.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.countdownSelect = grabJson.optInt(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.command = grabJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.gift_id = grabJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            }

            // Style group; a missing group leaves all three style fields unchanged.
            JSONObject styleJson = jsonObject.optJSONObject(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            if (styleJson != null) {
                this.styleConfigRobImg = styleJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.styleConfigResultImg = styleJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
                this.styleConfigButtonColor = styleJson.optString(ByteStringKeys.decodeKey(new byte[]{}, new byte[]{}));
            }
            ByteStringKeys.decodeKey(new byte[]{}, new byte[]{});
            ByteStringKeys.decodeKey(new byte[]{}, new byte[]{});
        } catch (Exception ignored) {
        }
    }

    @Override
    public String toString() {
        StringDecoder decoder = ByteStringKeys.decoder;
        // Only nine fields are printed; string values are followed by a single quote, and the
        // whole text ends with a closing brace.
        return decoder.decode(new byte[]{}, new byte[]{}) + packetId + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + packetType +
                decoder.decode(new byte[]{}, new byte[]{}) + treasureTitle + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + appkey + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + sceneType +
                decoder.decode(new byte[]{}, new byte[]{}) + anchorLevel +
                decoder.decode(new byte[]{}, new byte[]{}) + styleConfigRobImg + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + styleConfigResultImg + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + styleConfigButtonColor + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first, so this class's fields follow it in the parcel.
        super.writeToParcel(dest, flags);
        // The order of the writes below is the wire format: each value must be read back by the
        // Parcel constructor at the same position and with the same type, or every later field is
        // read from the wrong bytes.
        dest.writeString(this.packetId);
        dest.writeInt(this.packetType);
        dest.writeString(this.vId);
        dest.writeInt(this.treasureType);
        dest.writeString(this.treasureTitle);
        dest.writeString(this.treasureContent);
        dest.writeString(this.treasureImg);
        dest.writeString(this.treasureName);
        dest.writeInt(this.count);
        dest.writeInt(this.price);
        dest.writeString(this.senderUid);
        dest.writeString(this.senderNickName);
        dest.writeString(this.senderAvatar);
        dest.writeInt(this.perMill);
        dest.writeString(this.appkey);
        dest.writeString(this.senderShortID);
        dest.writeString(this.animationUrl);
        dest.writeInt(this.sceneType);
        dest.writeInt(this.anchorLevel);
        dest.writeString(this.styleConfigRobImg);
        dest.writeString(this.styleConfigResultImg);
        dest.writeString(this.styleConfigButtonColor);
        // Timing, grab and position fields come after the style fields, not in declaration order;
        // new fields must be added at the same place here and in the Parcel constructor.
        dest.writeInt(this.delay);
        dest.writeLong(this.nowtime);
        dest.writeLong(this.time);
        dest.writeLong(this.grab_start_time);
        dest.writeLong(this.grab_end_time);
        dest.writeInt(this.countdown);
        dest.writeString(this.ver);
        dest.writeInt(this.grab_condition);
        dest.writeInt(this.countdownSelect);
        dest.writeString(this.command);
        dest.writeString(this.gift_id);
        dest.writeInt(this.pos_type);
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them; parse
     * is not called, so no JSON is involved on this path.
     */
    public TreasureBoxMsgHost(Parcel in) {
        // A String read may give null, because writeString accepts null values.
        this.packetId = in.readString();
        this.packetType = in.readInt();
        this.vId = in.readString();
        this.treasureType = in.readInt();
        this.treasureTitle = in.readString();
        this.treasureContent = in.readString();
        this.treasureImg = in.readString();
        this.treasureName = in.readString();
        this.count = in.readInt();
        this.price = in.readInt();
        this.senderUid = in.readString();
        this.senderNickName = in.readString();
        this.senderAvatar = in.readString();
        this.perMill = in.readInt();
        this.appkey = in.readString();
        this.senderShortID = in.readString();
        this.animationUrl = in.readString();
        this.sceneType = in.readInt();
        this.anchorLevel = in.readInt();
        this.styleConfigRobImg = in.readString();
        this.styleConfigResultImg = in.readString();
        this.styleConfigButtonColor = in.readString();
        this.delay = in.readInt();
        this.nowtime = in.readLong();
        this.time = in.readLong();
        this.grab_start_time = in.readLong();
        this.grab_end_time = in.readLong();
        this.countdown = in.readInt();
        this.ver = in.readString();
        this.grab_condition = in.readInt();
        this.countdownSelect = in.readInt();
        this.command = in.readString();
        this.gift_id = in.readString();
        this.pos_type = in.readInt();
    }

    /**
     * Returns 0, the flag value for "no special objects such as file descriptors in the parcel".
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TreasureBoxMsgHost> CREATOR = new Parcelable.Creator<TreasureBoxMsgHost>() {
        @Override
        public TreasureBoxMsgHost createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new TreasureBoxMsgHost(source);
        }

        @Override
        public TreasureBoxMsgHost[] newArray(int size) {
            // Returns an array of the requested size with every element null; Android fills it
            // afterwards.
            return new TreasureBoxMsgHost[size];
        }
    };
}
