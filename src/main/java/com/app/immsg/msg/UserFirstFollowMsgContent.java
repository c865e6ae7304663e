/*
 * Represents a first-follow notice with a name, url and uid, convertible between a Parcel, a JSON
 * byte array and back through encode. The Parcel constructor reads the three strings and then the
 * base class's common data. The byte constructor and encode use the same keys and both pass
 * through the base class's common-data helpers, so a value written by encode can be read back by
 * the byte constructor. Both probability methods return a constant 0.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFirstFollowMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    private String name;
    private String url;
    private String uid;

    public UserFirstFollowMsgContent() {

    }

    /**
     * The order name, url, uid, then common data is the Parcel layout; a writer must follow it
     * exactly.
     */
    public UserFirstFollowMsgContent(Parcel in) {
        this.setName(ParcelUtils.readFromParcel(in));
        this.setUrl(ParcelUtils.readFromParcel(in));
        this.setUid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * The charset name comes from a decrypted constant; if the platform rejects it, the exception
     * is ignored and jsonStr stays null.
     */
    public UserFirstFollowMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
        }
        // Only JSONException is caught; fields set before a failure keep their values and later
        // ones stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.setName(jsonObj.optString(StringDecryptor.decrypt("","")));
            this.setUrl(jsonObj.optString(StringDecryptor.decrypt("","")));
            this.setUid(jsonObj.optString(StringDecryptor.decrypt("","")));
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    /**
     * In org.json, put with a null value removes the key, so an unset name, url or uid is left out
     * of the output instead of written as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("",""), this.getName());
            jsonObj.put(StringDecryptor.decrypt("",""), this.getUrl());
            jsonObj.put(StringDecryptor.decrypt("",""), this.getUid());
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }

        // Returns null only when the charset is not supported, so callers must handle a null
        // array.
        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Ignores newMessageCount and returns 0 for every count, as does probabilityOfShow below.
     */
    @Override
    public double probabilityOfSend(int newMessageCount) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int newMessageCount) {
        return 0;
    }

    /**
     * Only name and url are rendered; uid is left out of the summary.
     */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendCharAndKey(json,name,'\'',"","");
        return a_2.q(json, url, "'}");
    }
}
