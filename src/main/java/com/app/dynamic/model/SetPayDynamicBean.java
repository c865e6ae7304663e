/*
 * Payment record with type, order id, title, description, currency, amount, status, channel, time,
 * count, remark and a nested DynamicFeedUserInfo. Values travel two ways: writeToParcel and
 * CREATOR copy them through a Parcel, and toJsonString flattens them into a JSON string. coverUrl
 * and videoUrl take part in neither path, so they come back null after a Parcel round trip and
 * never appear in the JSON.
 */
package com.app.dynamic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPayDynamicBean implements Parcelable {
    /**
     * Reads payType, orderId, payTitle, payDesc, payCurrency, payAmount, payStatus, payChannel,
     * payTime, payCount, payRemark, userInfo, matching writeToParcel one for one; payAmount is a
     * String, not a number.
     */
    public static final Parcelable.Creator<SetPayDynamicBean> CREATOR = new Parcelable.Creator<SetPayDynamicBean>() {
        @Override
        public SetPayDynamicBean createFromParcel(Parcel in) {
            SetPayDynamicBean info = new SetPayDynamicBean(0);
            info.payType = in.readInt();
            info.orderId = in.readString();
            info.payTitle = in.readString();
            info.payDesc = in.readString();
            info.payCurrency = in.readString();
            info.payAmount = in.readString();
            info.payStatus = in.readInt();
            info.payChannel = in.readString();
            info.payTime = in.readString();
            info.payCount = in.readInt();
            info.payRemark = in.readString();
            // The nested user is rebuilt with its own class loader; a null userInfo written by
            // writeToParcel comes back as null.
            info.userInfo = (DynamicFeedUserInfo) in.readParcelable(DynamicFeedUserInfo.class.getClassLoader());
            return info;
        }

        @Override
        public SetPayDynamicBean[] newArray(int size) {
            return new SetPayDynamicBean[size];
        }
    };
    public int payCount;
    public String orderId;
    public String payTitle;
    public String payAmount;
    public String payChannel;
    public String payCurrency;
    public String payDesc;
    public int payStatus;
    public int payType;
    public String payTime;
    public String payRemark;
    public DynamicFeedUserInfo userInfo;
    // the bought moment's cover and video, as the purchase answer (DynamicFeedRequest) gives them
    public String coverUrl;
    public String videoUrl;

    public SetPayDynamicBean() {
    }

    /**
     * bean must not be null; only JSONException is caught. A String field that is null is left out
     * of the result, because putting a null value into a JSONObject removes that key.
     */
    public static String toJsonString(SetPayDynamicBean bean) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payType);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payAmount);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.orderId);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payTitle);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payDesc);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payCurrency);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payStatus);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payChannel);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payTime);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payCount);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.payRemark);
            // The nested user object is added only when userInfo is set; otherwise its key is
            // simply absent from the output.
            if (bean.userInfo != null) {
                JSONObject userInfoJson = new JSONObject();
                userInfoJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.userInfo.face);
                userInfoJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.userInfo.uid);
                userInfoJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.userInfo.nickName);
                userInfoJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.userInfo.sex);
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfoJson);
            }
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeString(this.orderId);
        dest.writeString(this.payTitle);
        dest.writeString(this.payDesc);
        dest.writeString(this.payCurrency);
        dest.writeString(this.payAmount);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payChannel);
        dest.writeString(this.payTime);
        dest.writeInt(this.payCount);
        dest.writeString(this.payRemark);
        // writeParcelable records a null marker when userInfo is null and passes flags on to the
        // nested writeToParcel.
        dest.writeParcelable(this.userInfo, flags);
    }

    /**
     * Used only by CREATOR; the argument carries no meaning, and all fields start at their
     * defaults.
     */
    public SetPayDynamicBean(int ignored) {
    }
}
