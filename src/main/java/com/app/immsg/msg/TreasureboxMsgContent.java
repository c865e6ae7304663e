/*
 * Holds the fields of one message content and fills them either from a JSON string or from an
 * Android Parcel. The String constructor hands the text to parse, which reads flat top-level
 * values and then three optional nested objects. The Parcel constructor instead reads the same
 * fields by position, in a fixed order. Every JSON key and the message tag are computed at runtime
 * by StringDecoder.decode over StringDecryptor.decrypt results, and toString renders only a subset
 * of the fields through KeyedValueHelpers.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * Subclass of AbsBaseMsgContent whose fields are all public and mutable, so callers read them
 * directly and nothing checks their ranges.
 */
public class TreasureboxMsgContent extends AbsBaseMsgContent {
    /**
     * Computed once, during class initialization, and handed out by getCMMessageTag for every
     * instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String GIFT_TV = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String MAGIC_GIFT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String HOST_CMS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Neither parse nor the Parcel constructor compares sceneType against these three values, and
     * sceneType is 0 whenever the key is absent, which matches none of them.
     */
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_LIVE_ROOML = 1;

    public String ver;
    public String appkey;
    public int count;
    public int countdown;
    public int countdownSelect;
    public String gift_id;
    public long grab_end_time;
    public long grab_start_time;
    public int grab_condition;
    public String command;
    public String animationUrl;
    public String packetId;
    public int packetType;
    public int perMill;
    public int price;
    public String senderAvatar;
    public String senderNickName;
    public String senderShortID;
    public String senderUid;
    public long time;
    public int treasureType;
    public String treasureImg;
    public int pos_type;
    public String treasureName;
    public String treasureContent;
    public String treasureTitle;
    public String vId;
    public int delay;
    public long nowtime;

    public String styleConfigRobImg;
    public String styleConfigResultImg;
    public String styleConfigButtonColor;
    /**
     * Both constructors overwrite these initial zeros, so they only show before parse or the
     * Parcel reads have run.
     */
    public int sceneType = 0;
    public int anchorLevel = 0;

    /**
     * Always yields an object, because parse catches every exception; for malformed text, fields
     * keep whatever they held before the failure.
     */
    public TreasureboxMsgContent(String str) {
        parse(str);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Reads the Parcel strictly in sequence, so whatever writes it must write the same types in
     * exactly this order. Reading an int where a long was written, or swapping two strings, shifts
     * every later field.
     */
    public TreasureboxMsgContent(Parcel parcel) {
        this.packetId = parcel.readString();
        this.packetType = parcel.readInt();
        this.vId = parcel.readString();
        this.treasureType = parcel.readInt();
        this.treasureTitle = parcel.readString();
        this.treasureContent = parcel.readString();
        this.treasureImg = parcel.readString();
        this.treasureName = parcel.readString();
        this.count = parcel.readInt();
        this.price = parcel.readInt();
        this.senderUid = parcel.readString();
        this.senderNickName = parcel.readString();
        this.senderAvatar = parcel.readString();
        this.perMill = parcel.readInt();
        this.appkey = parcel.readString();
        this.senderShortID = parcel.readString();
        this.animationUrl = parcel.readString();
        this.sceneType = parcel.readInt();
        this.anchorLevel = parcel.readInt();
        this.styleConfigRobImg = parcel.readString();
        this.styleConfigResultImg = parcel.readString();
        this.styleConfigButtonColor = parcel.readString();
        this.delay = parcel.readInt();
        // These four values are read as longs, while the neighbouring counters are ints; each read
        // must match the width that was written.
        this.nowtime = parcel.readLong();
        this.time = parcel.readLong();
        this.grab_start_time = parcel.readLong();
        this.grab_end_time = parcel.readLong();
        this.countdown = parcel.readInt();
        this.ver = parcel.readString();
        this.grab_condition = parcel.readInt();
        this.countdownSelect = parcel.readInt();
        this.command = parcel.readString();
        this.gift_id = parcel.readString();
        this.pos_type = parcel.readInt();
    }

    /**
     * Public, so it can run again on an existing instance. On a second call, top-level fields are
     * reset to org.json defaults when their key is missing, but fields from an absent nested
     * object keep their older values.
     */
    public void parse(String str) {
        // One try covers the whole parse, so an exception part-way through leaves the earlier
        // assignments in place and the later fields untouched.
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optString yields the empty string rather than null for a missing key, so these
            // String fields are never null after a successful parse.
            this.packetId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.vId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt coerces where it can: a JSON value of "5" gives 5, a value of 3.7 gives 3,
            // and a missing or non-numeric value gives 0.
            this.treasureType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.treasureTitle = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.treasureContent = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.treasureImg = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.treasureName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.senderUid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.senderNickName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.senderAvatar = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.packetType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.count = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.price = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.perMill = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.appkey = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.senderShortID = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.animationUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.sceneType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.anchorLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.pos_type = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.delay = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Read with optLong, so a missing key gives 0L.
            this.nowtime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Four fields are read from this nested object; if it is absent or not a JSON object,
            // the guard skips them and time, grab_start_time, grab_end_time and countdown keep
            // their previous values.
            JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject != null) {
                this.time = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.grab_start_time = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.grab_end_time = optJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.countdown = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // The second nested object supplies ver, grab_condition, countdownSelect, command and
            // gift_id, under the same keep-previous rule when it is missing.
            JSONObject optJSONObject2 = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject2 != null) {
                this.ver = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.grab_condition = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.countdownSelect = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.command = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.gift_id = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // The third nested object holds the three styleConfig strings; without it they stay
            // null on a freshly built instance, unlike the top-level strings, which become empty.
            JSONObject optJSONObject3 = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject3 != null) {
                this.styleConfigRobImg = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.styleConfigResultImg = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.styleConfigButtonColor = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception unused) {
        }
    }

    @Override
    public String toString() {
        // Builds the text by alternating label fragments from KeyedValueHelpers.appendDecoded with
        // field values. The quoted values are added by appendQuoted with a single-quote character,
        // and the numbers are appended straight to the builder.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.packetId, '\'', "", ""), sb);
        // Ints are appended bare, without quotes, unlike the String fields around them.
        sb.append(this.packetType);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.treasureTitle, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.appkey, '\'', "", ""), sb);
        // Only packetId, packetType, treasureTitle, appkey, sceneType, anchorLevel and the three
        // styleConfig fields appear in the output; sender, timing and count fields are left out.
        sb.append(this.sceneType);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.anchorLevel);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.styleConfigRobImg, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.styleConfigResultImg, '\'', "", ""), sb);
        return android.support.v4.media.a_2.q(sb, this.styleConfigButtonColor, "'}");
    }
}
