/*
 * Represents a refresh-switch notice holding a type string and a long time, convertible between a
 * Parcel, a JSON byte array and back through encode. The Parcel constructor reads type, then time,
 * then the base class's common data. The byte constructor and encode share the same keys and both
 * pass through the base class's common-data helpers. Both probability methods return 0 for any
 * input.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.beam.data.BeamDataUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRefreshSwitchMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    private String type;
    private long time;

    public UserRefreshSwitchMsgContent() {

    }

    /**
     * The read order type, time, common data is the Parcel layout; time must be written as a long
     * in second place.
     */
    public UserRefreshSwitchMsgContent(Parcel in) {
        this.setType(ParcelUtils.readFromParcel(in));
        this.setTime(ParcelUtils.readLongFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * On an unsupported charset the exception is ignored and jsonStr stays null; a JSONException
     * during parsing keeps fields already set.
     */
    public UserRefreshSwitchMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.setType(jsonObj.optString(StringDecryptor.decrypt("","")));
            // optLong yields 0 for a missing key and coerces a numeric string such as "1500" to
            // 1500.
            this.setTime(jsonObj.optLong(StringDecryptor.decrypt("","")));
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    /**
     * time is a primitive, so it is always written; a null type is dropped from the JSON because
     * put with null removes the key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("",""), this.getType());
            jsonObj.put(StringDecryptor.decrypt("",""), this.getTime());
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    @Override
    public double probabilityOfSend(int newMessageCount) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int newMessageCount) {
        return 0;
    }

    /**
     * type is quoted, while time is appended as a bare number followed by the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendCharAndKey(json,type,'\'',"","");

        return BeamDataUtils.appendLongAndChar(json,time,'}');
    }
}
