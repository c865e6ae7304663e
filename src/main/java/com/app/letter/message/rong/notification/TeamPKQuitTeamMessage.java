/*
 * Defines an IM message content that carries two string fields, uid and inviteid, and converts
 * them between JSON and Android Parcel forms. encode writes the fields and the base class's common
 * data as JSON bytes, and the byte-array constructor parses such bytes back. A second constructor
 * parses a JSON string directly. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must write and read the same fields in the same order, with the common data last. JSON
 * keys and charset names are stored as XOR-masked byte arrays and unmasked each time they are
 * used.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "live:teambattlequitteam", flag = 3)
@SuppressLint("ParcelCreator")
public class TeamPKQuitTeamMessage extends BaseContent {

    private String uid;
    private String inviteid;

    public TeamPKQuitTeamMessage() {
    }

    // Unmasks a string stored as bytes XOR-ed with a repeating key.
    private static String xorDecode(byte[] data, byte[] key, Charset charset) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, charset);
    }

    public String getInviteid() {
       return this.inviteid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Builds a readable form from two unmasked labels, puts a single quote after each value, and
     * ends with a closing brace.
     */
    public String toString() {
        return new StringBuilder()
                .append(xorDecode(new byte[]{98, -46, 87, -38, 102, -4, 103, -62, 95, -61, 98, -46, 87, -38, 123, -46, 69, -60, 87, -48, 83, -52, 67, -34, 82, -118, 17}, new byte[]{54, -73}, StandardCharsets.UTF_8))
                .append(this.uid).append('\'')
                .append(xorDecode(new byte[]{64, -18, 5, -96, 26, -89, 24, -85, 5, -86, 81, -23}, new byte[]{108, -50}, StandardCharsets.UTF_8))
                .append(this.inviteid)
                .append('\'')
                .append('}')
                .toString();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(xorDecode(new byte[]{107,127,122}, new byte[]{30,22}, StandardCharsets.UTF_8), this.getUid());
            jsonObject.put(xorDecode(new byte[]{-91,-31,-70,-26,-72,-22,-91,-21}, new byte[]{-52,-113}, StandardCharsets.UTF_8), this.getInviteid());
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[]{-112, 86, -107, 75, -97, 125, -71, 96, -86, 113, -77, 106, -76}, new byte[]{-38, 5}, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(xorDecode(new byte[]{120, 16, 107, 105, 21}, new byte[]{45, 68}, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getUid());
        ParcelUtils.writeToParcel(dest, this.getInviteid());
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Reverses encode: decodes the bytes with the unmasked charset name and reads both fields.
     * optString gives an empty string for a missing key, so an absent field becomes "" rather than
     * null.
     */
    public TeamPKQuitTeamMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{33, -76, 50, -51, 76}, new byte[]{116, -32}, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setUid(jsonObject.optString(xorDecode(new byte[]{-78, 112, -93}, new byte[]{-57, 25}, StandardCharsets.UTF_8)));
            this.setInviteid(jsonObject.optString(xorDecode(new byte[]{-118, 69, -107, 66, -105, 78, -118, 79}, new byte[]{-29, 43}, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the fields the same way as the byte-array constructor, but starts from text that is
     * already decoded.
     */
    public TeamPKQuitTeamMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            this.setUid(jsonObject.optString(xorDecode(new byte[]{-56, -125, -39}, new byte[]{-67, -22}, StandardCharsets.UTF_8)));
            this.setInviteid(jsonObject.optString(xorDecode(new byte[]{-63, 112, -34, 119, -36, 123, -63, 122}, new byte[]{-88, 30}, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            xorDecode(new byte[]{-70, 99, -65, 126, -75, 72, -109, 85, -128, 68, -103, 95, -98}, new byte[]{-16, 48}, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Reads uid, then inviteid, then the common data, in the exact order writeToParcel writes
     * them. Changing one side without the other shifts every later value.
     */
    public TeamPKQuitTeamMessage(Parcel in) {
        this.setUid(ParcelUtils.readFromParcel(in));
        this.setInviteid(ParcelUtils.readFromParcel(in));
        this.readCommonDataFromParcel(in);
    }
    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<TeamPKQuitTeamMessage> CREATOR = new Parcelable.Creator<TeamPKQuitTeamMessage>() {
        public TeamPKQuitTeamMessage createFromParcel(Parcel source) {
            return new TeamPKQuitTeamMessage(source);
        }

        public TeamPKQuitTeamMessage[] newArray(int size) {
            return new TeamPKQuitTeamMessage[size];
        }
    };

    /**
     * Returns 0 for any positive length and 1 for zero or a negative length; for example, 10 gives
     * 0 and 0 gives 1.
     */
    public double probabilityOfSend(int messageLength) {
        if (messageLength > 0) {
            return 0;
        }
        return 1;

    }

    /**
     * Uses the same threshold as probabilityOfSend: only a length of 0 or less yields 1.
     */
    public double probabilityOfShow(int messageLength) {
        if (messageLength > 0) {
            return 0;
        }
        return 1;
    }
}
