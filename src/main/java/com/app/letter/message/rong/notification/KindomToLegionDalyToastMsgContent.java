/*
 * Carries a group notification of fixed type 111 with a group, a url string, a sender user and a
 * cuuid. The byte constructor decodes the payload into JSON and fills these fields on top of what
 * the base class parsed. buildJson emits only the group and the sender user, and encode serializes
 * that to bytes. The parcel carries the base fields plus _cuuid_. url is set only by the byte
 * constructor, so an instance rebuilt from a Parcel has url null.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import decoder.Decoders;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Flag 3 marks the message as stored and counted under the given tag.
 */
@MessageTag(value = "app:grpnfymovenotice", flag = 3)
public class KindomToLegionDalyToastMsgContent extends BaseNotificationMsgContent {
    private String url;

    @Override
    public int getType() {
        // A fixed type code; unlike InviteJoinGroupResultMsgContent, it does not depend on any
        // field.
        return 111;
    }

    /**
     * Base parsing runs first. A charset failure resets jsonStr to null.
     */
    public KindomToLegionDalyToastMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            byte[] h2 = new byte[]{};
            byte[] h1 = new byte[]{'[', -101};
            byte[] h = h2;
            int hLength = h.length;
            int h1Length = h1.length;
            // Applies the in-place XOR of h with the two-byte repeating key h1. The index wraps to
            // 0 at the key length.
            for (int i = 0, encryptIndex = 0; i < hLength; i++, encryptIndex++) {
                if (encryptIndex >= h1Length) encryptIndex = 0;
                h[i] ^= h1[encryptIndex];
            }
            jsonStr = new String(new String(h, StandardCharsets.UTF_8));
            jsonStr = new String(data, jsonStr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonStr = null;
        }
        try {
            // A JSONException stops parsing at the failing step and is swallowed, so later fields
            // keep their defaults.
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] h4 = new byte[]{};
            byte[] h3 = new byte[]{-43, -104};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(h4, h3);
            JSONObject groupJsonObj = jsonObj.optJSONObject(key);
            // Unlike the user object below, there is no null check here; what happens when the
            // group is missing is left to parseGroupJsonObj.
            this.parseGroupJsonObj(groupJsonObj);

            key = decoder.decode(new byte[]{}, new byte[]{});
            // optString gives an empty string, not null, when the key is absent.
            this.url = jsonObj.optString(key);

            key = decoder.decode(new byte[]{}, new byte[]{});
            JSONObject userJsonObj = jsonObj.optJSONObject(key);
            if (userJsonObj != null) {
                this.parseUserJsonObj(userJsonObj, false);
            }
            // Reads the cuuid from the top-level object; writeToParcel later copies _cuuid_.
            this.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] h10 = new byte[]{};
            byte[] h9 = new byte[]{-21, -71};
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
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        try {
            byte[] h12 = new byte[]{};
            byte[] h11 = new byte[]{-96, 'd'};
            byte[] h = h12;
            int h12Length = h.length;
            int h11Length = h11.length;
            for (int i = 0, encryptIndex = 0; i < h12Length; i++, encryptIndex++) {
                if (encryptIndex >= h11Length) encryptIndex = 0;
                h[i] ^= h11[encryptIndex];
            }
            String key = new String(h, StandardCharsets.UTF_8);
            JSONObject groupJsonObj = this.buildGroupJsonObj();
            jsonObj.put(key, groupJsonObj);

            byte[] h14 = new byte[]{};
            byte[] h13 = new byte[]{'^', -101};
            h = h14;
            int h14Length = h.length;
            int h13Length = h13.length;
            // Reuses h for the second key. Each XOR pass works on its own fresh array.
            for (int i = 0, encryptIndex = 0; i < h14Length; i++, encryptIndex++) {
                if (encryptIndex >= h13Length) encryptIndex = 0;
                h[i] ^= h13[encryptIndex];
            }
            key = new String(h, StandardCharsets.UTF_8);
            JSONObject senderUserJsonObj = this.buildUserJsonObj(false);
            jsonObj.put(key, senderUserJsonObj);

            return jsonObj;
        } catch (JSONException e) {
            byte[] h16 = new byte[]{};
            byte[] h15 = new byte[]{0, -1};
            byte[] h = h16;
            int h16Length = h.length;
            int h15Length = h15.length;
            for (int i = 0, encryptIndex = 0; i < h16Length; i++, encryptIndex++) {
                if (encryptIndex >= h15Length) encryptIndex = 0;
                h[i] ^= h15[encryptIndex];
            }
            new String(h, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return null;
    }

    @Override
    public byte[] encode() {
        // A null from buildJson skips serialization and returns null.
        JSONObject jsonObj = this.buildJson();
        if (jsonObj != null) {
            try {
                byte[] h18 = new byte[]{};
                byte[] h17 = new byte[]{'z', -42};
                byte[] h = h18;
                int h18Length = h.length;
                int h17Length = h17.length;
                for (int i = 0, encryptIndex = 0; i < h18Length; i++, encryptIndex++) {
                    if (encryptIndex >= h17Length) encryptIndex = 0;
                    h[i] ^= h17[encryptIndex];
                }
                // The charset name comes from the XOR step just above. An unsupported name makes
                // the method fall through to null.
                return jsonObj.toString().getBytes(new String(h, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this._cuuid_);
    }

    public KindomToLegionDalyToastMsgContent(Parcel in) {
        super(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<KindomToLegionDalyToastMsgContent> CREATOR = new Parcelable.Creator<KindomToLegionDalyToastMsgContent>() {
        @Override
        public KindomToLegionDalyToastMsgContent createFromParcel(Parcel source) {
            return new KindomToLegionDalyToastMsgContent(source);
        }

        @Override
        public KindomToLegionDalyToastMsgContent[] newArray(int size) {
            return new KindomToLegionDalyToastMsgContent[size];
        }
    };

    @Override
    public void onReceiveGroupNotification(Message msg) {
        super.onReceiveGroupNotification(msg);
    }

    /**
     * Set only by the byte constructor, so it is null after a parcel round trip and empty when the
     * key was missing.
     */
    public String getUrl() {
        return url;
    }
}
