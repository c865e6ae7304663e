/*
 * Builds a treasure-box message model either from a JSON string or from a Parcel, keeping every
 * value in public mutable fields that callers read directly. parse fills top-level fields first,
 * then three optional nested objects that supply timing, extra settings and style images. The
 * Parcel constructor reads all 34 instance fields in one fixed sequence, so it must stay in step
 * with whatever writes them. toString renders only a subset of the fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class TreasureBoxMsgHost extends AbsBaseMsgContent {
    /**
     * sceneType starts at 0 and parse also yields 0 when the key is absent, so such a message
     * matches none of these three scene values.
     */
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_LIVE_ROOML = 1;
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final String GIFT_TV = StringDecryptor.decrypt("", "");
    public static final String MAGIC_GIFT = StringDecryptor.decrypt("", "");
    public static final String HOST_CMS = StringDecryptor.decrypt("", "");
    public int anchorLevel = 0;
    public String animationUrl;
    public String appkey;
    public int count;
    public int countdown;
    public int countdownSelect;
    public int delay;
    public long grab_end_time;
    public int grab_condition;
    public long grab_start_time;
    public String packetId;
    public int packetType;
    public int perMill;
    public int price;
    public int sceneType = 0;
    public String senderAvatar;
    public String senderNickName;
    public String senderShortID;
    public String senderUid;
    public String styleConfigButtonColor;
    public String styleConfigResultImg;
    public String styleConfigRobImg;
    public String treasureContent;
    public String treasureImg;
    public String treasureName;
    public String treasureTitle;
    public int treasureType;
    public String vId;
    public long nowtime;
    public long time;
    public String ver;
    public int pos_type;
    public String command;
    public String gift_id;

    /**
     * Never throws on bad input: parse swallows every exception, so a malformed string yields an
     * object whose fields keep their defaults.
     */
    public TreasureBoxMsgHost(String jsonStr) {
        parse(jsonStr);
    }

    /**
     * Parcel values have no keys, so each read must come in exactly the order they were written; a
     * new field must be added at the same position on both sides. Here pos_type is read last,
     * unlike its place in parse.
     */
    public TreasureBoxMsgHost(Parcel in) {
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
     * Every instance returns the same class-level tag.
     */
    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * A failure part-way keeps the fields already set before the throw, and later ones stay
     * unchanged. Called again on an existing object, a missing nested section leaves that
     * section's old values in place.
     */
    public void parse(String jsonStr) {
        try {
            // Any exception from construction or reading is caught below, including malformed
            // JSON.
            JSONObject dataJson = new JSONObject(jsonStr);
            // optString gives an empty string and optInt or optLong give 0 for a missing key, so
            // absent values never throw here.
            this.packetId = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.vId = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.treasureType = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.treasureTitle = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.treasureContent = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.treasureImg = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.treasureName = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.senderUid = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.senderNickName = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.senderAvatar = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.packetType = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.count = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.price = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.perMill = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.appkey = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.senderShortID = dataJson.optString(StringDecryptor.decrypt("", ""));
            this.animationUrl = dataJson.optString(StringDecryptor.decrypt("", ""));
            // optInt coerces numeric strings, so a value of "2" becomes 2; a value that can't be
            // read as a number gives 0.
            this.sceneType = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.anchorLevel = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.pos_type = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.delay = dataJson.optInt(StringDecryptor.decrypt("", ""));
            this.nowtime = dataJson.optLong(StringDecryptor.decrypt("", ""));
            // optJSONObject returns null when the key is missing or holds no object, so the timing
            // fields are only set when this section exists; otherwise they stay 0 in a fresh
            // object.
            JSONObject jsonObject = dataJson.optJSONObject(StringDecryptor.decrypt("", ""));
            if (jsonObject != null) {
                this.time = jsonObject.optLong(StringDecryptor.decrypt("", ""));
                this.grab_start_time = jsonObject.optLong(StringDecryptor.decrypt("", ""));
                this.grab_end_time = jsonObject.optLong(StringDecryptor.decrypt("", ""));
                this.countdown = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            }
            // Fields in this section keep their previous values, null or 0, when it is absent.
            JSONObject subJson = dataJson.optJSONObject(StringDecryptor.decrypt("", ""));
            if (subJson != null) {
                this.ver = subJson.optString(StringDecryptor.decrypt("", ""));
                this.grab_condition = subJson.optInt(StringDecryptor.decrypt("", ""));
                this.countdownSelect = subJson.optInt(StringDecryptor.decrypt("", ""));
                this.command = subJson.optString(StringDecryptor.decrypt("", ""));
                this.gift_id = subJson.optString(StringDecryptor.decrypt("", ""));
            }
            // The three style values come only from this nested object, never from the top level.
            JSONObject uiJson = dataJson.optJSONObject(StringDecryptor.decrypt("", ""));
            if (uiJson != null) {
                this.styleConfigRobImg = uiJson.optString(StringDecryptor.decrypt("", ""));
                this.styleConfigResultImg = uiJson.optString(StringDecryptor.decrypt("", ""));
                this.styleConfigButtonColor = uiJson.optString(StringDecryptor.decrypt("", ""));
            }
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        // Only nine fields are rendered; sender, timing, count and price values are left out.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.packetId, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.packetType);
        RendaBexUtils.appendCharAndKey(sb, this.treasureTitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.appkey, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.sceneType);
        RendaBexUtils.appendInt("", "", sb, this.anchorLevel);
        RendaBexUtils.appendCharAndKey(sb, this.styleConfigRobImg, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.styleConfigResultImg, '\'', "", "");
        return a_2.q(sb, this.styleConfigButtonColor, "'}");
    }

}
