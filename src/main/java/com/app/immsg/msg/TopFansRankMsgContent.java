/*
 * Carries one fan-rank notice for a user (id, name, avatar, rank and gap) plus common data handled
 * by BaseContent. It is built directly, rebuilt from a Parcel, or decoded from JSON bytes, and
 * encode writes the same fields back to JSON bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopFansRankMsgContent extends BaseContent {
    /**
     * Computed once at class load and returned by getMessageTag, so every instance shares one tag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    
    public String uid;
    public String uname;
    public String avatar;
    public int fansRank;
    public int gap;

    public TopFansRankMsgContent(Parcel in) {
        // Parcel reads are positional, so the data must have been written in exactly this order,
        // with the common data last.
        setUid(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setFansRank(ParcelUtils.readIntFromParcel(in));
        setGap(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public TopFansRankMsgContent() {}

    public TopFansRankMsgContent(String uid, String uname, String avatar, int fansRank, int gap) {
        this.uid = uid;
        this.uname = uname;
        this.avatar = avatar;
        this.fansRank = fansRank;
        this.gap = gap;
    }

    /**
     * Returns 1 while showCount is 0 or below and 0 after that; for example, showCount 0 gives 1
     * and showCount 1 gives 0.
     */
    @Override
    public double probabilityOfShow(int showCount) {
        // 只展示1条
        if (showCount > 0) return 0;
        return 1;
    }

    /**
     * Same cutoff on sendCount: a zero or negative count gives 1, and any positive count gives 0.
     */
    @Override
    public double probabilityOfSend(int sendCount) {
        // 只发送1条
        if (sendCount > 0) return 0;
        return 1;
    }

    public TopFansRankMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the charset is unsupported, the exception is only printed and jsonStr stays null
            // when it reaches the JSON parse below.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // getString and getInt throw on a missing or non-convertible key, and the catch only
            // prints. Fields after the failing key, and the common data, then keep their defaults.
            JSONObject jsonobj = new JSONObject(jsonStr);
            setUid(jsonobj.getString(StringDecryptor.decrypt("", "")));
            setUname(jsonobj.getString(StringDecryptor.decrypt("", "")));
            setAvatar(jsonobj.getString(StringDecryptor.decrypt("", "")));
            setFansRank(jsonobj.getInt(StringDecryptor.decrypt("", "")));
            setGap(jsonobj.getInt(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonobj = new JSONObject();
        try {
            // For a round trip through the byte[] constructor, each key and value type here has to
            // line up with the one read there.
            jsonobj.put(StringDecryptor.decrypt("", ""), uid);
            jsonobj.put(StringDecryptor.decrypt("", ""), uname);
            jsonobj.put(StringDecryptor.decrypt("", ""), avatar);
            jsonobj.put(StringDecryptor.decrypt("", ""), fansRank);
            jsonobj.put(StringDecryptor.decrypt("", ""), gap);
            writeCommonDataToJson(jsonobj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only when the charset for getBytes is unsupported. A JSONException
            // above is swallowed, so the keys already put are still serialized.
            return jsonobj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFansRank() {
        return fansRank;
    }

    public void setFansRank(int fansRank) {
        this.fansRank = fansRank;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

}
