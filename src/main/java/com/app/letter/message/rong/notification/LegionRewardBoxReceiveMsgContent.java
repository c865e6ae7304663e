/*
 * Carries a group notification that a reward box has been received, converting between wire bytes,
 * JSON and parcels. The byte constructor turns the payload into text and parses it. When the
 * nested group and user objects are present, it passes them to parseGroupJsonObj and
 * parseUserJsonObj, then reads _cuuid_. Every key and the charset name are held as byte arrays
 * masked with a two-byte key and are unmasked just before use. buildJson adds the group object to
 * the base class's JSON, encode serializes it, and the parcel form appends _cuuid_ after the base
 * class's part.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/***
 军团宝箱领取关照
 * **/
@MessageTag( value = "app:grpboxreceivereward",flag = 3)
public class LegionRewardBoxReceiveMsgContent extends BaseNotificationMsgContent {



    public LegionRewardBoxReceiveMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked with a repeating key
            byte[] charsetName = {};
            byte[] charsetKey = {20, -97};
            // Index k cycles through the two key bytes, so byte i is XORed with charsetKey[i % 2];
            // for example, byte 3 uses -97.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetName[i] ^= charsetKey[k];
            }
            // If the decoded name is not a supported charset, jsonStr stays null and the JSON step
            // below receives null.
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Parsing sits in its own try, so a charset failure above still falls through to it.
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] groupKeyText = {};
            byte[] groupKeyMask = {26, -73};
            for (int i = 0, k = 0; i < groupKeyText.length; i++, k++) {
                if (k >= groupKeyMask.length) {
                    k = 0;
                }
                groupKeyText[i] ^= groupKeyMask[k];
            }
            // optJSONObject yields null for an absent or non-object entry, so the group step is
            // skipped instead of throwing.
            JSONObject objGroup = jsonObj.optJSONObject(new String(groupKeyText, StandardCharsets.UTF_8));
            if (objGroup != null) {
                this.parseGroupJsonObj(objGroup);
            }
            byte[] userKeyText = {};
            byte[] userKeyMask = {16, -32};
            for (int i = 0, k = 0; i < userKeyText.length; i++, k++) {
                if (k >= userKeyMask.length) {
                    k = 0;
                }
                userKeyText[i] ^= userKeyMask[k];
            }
            // The user object is optional in the same way; when present it is parsed with the flag
            // false.
            JSONObject objUser = jsonObj.optJSONObject(new String(userKeyText, StandardCharsets.UTF_8));
            if (objUser != null) {
                this.parseUserJsonObj(objUser, false);
            }
            // _cuuid_ is read from the top-level object and is later carried through the parcel.
            this.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {-52, 119};
            for (int i = 0, k = 0; i < logText.length; i++, k++) {
                if (k >= logKey.length) {
                    k = 0;
                }
                logText[i] ^= logKey[k];
            }
            new String(logText, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        // Extends the base JSON rather than a fresh object, so the base fields stay in the output.
        JSONObject jsonObj = super.buildJson();
        try {

            byte[] groupKeyText = {};
            byte[] groupKeyMask = {109, 70};
            for (int i = 0, k = 0; i < groupKeyText.length; i++, k++) {
                if (k >= groupKeyMask.length) {
                    k = 0;
                }
                groupKeyText[i] ^= groupKeyMask[k];
            }
            // The group object goes under a key unmasked in the same way the constructor unmasks
            // its own.
            jsonObj.put(new String(groupKeyText, StandardCharsets.UTF_8), this.buildGroupJsonObj());

        } catch (JSONException e) {
            // the decoded log text is built but not used
            byte[] logText = {};
            byte[] logKey = {-68, 101};
            for (int i = 0, k = 0; i < logText.length; i++, k++) {
                if (k >= logKey.length) {
                    k = 0;
                }
                logText[i] ^= logKey[k];
            }
            new String(logText, StandardCharsets.UTF_8);
            e.getMessage();
            // A failed put makes the whole result null, which encode turns into null bytes.
            return null;
        }

        return jsonObj;

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = this.buildJson();
        // No bytes are produced when the JSON could not be built.
        if (jsonObj == null) {
            return null;
        } else {
            try {
                String jsonStr = jsonObj.toString();
                byte[] charsetName = {};
                byte[] charsetKey = {70, 71};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= charsetKey.length) {
                        k = 0;
                    }
                    charsetName[i] ^= charsetKey[k];
                }
                // Serializes with a charset whose name is unmasked like the one in the
                // constructor.
                return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        // Type code 118, next to the 117 of the box message in this package.
        return 118;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data comes first, then _cuuid_; the Parcel constructor reads them back in that
        // order.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    public LegionRewardBoxReceiveMsgContent(Parcel in) {
        super(in);
        // Runs after super(in) has read the base part, so _cuuid_ lines up with what writeToParcel
        // wrote last.
        this._cuuid_ = ParcelUtils.readFromParcel(in);

    }


    /**
     * Static creator that Android uses to rebuild these messages from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LegionRewardBoxReceiveMsgContent> CREATOR = new Parcelable.Creator<LegionRewardBoxReceiveMsgContent>() {
        public LegionRewardBoxReceiveMsgContent createFromParcel(Parcel source) {
            return new LegionRewardBoxReceiveMsgContent(source);
        }

        public LegionRewardBoxReceiveMsgContent[] newArray(int size) {
            return new LegionRewardBoxReceiveMsgContent[size];
        }
    };
}
