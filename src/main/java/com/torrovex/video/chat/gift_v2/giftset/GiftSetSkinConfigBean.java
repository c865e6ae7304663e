/*
 * Carries the optional skin for the gift set reward dialog: four image URLs and a color string.
 * fromJson builds it from a JSON object through KeyedValueHelpers. The Parcelable methods let it
 * travel in the dialog's arguments bundle, where the dialog reads it back with getParcelable.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class GiftSetSkinConfigBean implements Parcelable {
    public String countImgUrl;
    public String backgroundUrl;
    public String itemBgUrl;
    public String sendButtonUrl;
    public String colorHex;
    /**
     * Reads the five strings in exactly the order writeToParcel writes them, which is not the
     * order fromJson fills them. Adding a field means adding it at the same position in both
     * Parcelable methods.
     */
    public static final Creator<GiftSetSkinConfigBean> CREATOR = new Creator<GiftSetSkinConfigBean>() {
        public GiftSetSkinConfigBean createFromParcel(Parcel in) {
            GiftSetSkinConfigBean bean = new GiftSetSkinConfigBean(0);
            bean.countImgUrl = in.readString();
            bean.backgroundUrl = in.readString();
            bean.itemBgUrl = in.readString();
            bean.sendButtonUrl = in.readString();
            bean.colorHex = in.readString();
            return bean;
        }

        public GiftSetSkinConfigBean[] newArray(int size) {
            return new GiftSetSkinConfigBean[size];
        }
    };

    public GiftSetSkinConfigBean() {
    }

    /**
     * Each field is read under its own key. The dialog treats a null or empty result as absent and
     * then uses its bundled drawable or its default colors.
     */
    public static GiftSetSkinConfigBean fromJson(JSONObject jsonObject) {
        GiftSetSkinConfigBean bean = new GiftSetSkinConfigBean();
        bean.colorHex = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bean.backgroundUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bean.sendButtonUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bean.countImgUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        bean.itemBgUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        return bean;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countImgUrl);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.itemBgUrl);
        dest.writeString(this.sendButtonUrl);
        dest.writeString(this.colorHex);
    }

    /**
     * The int argument is ignored; CREATOR uses this constructor before filling the fields from
     * the parcel.
     */
    public GiftSetSkinConfigBean(int i) {
    }
}
