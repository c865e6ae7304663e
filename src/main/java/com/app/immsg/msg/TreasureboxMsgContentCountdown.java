/*
 * Holds a treasure box countdown message, built either from a JSON string through parse or from a
 * Parcel read field by field in a fixed order. parse reads the top-level values first and then
 * three optional nested objects carrying style, grab timing and grab settings, and it only touches
 * each group's fields when that object is present. All failures inside parse are swallowed, so
 * construction never throws on malformed text. toString renders a short single-quoted summary of a
 * subset of the fields through RendaBexUtils helpers.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class TreasureboxMsgContentCountdown extends AbsBaseMsgContent {
    /**
     * Assigned once in the static initializer and returned unchanged by getCMMessageTag for every
     * instance.
     */
    public static final String CM_MESSAGE_TAG;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_LIVE_ROOML = 1;


    public String packetId;
    public int packetType;
    public String vId;
    public int treasureType;
    public String treasureTitle;
    public String treasureContent;
    public String treasureImg;
    public String treasureName;
    public String senderUid;
    public String senderNickName;
    public String senderAvatar;
    public int perMill;
    public String appkey;
    public String senderShortID;
    public String animationUrl;
    /**
     * The explicit 0 matches what optInt yields for an absent key, so after parse a 0 here cannot
     * be told apart from a missing value.
     */
    public int sceneType = 0;
    public int anchorLevel = 0;
    public int count, price;
    public String styleConfigRobImg;
    public String styleConfigResultImg;
    public String styleConfigButtonColor;
    public long nowtime;
    public int redpktType;
    public long time;
    public long grab_start_time;
    public long grab_end_time;
    /**
     * Whole seconds or units are not enforced here; the value is taken as-is from the nested
     * timing object or the Parcel.
     */
    public int countdown;
    public String ver;
    public int grab_condition;
    public int countdownSelect;
    public String command;
    public String gift_id;
    public int pos_type;

    static {
        CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    }

    /**
     * Delegates entirely to parse, so a bad string yields an instance whose fields keep their Java
     * defaults (null, 0, 0L) instead of an exception.
     */
    public TreasureboxMsgContentCountdown(String content) {
        parse(content);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * The read order is the Parcel layout: any writer must emit the same types in exactly this
     * sequence, for example count and price directly after treasureName, which differs from the
     * order parse uses for JSON keys; swapping two reads silently shifts every later field.
     */
    public TreasureboxMsgContentCountdown(Parcel in) {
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
        this.nowtime = in.readLong();
        this.redpktType = in.readInt();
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
     * Safe to call again on an existing instance: top-level fields are always overwritten
     * (optString gives "" and optInt gives 0 for absent keys), but the style, timing and grab
     * fields are only replaced when their nested object exists, so values from an earlier call
     * survive otherwise.
     */
    public void parse(String content) {
        try {
            // A string that is not a JSON object throws here and jumps to the catch, leaving every
            // field as it was before the call.
            JSONObject jsonObject = new JSONObject(content);
            packetId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            vId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            treasureType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            treasureTitle = jsonObject.optString(StringDecryptor.decrypt("", ""));
            treasureContent = jsonObject.optString(StringDecryptor.decrypt("", ""));
            treasureImg = jsonObject.optString(StringDecryptor.decrypt("", ""));
            treasureName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            senderUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            senderNickName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            senderAvatar = jsonObject.optString(StringDecryptor.decrypt("", ""));
            packetType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            count = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            price = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            perMill = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            appkey = jsonObject.optString(StringDecryptor.decrypt("", ""));
            senderShortID = jsonObject.optString(StringDecryptor.decrypt("", ""));
            animationUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            sceneType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            anchorLevel = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            nowtime = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            redpktType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            pos_type = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // optJSONObject returns null when the key is missing or holds a non-object value, so a
            // plain string under this key also leaves the three style fields untouched.
            JSONObject styleConfig = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (styleConfig != null) {
                styleConfigRobImg = styleConfig.optString(StringDecryptor.decrypt("", ""));
                styleConfigResultImg = styleConfig.optString(StringDecryptor.decrypt("", ""));
                styleConfigButtonColor = styleConfig.optString(StringDecryptor.decrypt("", ""));
            }
            // The three timestamps are read as long so large epoch-style values are not truncated;
            // countdown stays an int.
            JSONObject grabTime = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (grabTime != null) {
                time = grabTime.optLong(StringDecryptor.decrypt("", ""));
                grab_start_time = grabTime.optLong(StringDecryptor.decrypt("", ""));
                grab_end_time = grabTime.optLong(StringDecryptor.decrypt("", ""));
                countdown = grabTime.optInt(StringDecryptor.decrypt("", ""));
            }
            // Same rule as the other nested groups: without this object, ver, grab_condition,
            // countdownSelect, command and gift_id keep their previous values.
            JSONObject grabInfo = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (grabInfo!=null){
                ver = grabInfo.optString(StringDecryptor.decrypt("", ""));
                grab_condition = grabInfo.optInt(StringDecryptor.decrypt("", ""));
                countdownSelect = grabInfo.optInt(StringDecryptor.decrypt("", ""));
                command = grabInfo.optString(StringDecryptor.decrypt("", ""));
                gift_id = grabInfo.optString(StringDecryptor.decrypt("", ""));
            }
            StringDecryptor.decrypt("","");
            StringDecryptor.decrypt("","");
        } catch (Exception e) {

        }
    }

    @Override
    public String toString() {

        // Only nine fields appear in the output: packetId, packetType, treasureTitle, appkey,
        // sceneType, anchorLevel, the two style images and the button color, with string values
        // wrapped in single quotes by the '\'' argument.
        StringBuilder json = new StringBuilder();
        json.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendCharAndKey(json,packetId,'\'',"","");
        RendaBexUtils.appendInt("","",json,packetType);

        RendaBexUtils.appendCharAndKey(json,treasureTitle,'\'',"","");


        RendaBexUtils.appendCharAndKey(json,appkey,'\'',"","");


        RendaBexUtils.appendInt("","",json,sceneType);
        RendaBexUtils.appendInt("","",json,anchorLevel);




        RendaBexUtils.appendCharAndKey(json,styleConfigRobImg,'\'',"","");
        RendaBexUtils.appendCharAndKey(json,styleConfigResultImg,'\'',"","");
        // The button color is written last, followed by the closing "'}" that ends the summary.
        return a_2.q(json, styleConfigButtonColor, "'}");
    }


}
