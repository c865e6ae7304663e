/*
 * Carries a team PK battle match message with two values, an int type and a String inviteid, and
 * moves them between JSON bytes, a JSON string and a Parcel. Each constructor fills the fields
 * through the setters. encode writes the fields back, adds the base class's common data through
 * writeCommonDataToJson, and returns the bytes. Both probability methods return 1 only when
 * online_user_num is zero or less.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.StringBuilderHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TeamPKBattleMatchMessage extends BaseContent {
    /**
     * Returned by getMessageTag; it is computed once, when the class loads.
     */
    public static final String MESSAGE_TAG                   = StringDecryptor.decrypt("", "");

    public TeamPKBattleMatchMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj  = new JSONObject(jsonStr);
            // optInt and optString give 0 and an empty string for a missing key, so a partial
            // payload still builds a message.
            setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfSend(int online_user_num) {
        // Any positive count gives 0, and zero or a negative count gives 1; for example 3 users
        // gives 0 and 0 users gives 1.
        if (online_user_num > 0) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public double probabilityOfShow(int online_user_num) {
        if (online_user_num > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), getType());
            jsonObj.put(StringDecryptor.decrypt("", ""), getInviteid());
            // Common data is added to the same JSON object after the two fields.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset name is not supported, so callers get null instead of
        // bytes.
        return null;
    }

    public TeamPKBattleMatchMessage(String data) {
        try {
            JSONObject jsonObj  = new JSONObject(data);
            setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The values are read in a fixed order: type, then inviteid, then common data. This order must
     * match how the parcel was written, or values shift into the wrong fields.
     */
    public TeamPKBattleMatchMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setInviteid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getInviteid() {
        return inviteid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String inviteid;

    private int    type;

    public TeamPKBattleMatchMessage() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        StringBuilderHelper.appendIntField("", "", builder, type);
        return a_2.q(builder, inviteid, "'}");
    }
}
