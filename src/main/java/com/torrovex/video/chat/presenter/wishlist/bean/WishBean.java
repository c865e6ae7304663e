/*
 * Holds one wish-list entry. It can be built from JSON by fromJson or rebuilt from a Parcel, and
 * writeToParcel writes it back in the same field order the Parcel constructor reads. fromJson is
 * lenient for some fields and strict for others: a missing strict field makes it return null
 * rather than a half-filled object. Tags are kept only when they are non-empty strings.
 */
package com.torrovex.video.chat.presenter.wishlist.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WishBean implements Parcelable {
    public int count;
    public int goldCoin;
    public String title;
    public String remark;
    public int level;
    public int price;
    public List<String> tags;
    public String subtitle;
    public String coverUrl;
    public String userName;
    public String userAvatar;

    public static WishBean fromJson(JSONObject json) {
        try {
            WishBean wishBean = new WishBean();
            // title, subtitle, level, coverUrl and remark use opt* lookups, so when absent they
            // become an empty string or 0 instead of failing.
            wishBean.title = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{80,-78}));
            wishBean.subtitle = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.level = json.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.coverUrl = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // userName, userAvatar, price, goldCoin and count use get* lookups, which throw
            // JSONException when the key is missing or has the wrong type. Any such failure jumps
            // to the catch, and the method returns null.
            wishBean.userName = json.getString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.userAvatar = json.getString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.price = json.getInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.goldCoin = json.getInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.count = json.getInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            wishBean.remark = json.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // tags is set to a new list before the array is read, so a successfully parsed bean
            // always has a non-null list, even when the JSON has no tag array.
            wishBean.tags = new ArrayList();
            JSONArray tagArray = json.optJSONArray(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            if (tagArray != null) {
                int length = tagArray.length();
                if (length > 0) {
                    for (int index = 0; index < length; index++) {
                        String tag = tagArray.optString(index);
                        // Empty entries are dropped. For example, ["a", "", "b"] becomes [a, b].
                        if (!TextUtils.isEmpty(tag)) {
                            wishBean.tags.add(tag);
                        }
                    }
                }
            }
            return wishBean;
        } catch (JSONException e) {
            // XOR-decodes a message that is built but never used
            byte[] bs = new byte[0];
            byte[] key = {-103, 82};
            for (int i = 0, k = 0; i < bs.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                bs[i] ^= key[k];
            }
            new String(bs, StandardCharsets.UTF_8);
            e.toString();
        }
        // Reached only when a JSONException was caught, so callers must check the result for null.
        return null;
    }

    public WishBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Swapping
        // two writes of different types shifts every field read after them.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.level);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.userName);
        parcel.writeString(this.userAvatar);
        parcel.writeInt(this.price);
        parcel.writeInt(this.goldCoin);
        parcel.writeInt(this.count);
        parcel.writeString(this.remark);
        parcel.writeStringList(this.tags);
    }

    /**
     * Android uses this CREATOR to unmarshal the bean. It hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<WishBean> CREATOR = new Creator<WishBean>() {
        @Override
        public WishBean createFromParcel(Parcel parcel) {
            return new WishBean(parcel);
        }

        @Override
        public WishBean[] newArray(int size) {
            return new WishBean[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel wrote them.
     */
    public WishBean(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.level = parcel.readInt();
        this.coverUrl = parcel.readString();
        this.userName = parcel.readString();
        this.userAvatar = parcel.readString();
        this.price = parcel.readInt();
        this.goldCoin = parcel.readInt();
        this.count = parcel.readInt();
        this.remark = parcel.readString();
        // createStringArrayList pairs with writeStringList, so a null tags list written to the
        // parcel comes back as null, not as an empty list.
        this.tags = parcel.createStringArrayList();
    }
}
