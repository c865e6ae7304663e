/*
 * Represents a wish item that can be parsed from two JSON shapes and passed between Android
 * components as a Parcelable. fromJson reads a flat object that includes a list of tag strings.
 * fromWrappedJson looks two levels down for the wish object and reads price but no tags. Both
 * return null when a field read with getString or getInt is missing or has the wrong type.
 * writeToParcel and CREATOR.createFromParcel must list the twelve fields in the same order,
 * because parcels are read by position.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishBean implements Parcelable {
    public String wishId;
    public String content;
    public int type;
    public String coverUrl;
    public String userName;
    public String userAvatar;
    public int progress;
    public int total;
    public int count;
    public String description;
    public ArrayList tags;
    public int price;

    public static final Parcelable.Creator<WishBean> CREATOR =
            new Parcelable.Creator<WishBean>() {

        @Override
        public WishBean createFromParcel(Parcel source) {

            WishBean wishBean = new WishBean();
            wishBean.wishId = source.readString();
            wishBean.content = source.readString();
            wishBean.type = source.readInt();
            wishBean.coverUrl = source.readString();
            wishBean.userName = source.readString();
            wishBean.userAvatar = source.readString();
            wishBean.progress = source.readInt();
            wishBean.total = source.readInt();
            wishBean.count = source.readInt();
            wishBean.description = source.readString();
            // createStringArrayList pairs with writeStringList below and rebuilds the tags as an
            // ArrayList of strings.
            wishBean.tags = source.createStringArrayList();
            wishBean.price = source.readInt();
            return wishBean;
        }

        @Override
        public WishBean[] newArray(int size) {
            return new WishBean[size];
        }
    };

    public WishBean() {}

    /**
     * The int argument is ignored.
     */
    public WishBean(int i) {}

    /**
     * The object must be non-null. Fields read with optString or optInt fall back to library
     * defaults. Fields read with getString or getInt throw JSONException when missing or not
     * convertible, and the catch turns that into a null result.
     */
    public static WishBean fromJson(JSONObject object) {

        try {
            WishBean wishBean = new WishBean();
            wishBean.wishId = object.optString(StringDecryptor.decrypt("", ""));
            wishBean.content = object.optString(StringDecryptor.decrypt("", ""));
            wishBean.type = object.optInt(StringDecryptor.decrypt("", ""));
            wishBean.coverUrl = object.optString(StringDecryptor.decrypt("", ""));
            wishBean.userName = object.getString(StringDecryptor.decrypt("", ""));
            wishBean.userAvatar = object.getString(StringDecryptor.decrypt("", ""));
            wishBean.progress = object.getInt(StringDecryptor.decrypt("", ""));
            wishBean.total = object.getInt(StringDecryptor.decrypt("", ""));
            wishBean.count = object.getInt(StringDecryptor.decrypt("", ""));
            wishBean.description = object.optString(StringDecryptor.decrypt("", ""));
            // tags is always a fresh list, even without an array, so a successful parse never
            // leaves it null. Empty strings are dropped, so ["a", "", "b"] gives two tags.
            wishBean.tags = new ArrayList();
            JSONArray array = object.optJSONArray(StringDecryptor.decrypt("", ""));
            if (array != null) {
                int length = array.length();
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        String str = array.optString(i);
                        if (!TextUtils.isEmpty(str)) {
                            wishBean.tags.add(str);
                        }
                    }
                }
            }
            return wishBean;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.toString();
            return null;
        }
    }

    /**
     * Returns null as soon as either wrapper level is missing, before any field is read. The outer
     * object itself must be non-null. tags stays null on this path.
     */
    public static WishBean fromWrappedJson(JSONObject object) {

        JSONObject attachObject = object.optJSONObject(StringDecryptor.decrypt("", ""));
        if (attachObject == null) {
            return null;
        } else {
            JSONObject wishObject = attachObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (wishObject == null) {
                return null;
            } else {
                try {
                    WishBean wishBean = new WishBean();
                    wishBean.wishId = wishObject.optString(StringDecryptor.decrypt("", ""));
                    wishBean.content = wishObject.optString(StringDecryptor.decrypt("", ""));
                    wishBean.type = wishObject.optInt(StringDecryptor.decrypt("", ""));
                    wishBean.coverUrl = wishObject.optString(StringDecryptor.decrypt("", ""));
                    wishBean.price = wishObject.optInt(StringDecryptor.decrypt("", ""));
                    // userName is not read from wishObject; it is always set to the decrypted
                    // constant.
                    wishBean.userName = StringDecryptor.decrypt("", "");
                    // From here on, getString and getInt throw JSONException on a missing or
                    // non-convertible value. A wish missing any of these four fields therefore
                    // parses to null.
                    wishBean.userAvatar = wishObject.getString(StringDecryptor.decrypt("", ""));
                    wishBean.progress = wishObject.getInt(StringDecryptor.decrypt("", ""));
                    wishBean.total = wishObject.getInt(StringDecryptor.decrypt("", ""));
                    wishBean.count = wishObject.getInt(StringDecryptor.decrypt("", ""));
                    wishBean.description = wishObject.optString(StringDecryptor.decrypt("", ""));
                    return wishBean;
                } catch (JSONException e) {
                    StringDecryptor.decrypt("", "");
                    e.toString();
                    return null;
                }
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.wishId);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeString(this.coverUrl);
        dest.writeString(this.userName);
        dest.writeString(this.userAvatar);
        dest.writeInt(this.progress);
        dest.writeInt(this.total);
        dest.writeInt(this.count);
        dest.writeString(this.description);
        // price comes after tags on both the write side and the read side; moving it on only one
        // side would shift every read that follows it.
        dest.writeStringList(this.tags);
        dest.writeInt(this.price);
    }
}
