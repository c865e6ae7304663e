/*
 * Carries a mask-game reward chat message in three forms: a JSON byte payload, an Android Parcel
 * and plain getters and setters. The byte[] constructor reads the payload and encode writes it.
 * The Parcel constructor and writeToParcel, reached through CREATOR, do the same for Parcels. Each
 * path handles the class's own fields in one fixed order and then passes the remaining data to the
 * BaseContent common-data helpers. Both read paths end by copying nameTailLightBean into
 * commonData. Show and send probabilities are fixed at 1.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;
import com.live.immsgmodel.NameTailLightBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

//面具游戏奖励消息
@MessageTag(value = "", flag = 3)
public class MaskGameRewardMsgContent extends BaseContent {
    //处理默认信息
    public static final int CONTENT_TYPE_NORMAL = 0;
    //处理卡牌信息
    public static final int CONTENT_TYPE_CARDGAME1 = 1;
    public static final int CONTENT_TYPE_CARDGAME2 = 2;
    public static final int CONTENT_TYPE_CARDGAME3 = 3;
    //默认信息
    private int rewardValue;
    private int rewardType; // 奖励类型
    /**
     * Kept as a plain int and passed through unchanged; nothing in this class interprets it.
     */
    private int isBig;
    private String uname;
    private String uid;
    private String logo;
    private String hostId;

    private NameTailLightBean nameTailLightBean;

    private int totalValue;
    /**
     * No JSON or Parcel path reads or writes this field, so a decoded instance holds
     * CONTENT_TYPE_NORMAL until setContentType is called.
     */
    private int contentType = CONTENT_TYPE_NORMAL;

    /**
     * rewardType is a plain int, and nothing in this class checks it against these constants.
     */
    public static final int TYPE_EXP = 1;
    public static final int TYPE_STAR = 2;
    public static final int TYPE_GOLD = 3;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MaskGameRewardMsgContent() {
    }

    /**
     * Turns the received payload into a string, then fills the fields from the JSON object it
     * holds. If the charset name is rejected, the exception is swallowed and json stays null
     * before parsing.
     */
    public MaskGameRewardMsgContent(byte[] bytes) {
        String json = null;
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {95, 105};
            // decode the obfuscated charset name with its repeating XOR key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            json = new String(bytes, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // optInt and optString return 0 and an empty string for missing keys, so absent fields
            // never throw; only unparseable text reaches the catch.
            JSONObject jsonObject = new JSONObject(json);
            rewardValue = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{29, -98}));
            rewardType = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            totalValue = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            hostId = jsonObject.optString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            isBig = jsonObject.optInt(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            uid = jsonObject.optString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            uname = jsonObject.optString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            logo = jsonObject.optString(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}));
            nameTailLightBean = NameTailLightBean.fromJson(jsonObject.optJSONObject(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{})));
            // Runs after this class's own fields are read, so the common data comes from the same
            // JSON object.
            readCommonDataFromJson(jsonObject);
            // Placed after readCommonDataFromJson, so commonData ends up holding the bean parsed
            // by this class.
            commonData.nameTailLightBean = nameTailLightBean;
        } catch (JSONException e) {
            // When parsing fails partway, the fields read before the failure keep their values and
            // the rest stay at their defaults.
            byte[] tag = {};
            byte[] tagKey = {83, 69};
            // decode the obfuscated tag with its repeating XOR key
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    @Override
    public byte[] encode() {
        // Keys are put in the same order the byte[] constructor reads them, and any renamed key
        // must change in both places.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{122, 66}), rewardValue);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), rewardType);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), totalValue);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), hostId);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), isBig);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), uid);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), uname);
            jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), logo);
            // The bean is left out when null, so on the receiving side optJSONObject finds no
            // object for that key.
            if (nameTailLightBean != null) {
                jsonObject.put(StringDecoder.CIPHER.decrypt(new byte[]{}, new byte[]{}), NameTailLightBean.toJson(nameTailLightBean));
            }
            // Whatever was put before a JSONException stays in the object, and that partial object
            // is still serialized below.
            writeCommonDataToJson(jsonObject);

        } catch (JSONException e) {
            byte[] tag = {};
            byte[] tagKey = {40, -75};
            // decode the obfuscated tag with its repeating XOR key
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tag[i] ^= tagKey[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetKey = {-7, -68};
            // decode the obfuscated charset name with its repeating XOR key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // The charset name is rebuilt at runtime with the same repeating-key XOR used in the
            // constructor.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset is rejected, so callers get null rather than an empty
        // payload.
        return null;
    }

    @Override
    public double probabilityOfShow(int type) {
        // Fixed at 1 for every type argument.
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    @Override
    public NameTailLightBean getNameTailLightBean() {
        return nameTailLightBean;
    }

    /**
     * A Parcel is read by position, so this order must match the Parcel constructor exactly;
     * moving or inserting one write shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, rewardValue);
        ParcelUtils.writeToParcel(dest, rewardType);
        ParcelUtils.writeToParcel(dest, totalValue);
        ParcelUtils.writeToParcel(dest, hostId);
        ParcelUtils.writeToParcel(dest, isBig);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, logo);
        ParcelUtils.writeToParcel(dest, nameTailLightBean);
        writeCommonDataToParcel(dest);
    }

    public MaskGameRewardMsgContent(Parcel in) {
        rewardValue = ParcelUtils.readIntFromParcel(in);
        rewardType = ParcelUtils.readIntFromParcel(in);
        totalValue = ParcelUtils.readIntFromParcel(in);
        hostId = ParcelUtils.readFromParcel(in);
        isBig = ParcelUtils.readIntFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);
        uname = ParcelUtils.readFromParcel(in);
        logo = ParcelUtils.readFromParcel(in);
        nameTailLightBean = ParcelUtils.readFromParcel(in, NameTailLightBean.class);
        readCommonDataFromParcel(in);
        // Keeps commonData pointing at the bean just read, as the JSON path does.
        commonData.nameTailLightBean = nameTailLightBean;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to size arrays of this type.
     */
    public static final Parcelable.Creator<MaskGameRewardMsgContent> CREATOR = new Parcelable.Creator<MaskGameRewardMsgContent>() {
        public MaskGameRewardMsgContent createFromParcel(Parcel source) {
            return new MaskGameRewardMsgContent(source);
        }

        public MaskGameRewardMsgContent[] newArray(int size) {
            return new MaskGameRewardMsgContent[size];
        }
    };

}
