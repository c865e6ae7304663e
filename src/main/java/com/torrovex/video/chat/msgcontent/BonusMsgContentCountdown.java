/*
 * Carries a countdown red-packet chat message: the amount, the sender's id, nickname and avatar,
 * the packet id, coin details, grab-window timings and grab conditions. Instances come from one of
 * three places: received JSON bytes through the byte[] constructor, a Parcel through CREATOR and
 * the Parcel constructor, or sender and coin values passed to the local constructor. encode and
 * writeToParcel turn an instance back into bytes or a Parcel. Each path handles BaseContent's
 * shared data last, through the readCommonData and writeCommonData calls. The Parcel paths rely on
 * values being read in the same sequence they were written.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能倒计时红包
 *
 */
@MessageTag(value = "app:bonusmsgcontent:countdown", flag = 3)
public class BonusMsgContentCountdown extends BaseContent {

    /**
     * When the JSON key is missing, this falls back to 0. The local constructor fills it from
     * rongCoin.
     */
    private int mGold;//红包金额
    private int count;
    private String mUserId;//用户id
    private String mUserNickname;//昵称
    private String mUserLogoUrl;//头像
    private String mBonusId;//红包id
    /**
     * When the JSON key is absent this defaults to 1000, not 0. The local constructor fills it
     * from its position argument.
     */
    private int mPermill;
    private String coin_desc;
    private int coin_type;
    private String redpkt_url;
    private long nowtime;//当前时间
    private String marqueeDesc;


    /**
     * In JSON this is read from a nested object, together with grab_start_time, grab_end_time and
     * countdown. All four stay 0 when that object is missing.
     */
    private long time;
    private long grab_start_time;//开始时间
    private long grab_end_time;//结束时间
    private int countdown;//倒计时长
    /**
     * Both JSON and Parcel carry this as an int: 1 reads as true and any other value as false.
     */
    private boolean isNft;
    private String ver;
    /**
     * In JSON, these five fields come from one nested object. The strings stay null and the ints 0
     * when that object is missing.
     */
    private int grab_condition;
    private int countdownSelect;
    private String command;
    private String gift_id;

    /**
     * 是否要添加至聊天列表
     */
    private boolean isNeedAddMessage = true;

    public boolean isNewChest() {
        return isNewChest;
    }

    public void setNewChest(boolean newChest) {
        isNewChest = newChest;
    }

    /**
     * Neither encode nor writeToParcel writes this field. A copy rebuilt from bytes or a Parcel
     * therefore starts at false.
     */
    private boolean isNewChest = false;

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<BonusMsgContentCountdown> CREATOR = new Parcelable.Creator<BonusMsgContentCountdown>() {
        // Android calls this when unmarshalling. It hands the Parcel to the Parcel constructor,
        // which must consume values in the order writeToParcel emitted them.
        public BonusMsgContentCountdown createFromParcel(Parcel input) {
            return new BonusMsgContentCountdown(input);
        }

        // Returns an array of the requested size with every slot null.
        public BonusMsgContentCountdown[] newArray(int size) {
            return new BonusMsgContentCountdown[size];
        }
    };


    /**
     * 从 Parcel 反序列化
     *
     * @param in 传入的parcel对象
     */
    public BonusMsgContentCountdown(Parcel in) {
        // ParcelUtils calls read values by position and carry no keys. Inserting or moving a read
        // here without the same change in writeToParcel shifts every later value.
        mGold = ParcelUtils.readIntFromParcel(in); //该类为工具类，对消息中的属性进行序列化
        count = ParcelUtils.readIntFromParcel(in);
        mUserId = ParcelUtils.readFromParcel(in);
        mUserNickname = ParcelUtils.readFromParcel(in);
        mUserLogoUrl = ParcelUtils.readFromParcel(in);
        mBonusId = ParcelUtils.readFromParcel(in);
        mPermill = ParcelUtils.readIntFromParcel(in);
        coin_desc = ParcelUtils.readFromParcel(in);
        coin_type = ParcelUtils.readIntFromParcel(in);
        redpkt_url = ParcelUtils.readFromParcel(in);
        nowtime = ParcelUtils.readLongFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
        grab_start_time = ParcelUtils.readLongFromParcel(in);
        grab_end_time = ParcelUtils.readLongFromParcel(in);
        countdown = ParcelUtils.readIntFromParcel(in);
        // The flag was stored as an int, so only 1 restores true.
        isNft = (ParcelUtils.readIntFromParcel(in) == 1);
        ver = ParcelUtils.readFromParcel(in);
        grab_condition = ParcelUtils.readIntFromParcel(in);
        countdownSelect = ParcelUtils.readIntFromParcel(in);
        command = ParcelUtils.readFromParcel(in);
        gift_id = ParcelUtils.readFromParcel(in);
        marqueeDesc = ParcelUtils.readFromParcel(in);

        // BaseContent's shared data follows all of this class's own fields, just as
        // writeCommonDataToParcel is the last call in writeToParcel.
        readCommonDataFromParcel(in);
    }

