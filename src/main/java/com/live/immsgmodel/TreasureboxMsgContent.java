/*
 * Turns a JSON message body into a flat set of public fields describing a treasure box broadcast,
 * and moves those fields across a Parcel. The String constructor hands the content to parse, which
 * reads top-level values and then three optional nested objects, each filling its own group of
 * fields. writeToParcel and the Parcel constructor share one fixed field order, and CREATOR
 * rebuilds instances through that constructor. toString prints a short summary of selected fields.
 */
package com.live.immsgmodel;

import android.os.Parcel;

import bt.MessageType;

import da.ByteStringKeys;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType(value = "calvatra:treasureboxmsgcontent")
public class TreasureboxMsgContent extends AbsBaseMsgContent{
    /**
     * Possible values of sceneType. The default of 0 is not among them, and it is also what parse
     * stores when the key is missing.
     */
    public static final int TYPE_SCENE_LIVE_ROOML = 1;
    public static final int TYPE_SCENE_KINGDOM = 2;
    public static final int TYPE_SCENE_ANCHORLEVEL = 3;

    public String packetId;//包ID
    public int packetType;//广播类型
    public int sceneType = 0;//1房间，2国王，3主播等级
    public int anchorLevel = 0;//主播等级

    public String vId;

    public int treasureType;//宝箱类型
    public String treasureTitle;//宝箱标题
    public String treasureContent;//宝箱内容
    public String treasureImg;//宝箱图片CDN地址
    public String treasureName;//资产

    public int count;//发出总金额
    public int price;
    public String senderUid;
    public String senderNickName;
    public String senderAvatar;

    public int perMill;//祝福千分比
    public String appkey;//来自appkey
    public String senderShortID;
    public String animationUrl;// 动画地址

    public String styleConfigRobImg;//抢前的包裹图片
    public String styleConfigResultImg;//抢后的包裹图片
    public String styleConfigButtonColor;//按钮颜色，16进制色值

    public int delay;//本地节流延迟ms
    public long nowtime;//当前时间戳ms
    /**
     * Set only from the nested object read in parse. They stay 0 on a new instance when that
     * object is absent.
     */
    public long time,grab_start_time,grab_end_time;//红包存活时间戳ms
    public int countdown;//打开红包倒计时ms
    public String ver;  //协议版本
    public String command;  //协议类型
    public int pos_type;

    /**
     * Carried as an int in both JSON and Parcel. Only the value 1 means true.
     */
    public boolean isNft;
    public String gift_id;

    public int grab_condition;  //抢包条件
    public int countdownSelect; //开宝箱 UI 展示类型

    /**
     * Parses eagerly. Bad content never throws out of the constructor; fields that were not
     * reached keep their defaults.
     */
    public TreasureboxMsgContent(String content) {
        parse(content);
    }

