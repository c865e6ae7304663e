/*
 * Holds one treasure-box countdown message and fills it either from a JSON string through parse or
 * from a Parcel, then writes it back out through writeToParcel. parse reads flat top-level values
 * first, then three optional nested objects that carry style, timing and settings values. When one
 * of those nested objects is absent, its fields keep their defaults. The Parcel constructor reads
 * the fields in the same order and with the same types that writeToParcel writes them after the
 * superclass data, because Parcel access is positional.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import bt.MessageType;

import da.ByteStringKeys;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType(value = "calvatra:treasureboxmsgcontent:countdown")
public class TreasureboxMsgContentCountdown extends AbsBaseMsgContent {
    /**
     * Set only from the nested settings object in parse, so it stays 0 when that object is absent.
     */
    public int countdownSelect;

    public String gift_id;

    public String treasureName;
    public String treasureContent;

    public int price;
    public int count;

    public int treasureType;


    public String senderNickName;

    public String vId;
    public String treasureTitle;
    public String treasureImg;
    public String ver;

    /**
     * Set from a top-level JSON value; a missing key yields an empty string rather than null.
     */
    public String animationUrl;

    public String senderUid;


    // 场景类型，取值见 TYPE_SCENE_*
    public int sceneType ;
    public int anchorLevel;

    public String packetId;

    public String appkey;
    public String styleConfigRobImg;
    public String styleConfigResultImg;
    public String styleConfigButtonColor;


    // 送宝箱用户的头像
    public String senderAvatar;

    //占比
    public int perMill;

    //送宝箱用户的shortid
    public String senderShortID;

    public int pos_type;
    public boolean isNft;

    /**
     * Travels through the Parcel as a long, matching its declared type.
     */
    public long nowtime;

    public int redpktType;

    /**
     * time, grab_start_time, grab_end_time and countdown come only from the nested timing object,
     * so all four stay 0 when it is missing.
     */
    public long time;
    public long grab_start_time;
    public long grab_end_time;
    public int countdown;

    /**
     * grab_condition and command come only from the nested settings object.
     */
    public int grab_condition;
    public String command;

    public int packetType;


    /**
     * All state comes from parse, so malformed JSON produces an object whose fields all hold Java
     * defaults: null strings, 0 and false.
     */
    public TreasureboxMsgContentCountdown(String jsonStr) {
        parse(jsonStr);
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them after the superclass data.
     * Inserting, removing or reordering a read here without the matching change there shifts every
     * later value, for example turning a string slot into an int.
     */
    public TreasureboxMsgContentCountdown(Parcel in) {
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
        // Any stored int other than 1 reads back as false.
        isNft = in.readInt() == 1;
    }

    /**
     * optString returns an empty string and optInt or optLong return 0 for missing keys, so only
     * invalid JSON text can throw, and that happens in the JSONObject constructor. The catch
     * swallows it, leaving every field unchanged. Calling parse again on an existing object
     * overwrites the top-level fields, but a nested object that is missing leaves that group's
     * previous values in place.
     */
    public void parse(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            packetId = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            vId = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureType = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureTitle = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureContent = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureImg = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            treasureName = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderUid = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            senderNickName = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            senderAvatar = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));


            packetType = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            count = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            price = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            perMill = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            appkey = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            senderShortID = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            animationUrl = jsonObj.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            sceneType = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            anchorLevel = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            nowtime = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

            redpktType = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));


            pos_type = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // The explicit default 0 makes a missing key read as false. Only the value 1 gives
            // true, so a payload value of 2 also yields false.
            isNft = jsonObj.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),0) == 1;

            // 样式配置对象
            JSONObject styleConfigJson = jsonObj.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // When the style object is missing these three fields stay null, not empty strings. A
            // display that assumes non-null must check for that.
            if (styleConfigJson != null) {
                styleConfigRobImg = styleConfigJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                styleConfigResultImg = styleConfigJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                styleConfigButtonColor = styleConfigJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            }

            // The timing values use optLong for the three time points and optInt for countdown,
            // matching the field types.
            JSONObject timingJson = jsonObj.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            if (timingJson != null) {
                time = timingJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_start_time = timingJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_end_time = timingJson.optLong(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                countdown = timingJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));


            }

            // All five settings fields depend on this object being present.
            JSONObject settingsJson = jsonObj.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            if (settingsJson != null) {
                ver = settingsJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                grab_condition = settingsJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                countdownSelect = settingsJson.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                command = settingsJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
                gift_id = settingsJson.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            }
            ByteStringKeys.decode(new byte[]{}, new byte[]{});
            ByteStringKeys.decode(new byte[]{}, new byte[]{});

        } catch (Exception jsonException) {
        }

    }


    /**
     * Values for sceneType; parse copies whatever integer arrives without checking it against
     * these.
     */
    public static final int TYPE_SCENE_LIVE_ROOML = 1; //直播间
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3; //主播等级动画


    /**
     * Builds a description of only a subset of fields: packetId, packetType, treasureTitle,
     * appkey, sceneType, anchorLevel and the three style values. String values are wrapped in
     * single quotes, and the button colour, closing quote and brace are passed along with the
     * builder for the final step.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = ByteStringKeys.DECODER;
        return d_2.o(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(packetId).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(packetType)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(treasureTitle).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(appkey).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(sceneType)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(anchorLevel)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(styleConfigRobImg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(styleConfigResultImg).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})), styleConfigButtonColor, '\'', '}');
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<TreasureboxMsgContentCountdown> CREATOR = new Parcelable.Creator<TreasureboxMsgContentCountdown>() {
        @Override
        public TreasureboxMsgContentCountdown createFromParcel(Parcel in) {
            return new TreasureboxMsgContentCountdown(in);
        }

        @Override
        public TreasureboxMsgContentCountdown[] newArray(int size) {
            return new TreasureboxMsgContentCountdown[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass data goes first, then this class's fields. Any new field must be added at the
     * same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(packetId);
        dest.writeInt(packetType);
        dest.writeString(vId);
        dest.writeInt(treasureType);
        dest.writeString(treasureTitle);
        dest.writeString(treasureContent);
        dest.writeString(treasureImg);
        dest.writeString(treasureName);
        dest.writeInt(count);
        dest.writeInt(price);
        dest.writeString(senderUid);
        dest.writeString(senderNickName);
        dest.writeString(senderAvatar);
        dest.writeInt(perMill);
        dest.writeString(appkey);
        dest.writeString(senderShortID);
        dest.writeString(animationUrl);
        dest.writeInt(sceneType);
        dest.writeInt(anchorLevel);

        dest.writeString(styleConfigRobImg);
        dest.writeString(styleConfigResultImg);
        dest.writeString(styleConfigButtonColor);
        dest.writeLong(nowtime);
        dest.writeInt(redpktType);
        dest.writeLong(time);
        dest.writeLong(grab_start_time);
        dest.writeLong(grab_end_time);
        dest.writeInt(countdown);

        dest.writeString(ver);
        dest.writeInt(grab_condition);
        dest.writeInt(countdownSelect);
        dest.writeString(command);
        dest.writeString(gift_id);
        dest.writeInt(pos_type);
        // Booleans are stored as 1 or 0 to pair with the int comparison in the Parcel constructor.
        dest.writeInt(isNft ? 1 : 0);
    }
}
