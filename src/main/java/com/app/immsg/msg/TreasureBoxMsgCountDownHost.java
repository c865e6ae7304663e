/*
 * Holds a message made of packet, treasure, sender, style, grab-timing and command fields, all
 * public and mutable. An instance is filled from a JSON string, where parse reads top-level keys
 * and then three optional nested objects, or positionally from a Parcel. getCMMessageTag hands
 * back a class-wide tag, and toString renders a subset of the fields.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class TreasureBoxMsgCountDownHost extends AbsBaseMsgContent {

    /**
     * Resolved once at class load; getCMMessageTag returns it.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * Scene values compared against sceneType. The field's default of 0 matches none of them, and
     * parse also yields 0 when the key is absent.
     */
    public static final int TYPE_SCENE_LIVE_ROOML = 1;//直播间
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;

    public String packetId;
    public int packetType;
    public String vId;
    public int treasureType;
    public String treasureTitle;
    public String treasureContent;
    public String treasureImg;
    public String treasureName;
    public int count;
    public int price;
    public String senderUid;
    public String senderNickName;
    public String senderAvatar;
    public int perMill;//千分比
    public String appkey;
    public String senderShortID;
    public String animationUrl;//动画链接
    public int sceneType = 0;
    public int anchorLevel = 0;
    public String styleConfigRobImg;
    public String styleConfigResultImg;
    public String styleConfigButtonColor;
    public long nowtime;
    public int redpktType;
    public long time;
    public long grab_start_time;
    public long grab_end_time;
    public int countdown;
    public String ver;
    public int grab_condition;
    public int countdownSelect;
    public String command;
    public String gift_id;
    public int pos_type;

    /**
     * All parsing goes through parse. Input that fails there leaves the defaults, including null
     * strings and sceneType 0.
     */
    public TreasureBoxMsgCountDownHost(String jsonStr) {
        parse(jsonStr);
    }

    /**
     * Parcel reads are positional, so the data must be written in exactly this order of 34 values.
     * The order differs from parse's; for example, packetType comes second here.
     */
    public TreasureBoxMsgCountDownHost(Parcel in) {
        packetId = in.readString();
        packetType = in.readInt();
        vId = in.readString();
        treasureType = in.readInt();
        treasureTitle = in.readString();
        treasureContent = in.readString();
        treasureImg = in.readString();
        treasureName = in.readString();
        count = in.readInt();
        price = in.readInt();
        senderUid = in.readString();
        senderNickName = in.readString();
        senderAvatar = in.readString();
        perMill = in.readInt();
        appkey = in.readString();
        senderShortID = in.readString();
        animationUrl = in.readString();
        sceneType = in.readInt();
        anchorLevel = in.readInt();
        styleConfigRobImg = in.readString();
        styleConfigResultImg = in.readString();
        styleConfigButtonColor = in.readString();
        nowtime = in.readLong();
        redpktType = in.readInt();
        time = in.readLong();
        grab_start_time = in.readLong();
        grab_end_time = in.readLong();
        countdown = in.readInt();
        ver = in.readString();
        grab_condition = in.readInt();
        countdownSelect = in.readInt();
        command = in.readString();
        gift_id = in.readString();
        pos_type = in.readInt();
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Top-level fields use optString and optInt, which yield an empty string or 0 when a key is
     * missing or not convertible, so a second call overwrites each of them. Fields from the three
     * nested objects are assigned only when that object is present; otherwise they keep their
     * current values.
     */
    public void parse(String jsonstr) {
        try {
            // If the text is not valid JSON, this constructor throws, and the catch below ends
            // parse with no field assigned.
            JSONObject jsonObject = new JSONObject(jsonstr);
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
            // styleConfig supplies the three style fields. When it is absent they keep their
            // previous values, which are null on a freshly built object.
            JSONObject styleConfig = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (styleConfig != null) {
                styleConfigRobImg = styleConfig.optString(StringDecryptor.decrypt("", ""));
                styleConfigResultImg = styleConfig.optString(StringDecryptor.decrypt("", ""));
                styleConfigButtonColor = styleConfig.optString(StringDecryptor.decrypt("", ""));
            }
            // openMsg supplies time, the grab start and end times, and countdown. All are 0 on a
            // fresh object when it is absent.
            JSONObject openMsg = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (openMsg != null) {
                time = openMsg.optLong(StringDecryptor.decrypt("", ""));
                grab_start_time = openMsg.optLong(StringDecryptor.decrypt("", ""));
                grab_end_time = openMsg.optLong(StringDecryptor.decrypt("", ""));
                countdown = openMsg.optInt(StringDecryptor.decrypt("", ""));
            }
            // extHandle supplies ver, grab_condition, countdownSelect, command and gift_id.
            JSONObject extHandle = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (extHandle != null) {
                ver = extHandle.optString(StringDecryptor.decrypt("", ""));
                grab_condition = extHandle.optInt(StringDecryptor.decrypt("", ""));
                countdownSelect = extHandle.optInt(StringDecryptor.decrypt("", ""));
                command = extHandle.optString(StringDecryptor.decrypt("", ""));
                gift_id = extHandle.optString(StringDecryptor.decrypt("", ""));
            }
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception ex) {

        }
    }

    /**
     * Nine fields reach the text: packetId, packetType, treasureTitle, appkey, sceneType,
     * anchorLevel, both style images and the button colour. Sender, price, timing and command
     * fields are left out.
     */
    @Override
    public String toString() {
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(baseUrl, packetId, '\'', "", "");
        RendaBexUtils.appendInt("", "", baseUrl, packetType);
        RendaBexUtils.appendCharAndKey(baseUrl, treasureTitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(baseUrl, appkey, '\'', "", "");
        RendaBexUtils.appendInt("", "", baseUrl, sceneType);
        RendaBexUtils.appendInt("", "", baseUrl, anchorLevel);
        RendaBexUtils.appendCharAndKey(baseUrl, styleConfigRobImg, '\'', "", "");
        RendaBexUtils.appendCharAndKey(baseUrl, styleConfigResultImg, '\'', "", "");
        // The builder, the button colour and the closing quote-and-brace literal go to a_2.q, and
        // its result is returned as the whole string.
        return a_2.q(baseUrl, styleConfigButtonColor, "'}");
    }
}