    /**
     * Decoded once, when the class is initialised, through the shared decoder.
     */
    public static final String GIFT_TV = ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{});
    public static final String MAGIC_GIFT = ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{});

    public static final String HOST_CMS = ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every read uses an opt getter, so a missing key gives "" for strings and 0 for numbers
     * instead of throwing. A numeric string under an int key is coerced, so "7" becomes 7, while a
     * non-numeric string gives 0. Any exception, invalid JSON included, is caught: fields assigned
     * before it keep their new values and the rest keep their old ones. Calling parse again
     * overwrites every field it reaches.
     */
    public void parse(String content) {
        try {

            JSONObject json = new JSONObject(content);
            packetId = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            vId = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            treasureType = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            treasureTitle = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            treasureContent = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            treasureImg = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            treasureName = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            senderUid = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            senderNickName = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            senderAvatar = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            packetType = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            count = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            price = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            perMill = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            appkey = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            senderShortID = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            animationUrl = json.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            sceneType = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            anchorLevel = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            pos_type = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            // A missing key falls back to 0 and gives false. A value of 2 also gives false,
            // because only exactly 1 sets the flag.
            isNft = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}), 0) == 1;
            delay = json.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            nowtime = json.optLong(ByteStringKeys.key(new byte[]{}, new byte[]{}));

            // When this nested object is missing, the four timing fields are left untouched rather
            // than reset. On a reused instance they keep the values from the previous parse.
            JSONObject live = json.optJSONObject(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            if (live != null) {
                time = live.optLong(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                grab_start_time = live.optLong(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                grab_end_time = live.optLong(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                countdown = live.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            }

            // Protocol fields are read only from this nested object. If it is absent, ver, command
            // and gift_id stay null rather than becoming "", unlike the top-level strings.
            final JSONObject protocolInfo = json.optJSONObject(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            if (protocolInfo != null) {
                ver = protocolInfo.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                grab_condition = protocolInfo.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                countdownSelect = protocolInfo.optInt(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                command = protocolInfo.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                gift_id = protocolInfo.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            }
            // The three style strings have the same split. They are null when the nested object is
            // absent, and "" when the object is present but a key is missing.
            final JSONObject style_config = json.optJSONObject(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            if (style_config != null) {
                styleConfigRobImg = style_config.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                styleConfigResultImg = style_config.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
                styleConfigButtonColor = style_config.optString(ByteStringKeys.key(new byte[]{}, new byte[]{}));
            }

            ByteStringKeys.key(new byte[]{}, new byte[]{});
            ByteStringKeys.key(new byte[]{}, new byte[]{});
        } catch (Exception e) {}
    }

    @Override
    public String toString() {
        StringDecoder decoder = ByteStringKeys.decoder;
        // Lists nine fields, each after a decoded label. String values are followed by a quote
        // character, numeric ones are not, and the text ends with a closing brace.
        return decoder.decode(new byte[]{}, new byte[]{})+packetId+'\'' +
               decoder.decode(new byte[]{}, new byte[]{})+packetType+
               decoder.decode(new byte[]{}, new byte[]{})+treasureTitle+'\'' +
               decoder.decode(new byte[]{}, new byte[]{})+appkey+'\'' +
               decoder.decode(new byte[]{}, new byte[]{})+sceneType+
               decoder.decode(new byte[]{}, new byte[]{})+anchorLevel+
               decoder.decode(new byte[]{}, new byte[]{})+styleConfigRobImg+'\'' +
               decoder.decode(new byte[]{}, new byte[]{})+styleConfigResultImg+'\'' +
               decoder.decode(new byte[]{}, new byte[]{})+styleConfigButtonColor+'\'' +
               '}';
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first. Everything after the super call is a fixed
        // positional sequence with no field names, which the Parcel constructor reads back in
        // exactly this order.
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
        dest.writeInt(this.delay);
        // The four time values are written as longs and must be read with readLong. An int read at
        // this point would shift every later value.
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
        // The boolean is stored as 1 or 0 so the reader can rebuild it by comparing with 1.
        dest.writeInt(this.isNft ? 1 : 0);
    }

    /**
     * Mirrors the field sequence of writeToParcel one to one. Adding, removing or reordering a
     * field on only one side misaligns every later read. For example, a readString landing where
     * writeInt stored packetType corrupts all the fields that follow.
     */
    public TreasureboxMsgContent(Parcel in) {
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
        // Turns the stored 1 or 0 back into the flag. Any other int would read as false.
        this.isNft = in.readInt() == 1;
    }

    /**
     * Parcel uses this to rebuild instances. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array whose slots are all null.
     */
    public static final Creator<TreasureboxMsgContent> CREATOR = new Creator<TreasureboxMsgContent>() {
        @Override
        public TreasureboxMsgContent createFromParcel(Parcel source) {
            return new TreasureboxMsgContent(source);
        }

        @Override
        public TreasureboxMsgContent[] newArray(int size) {
            return new TreasureboxMsgContent[size];
        }
    };
}
