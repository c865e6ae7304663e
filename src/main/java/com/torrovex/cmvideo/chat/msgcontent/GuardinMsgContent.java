/*
 * Holds nine values (host id, user name, uid, avatar, sex, minimum price, duration, diamond count
 * and lastContribute) as chat message content. Senders fill them through the setter-based
 * constructor. encode turns them into UTF-8 JSON that the byte[] constructor reads back, and
 * writeToParcel pairs with the Parcel constructor in one fixed field order. The BaseContent common
 * data rides last on both paths. Both probability methods return 1 for every viewerCount.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:newguardmsgcontent", flag = 3)
public class GuardinMsgContent extends BaseContent {
    private String hostid; //主播uid
    private String name; //用户昵称
    private String uid; //用户uid
    private String avatar; //用户头像
    private String sex; //用户性别
    private int guardMinPrice; //开通守护最低价格
    /**
     * Kept as a long, so it is written with the long overload of ParcelUtils.writeToParcel and
     * read with readLongFromParcel; changing its type means changing both sides together.
     */
    private long guardDuration; //开通服务持续时间
    private int anchorDiamond; //主播获得钻石
    private int lastContribute;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        // If a put throws, the later keys and the common data are skipped, but the partial object
        // is still turned into bytes below.
        try {
            jsonObj.put("hostid", hostid);
            jsonObj.put("name", name);
            jsonObj.put("uid", uid);
            jsonObj.put("avatar", avatar);
            jsonObj.put("sex", sex);
            jsonObj.put("guardMinPrice", guardMinPrice);
            jsonObj.put("guardDuration", guardDuration);
            jsonObj.put("anchorDiamond", anchorDiamond);
            jsonObj.put("lastContribute", lastContribute);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 is reported unsupported, in which case the caller receives null.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is five strings, then int, long, int, int, then the common data; the Parcel
     * constructor relies on this exact order and on each value's width.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest ,hostid);
        ParcelUtils.writeToParcel(dest ,name);
        ParcelUtils.writeToParcel(dest ,uid);
        ParcelUtils.writeToParcel(dest ,avatar);

        ParcelUtils.writeToParcel(dest ,sex);
        ParcelUtils.writeToParcel(dest ,guardMinPrice);
        ParcelUtils.writeToParcel(dest ,guardDuration);
        ParcelUtils.writeToParcel(dest ,anchorDiamond);
        ParcelUtils.writeToParcel(dest ,lastContribute);

        writeCommonDataToParcel(dest);
    }

    /**
     * Reads mirror writeToParcel one for one; guardDuration is the only long, so reading it as an
     * int would misalign every value after it.
     */
    public GuardinMsgContent(Parcel in) {
        setHostid(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));

        setSex(ParcelUtils.readFromParcel(in));
        setGuardMinPrice(ParcelUtils.readIntFromParcel(in));
        setGuardDuration(ParcelUtils.readLongFromParcel(in));
        setAnchorDiamond(ParcelUtils.readIntFromParcel(in));
        setLastContribute(ParcelUtils.readIntFromParcel(in));

        readCommonDataFromParcel(in);
    }

    /**
     * Assigns every field through its setter with no checks, so nulls and negative numbers are
     * kept as given; the common data is not set here.
     */
    public GuardinMsgContent(String hostid, String name, String uid, String avatar, String sex, int guardMinPrice, long guardDuration, int anchorDiamond, int lastContribute) {
        setHostid(hostid);
        setName(name);
        setUid(uid);
        setAvatar(avatar);
        setSex(sex);
        setGuardMinPrice(guardMinPrice);
        setGuardDuration(guardDuration);
        setAnchorDiamond(anchorDiamond);
        setLastContribute(lastContribute);
    }

    /**
     * Unlike optString and optInt, getString and getInt throw on a missing key. Decoding then
     * stops at that field, and it and every later field, including the common data, keep their
     * defaults. A null string field is left out by put() in encode, so string fields are read
     * with optString and a missing one decodes back to null.
     */
    public GuardinMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jobj = new JSONObject(jsonStr);

            setHostid(jobj.optString("hostid", null));
            setName(jobj.optString("name", null));
            setUid(jobj.optString("uid", null));
            setAvatar(jobj.optString("avatar", null));
            setSex(jobj.optString("sex", null));
            setGuardMinPrice(jobj.getInt("guardMinPrice"));
            setGuardDuration(jobj.getLong("guardDuration"));
            setAnchorDiamond(jobj.getInt("anchorDiamond"));
            setLastContribute(jobj.getInt("lastContribute"));
            readCommonDataFromJson(jobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getHostid() {
        return hostid;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getGuardMinPrice() {
        return guardMinPrice;
    }

    public void setGuardMinPrice(int guardMinPrice) {
        this.guardMinPrice = guardMinPrice;
    }

    public long getGuardDuration() {
        return guardDuration;
    }

    public void setGuardDuration(long guardDuration) {
        this.guardDuration = guardDuration;
    }

    public int getAnchorDiamond() {
        return anchorDiamond;
    }

    public void setAnchorDiamond(int anchorDiamond) {
        this.anchorDiamond = anchorDiamond;
    }

    public int getLastContribute() {
        return lastContribute;
    }

    public void setLastContribute(int lastContribute) {
        this.lastContribute = lastContribute;
    }

    /**
     * Android rebuilds instances from a Parcel through this creator, which calls the Parcel
     * constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<GuardinMsgContent> CREATOR = new Parcelable.Creator<GuardinMsgContent>() {

        public GuardinMsgContent createFromParcel(Parcel source) {
            return new GuardinMsgContent(source);
        }

        public GuardinMsgContent[] newArray(int size) {
            return new GuardinMsgContent[size];
        }
    };

    /**
     * Returns 1 for any viewerCount, unlike GiftRankGameMsgContent, which drops to 0 as soon as
     * anyone is watching; probabilityOfShow below does the same.
     */
    @Override
    public double probabilityOfSend(int viewerCount) {
        return 1d;
    }

    @Override
    public double probabilityOfShow(int viewerCount) {
        return 1d;
    }
}
