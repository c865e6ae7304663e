/*
 * Holds one red-packet countdown message, built either from a JSON string or from a Parcel. parse
 * fills the flat fields from the top-level JSON object. It fills the styleConfig fields, the time
 * and grab fields, and the ver, grab_condition, countdownSelect, command and gift_id fields from
 * three optional nested objects. writeToParcel and the Parcel constructor mirror each other value
 * by value, so the two must change together. toString returns a short summary built from a subset
 * of the fields.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import bt.MessageType;

import da.ByteStringKeys;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:treasureboxmsgcontent:countdown_host")
public class TreasureBoxMsgCountDownHost extends AbsBaseMsgContent {
    public String packetId;//红包ID
    public int packetType;
    public String vId;
    public int treasureType;
    public String treasureTitle;
    public String treasureContent;
    public String treasureImg;
    public String treasureName;
    public int count;//数量
    public int price;//价格
    public String senderUid;
    public String senderNickName;
    public String senderAvatar;
    public int perMill;
    public String appkey;
    public String senderShortID;
    public String animationUrl;

    /**
     * These are the values for sceneType listed in its Javadoc. parse stores whatever int arrives,
     * so a value outside 1 to 3, or 0 for a missing key, is kept unchanged.
     */
    public static final int TYPE_SCENE_LIVE_ROOML = 1;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;

    /**
     * 场景 1：房间红包  2：王国管理红包  3：前端自用的主播等级红包
     */
    public int sceneType;

    public int anchorLevel;//主播等级红包
    public String styleConfigRobImg;//抢红包按钮图
    public String styleConfigResultImg;
    public String styleConfigButtonColor;
    public long nowtime;
    public int redpktType;
    public long time;
    public long grab_start_time;
    public long grab_end_time;
    public int countdown;
    public String ver;
    public int grab_condition;//抢红包条件
    public int countdownSelect;
    public String command;
    public String gift_id;
    /**
     * 展示位置
     */
    public int pos_type;

    /**
     * 是否是nft参与
     */
    public boolean isNft;

    /**
     * sceneType and anchorLevel start at 0. parse then overwrites them, and a missing key also
     * yields 0 from optInt.
     */
    public TreasureBoxMsgCountDownHost(String jsonStr) {
        sceneType = 0;
        anchorLevel = 0;
        parse(jsonStr);
    }

    /**
     * Any exception, including malformed JSON, is swallowed. Fields assigned before the failure
     * keep their new values, and the rest keep what they already held, so a failed parse leaves a
     * partly filled object and gives no error to the caller.
     */
    public void parse(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString gives an empty string and optInt gives 0 for an absent key, so a missing
            // field looks the same as one sent empty or as zero.
            packetId = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            vId = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureType = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureTitle = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureContent = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureImg = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureName = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderUid = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderNickName = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderAvatar = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            packetType = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            count = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            price = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            perMill = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            appkey = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderShortID = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            animationUrl = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            sceneType = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            anchorLevel = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            nowtime = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            redpktType = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            pos_type = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            // Only the integer 1 sets isNft. A value of 0, a missing key, or any other number such
            // as 2 gives false.
            isNft = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), 0) == 1;
            JSONObject styleJson = jsonObject.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // When this nested object is absent, its three fields are not touched. If parse is
            // called again on the same instance, they keep the values from the earlier message.
            if (styleJson != null) {
                styleConfigRobImg = styleJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                styleConfigResultImg = styleJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                styleConfigButtonColor = styleJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            }


            JSONObject timeJson = jsonObject.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // The same rule applies here: time, grab_start_time, grab_end_time and countdown
            // change only when this nested object is present.
            if (timeJson != null) {
                time = timeJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_start_time = timeJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_end_time = timeJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                countdown = timeJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            }



            JSONObject infoJson = jsonObject.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // ver, grab_condition, countdownSelect, command and gift_id are likewise updated only
            // when this nested object exists; otherwise they keep their previous or default
            // values.
            if (infoJson != null) {
                ver = infoJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_condition = infoJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

                countdownSelect = infoJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                command = infoJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                gift_id = infoJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            }
            ByteStringKeys.decode(new byte[]{}, new byte[]{});
            ByteStringKeys.decode(new byte[]{}, new byte[]{});

        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        StringDecoder decoder = ByteStringKeys.decoder;
        // The summary covers nine fields, each after a decoded label. The six string-valued ones
        // are followed by a quote character, and the result ends with a closing brace.
        return decoder.decodeSW(new byte[]{}, new byte[]{}) + packetId + '\'' +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + packetType +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + treasureTitle + '\'' +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + appkey + '\'' +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + sceneType +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + anchorLevel +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + styleConfigRobImg + '\'' +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + styleConfigResultImg + '\'' +
                decoder.decodeSW(new byte[]{}, new byte[]{}) + styleConfigButtonColor + '\'' +
                '}';


    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its data first, then each field follows in a fixed order. A Parcel
        // carries no keys, so any field added here must be read at the same position in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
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
        dest.writeLong(this.nowtime);
        dest.writeInt(this.redpktType);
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
        // The boolean travels as 1 or 0, which the == 1 test turns back into the same value when
        // read.
        dest.writeInt(this.isNft ? 1 : 0);
    }

    /**
     * Values are read in exactly the order writeToParcel writes its own fields. A mismatch in type
     * or position would shift every later value into the wrong field.
     */
    public TreasureBoxMsgCountDownHost(Parcel p) {
        sceneType = 0;
        anchorLevel = 0;
        packetId = p.readString();
        packetType = p.readInt();
        vId = p.readString();
        treasureType = p.readInt();
        treasureTitle = p.readString();
        treasureContent = p.readString();
        treasureImg = p.readString();
        treasureName = p.readString();
        count = p.readInt();
        price = p.readInt();
        senderUid = p.readString();
        senderNickName = p.readString();
        senderAvatar = p.readString();
        perMill = p.readInt();
        appkey = p.readString();
        senderShortID = p.readString();
        animationUrl = p.readString();
        sceneType = p.readInt();
        anchorLevel = p.readInt();
        styleConfigRobImg = p.readString();
        styleConfigResultImg = p.readString();
        styleConfigButtonColor = p.readString();
        // nowtime, time and the two grab times are read with readLong, matching the writeLong
        // calls on the write side.
        nowtime = p.readLong();
        redpktType = p.readInt();
        time = p.readLong();
        grab_start_time = p.readLong();
        grab_end_time = p.readLong();
        countdown = p.readInt();
        ver = p.readString();
        grab_condition = p.readInt();
        countdownSelect = p.readInt();
        command = p.readString();
        gift_id = p.readString();
        pos_type = p.readInt();
        isNft = p.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR builds instances only through the Parcel constructor, so the parcel must come from
     * this class's writeToParcel.
     */
    public static final Parcelable.Creator<TreasureBoxMsgCountDownHost> CREATOR = new Parcelable.Creator<TreasureBoxMsgCountDownHost>() {
        @Override
        public TreasureBoxMsgCountDownHost createFromParcel(Parcel source) {
            return new TreasureBoxMsgCountDownHost(source);
        }

        @Override
        public TreasureBoxMsgCountDownHost[] newArray(int size) {
            return new TreasureBoxMsgCountDownHost[size];
        }
    };
}
