/*
 * Carries five string fields of a message record and converts them to and from a Parcel and a
 * JSONObject. The JSON keys are produced at run time by StringDecoder.decode over
 * StringDecryptor.decrypt results. The Parcel form relies only on field order, so writeToParcel
 * and CREATOR.createFromParcel must list the fields in the same sequence. The int field flag takes
 * part in neither form.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class MessageFlowHideBean implements Parcelable {
    public static final Parcelable.Creator<MessageFlowHideBean> CREATOR = new Parcelable.Creator<MessageFlowHideBean>() {
        @Override
        public MessageFlowHideBean createFromParcel(Parcel parcel) {
            // Built through the int constructor, which sets nothing, so flag stays 0 after
            // unparcelling.
            MessageFlowHideBean bean = new MessageFlowHideBean(0);
            // Reads follow the writeToParcel order: msgId, sendState, time, adverseId, isSelfMsg.
            // Swapping any two lines on either side mixes up values.
            bean.msgId = parcel.readString();
            bean.sendState = parcel.readString();
            bean.time = parcel.readString();
            bean.adverseId = parcel.readString();
            bean.isSelfMsg = parcel.readString();
            return bean;
        }

        @Override
        public MessageFlowHideBean[] newArray(int params) {
            return new MessageFlowHideBean[params];
        }
    };
    public String adverseId;
    public int flag;
    public String isSelfMsg;
    public String msgId;
    public String sendState;
    public String time;

    public MessageFlowHideBean() {
    }

    /**
     * optString yields an empty string for a missing key, so absent fields become "" rather than
     * null. A null jo throws inside the try, and the method then returns null.
     */
    public static MessageFlowHideBean fromJson(JSONObject jo) {
        MessageFlowHideBean bean = new MessageFlowHideBean();
        try {
            bean.sendState = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            bean.msgId = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            bean.time = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            bean.adverseId = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            bean.isSelfMsg = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return bean;
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    /**
     * A null field makes put drop that key, so after toJson and then fromJson such a field comes
     * back as "". If put throws, the catch keeps the keys already added, and the partly filled
     * object is still returned.
     */
    public static JSONObject toJson(MessageFlowHideBean bean) {
        if (bean == null) {
            return null;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.msgId);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.sendState);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.time);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.adverseId);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), bean.isSelfMsg);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            e.toString();
        }
        return jo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.msgId);
        parcel.writeString(this.sendState);
        parcel.writeString(this.time);
        parcel.writeString(this.adverseId);
        parcel.writeString(this.isSelfMsg);
    }

    public MessageFlowHideBean(int i) {
    }
}
