/*
 * Carries a red-packet chat message for the Rong IM library in three forms: plain fields, JSON
 * bytes and a Parcel. The byte constructor and encode map fields to and from JSON whose keys come
 * from StringDecoder, with timing fields in one nested object and grab settings in another.
 * readCommonDataFromJson, writeCommonDataToJson and the parcel counterparts handle the shared
 * BaseContent data, always after this class's own fields. Parcel reads are positional, so the
 * sequence of read calls alone decides which value lands in which field. Both probability methods
 * return 1.0 for any ver.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:bonusmsgcontent", flag = 3)
public class BonusMsgContent extends BaseContent {
    /**
     * 用户ID
     */
    private String mUserId;
    /**
     * 用户呢称
     */
    private String mUserNickname;
    /**
     * 用户头像
     */
    private String mUserLogoUrl;
    /**
     * 红包ID
     */
    private String mBonusId;
    /**
     * 千分比
     */
    private int mPermill;

    /**
     * Read from JSON and Parcel; the field-wise constructor sets mGold but never count, so count
     * stays 0 there.
     */
    private int mGold;
    private int count;

    private String coin_desc;
    private int coin_type;
    private String redpkt_url;
    /**
     * Starts true and is never written to JSON or a Parcel, so every decoded copy begins with true
     * until setIsNeedAddMessage changes it.
     */
    private boolean isNeedAddMessage = true;

    /**
     * Builds an outgoing message from values; count, the timing fields, the grab settings and
     * isNft keep their initial 0, null or false.
     */
    public BonusMsgContent(String userId, String userNickName, String userLogoUrl, int gold,
                           String bonusId, int permill, String coin_desc, int coin_type, String url) {
        this.mUserId = userId;
        this.mUserNickname = userNickName;
        this.mUserLogoUrl = userLogoUrl;
        this.mGold = gold;
        this.mBonusId = bonusId;
        this.mPermill = permill;
        this.coin_desc = coin_desc;
        this.coin_type = coin_type;
        this.redpkt_url = url;
    }

    /**
     * The charset name is decoded at run time; if the platform rejects it, the stack trace is
     * printed and jsonStr stays null.
     */
    public BonusMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The opt reads return defaults instead of throwing, so a JSONException comes from the
        // JSONObject constructor or readCommonDataFromJson; in the first case no field below is
        // assigned.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            mGold = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            count = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            mUserId = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mUserNickname = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mUserLogoUrl = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mBonusId = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // A missing permill reads as 1000, while gold, count and the other ints default to 0
            // and strings to "".
            mPermill = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1000);
            coin_desc = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            coin_type = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redpkt_url = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            delay = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            nowtime = jsonObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Timing fields come from a nested object; if it is absent they keep 0.
            JSONObject object;
            object = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != object) {
                time = object.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_start_time = object.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_end_time = object.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                countdown = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The same local is reused for the second nested object, holding version, grab
            // condition, countdown choice, command and gift id; absence leaves them null or 0.
            object = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != object) {
                ver = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                grab_condition = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                countdownSelect = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                command = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                gift_id = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only the exact value 1 gives true; a missing key, 0, 2 or any other number gives
            // false.
            isNft = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;

            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<BonusMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public BonusMsgContent createFromParcel(Parcel source) {
            return new BonusMsgContent(source);
        }

        @Override
        public BonusMsgContent[] newArray(int size) {
            return new BonusMsgContent[size];
        }
    };

    /**
     * Reads gold, count, user id, nickname, logo, bonus id and permill, then coin fields, delay,
     * nowtime, redpkt_url, the timing fields, the grab settings and finally isNft as an int where
     * only 1 means true.
     */
    public BonusMsgContent(Parcel in) {
        mGold = ParcelUtils.readIntFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        mUserId = ParcelUtils.readFromParcel(in);
        mUserNickname = ParcelUtils.readFromParcel(in);
        mUserLogoUrl = ParcelUtils.readFromParcel(in);
        mBonusId = ParcelUtils.readFromParcel(in);
        mPermill = ParcelUtils.readIntFromParcel(in);
        coin_desc = ParcelUtils.readFromParcel(in);
        coin_type = ParcelUtils.readIntFromParcel(in);
        delay = ParcelUtils.readIntFromParcel(in);
        nowtime = ParcelUtils.readLongFromParcel(in);
        redpkt_url = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
        grab_start_time = ParcelUtils.readLongFromParcel(in);
        grab_end_time = ParcelUtils.readLongFromParcel(in);
        countdown = ParcelUtils.readIntFromParcel(in);
        ver = ParcelUtils.readFromParcel(in);
        grab_condition = ParcelUtils.readIntFromParcel(in);
        countdownSelect = ParcelUtils.readIntFromParcel(in);
        command = ParcelUtils.readFromParcel(in);
        gift_id = ParcelUtils.readFromParcel(in);
        isNft = ParcelUtils.readIntFromParcel(in) == 1;

        // Base class data is read after every field of this class.
        readCommonDataFromParcel(in);
    }



    /**
     * Writes values through the getters, so a null user id, nickname or logo is written as "".
     * isNft goes out as 1 or 0, and the base class data is written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getGold());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, getUserNickname());
        ParcelUtils.writeToParcel(dest, getUserLogoUrl());
        ParcelUtils.writeToParcel(dest, getBonusId());
        ParcelUtils.writeToParcel(dest, getPermill());
        ParcelUtils.writeToParcel(dest, getCoin_desc());
        ParcelUtils.writeToParcel(dest, getCoin_type());
        ParcelUtils.writeToParcel(dest, getRedpkt_url());
        ParcelUtils.writeToParcel(dest, getDelay());
        ParcelUtils.writeToParcel(dest, getNowtime());
        ParcelUtils.writeToParcel(dest, getTime());
        ParcelUtils.writeToParcel(dest, getGrab_start_time());
        ParcelUtils.writeToParcel(dest, getGrab_end_time());
        ParcelUtils.writeToParcel(dest, getCountdown());
        ParcelUtils.writeToParcel(dest, getVer());
        ParcelUtils.writeToParcel(dest, getGrab_condition());
        ParcelUtils.writeToParcel(dest, getCountdownSelect());
        ParcelUtils.writeToParcel(dest, getCommand());
        ParcelUtils.writeToParcel(dest, getGift_id());
        ParcelUtils.writeToParcel(dest, isNft() ? 1 : 0);
        writeCommonDataToParcel(dest);

    }

    /**
     * Builds a JSONObject from the getters and returns its UTF-8-style bytes under a charset name
     * decoded at run time. The gold key is produced inline by a masked byte loop; every other key
     * comes from StringDecoder.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            byte[] goldKey = {};
            byte[] goldMask = {-33, 49};
            int keyLength = goldKey.length;
            int maskLength = goldMask.length;
            int i = 0;
            int j = 0;
            // XOR the key bytes in place, cycling through the mask
            while (i < keyLength) {
                // j wraps to 0 once it reaches the mask length, so the mask repeats; with a
                // two-byte mask, key bytes 0, 1, 2, 3 are combined with mask bytes 0, 1, 0, 1.
                if (j >= maskLength) {
                    j = 0;
                }
                goldKey[i] ^= goldMask[j];
                i++;
                j++;
            }
            // The unmasked bytes are read as UTF-8 to form the JSON key for gold.
            Charset charset = StandardCharsets.UTF_8;
            jsonObj.put(new String(goldKey, charset), getGold());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserNickname());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserLogoUrl());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBonusId());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPermill());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCoin_desc());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCoin_type());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRedpkt_url());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDelay());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNowtime());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTime());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_start_time());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_end_time());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCountdown());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVer());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGrab_condition());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCountdownSelect());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCommand());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getGift_id());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNft() ? 1 : 0);
            // Base class fields are added after this class's own keys, so a base key with the same
            // name would replace one of them.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            byte[] messageData = {};
            byte[] messageMask = {-16, -59};
            int dataLength = messageData.length;
            int maskLength = messageMask.length;
            int i = 0;
            int j = 0;
            while (i < dataLength) {
                if (j >= maskLength) {
                    j = 0;
                }
                messageData[i] ^= messageMask[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(messageData, charset);
            e.getMessage();
        }
        try {
            // If the decoded charset name is rejected, the stack trace is printed and the method
            // returns null rather than bytes.
            return jsonObj.toString().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getGold() {
        return mGold;
    }

    public int getCount() {
        return count;
    }

    /**
     * This and the next two getters turn null into "", so encode and writeToParcel never emit null
     * for these three; getBonusId has no such guard.
     */
    public String getUserId() {
        return null == mUserId ? "" : mUserId;
    }

    public String getUserNickname() {
        return null == mUserNickname ? "" : mUserNickname;
    }

    public String getUserLogoUrl() {
        return null == mUserLogoUrl ? "" : mUserLogoUrl;
    }

    public String getBonusId() {
        return mBonusId;
    }

    public int getPermill() {
        return mPermill;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public String getRedpkt_url() {
        return redpkt_url;
    }

    public void setRedpkt_url(String redpkt_url) {
        this.redpkt_url = redpkt_url;
    }

    public boolean isNeedAddMessage() {
        return isNeedAddMessage;
    }

    public void setIsNeedAddMessage(boolean value) {
        isNeedAddMessage = value;
    }

    /**
     * Sending is not filtered: the result is 1.0 whatever ver is passed.
     */
    @Override
    public double probabilityOfSend(int ver) {
        return 1.0;
    }

    /**
     * Showing is not filtered either: 1.0 for every ver.
     */
    @Override
    public double probabilityOfShow(int ver) {
        return 1.0;
    }

    /**
     * delay and nowtime come from the top-level JSON object; time through countdown come from the
     * first nested object, ver through gift_id from the second.
     */
    private int delay;
    private long nowtime;
    private long time;
    private long grab_start_time;
    private long grab_end_time;
    private int countdown;
    private String ver;
    private int grab_condition;
    private int countdownSelect;
    private String command;
    private String gift_id;
    /**
     * Never read from or written to JSON or a Parcel; it changes only through setNewChest.
     */
    private boolean isNewChest = false; //判断是否是宝箱

    public int getDelay() {
        return delay;
    }

    public long getNowtime() {
        return nowtime;
    }

    public long getTime() {
        return time;
    }

    public String getCommand() {
        return command;
    }

    public String getVer() {
        return ver;
    }

    public int getGrab_condition() {
        return grab_condition;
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

    public int getCountdownSelect() {
        return countdownSelect;
    }

    public String getGift_id() {
        return gift_id;
    }

    public boolean isNewChest() {
        return isNewChest;
    }

    public void setNewChest(boolean newChest) {
        isNewChest = newChest;
    }

    public boolean isNft() {
        return isNft;
    }

    public void setNft(boolean nft) {
        isNft = nft;
    }

    /**
     * Stored as 1 or 0 in both JSON and Parcel and read back true only for 1.
     */
    private boolean isNft = false;
}
