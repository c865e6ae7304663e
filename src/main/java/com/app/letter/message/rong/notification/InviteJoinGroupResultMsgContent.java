/*
 * Holds the result of an invitation to join a group, as a notification message with a group, two
 * users, an opinion code and a cuuid. The byte constructor turns the payload into text, parses it
 * as JSON and fills these fields. buildJson writes the same fields back, and encode turns that
 * JSON into bytes. writeToParcel and the Parcel constructor carry only the base fields, opinion
 * and _cuuid_, in a fixed order. getType, isApproved, isInviter and isMyself read the parsed
 * fields.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;

import decoder.Decoders;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * Flag 3 marks the message as stored and counted; the tag value is left empty here.
 */
@MessageTag(value = "", flag = 3)
public class InviteJoinGroupResultMsgContent extends BaseNotificationMsgContent {

    /**
     * Read with optInt, so a missing or non-numeric value becomes 0. Only the value 1 counts as
     * approved, which picks type 7 over 8.
     */
    public int opinion;

    /**
     * The base class parses the same bytes first, so the parsing below only adds to fields it has
     * set. If the text step throws, jsonStr is reset to null.
     */
    public InviteJoinGroupResultMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            byte[] h2 = new byte[]{};
            byte[] h1 = new byte[]{'M', '<'};
            byte[] h = h2;
            int hLength = h.length;
            int h1Length = h1.length;
            // XORs each byte of h in place with the repeating two-byte key h1. encryptIndex goes
            // back to 0 when it reaches the key length, so bytes 0, 2, 4 use h1[0] and bytes 1, 3,
            // 5 use h1[1]. h points at the same array as h2.
            for (int i = 0, encryptIndex = 0; i < hLength; i++, encryptIndex++) {
                if (encryptIndex >= h1Length) encryptIndex = 0;
                h[i] ^= h1[encryptIndex];
            }
            jsonStr = new String(new String(h, StandardCharsets.UTF_8));
            // The text built above is used as the charset name for decoding the raw payload.
            jsonStr = new String(data,  jsonStr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonStr = null;
        }
        try {
            // A JSONException is swallowed in the catch below. Fields not yet read keep their
            // defaults, such as opinion 0.
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] h4 = new byte[]{};
            byte[] h3 = new byte[]{'.', 28};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(h4, h3);
            JSONObject groupJsonObj  = jsonObj.optJSONObject( key);
            // The group object is optional and is parsed only when present.
            if (groupJsonObj != null) {
                this.parseGroupJsonObj(groupJsonObj);
            }
            key = decoder.decode(new byte[]{}, new byte[]{});
            JSONObject userJsonObj  = jsonObj.optJSONObject( key);
            if (userJsonObj != null) {
                // The false and true calls read two different user objects from two different
                // keys. buildJson writes them back with the same flags and in the same order.
                this.parseUserJsonObj(userJsonObj, false);
            }

            key = decoder.decode(new byte[]{}, new byte[]{});
             userJsonObj  = jsonObj.optJSONObject( key);
            if (userJsonObj != null) {
                this.parseUserJsonObj(userJsonObj, true);
            }
            key = decoder.decode(new byte[]{}, new byte[]{});
            this.opinion = jsonObj.optInt(key);
            // Reads the message's cuuid from the top-level object; buildJson writes _cuuid_ back
            // under its own key.
            this.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] h12 = new byte[]{};
            byte[] h11 = new byte[]{'3', -107};
            byte[] h = h12;
            int h12Length = h.length;
            int h11Length = h11.length;
            for (int i = 0, encryptIndex = 0; i < h12Length; i++, encryptIndex++) {
                if (encryptIndex >= h11Length) encryptIndex = 0;
                h[i] ^= h11[encryptIndex];
            }
             new String(h, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        try {
            byte[] h14 = new byte[]{};
            byte[] h13 = new byte[]{-18, -47};
            StringDecoder decoder = Decoders.DEFAULT;
            String key = decoder.decode(h14, h13);
            JSONObject groupJsonObj = this.buildGroupJsonObj();
            jsonObj.put( key, groupJsonObj);

            key = decoder.decode(new byte[]{}, new byte[]{});
            JSONObject senderUserJsonObj = this.buildUserJsonObj(false);
            jsonObj.put( key, senderUserJsonObj);

            key = decoder.decode(new byte[]{}, new byte[]{});
            senderUserJsonObj = this.buildUserJsonObj(true);
            jsonObj.put( key, senderUserJsonObj);

            key = decoder.decode(new byte[]{}, new byte[]{});
            jsonObj.put( key, this.opinion);

            key = decoder.decode(new byte[]{}, new byte[]{});
            jsonObj.put( key, _cuuid_);

            return jsonObj;
        } catch (JSONException e) {
            byte[] h24 = new byte[]{};
            byte[] h23 = new byte[]{-15, -56};
            byte[] h = h24;
            int h24Length = h.length;
            int h23Length = h23.length;
            for (int i = 0, encryptIndex = 0; i < h24Length; i++, encryptIndex++) {
                if (encryptIndex >= h23Length) encryptIndex = 0;
                h[i] ^= h23[encryptIndex];
            }
             new String(h, StandardCharsets.UTF_8);
            e.getMessage();
        }
        // Reached only when a put throws JSONException; encode treats this null as "nothing to
        // send".
        return null;
    }

    @Override
    public int getType() {
        // For example, opinion 1 gives 7, while 0 (missing) or 2 gives 8.
        if(this.isApproved())
            return 7;
        return 8;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj =  this.buildJson();
        if (jsonObj != null) {
            try {
                byte[] h26 = new byte[]{};
                byte[] h25 = new byte[]{3, -67};
                byte[] h = h26;
                int h26Length = h.length;
                int h25Length = h25.length;
                for (int i = 0, encryptIndex = 0; i < h26Length; i++, encryptIndex++) {
                    if (encryptIndex >= h25Length) encryptIndex = 0;
                    h[i] ^= h25[encryptIndex];
                }
                return  jsonObj.toString().getBytes( new String(h, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isApproved() {
        return  opinion == 1;
    }

    /**
     * operateUid is compared with the logged-in user's id. TextUtils.equals treats two nulls as
     * equal.
     */
    public boolean isInviter() {
        return TextUtils.equals(operateUid, AccountManager2.instance.getUserId());
    }

    /**
     * Same comparison as isInviter, but against uid.
     */
    public boolean isMyself() {
        return TextUtils.equals(uid, AccountManager2.instance.getUserId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then opinion, then _cuuid_. The Parcel constructor reads them
        // in exactly this order, so the two must change together.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.opinion);
        ParcelUtils.writeToParcel(dest, this._cuuid_);
    }

    public InviteJoinGroupResultMsgContent(Parcel in) {
        super(in);
        this.opinion = ParcelUtils.readIntFromParcel(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
    }

    /**
     * Needed by Android to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<InviteJoinGroupResultMsgContent> CREATOR = new Parcelable.Creator<InviteJoinGroupResultMsgContent>() {
        @Override
        public InviteJoinGroupResultMsgContent createFromParcel(Parcel source) {
            return new InviteJoinGroupResultMsgContent(source);
        }

        @Override
        public InviteJoinGroupResultMsgContent[] newArray(int size) {
            return new InviteJoinGroupResultMsgContent[size];
        }
    };
}
