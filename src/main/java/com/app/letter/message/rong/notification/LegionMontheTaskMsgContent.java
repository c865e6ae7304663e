/*
 * Maps a group notification about monthly experience tasks between the Rong IM wire form and
 * in-memory state. Besides the inherited group and cuuid data, it holds three numbers: a type and
 * two experience values. The byte constructor turns the payload into text and parses it as JSON,
 * taking its keys from ServiceHub's shared decoder. buildJson writes the group object, the three
 * numbers and the cuuid back out, and encode serialises that JSON. The parcel carries only the
 * inherited fields and the cuuid.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import core.ServiceHub;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:grpnfymonthexptask", flag = 3)
public class LegionMontheTaskMsgContent extends BaseNotificationMsgContent {
    /**
     * Delegates to the Parcel constructor, which restores only base data and the cuuid.
     */
    public static final Parcelable.Creator<LegionMontheTaskMsgContent> CREATOR = new Parcelable.Creator<LegionMontheTaskMsgContent>() {
        @Override
        public LegionMontheTaskMsgContent createFromParcel(Parcel in) {
            return new LegionMontheTaskMsgContent(in);
        }

        @Override
        public LegionMontheTaskMsgContent[] newArray(int size) {
            return new LegionMontheTaskMsgContent[size];
        }
    };

    /**
     * Set only by the byte constructor. It stays 0 when the key is missing or the value is not
     * numeric, because optInt falls back to 0.
     */
    public int type;
    /**
     * Like task_exp, this is a long read with optLong and defaults to 0 when absent.
     */
    public long curr_exp;
    public long task_exp;

    /**
     * The base constructor consumes the bytes first. If the parse fails, type, curr_exp and
     * task_exp keep their default of 0.
     */
    public LegionMontheTaskMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetMask = {99, -19};
            // The mask index restarts at 0 after each full pass, so the two mask bytes alternate
            // along the array.
            for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                if (maskPos >= charsetMask.length) {
                    maskPos = 0;
                }
                charsetBytes[pos] ^= charsetMask[maskPos];
            }
            // An unsupported charset name is caught below, leaving jsonStr null.
            jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
        ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The group object is looked up under a key returned by the shared decoder and goes to
            // the parser without a null check.
            parseGroupJsonObj(jsonObj.optJSONObject(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})));
            type = jsonObj.optInt(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            curr_exp = jsonObj.optLong(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            task_exp = jsonObj.optLong(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // The cuuid is read last, from the top level.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // masked text is built and discarded
            byte[] errorBytes = {};
            byte[] errorMask = {104, 84};
            for (int pos = 0, maskPos = 0; pos < errorBytes.length; pos++, maskPos++) {
                if (maskPos >= errorMask.length) {
                    maskPos = 0;
                }
                errorBytes[pos] ^= errorMask[maskPos];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        try {
            // Each key comes from the shared decoder. The three numbers and the cuuid follow the
            // group object, and a JSONException from any put makes the method return null.
            jsonObj.put(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{121, 55}), buildGroupJsonObj());
            jsonObj.put(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObj.put(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), curr_exp);
            jsonObj.put(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), task_exp);
            // The cuuid is stored as its string form through concatenation.
            jsonObj.put(ServiceHub.DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), ("" + _cuuid_));
        } catch (JSONException e) {
            byte[] errorBytes = {};
            byte[] errorMask = {-115, 52};
            for (int pos = 0, maskPos = 0; pos < errorBytes.length; pos++, maskPos++) {
                if (maskPos >= errorMask.length) {
                    maskPos = 0;
                }
                errorBytes[pos] ^= errorMask[maskPos];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
            return null;
        }
        return jsonObj;
    }

    @Override
    public byte[] encode() {
        byte[] data = null;
        // A null JSON means encode returns null.
        JSONObject jsonObject = buildJson();
        if (jsonObject != null) {
            try {
                String json = jsonObject.toString();
                byte[] charsetBytes = {};
                byte[] charsetMask = {87, 80};
                for (int pos = 0, maskPos = 0; pos < charsetBytes.length; pos++, maskPos++) {
                    if (maskPos >= charsetMask.length) {
                        maskPos = 0;
                    }
                    charsetBytes[pos] ^= charsetMask[maskPos];
                }
                // A charset name lookup failure leaves data null.
                data = json.getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    @Override
    public void onReceiveGroupNotification(Message msg) {
        super.onReceiveGroupNotification(msg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only the cuuid is added after the base fields; type, curr_exp and task_exp are not
        // parcelled.
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    @Override
    public int getType() {
        // 108 is this class's type, distinct from 109, 114 and 116 in the sibling classes.
        return 108;
    }

    public LegionMontheTaskMsgContent(Parcel in) {
        super(in);
        // Reading the cuuid after the base fields mirrors writeToParcel, while the three numeric
        // fields stay at 0 in a copy built from a parcel.
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
