/*
 * Represents a paid-message order: order id, product, price, count, currency, remark, status,
 * creation time, payment type and the receiving user. It moves either through an Android Parcel or
 * into a JSON string. writeToParcel and CREATOR must keep the same field order. toJsonString is a
 * separate static path that builds a flat object plus a nested object for the receiver, decoding
 * each JSON key at call time instead of using literals.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.apollo.KeyDecoder;

public class PayMessageInfo implements Parcelable {
    public static final Parcelable.Creator<PayMessageInfo> CREATOR = new Parcelable.Creator<PayMessageInfo>() {
        @Override
        public PayMessageInfo createFromParcel(Parcel parcel) {
            // Reading must follow writeToParcel exactly: id, orderId, productName, price, count,
            // currency, remark, status, createTime, payType, receiver. Any shift makes later
            // fields read the wrong data.
            PayMessageInfo payMessageInfo = new PayMessageInfo(0);
            payMessageInfo.id = parcel.readInt();
            payMessageInfo.orderId = parcel.readString();
            payMessageInfo.productName = parcel.readString();
            payMessageInfo.price = parcel.readString();
            payMessageInfo.count = parcel.readInt();
            payMessageInfo.currency = parcel.readString();
            payMessageInfo.remark = parcel.readString();
            payMessageInfo.status = parcel.readString();
            payMessageInfo.createTime = parcel.readString();
            payMessageInfo.payType = parcel.readString();
            // A receiver written as null comes back as null here, so callers must check it.
            payMessageInfo.receiver = (ReceivePayMessageUserInfo) parcel.readParcelable(ReceivePayMessageUserInfo.class.getClassLoader());
            return payMessageInfo;
        }

        @Override
        public PayMessageInfo[] newArray(int i) {
            return new PayMessageInfo[i];
        }
    };
    public int count;
    public String createTime;
    public String currency;
    public int id;
    public String orderId;
    public String payType;
    /**
     * Price is kept as text and is not parsed or formatted here; currency travels as a separate
     * string.
     */
    public String price;
    public String productName;
    public ReceivePayMessageUserInfo receiver;
    public String remark;
    public String status;

    public PayMessageInfo() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.orderId);
        parcel.writeString(this.productName);
        parcel.writeString(this.price);
        parcel.writeInt(this.count);
        parcel.writeString(this.currency);
        parcel.writeString(this.remark);
        parcel.writeString(this.status);
        parcel.writeString(this.createTime);
        parcel.writeString(this.payType);
        // A null receiver may be written; it reads back as null.
        parcel.writeParcelable(this.receiver, i);
    }

    /**
     * Builds a JSON string from the order fields, leaving out currency, so currency is lost on a
     * JSON round trip. Any JSONException is printed and turns the whole result into an empty
     * string rather than a partial object. A null argument throws NullPointerException, which is
     * not caught.
     */
    public static String toJsonString(PayMessageInfo payMessageInfo) {
        try {
            JSONObject jSONObject = new JSONObject();
            // In org.json, putting a null String value removes the key, so a null field such as
            // orderId is simply absent from the output.
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.id);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.orderId);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.productName);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.price);
            // count and id are ints and are stored as JSON numbers, while the other order fields
            // are strings.
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.count);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.remark);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.status);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.createTime);
            jSONObject.put(KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    payMessageInfo.payType);
            // A local copy keeps the null check and the later reads on the same reference.
            ReceivePayMessageUserInfo receivePayMessageUserInfo = payMessageInfo.receiver;
            // Without a receiver, the nested object and its key are left out entirely.
            if (receivePayMessageUserInfo != null) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        receivePayMessageUserInfo.uid);
                jSONObject2.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        receivePayMessageUserInfo.nickname);
                // level is the only numeric field in the nested receiver object.
                jSONObject2.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        receivePayMessageUserInfo.level);
                jSONObject2.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        receivePayMessageUserInfo.avatar);
                jSONObject2.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        receivePayMessageUserInfo.country);
                // The nested object is attached only after all of its fields are filled.
                jSONObject.put(KeyDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        jSONObject2);
            }
            // Example: id 7, count 2 and no receiver give one flat object with numeric id and
            // count, string fields and no receiver key.
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Leaves every field at Java defaults; CREATOR uses it before reading the parcel.
     */
    public PayMessageInfo(int i) {}
}
