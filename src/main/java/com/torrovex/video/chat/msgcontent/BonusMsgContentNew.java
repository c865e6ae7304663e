/*
 * Holds the data of one bonus chat message: who sent it, the coin amount and its odds, grab
 * timing, and extra options such as command, gift id and an NFT flag. It moves between three
 * forms. The byte-array constructor parses JSON, encode builds JSON bytes, and writeToParcel with
 * the Parcel constructor copy it through an Android Parcel. On both paths the class handles its
 * own fields first and then hands the shared BaseContent fields to the base-class helpers. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import app.crypto.core.XorCipher;
import strings.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type string the messaging library uses to map a received message to this
 * class.
 */
@MessageTag(value = "app:bonusmsgcontent:new", flag = 3)
public class BonusMsgContentNew extends BaseContent {
    /**
     * Android rebuilds instances through the Parcel constructor below; newArray returns a typed
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<BonusMsgContentNew> CREATOR = new Creator() {

        public final Object createFromParcel(Parcel parcel) {
            return new BonusMsgContentNew(parcel);
        }

        public final Object[] newArray(int size) {
            return new BonusMsgContentNew[size];
        }
    };
    private String coin_desc;
    private int coin_type;
    private int delay;
    private long nowtime;
    private String redpkt_url;
    /**
     * time through countdown are filled only from a nested JSON object in the byte constructor,
     * and stay 0 when that object is absent.
     */
    private long time;
    private long grab_start_time;
    private long grab_end_time;
    private int countdown;
    /**
     * ver through gift_id come from a second nested JSON object; if it is missing, the strings
     * stay null and the ints stay 0.
     */
    private String ver;
    private int grab_condition;
    private int countdownSelect;
    private String command;
    private String gift_id;
    private int mGold;
    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    private String mBonusId;//红包id
    /**
     * In the parcel this flag travels as the int 1 or 0.
     */
    private boolean isNft;

    public boolean isNft() {
        return isNft;
    }

    public void setNft(boolean nft) {
        isNft = nft;
    }

    private int mPermill;//红包的概率

    /**
     * Sets only sender, amount, odds and coin fields; timing, ver, command and gift_id keep their
     * defaults (0 or null), and isNft stays false.
     */
    public BonusMsgContentNew(String userid, String nickname, String logoUrl,
                              int gold, String bonusid, int premill, String desc, int type, String redpkt) {
        mUserId = userid;
        mUserNickname = nickname;
        mUserLogoUrl = logoUrl;
        mGold = gold;
        mBonusId = bonusid;
        mPermill = premill;
        coin_desc = desc;
        coin_type = type;
        redpkt_url = redpkt;
    }

