/*
 * Describes a user joining or leaving an interaction, with that user's id, nickname, avatar URL,
 * contribution, verify type and one long value. The boolean constructors fill every field from the
 * current account held by AccountManager2 and mark the message as the sender's own. The byte-array
 * and Parcel constructors rebuild the content on the receiving side. Here the per-user fields go
 * before the BaseContent common data, in both JSON and Parcel form. writeToParcel and the Parcel
 * constructor must therefore list the same fields with the same types in the same order.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.live.immsgmodel.BaseContent;

import da.ByteStringKeys;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户进入退出的消息
 */
@MessageTag(value = "app:interactentrymsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InteractEntryMsgContent extends BaseContent {
    /**
     * msgType takes one of these two values: the constructors pick 0 when isJoin is true and 1
     * otherwise.
     */
    public static final int InteractEntryMsgTypeJoin = 0;
    public static final int InteractEntryMsgTypeLeave = 1;

    private int msgType;
    private String uid;
    private String nickName;
    private String faceUrl;
    /**
     * Starts at 0 from the single-argument constructor; it can be set later through
     * setContribution.
     */
    private long contribution;
    private int verify_type;
    /**
     * When built locally, this is filled from the account's createTime.
     */
    private long currentExp;

    public int getMsgType() {
        return msgType;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getContribution() {
        return contribution;
    }

    public void setContribution(long v) {
        contribution = v;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public InteractEntryMsgContent(boolean isJoin) {
        // Delegates with a contribution of 0.
        this(isJoin, 0);
    }

    public InteractEntryMsgContent(boolean isJoin, long contribution) {
        // The result is dereferenced at once, so a current account must exist before building a
        // local message.
        AccountInfo me = AccountManager2.INSTANCE.getCurrentAccount();
        msgType = isJoin ? InteractEntryMsgTypeJoin : InteractEntryMsgTypeLeave;
        uid = me.uid;
        nickName = me.nickName;
        faceUrl = me.faceUrl;
        this.contribution = contribution;
        verify_type = me.verifyType;
        currentExp = me.createTime;
        // Copies the account's name tail light into the commonData that BaseContent serializes
        // with the rest. setIsMine(true) marks the content as created by the local user.
        this.commonData.nameTailLightBean = me.nameTailLight;
        this.setIsMine(true);
    }

    @Override
    public double probabilityOfShow(int messageType) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int messageType) {
        return 1;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Keys come from ByteStringKeys.DECODER. A JSONException on any put skips every later
            // put, including writeCommonDataToJson, but the partly filled object is still encoded
            // below.
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{123, 54}), msgType);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), uid);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), nickName);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), faceUrl);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), contribution);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), verify_type);
            jsonObject.put(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), currentExp);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-37, -89});
            e.getMessage();
        }
        String data;
        try {
            data = jsonObject.toString();
            // Returns null after printing the stack trace if the charset name is rejected.
            return data.getBytes(xorDecode(new byte[]{}, new byte[]{47, -27}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public InteractEntryMsgContent(byte[] jsonByte) {
        String jsonString = null;
        try {
            // A rejected charset is swallowed, and jsonString stays null.
            jsonString = new String(jsonByte, xorDecode(new byte[]{}, new byte[]{34, 85}));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // The opt readers default to 0 for the numeric fields and to "" for the strings, so
            // missing keys give zeros and empty strings rather than an error.
            // readCommonDataFromJson runs last, so an exception earlier skips restoring the common
            // data.
            msgType = jsonObject.optInt(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{-6, 21}));
            uid = jsonObject.optString(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), "");
            nickName = jsonObject.optString(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), "");
            faceUrl = jsonObject.optString(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}), "");
            contribution = jsonObject.optLong(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}));
            verify_type = jsonObject.optInt(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}));
            currentExp = jsonObject.optLong(ByteStringKeys.DECODER.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{9, -63});
            e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, three strings, long, int and long, then the common data. The Parcel
        // constructor reads the same sequence, and changing one side without the other shifts
        // every later field.
        ParcelUtils.writeToParcel(dest, msgType);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, faceUrl);
        ParcelUtils.writeToParcel(dest, contribution);
        ParcelUtils.writeToParcel(dest, verify_type);
        ParcelUtils.writeToParcel(dest, currentExp);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads in exactly the order writeToParcel writes; the long fields use readLongFromParcel to
     * match how they were written.
     */
    public InteractEntryMsgContent(Parcel in) {
        msgType = ParcelUtils.readIntFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);
        nickName = ParcelUtils.readFromParcel(in);
        faceUrl = ParcelUtils.readFromParcel(in);
        contribution = ParcelUtils.readLongFromParcel(in);
        verify_type = ParcelUtils.readIntFromParcel(in);
        currentExp = ParcelUtils.readLongFromParcel(in);
        readCommonDataFromParcel(in);
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InteractEntryMsgContent> CREATOR = new Parcelable.Creator<InteractEntryMsgContent>() {

        @Override
        public InteractEntryMsgContent createFromParcel(Parcel source) {
            return new InteractEntryMsgContent(source);
        }

        @Override
        public InteractEntryMsgContent[] newArray(int size) {
            return new InteractEntryMsgContent[size];
        }
    };
}
