/*
 * Carries a uid and an inviteid, which can be filled from raw bytes, from a JSON string or from a
 * Parcel. encode turns the object back into JSON bytes. Besides the two ids, encode adds the
 * common data that writeCommonDataToJson supplies. probabilityOfSend and probabilityOfShow both
 * return 1.0 unless the flag is positive.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TeamPKQuitTeamMessage extends BaseContent {
    private String uid;
    private String inviteid;
    public static final String MESSAGE_TAG
            = StringDecryptor.decrypt("", "");

    public TeamPKQuitTeamMessage() {
    }

    /**
     * The bytes are decoded with a charset looked up by name. If that charset is unsupported, the
     * exception is only printed and jsonStr stays null when it reaches the JSON parser. Unlike
     * encode, this constructor reads back only the uid and inviteid.
     */
    public TeamPKQuitTeamMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt
                    ("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setUid(jsonObj.optString(StringDecryptor.decrypt
                    ("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt
                    ("", "")));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * A JSON failure leaves both uid and inviteid null, since neither setter has run.
     */
    public TeamPKQuitTeamMessage(String content) {
        try {
            JSONObject jsonObj = new JSONObject(content);
            setUid(jsonObj.optString(StringDecryptor.decrypt
                    ("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt
                    ("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The read order is uid, then inviteid, then the common data. Whatever wrote the parcel must
     * have used the same order, or each value lands in the wrong field.
     */
    public TeamPKQuitTeamMessage(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setInviteid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * If a put throws, the object built so far is still serialized. null is returned only when the
     * charset name used for getBytes is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt
                    ("", ""), getUid());
            jsonObj.put(StringDecryptor.decrypt
                    ("", ""), getInviteid());
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt
                    ("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getUid() {
        return uid;
    }

    public String getInviteid() {
        return inviteid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Any positive flag gives 0.0. For example, flag 1 yields 0.0, while 0 or -3 yields 1.0.
     */
    @Override
    public double probabilityOfSend(int flag) {
        if (flag > 0) {
            return 0.0;
        }
        return 1.0;
    }

    /**
     * This uses the same rule as probabilityOfSend: 0.0 for a positive flag, 1.0 otherwise.
     */
    @Override
    public double probabilityOfShow(int flag) {
        if (flag > 0) {
            return 0.0;
        }
        return 1.0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt
                ("", ""));

        // The text form ends with inviteid followed by the literal "'}".
        RendaBexUtils.appendCharAndKey(builder, uid, '\'', "", "");

        return a_2.q(builder, inviteid, "'}");
    }
}