    /**
     * Builds an outgoing message from sender and coin values. count, the timing fields, the
     * condition fields, marqueeDesc and isNft keep their Java defaults (0, null, false).
     */
    public BonusMsgContentCountdown(String userId, String userNickName, String avatar, int rongCoin, String redBagId, int position, String coin_desc, int currency_type, String redbag_url) {
        mUserId = userId;
        mUserNickname = userNickName;
        mUserLogoUrl = avatar;
        mGold = rongCoin;
        mBonusId = redBagId;
        mPermill = position;
        this.coin_desc = coin_desc;
        this.coin_type = currency_type;
        this.redpkt_url = redbag_url;
    }

    /**
     * 从 JSON 字节解码
     *
     * @param data
     */
    public BonusMsgContentCountdown(byte[] data) {
        // If the charset lookup throws, the trace is printed and jsonStr stays null. Parsing below
        // is still attempted.
        String jsonStr = null;
        try {
            jsonStr = new String(data, DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // A JSONException anywhere in this block stops parsing. Fields assigned before it keep
            // their values, and the rest keep their defaults.
            JSONObject jsonObj = new JSONObject(jsonStr);

            // opt lookups do not throw for missing keys: absent ints read as 0 and absent strings
            // as empty. A sparse payload still yields a usable object.
            mGold = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            count = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            mUserId = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            mUserNickname = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            mUserLogoUrl = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            mBonusId = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            mPermill = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 1000);
            coin_desc = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            coin_type = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            redpkt_url = jsonObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            nowtime = jsonObj.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            // Unlike the top-level strings, which default to empty, marqueeDesc stays null when
            // this nested object is missing.
            JSONObject marqueeObj = jsonObj.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            if (marqueeObj != null) {
                marqueeDesc = marqueeObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
            JSONObject intervalJson = jsonObj.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            if (intervalJson != null) {
                time = intervalJson.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                grab_start_time = intervalJson.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                grab_end_time = intervalJson.optLong(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                countdown = intervalJson.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
            JSONObject conditionObj = jsonObj.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            if (conditionObj != null) {
                ver = conditionObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                grab_condition = conditionObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                countdownSelect = conditionObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                command = conditionObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                gift_id = conditionObj.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
            // Example: a value of 1 gives true, while 0, 2 or a missing key give false.
            isNft = jsonObj.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            // Shared BaseContent data is read from the same top-level object, after this class's
            // own fields.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // The decoded value and the exception message are computed and dropped. The partly
            // filled object is kept.
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // The payload is built from the getters, so the user id, nickname and avatar go out as
        // empty strings rather than null.
        JSONObject json = new JSONObject();

        try {
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{})
                    , getGold());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getUserId());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getUserNickname());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getUserLogoUrl());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getBonusId());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getPermill());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCoin_desc());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCoin_type());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getRedpkt_url());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getTime());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getNowtime());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGrab_start_time());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGrab_end_time());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCountdown());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getVer());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGrab_condition());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCountdownSelect());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getCommand());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getGift_id());
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), getMarqueeDesc());
            // The boolean goes out as 1 or 0, which the byte[] constructor compares against 1.
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), isNft ? 1 : 0);
            // Shared BaseContent data is added after this class's own keys.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            // On a JSONException, the keys added so far remain in json and are still serialized
            // below.
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }

        try {
            // If the charset is unsupported, the trace is printed and the method falls through to
            // return null.
            return json.toString().getBytes(DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Getters
     */
    public int getGold() {
        return mGold;
    }

    public String getUserId() {
        // Null becomes an empty string here and in the two getters below, so encode and
        // writeToParcel always receive a string for these three fields. getBonusId has no such
        // fallback and can return null.
        return (mUserId == null) ? "" : mUserId;
    }

    public String getUserNickname() {
        return (mUserNickname == null) ? "" : mUserNickname;
    }

    public String getUserLogoUrl() {
        return (mUserLogoUrl == null) ? "" : mUserLogoUrl;
    }

    public String getBonusId() {
        return mBonusId;
    }

    public int getPermill() {
        return mPermill;
    }

    /**
     * Both probability overrides return 1 whatever argument is passed.
     */
    @Override
    public double probabilityOfShow(int i) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public String getRedpkt_url() {
        return redpkt_url;
    }

    public void setRedpkt_url(String url) {
        redpkt_url = url;
    }

    public long getGrab_start_time() {
        return grab_start_time;
    }

    public long getGrab_end_time() {
        return grab_end_time;
    }

    public int getCountdown() {
        return countdown;
    }

    public boolean isNft() {
        return isNft;
    }

    public String getVer() {
        return ver;
    }

    public int getGrab_condition() {
        return grab_condition;
    }

    public int getCountdownSelect() {
        return countdownSelect;
    }

    public String getCommand() {
        return command;
    }

    public String getGift_id() {
        return gift_id;
    }

    public long getNowtime() {
        return nowtime;
    }

    public long getTime() {
        return time;
    }

    /**
     * Starts true from its initializer. encode and writeToParcel do not carry it, so a value set
     * here lasts only for this instance.
     */
    public boolean isNeedAddMessage() {
        return isNeedAddMessage;
    }

    public void setIsNeedAddMessage(boolean isNeedAddMessage) {
        this.isNeedAddMessage = isNeedAddMessage;
    }

    public void setNft(boolean nft) {
        isNft = nft;
    }

    public String getMarqueeDesc() {
        return marqueeDesc;
    }

    /**
     * The JSON and Parcel paths both fill this field, and writeToParcel writes it. The local
     * constructor leaves it at 0.
     */
    public int getCount() {
        return count;
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 序列化与反序列化, 书写顺序很重要
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position with no keys, and the Parcel constructor reads them back
        // by position. Any insertion or reordering here needs the matching change there.
        ParcelUtils.writeToParcel(dest, getGold());
        ParcelUtils.writeToParcel(dest, getCount());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, getUserNickname());
        ParcelUtils.writeToParcel(dest, getUserLogoUrl());
        ParcelUtils.writeToParcel(dest, getBonusId());
        ParcelUtils.writeToParcel(dest, getPermill());
        ParcelUtils.writeToParcel(dest, getCoin_desc());
        ParcelUtils.writeToParcel(dest, getCoin_type());
        ParcelUtils.writeToParcel(dest, getRedpkt_url());
        ParcelUtils.writeToParcel(dest, getTime());
        ParcelUtils.writeToParcel(dest, getNowtime());
        ParcelUtils.writeToParcel(dest, getGrab_start_time());
        ParcelUtils.writeToParcel(dest, getGrab_end_time());
        ParcelUtils.writeToParcel(dest, getCountdown());
        // The boolean is written as an int, which the Parcel constructor compares against 1.
        ParcelUtils.writeToParcel(dest, isNft() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getVer());
        ParcelUtils.writeToParcel(dest, getGrab_condition());
        ParcelUtils.writeToParcel(dest, getCountdownSelect());
        ParcelUtils.writeToParcel(dest, getCommand());
        ParcelUtils.writeToParcel(dest, getGift_id());
        ParcelUtils.writeToParcel(dest, getMarqueeDesc());
        // Shared BaseContent data goes last, after all of this class's own values.
        writeCommonDataToParcel(dest);

    }
}
