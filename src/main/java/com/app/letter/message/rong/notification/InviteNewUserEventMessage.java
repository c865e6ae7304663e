/*
 * Carries an event about inviting a new user, holding four strings (uid, vid, uname, uface) and
 * the common data kept by BaseContent. The message can be built from raw payload bytes, from a
 * JSON string or from a Parcel. encode turns the four fields plus the common data into JSON bytes.
 * probabilityOfShow and probabilityOfSend allow showing and sending only while the count is not
 * above zero.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import decoder.Decoders;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Flag 3 marks the message as stored and counted under the given tag.
 */
@MessageTag(value = "app:invitenewusermsg", flag = 3)
@SuppressLint("ParcelCreator")
public class InviteNewUserEventMessage extends BaseContent {
    /**
     * All four fields are read with optString, so a missing key gives an empty string rather than
     * null.
     */
    private String uid;
    private String vid;
    private String uname;
    private String uface;

    /**
     * Unlike the notification classes, this constructor passes nothing to a base constructor, and
     * the common data is not read from the JSON here. If the charset step throws, the trace is
     * printed and jsonStr stays null.
     */
    public InviteNewUserEventMessage(byte[] data) {
        String jsonStr = null;
        try {
            byte[] h2 = new byte[]{};
            byte[] h1 = new byte[]{-17, 'F'};
            byte[] h = h2;
            int hLength = h.length;
            int h1Length = h1.length;
            // Applies the in-place XOR of h with the repeating key h1. The key index wraps after
            // two bytes.
            for (int i = 0, encryptIndex = 0; i < hLength; i++, encryptIndex++) {
                if (encryptIndex >= h1Length) encryptIndex = 0;
                h[i] ^= h1[encryptIndex];
            }
            // The text built from h is the charset name used to decode the payload.
            jsonStr = new String(data, new String(h, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // On a JSONException the trace is printed, and fields not yet set stay null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] h4 = new byte[]{};
            byte[] h3 = new byte[]{-16, 24};
            StringDecoder decoder = Decoders.DEFAULT;
            // Each key is produced by Decoders.DEFAULT, and each value is stored through its
            // setter.
            this.setUid(jsonObject.optString(decoder.decode(h4, h3)));
            this.setVid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setUname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setUface(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses already-decoded JSON text, so no charset step is needed. Fields are assigned directly
     * rather than through setters.
     */
    public InviteNewUserEventMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            byte[] h2 = new byte[]{};
            byte[] h1 = new byte[]{'w', -95};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(h2, h1);
            this.uid = jsonObject.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            this.vid = jsonObject.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            this.uname = jsonObject.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            this.uface = jsonObject.optString(key);
        } catch (JSONException e) {
            // This handler builds a string and reads the message but uses neither, so the
            // constructor never throws on bad JSON.
            byte[] h10 = new byte[]{};
            byte[] h9 = new byte[]{'&', -36};
            byte[] h = h10;
            int h10Length = h.length;
            int h9Length = h9.length;
            for (int i = 0, encryptIndex = 0; i < h10Length; i++, encryptIndex++) {
                if (encryptIndex >= h9Length) encryptIndex = 0;
                h[i] ^= h9[encryptIndex];
            }
             new String(h, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            byte[] h12 = new byte[]{};
            byte[] h11 = new byte[]{-14, '>'};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(h12, h11);
            // Writes vid before uid, unlike the read order. JSON keys are matched by name, so the
            // order does not matter.
            jsonObj.put(key, this.vid);

            key = decoder.decode(new byte[]{}, new byte[]{});
            jsonObj.put(key, this.uid);

            key = decoder.decode(new byte[]{}, new byte[]{});
            jsonObj.put(key, this.uname);

            key = decoder.decode(new byte[]{}, new byte[]{});
            jsonObj.put(key, this.uface);
            // Adds BaseContent's common fields to the same object, so they travel in one payload.
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            byte[] h20 = new byte[]{};
            byte[] h19 = new byte[]{'6', 18};
            byte[] h = h20;
            int h20Length = h.length;
            int h19Length = h19.length;
            for (int i = 0, encryptIndex = 0; i < h20Length; i++, encryptIndex++) {
                if (encryptIndex >= h19Length) encryptIndex = 0;
                h[i] ^= h19[encryptIndex];
            }
             new String(h, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            byte[] h22 = new byte[]{};
            byte[] h21 = new byte[]{-65, 'B'};
            byte[] h = h22;
            int h22Length = h.length;
            int h21Length = h21.length;
            for (int i = 0, encryptIndex = 0; i < h22Length; i++, encryptIndex++) {
                if (encryptIndex >= h21Length) encryptIndex = 0;
                h[i] ^= h21[encryptIndex];
            }
            // Serializes with the charset name built in the XOR step. If that name is rejected,
            // null is returned.
            return jsonObj.toString().getBytes(new String(h, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.vid);
        ParcelUtils.writeToParcel(dest, this.uname);
        ParcelUtils.writeToParcel(dest, this.uface);
        writeCommonDataToParcel(dest);
    }

    /**
     * Uses the setters in the same order writeToParcel wrote the values.
     */
    public InviteNewUserEventMessage(Parcel in) {
        this.setUid(ParcelUtils.readFromParcel(in));
        this.setVid(ParcelUtils.readFromParcel(in));
        this.setUname(ParcelUtils.readFromParcel(in));
        this.setUface(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfShow(int count) {
        if (count > 0)
            return 0;

        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int count) {
        if (count > 0)
            return 0;

        return 1.0d;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUface() {
        return uface;
    }

    public void setUface(String uface) {
        this.uface = uface;
    }


    /**
     * Android uses this to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<InviteNewUserEventMessage> CREATOR = new Parcelable.Creator<InviteNewUserEventMessage>() {
        public InviteNewUserEventMessage createFromParcel(Parcel source) {
            return new InviteNewUserEventMessage(source);
        }

        public InviteNewUserEventMessage[] newArray(int size) {
            return new InviteNewUserEventMessage[size];
        }
    };
}
