/*
 * Carries the state of a bonus task (counts, gold, gift, sender identity, links and an NFT flag)
 * and serializes it in two ways. encode() puts the fields into a JSONObject and turns its text
 * into bytes, and the byte[] constructor parses those bytes back. writeToParcel and the Parcel
 * constructor copy the same fields in one fixed order for Android parceling, and CREATOR hands
 * parcels to that constructor. Every path ends with the base class's common-data helper on the
 * same object or parcel. JSON keys come at runtime from the shared StringDecoder.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import flavor.CommonFlavorHolder;
import com.app.livesdk.StringDecoder;
import textcodecs.StringDecoderFactory;

/**
 * The tag value is the type name the IM library uses to match a message to this class, so changing
 * it affects which incoming messages are parsed here.
 */
@MessageTag(value = "app:taskbonusmsgcontent", flag = 3)
public class BonusTaskMsgContent extends BaseContent {
    public String outLink;
    public String innerLink;
    public String innerAvator;
    public String innerName;
    public String innerUid;
    /**
     * None of the int fields is range-checked: a negative gold or a completedNumber above
     * totalNumber is stored and carried through JSON and Parcel unchanged.
     */
    public int gold;
    public int totalNumber;
    public int completedNumber;
    public String name;
    public String coin_desc;
    public String logo;
    public int taskType;
    public String uid;
    public String gift;
    public int verified;
    public String alias;
    /**
     * Sent as the integer 1 or 0 rather than a boolean, in both JSON and Parcel, and read back as
     * "equals 1".
     */
    public boolean isNft;
    public String giftId;

