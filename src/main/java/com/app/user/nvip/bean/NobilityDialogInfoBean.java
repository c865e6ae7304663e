/*
 * Holds one nobility dialog entry (nickname, timestamp, avatar URL, level, content) as a
 * Parcelable so it can travel between Android components. It can also be serialised to a JSON
 * string whose keys are decrypted at runtime. Parcel writing and reading use one fixed field order
 * that both sides must keep.
 */
package com.app.user.nvip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NobilityDialogInfoBean implements Parcelable {
    /**
     * Rebuilds a bean by reading fields in exactly the order writeToParcel wrote them: nickname,
     * timestamp, avatarUrl, level, content. Reordering either side shifts every later read onto
     * the wrong field.
     */
    public static final Parcelable.Creator<NobilityDialogInfoBean> CREATOR = new Parcelable.Creator<NobilityDialogInfoBean>() {
        @Override
        public NobilityDialogInfoBean createFromParcel(Parcel parcel) {
            // Uses the int-argument constructor, which ignores its argument and leaves every field
            // at its default until the reads below fill them.
            NobilityDialogInfoBean nobilityDialogInfoBean = new NobilityDialogInfoBean(0);
            nobilityDialogInfoBean.nickname = parcel.readString();
            nobilityDialogInfoBean.timestamp = parcel.readLong();
            nobilityDialogInfoBean.avatarUrl = parcel.readString();
            nobilityDialogInfoBean.level = parcel.readInt();
            nobilityDialogInfoBean.content = parcel.readString();
            return nobilityDialogInfoBean;
        }

        @Override
        public NobilityDialogInfoBean[] newArray(int i) {
            return new NobilityDialogInfoBean[i];
        }
    };
    public String nickname;
    public long timestamp;
    public String avatarUrl;
    public int level;
    public String content;

    public NobilityDialogInfoBean() {
    }

    /**
     * Writes content, timestamp, nickname, avatarUrl and level under keys decrypted on each call.
     * The key order has no link to the Parcel order.
     */
    public final String toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.timestamp);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.nickname);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.avatarUrl);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.level);
            return jSONObject.toString();
        } catch (JSONException e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            // On a JSONException the caller gets an empty string, not an exception, so callers
            // should treat "" as a failed serialisation.
            return "";
        }
    }

    @Override
    public final int describeContents() {
        // 0 means no special objects such as file descriptors are in the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here must match the reads in CREATOR.createFromParcel.
        parcel.writeString(this.nickname);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.avatarUrl);
        parcel.writeInt(this.level);
        parcel.writeString(this.content);
    }

    public NobilityDialogInfoBean(int i) {
    }
}
