/*
 * Carries a fan-rank notice (id, name, avatar, rank and gap) for the IM transport, both as JSON
 * bytes and as a Parcel. encode puts the five fields and then BaseContent's common data into one
 * JSONObject. The byte[] constructor reads them back in the same order with getString and getInt.
 * Those calls throw on a missing key, so decoding stops at the first absent field and leaves the
 * rest, including common data, unset. writeToParcel and the Parcel constructor share a fixed
 * order: three strings, two ints, then common data.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import stringdecoderholder.StringDecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝排名消息
 */

@MessageTag(flag = 3, value = "app:topfansrankmsgcontentv2")
public class TopFansRankMsgContent extends BaseContent {
    /**
     * Lets Android rebuild this message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TopFansRankMsgContent> CREATOR = new Parcelable.Creator<TopFansRankMsgContent>() {
        public TopFansRankMsgContent createFromParcel(Parcel source) {
            return new TopFansRankMsgContent(source);
        }

        public TopFansRankMsgContent[] newArray(int size) {
            return new TopFansRankMsgContent[size];
        }
    };

    public String uid;
    public String uname;
    public String avatar;
    public int fansRank;
    public int gap;

    /**
     * Leaves the strings null and the ints 0 until the setters or public fields are assigned.
     */
    public TopFansRankMsgContent() {}

    /**
     * Stores each argument as given, with no checks. Null strings are kept as null.
     */
    public TopFansRankMsgContent(String uid, String uname, String avatar, int fansRank, int gap) {
        this.uid = uid;
        this.uname = uname;
        this.avatar = avatar;
        this.fansRank = fansRank;
        this.gap = gap;
    }


    public int getFansRank() {
        return fansRank;
    }

    public void setFansRank(int fansRank) {
        this.fansRank = fansRank;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] uidKey = {};
            byte[] uidMask = {104, -107};
            // One decoder from the holder turns each key/mask pair into a JSON field name. The put
            // order here matches the read order in the byte[] constructor.
            StringDecoder decoder = StringDecoderHolder.decoder;
            jsonObject.put(decoder.decode(uidKey, uidMask), getUid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getUname());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getAvatar());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getFansRank());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getGap());
            // Common data goes into the same object after the five fields.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // 字符串按字节与掩码循环异或还原
            byte[] errorText = {};
            // Reached when a put throws. The remaining puts are skipped, and the partial object is
            // still serialized below.
            byte[] errorMask = {-18, 48};
            int errorTextLength = errorText.length;
            int errorMaskLength = errorMask.length;
            int errorTextIndex = 0;
            int errorMaskIndex = 0;
            while (errorTextIndex < errorTextLength) {
                if (errorMaskIndex >= errorMaskLength) {
                    errorMaskIndex = 0;
                }
                errorText[errorTextIndex] ^= errorMask[errorMaskIndex];
                errorTextIndex++;
                errorMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(errorText, utf8);
            e.getMessage();
        }
        try {
            String encodeString = jsonObject.toString();
            byte[] charsetName = {};
            byte[] charsetMask = {-2, 5};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            // encode yields null when the decoded charset name is unsupported.
            return encodeString.getBytes(new String(charsetName, utf8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings first, then ints, then common data. The Parcel constructor reads in this exact
        // order.
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.uname);
        ParcelUtils.writeToParcel(dest, this.avatar);
        ParcelUtils.writeToParcel(dest, fansRank);
        ParcelUtils.writeToParcel(dest, gap);
        super.writeCommonDataToParcel(dest);
    }

    public TopFansRankMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] charsetMask = {-58, 30};
            int charsetNameLength = charsetName.length;
            int charsetMaskLength = charsetMask.length;
            int charsetNameIndex = 0;
            int charsetMaskIndex = 0;
            while (charsetNameIndex < charsetNameLength) {
                if (charsetMaskIndex >= charsetMaskLength) {
                    charsetMaskIndex = 0;
                }
                charsetName[charsetNameIndex] ^= charsetMask[charsetMaskIndex];
                charsetNameIndex++;
                charsetMaskIndex++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            String encoding = new String(charsetName, utf8);
            // On an unsupported charset, the stack trace is printed and jsonStr stays null.
            jsonStr = new String(data, encoding);

        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] uidKey = {};
            byte[] uidMask = {98, 45};
            StringDecoder decoder = StringDecoderHolder.decoder;
            // getString and getInt throw when a key is missing. For example, if the name key is
            // absent, uid is set, but name, avatar, rank, gap and common data stay null or 0.
            setUid(jsonObject.getString(decoder.decode(uidKey, uidMask)));
            setUname(jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{})));
            setAvatar(jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{})));
            setFansRank(jsonObject.getInt(decoder.decode(new byte[]{}, new byte[]{})));
            setGap(jsonObject.getInt(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors writeToParcel's order; any change there must be made here too.
     */
    public TopFansRankMsgContent(Parcel source) {
        setUid(ParcelUtils.readFromParcel(source));
        setUname(ParcelUtils.readFromParcel(source));
        setAvatar(ParcelUtils.readFromParcel(source));
        setFansRank(ParcelUtils.readIntFromParcel(source));
        setGap(ParcelUtils.readIntFromParcel(source));
        super.readCommonDataFromParcel(source);
    }


    @Override
    public double probabilityOfSend(int ping) {
        // Returns 1.0 only when ping is 0 or below. For example, ping 3 gives 0.0, while ping 0 or
        // -2 gives 1.0.
        return ping > 0 ? 0 : 1;
    }

    @Override
    public double probabilityOfShow(int ping) {
        // Applies the same ping rule to showing as to sending.
        return ping > 0 ? 0 : 1;
    }
}
