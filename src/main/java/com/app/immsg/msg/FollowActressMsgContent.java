/*
 * Holds a follow notification's payload: the sender's logo, name and uid, a linked uid and name,
 * and a type string. An instance is built in one of three ways: from arguments, by reading a
 * Parcel, or by parsing a byte array of JSON text. The encode method turns the same fields back
 * into JSON bytes. Common fields are handled by the base class and are read or written after this
 * class's own fields. The send probability grows with conversationType, while the show probability
 * is always 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowActressMsgContent extends BaseContent {
    /**
     * Returned by getMessageTag to identify this message kind.
     */
    public static  final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static  final String NORMAL_TYPE = StringDecryptor.decrypt("", "");
    public static  final String UNIONLIVE_TYPE = StringDecryptor.decrypt("", "");
    public static  final String OFFICIAL_TYPE = StringDecryptor.decrypt("", "");
    private String sLogo = "";
    private String sMyName = ""; //我的名字
    private String sUid = "";   //我变主播的uid
    private String fUid;     //链接的UId
    private String fName; //链接的Name
    private String sType =StringDecryptor.decrypt("", "");

    /**
     * Parcel values are read by position, so this order must match the order in which they were
     * written: logo, name, uid, fuid, fname, type, then the base-class common data.
     */
    public FollowActressMsgContent(Parcel parcel) {
        setLogo(ParcelUtils.readFromParcel(parcel));
        setName(ParcelUtils.readFromParcel(parcel));
        setUid(ParcelUtils.readFromParcel(parcel));
        setFuid(ParcelUtils.readFromParcel(parcel));
        setFName(ParcelUtils.readFromParcel(parcel));
        setsType(ParcelUtils.readFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }

    /**
     * @param name   自己的名字
     * @param logo   自己的头像
     * @param uid    自己的id
     * @param fuid   关注Id
     * @param fname  关注名字
     */
    public FollowActressMsgContent(String name,String logo,String uid,String fuid,String fname) {
        // sType is not assigned here, so a message built this way carries the field's initialized
        // default type.
        this.sMyName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.fName = fname;
        this.fUid = fuid;
    }

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    /**
     * The bytes are decoded with a charset whose name comes from StringDecryptor, and the text is
     * then parsed as JSON. optString returns "" for a missing key, so an absent field becomes an
     * empty string rather than null.
     */
    public FollowActressMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setLogo(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setFuid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setFName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsType(jsonObject.optString(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Each key must be the same one the byte-array constructor reads for that field.
            // Android's JSONObject.put drops the mapping when the value is null, so a null fUid or
            // fName is omitted and comes back as "" after decoding.
            jsonObj.put(StringDecryptor.decrypt("", ""), sLogo);
            jsonObj.put(StringDecryptor.decrypt("", ""), sMyName);
            jsonObj.put(StringDecryptor.decrypt("", ""), sUid);
            jsonObj.put(StringDecryptor.decrypt("", ""), fUid);
            jsonObj.put(StringDecryptor.decrypt("", ""), fName);
            jsonObj.put(StringDecryptor.decrypt("", ""), sType);
            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // The same charset name as in decoding is used, so encode and the byte-array
            // constructor round-trip. If the charset is unsupported, the method falls through and
            // returns null.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        if (conversationType > 0) {
            double l = conversationType * 0.0001;
            if (conversationType < 10000) {
                return l / 4.0;
            } else {
                return l;
            }
        }else {
            return 1.0;
        }
    }

    @Override
    public double probabilityOfShow(int conversationType) {
        return 1.0;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String sName) {
        this.sMyName = sName;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getFuid() {
        return fUid;
    }

    public void setFuid(String sUid) {
        this.fUid = sUid;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String sName) {
        this.fName = sName;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

}