    /**
     * Leaves outLink, the three inner fields and isNft at their defaults (null, null, false); only
     * the listed fields and alias are set.
     */
    public BonusTaskMsgContent(String uid, String name, String logo, String coin_desc, int gold, int taskType,
            int totalNumber, int completedNumber, String gift, int verified, String giftId) {
        this.uid = uid;
        this.name = name;
        this.logo = logo;
        this.coin_desc = coin_desc;
        this.gold = gold;
        this.taskType = taskType;
        this.totalNumber = totalNumber;
        this.completedNumber = completedNumber;
        this.gift = gift;
        this.verified = verified;
        this.giftId = giftId;
        // alias is not a parameter but is always taken from the app-wide flavor holder, which must
        // be set up before any instance is built this way.
        alias = CommonFlavorHolder.commonFlavor.getAlias();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        StringDecoder decoder = StringDecoderFactory.stringDecoder;
        try {
            // Each key is produced by the decoder at call time; the put order follows the Parcel
            // order but carries no meaning inside a JSON object.
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-116, 48}), uid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), name);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), coin_desc);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), logo);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), gold);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), taskType);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), totalNumber);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), completedNumber);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), gift);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), verified);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), giftId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), innerAvator);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), innerLink);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), innerName);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), outLink);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), alias);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), isNft ? 1 : 0);
            // Base-class fields go into the same JSON object after this class's own fields.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-25, -16};
            // XOR with a repeating key
            int index = 0;
            int keyIndex = 0;
            // keyIndex goes back to 0 when it reaches the key length, so the key repeats: with a
            // two-byte key, bytes 0, 1 and 2 are XORed with key[0], key[1] and key[0].
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] encoded = {};
            byte[] key = {-91, 102};
            // XOR with a repeating key
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // getBytes(String) takes a charset name; if the platform does not know that name it
            // throws UnsupportedEncodingException, which leads to the null return below.
            return json.getBytes(new String(encoded, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Callers receive null when the charset conversion fails and must handle it.
        return null;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getCompletedNumber() {
        return completedNumber;
    }

    public void setCompletedNumber(int completedNumber) {
        this.completedNumber = completedNumber;
    }

    public String getCoin_desc() {
        return coin_desc;
    }

    public void setCoin_desc(String coin_desc) {
        this.coin_desc = coin_desc;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public double probabilityOfShow(int reason) {
        return reason > 0 ? 0 : 1;
    }

    @Override
    public double probabilityOfSend(int reason) {
        // Uses the same rule as probabilityOfShow.
        return reason > 0 ? 0 : 1;
    }

    /**
     * A raw Creator whose createFromParcel calls the Parcel constructor, so reading depends on the
     * write order in writeToParcel.
     */
    public static final Parcelable.Creator<BonusTaskMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public BonusTaskMsgContent createFromParcel(Parcel source) {
            return new BonusTaskMsgContent(source);
        }

        @Override
        public BonusTaskMsgContent[] newArray(int size) {
            return new BonusTaskMsgContent[size];
        }
    };
    public String getInnerAvator() {
        return innerAvator;
    }

    public void setInnerAvator(String innerAvator) {
        this.innerAvator = innerAvator;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public String getInnerName() {
        return innerName;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public void setInnerName(String innerName) {
        this.innerName = innerName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, coin_desc);
        ParcelUtils.writeToParcel(dest, logo);
        ParcelUtils.writeToParcel(dest, gold);
        ParcelUtils.writeToParcel(dest, taskType);
        ParcelUtils.writeToParcel(dest, totalNumber);
        ParcelUtils.writeToParcel(dest, completedNumber);
        ParcelUtils.writeToParcel(dest, gift);
        ParcelUtils.writeToParcel(dest, verified);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, innerAvator);
        ParcelUtils.writeToParcel(dest, innerLink);
        ParcelUtils.writeToParcel(dest, innerName);
        ParcelUtils.writeToParcel(dest, outLink);
        ParcelUtils.writeToParcel(dest, alias);
        // The boolean is written as an int because it is read back with readIntFromParcel and
        // compared with 1.
        ParcelUtils.writeToParcel(dest, isNft ? 1 : 0);
        writeCommonDataToParcel(dest);
    }

    /**
     * Turns the bytes into text with a charset name built by the loop below; if that throws,
     * jsonStr stays null and the JSON step below receives null.
     */
    public BonusTaskMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            byte[] encoded = {};
            byte[] key = {-58, -22};
            // XOR with a repeating key
            int keyIndex = 0;
            int index = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String s = new String(encoded, StandardCharsets.UTF_8);
            jsonStr = new String(data, s);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // The opt getters return defaults ("" for strings, 0 for ints) for absent keys, so a
            // message missing a field still parses and that field gets the default.
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = StringDecoderFactory.stringDecoder;

            setUid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-74, -89})));
            setName(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setLogo(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setCoin_desc(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setGold(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setTaskType(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setTotalNumber(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setCompletedNumber(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setGift(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setVerified(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setGiftId(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            // The inner avatar, link and name are read from a nested object. If that key is absent
            // or not an object, the three fields keep their current values, which are null on a
            // fresh instance.
            JSONObject innerObject = jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            if (innerObject != null) {
                setInnerAvator(innerObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
                setInnerLink(innerObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
                setInnerName(innerObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            }

            setOutLink(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setAlias(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            // Defaults to 0 when absent, so only an explicit 1 sets isNft; 0, 2 or a missing key
            // all give false.
            setNft(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 1);
            readCommonDataFromJson(jsonObject);
        } catch (JSONException ex) {
            // Fields set before the failing read keep their parsed values, and the rest stay at
            // their defaults.
            ex.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isNft() {
        return isNft;
    }

    public void setNft(boolean nft) {
        isNft = nft;
    }

    /**
     * Reads in the same order writeToParcel writes: strings with readFromParcel, ints with
     * readIntFromParcel, then the common data last.
     */
    public BonusTaskMsgContent(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setCoin_desc(ParcelUtils.readFromParcel(in));
        setLogo(ParcelUtils.readFromParcel(in));
        setGold(ParcelUtils.readIntFromParcel(in));
        setTaskType(ParcelUtils.readIntFromParcel(in));
        setTotalNumber(ParcelUtils.readIntFromParcel(in));
        setCompletedNumber(ParcelUtils.readIntFromParcel(in));
        setGift(ParcelUtils.readFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setGiftId(ParcelUtils.readFromParcel(in));
        setInnerAvator(ParcelUtils.readFromParcel(in));
        setInnerLink(ParcelUtils.readFromParcel(in));
        setInnerName(ParcelUtils.readFromParcel(in));
        setOutLink(ParcelUtils.readFromParcel(in));
        setAlias(ParcelUtils.readFromParcel(in));
        setNft(ParcelUtils.readIntFromParcel(in) == 1);
        readCommonDataFromParcel(in);
    }
    /**
     * All fields keep Java defaults: null strings, zero ints and isNft false; alias is not filled
     * in here.
     */
    public BonusTaskMsgContent() {
    }
}
