/*
 * Carries a group notification that reports a progress value, stored in process, together with the
 * group's details. The byte constructor reads a nested group object and the process integer,
 * buildJson writes the same two back on top of the superclass JSON, and encode turns that JSON
 * into bytes. Receipt is handled entirely by the superclass. The Parcel form adds only _cuuid_
 * after the superclass fields.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpnfyboxprocess", flag = 3)
public class LegionBoxProgressMsgContent extends BaseNotificationMsgContent {
    public static final Creator<LegionBoxProgressMsgContent> CREATOR = new Creator<LegionBoxProgressMsgContent>() {
        public LegionBoxProgressMsgContent createFromParcel(Parcel source) {
            return new LegionBoxProgressMsgContent(source);
        }

        public LegionBoxProgressMsgContent[] newArray(int size) {
            return new LegionBoxProgressMsgContent[size];
        }
    };
    /**
     * Progress value parsed from the payload. It is 0 when the key is absent, because it is read
     * with optInt.
     */
    public int process;

    public int getType() {
        // Fixed type code for this content, returned as the constant 115.
        return 115;
    }

    public JSONObject buildJson() {
        // Adds the nested group object and process to the superclass JSON; _cuuid_ is not written
        // here. A JSONException makes the method return null, which encode checks.
        JSONObject json = super.buildJson();
        try {
            byte[] groupKey = {};
            byte[] groupMask = {64, 52};
            // XOR-unmask with a repeating key
            for (int i = 0, k = 0; i < groupKey.length; i++, k++) {
                if (k >= groupMask.length) {
                    k = 0;
                }
                groupKey[i] ^= groupMask[k];
            }
            // buildGroupJsonObj produces the same nested shape that the byte constructor reads
            // back through parseGroupJsonObj.
            json.put(new String(groupKey, StandardCharsets.UTF_8), buildGroupJsonObj());
            byte[] processKey = {};
            byte[] processMask = {10, 55};
            for (int i = 0, k = 0; i < processKey.length; i++, k++) {
                if (k >= processMask.length) {
                    k = 0;
                }
                processKey[i] ^= processMask[k];
            }
            json.put(new String(processKey, StandardCharsets.UTF_8), process);
            return json;
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {-48, 58};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return null;
    }

    public byte[] encode() {
        // Returns null when buildJson returned null or the charset lookup throws. Otherwise it
        // returns the JSON text as bytes.
        JSONObject json = buildJson();
        if (json != null) {
            try {
                String text = json.toString();
                byte[] charsetName = {};
                byte[] mask = {83, -121};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= mask.length) {
                        k = 0;
                    }
                    charsetName[i] ^= mask[k];
                }
                return text.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Runs the superclass byte constructor first, then fills the group fields, process and the
     * cuuid from the decoded JSON.
     */
    public LegionBoxProgressMsgContent(byte[] data) {
        super(data);
        String jsonText;
        try {
            byte[] charsetName = {};
            byte[] mask = {79, 37};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                charsetName[i] ^= mask[k];
            }
            jsonText = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonText = null;
        }
        try {
            JSONObject json = new JSONObject(jsonText);
            byte[] groupKey = {};
            byte[] groupMask = {-2, -102};
            for (int i = 0, k = 0; i < groupKey.length; i++, k++) {
                if (k >= groupMask.length) {
                    k = 0;
                }
                groupKey[i] ^= groupMask[k];
            }
            JSONObject group = json.optJSONObject(new String(groupKey, StandardCharsets.UTF_8));
            // Without a group object the inherited group fields stay as the superclass set them,
            // and process is still read.
            if (group != null) {
                parseGroupJsonObj(group);
            }
            byte[] processKey = {};
            byte[] processMask = {-37, 15};
            for (int i = 0, k = 0; i < processKey.length; i++, k++) {
                if (k >= processMask.length) {
                    k = 0;
                }
                processKey[i] ^= processMask[k];
            }
            this.process = json.optInt(new String(processKey, StandardCharsets.UTF_8));
            // Taking the cuuid here lets writeToParcel pass _cuuid_ on even though buildJson does
            // not emit it.
            super.getCUUIDFromJson(json);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {-34, 19};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public void onReceiveGroupNotification(Message message) {
        // No extra handling of its own; every received notification of this kind follows the
        // superclass path.
        super.onReceiveGroupNotification(message);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only _cuuid_ follows the superclass fields, so process is not part of the Parcel form.
        ParcelUtils.writeToParcel(dest, this._cuuid_);
    }

    public LegionBoxProgressMsgContent(Parcel in) {
        super(in);
        // Reads _cuuid_ after the superclass portion, mirroring the single extra write in
        // writeToParcel.
        this._cuuid_ = ParcelUtils.readFromParcel(in);
    }
}
