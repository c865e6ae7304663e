/*
 * Carries a team battle match notification with two fields, an integer type and an invite id
 * string, between JSON, raw bytes and Android Parcels. Its constructors fill both fields from
 * bytes, a JSON string or a Parcel, and encode and writeToParcel write them back out, each also
 * handing the base class's common data on. Every JSON key and charset name is rebuilt at call time
 * by passing a byte array and a short key through xor. Two priority hooks decide whether the
 * message is sent and shown.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageTag(value = "live:teambattlematch", flag = 3)
public class TeamPKBattleMatchMessage extends BaseContent {

    public TeamPKBattleMatchMessage() {
    }

    /**
     * The bytes become text using a charset name built by xor, and that text is parsed as JSON.
     * optInt gives 0 and optString gives an empty string when a key is absent, so a missing field
     * leaves a default instead of throwing.
     */
    public TeamPKBattleMatchMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, new String(xor(new byte[]{-82, -119, -67, -16, -61}, new byte[]{-5, -35}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setType(jsonObject.optInt(new String(xor(new byte[]{33, -58, 37, -38}, new byte[]{85, -65}), StandardCharsets.UTF_8)));
            setInviteid(jsonObject.optString(new String(xor(new byte[]{103, 91, 120, 92, 122, 80, 103, 81}, new byte[]{14, 53}), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same two keys from JSON text the caller already holds. If the text is not valid
     * JSON, the exception is swallowed, leaving type at 0 and inviteid at null.
     */
    public TeamPKBattleMatchMessage(String textStr) {
        try {
            JSONObject jsonObject = new JSONObject(textStr);
            setType(jsonObject.optInt(new String(xor(new byte[]{68, -107, 64, -119}, new byte[]{48, -20}), StandardCharsets.UTF_8)));
            setInviteid(jsonObject.optString(new String(xor(new byte[]{1, 78, 30, 73, 28, 69, 1, 68}, new byte[]{104, 32}), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            new String(xor(new byte[]{-51, 8, -56, 21, -62, 35, -28, 62, -9, 47, -18, 52, -23}, new byte[]{-121, 91}), StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Reads type, then inviteid, then the common data, the same order writeToParcel writes them.
     * Changing one side without the other shifts every later read.
     */
    public TeamPKBattleMatchMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setInviteid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * XORs the data in place with the repeating key and returns it.
     */
    private static byte[] xor(byte[] data, byte[] key) {
        // The key index wraps to 0 at the key length, so a 2-byte key over 5 bytes uses key
        // positions 0,1,0,1,0. The array passed in is the one returned, so every caller supplies a
        // fresh array literal and no bytes are xored twice.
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
        return data;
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

    private int type;
    private String inviteid;

    @Override
    public byte[] encode() {
        // Puts type and inviteid under xor-built keys, then lets the base class add its common
        // fields before the whole object is turned into bytes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(new String(xor(new byte[]{113, -3, 117, -31}, new byte[]{5, -124}), StandardCharsets.UTF_8), getType());
            jsonObject.put(new String(xor(new byte[]{60, 82, 35, 85, 33, 89, 60, 88}, new byte[]{85, 60}), StandardCharsets.UTF_8), getInviteid());
            writeCommonDataToJson(jsonObject);

        } catch (JSONException e) {
            new String(xor(new byte[]{-117, -57, -114, -38, -124, -20, -94, -15, -79, -32, -88, -5, -81}, new byte[]{-63, -108}), StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(new String(xor(new byte[]{119, 19, 100, 106, 26}, new byte[]{34, 71}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        // Joins xor-built text pieces around the type and inviteid values and ends with a quote
        // and a closing brace.
        return new String(xor(new byte[]{5, 10, 48, 2, 1, 36, 19, 14, 37, 27, 61, 10, 28, 14, 37, 12, 57, 34, 52, 28, 34, 14, 54, 10, 42, 27, 40, 31, 52, 82}, new byte[]{81, 111}), StandardCharsets.UTF_8) +
                type +
                new String(xor(new byte[]{82, -55, 23, -121, 8, -128, 10, -116, 23, -115, 67, -50}, new byte[]{126, -23}), StandardCharsets.UTF_8) + inviteid +
                '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, getType());
        ParcelUtils.writeToParcel(dest, getInviteid());
        writeCommonDataToParcel(dest);
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to size arrays.
     */
    public static final Parcelable.Creator<TeamPKBattleMatchMessage> CREATOR = new Parcelable.Creator<TeamPKBattleMatchMessage>() {

        @Override
        public TeamPKBattleMatchMessage createFromParcel(Parcel source) {
            return new TeamPKBattleMatchMessage(source);
        }

        @Override
        public TeamPKBattleMatchMessage[] newArray(int size) {
            return new TeamPKBattleMatchMessage[size];
        }
    };

    @Override
    public double probabilityOfSend(int priority) {
        // A priority above zero gives 0.0 and zero or below gives 1.0, so priority 1 yields 0.0
        // and priority 0 yields 1.0.
        if (priority > 0) return 0.0;
        else return 1.0;
    }

    @Override
    public double probabilityOfShow(int priority) {
        // Uses the same cutoff as probabilityOfSend, so sending and showing always agree for a
        // given priority.
        if (priority > 0) return 0.0;
        else return 1.0;
    }
}