    /**
     * Each JSON key comes from StringDecoder.decode. Because the opt getters never throw for a
     * missing key, absent keys give defaults: gold 0, permill 1000, the three user strings "", and
     * other ints and longs 0.
     */
    public BonusMsgContentNew(byte data[]) {
        String jsonstr = null;
        try {
            jsonstr = new String(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // If the text is not a JSON object, this throws before any field is set, so every
            // field keeps its default and readCommonDataFromJson is skipped.
            JSONObject json = new JSONObject(jsonstr);
            mGold = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            mUserId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mUserNickname = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mUserLogoUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mBonusId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mPermill = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1000);
            coin_desc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            coin_type = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redpkt_url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            delay = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            nowtime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The nested object is optional; a missing or non-object value skips the four timing
            // fields.
            JSONObject timeJsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (timeJsonObject != null) {
                time = timeJsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_start_time = timeJsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_end_time = timeJsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                countdown = timeJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            JSONObject moreJsonObject = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (moreJsonObject != null) {
                ver = moreJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_condition = moreJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                countdownSelect = moreJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                command = moreJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                gift_id = moreJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // True only when the value reads as the integer 1; for example, 0 or a missing key
            // gives false.
            isNft = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            // The base-class fields are read from the same top-level object, after this class's
            // own fields.
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
    }

    /**
     * Reads in the same order that writeToParcel writes. Swapping two reads of the same kind
     * silently exchanges their values, and any other change shifts every later value.
     */
    public BonusMsgContentNew(Parcel parcel) {
        mGold = ParcelUtils.readIntFromParcel(parcel);
        mUserId = ParcelUtils.readFromParcel(parcel);
        mUserNickname = ParcelUtils.readFromParcel(parcel);
        mUserLogoUrl = ParcelUtils.readFromParcel(parcel);
        mBonusId = ParcelUtils.readFromParcel(parcel);
        mPermill = ParcelUtils.readIntFromParcel(parcel);
        coin_desc = ParcelUtils.readFromParcel(parcel);
        coin_type = ParcelUtils.readIntFromParcel(parcel);
        delay = ParcelUtils.readIntFromParcel(parcel);
        nowtime = ParcelUtils.readLongFromParcel(parcel);
        redpkt_url = ParcelUtils.readFromParcel(parcel);
        time = ParcelUtils.readLongFromParcel(parcel);
        grab_start_time = ParcelUtils.readLongFromParcel(parcel);
        grab_end_time = ParcelUtils.readLongFromParcel(parcel);
        countdown = ParcelUtils.readIntFromParcel(parcel);
        ver = ParcelUtils.readFromParcel(parcel);
        grab_condition = ParcelUtils.readIntFromParcel(parcel);
        countdownSelect = ParcelUtils.readIntFromParcel(parcel);
        command = ParcelUtils.readFromParcel(parcel);
        gift_id = ParcelUtils.readFromParcel(parcel);
        // Any int other than 1 reads back as false.
        isNft = ParcelUtils.readIntFromParcel(parcel) == 1;
        readCommonDataFromParcel(parcel);
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Every conversation type gets the same value, 1.0.
     */
    @Override
    public double probabilityOfSend(int conversationType) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int conversationType) {
        return 1.0;
    }

    /**
     * Works in two steps: fill a JSONObject, then turn its text into bytes. If the charset name is
     * unsupported, the method returns null, so callers must handle that.
     */
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            byte[] data = {};
            XorCipher codec = StringDecoder.CIPHER;
            // Values are taken through the getters, so a null user id, nickname or logo URL is
            // written as "". A null bonus id, coin_desc or similar field is left out, because
            // JSONObject.put with a null value removes the key.
            json.put(codec.decode(data, new byte[]{118, 79}), getGold());
            json.put(codec.decode(new byte[]{}, new byte[]{}), getUserId());
            json.put(codec.decode(new byte[]{}, new byte[]{}), getUserNickname());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserLogoUrl());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBonusId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPermill());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCoin_desc());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCoin_type());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRedpkt_url());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDelay());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNowtime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_start_time());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_end_time());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCountdown());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVer());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_condition());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCountdownSelect());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCommand());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGift_id());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNft());
            // The base-class fields go in after this class's fields, into the same object.
            writeCommonDataToJson(json);

        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {(byte) 134, (byte) 170};
            // xor-decode the obfuscated text with a repeating key
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }

        try {
            // Holds whatever keys were put before any JSONException stopped the first step.
            String s = json.toString();
            byte[] data = {};
            byte[] bs = {(byte) 243, (byte) 233};
            // xor-decode the charset name with a repeating key
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= bs.length) {
                    j = 0;
                }
                data[i] ^= bs[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            // getBytes looks the charset up by name and throws UnsupportedEncodingException for an
            // unknown one; that exception leads to the null return below.
            return s.getBytes(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getGold() {
        return mGold;
    }

    /**
     * Null becomes "", so after a parcel round trip a null id comes back as an empty string.
     */
    public String getUserId() {
        return mUserId == null ? "" : mUserId;
    }

    public String getUserNickname() {
        return mUserNickname == null ? "" : mUserNickname;
    }

    public String getUserLogoUrl() {
        return mUserLogoUrl == null ? "" : mUserLogoUrl;
    }

    /**
     * Unlike the three user getters, this may return null.
     */
    public String getBonusId() {
        return mBonusId;
    }

    public int getPermill() {
        return mPermill;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public String getRedpkt_url() {
        return redpkt_url;
    }

    public int getDelay() {
        return delay;
    }

    public long getNowtime() {
        return nowtime;
    }

    public long getTime() {
        return time;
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

    /**
     * Apart from the flag setters, only the three coin fields can be changed after construction.
     */
    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public void setRedpkt_url(String redpkt_url) {
        this.redpkt_url = redpkt_url;
    }

    /**
     * Not written to the parcel or to JSON, so an instance rebuilt from either one starts with
     * this flag true.
     */
    private boolean isNeedAddMessage = true;

    public void setIsNeedAddMessage(boolean isNeedAddMessage) {
        this.isNeedAddMessage = isNeedAddMessage;
    }

    public boolean isNeedAddMessage() {
        return isNeedAddMessage;
    }

    /**
     * Also not serialized; a rebuilt instance always starts with this flag false.
     */
    private boolean isNewChest = false;

    public boolean isNewChest() {
        return isNewChest;
    }

    public void setNewChest(boolean newChest) {
        isNewChest = newChest;
    }

    /**
     * The flags argument i is not used. Order matters: each write here must line up with the
     * matching read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        ParcelUtils.writeToParcel(parcel, getGold());
        ParcelUtils.writeToParcel(parcel, getUserId());
        ParcelUtils.writeToParcel(parcel, getUserNickname());
        ParcelUtils.writeToParcel(parcel, getUserLogoUrl());
        ParcelUtils.writeToParcel(parcel, getBonusId());
        ParcelUtils.writeToParcel(parcel, getPermill());
        ParcelUtils.writeToParcel(parcel, getCoin_desc());
        ParcelUtils.writeToParcel(parcel, getCoin_type());
        ParcelUtils.writeToParcel(parcel, getRedpkt_url());
        ParcelUtils.writeToParcel(parcel, getDelay());
        ParcelUtils.writeToParcel(parcel, getNowtime());
        ParcelUtils.writeToParcel(parcel, getTime());
        ParcelUtils.writeToParcel(parcel, getGrab_start_time());
        ParcelUtils.writeToParcel(parcel, getGrab_end_time());
        ParcelUtils.writeToParcel(parcel, getCountdown());
        ParcelUtils.writeToParcel(parcel, getVer());
        ParcelUtils.writeToParcel(parcel, getGrab_condition());
        ParcelUtils.writeToParcel(parcel, getCountdownSelect());
        ParcelUtils.writeToParcel(parcel, getCommand());
        ParcelUtils.writeToParcel(parcel, getGift_id());
        // Written as an int so the Parcel constructor can compare it with 1.
        ParcelUtils.writeToParcel(parcel, isNft() ? 1 : 0);

        // Written last to match readCommonDataFromParcel at the end of the Parcel constructor.
        writeCommonDataToParcel(parcel);
    }
}
