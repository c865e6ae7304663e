/*
 * Parses a JSON array of weekly ranking entries into WeeklyListInfoBean objects and moves them
 * between components as Parcelables. Each entry carries scalar fields, a list of gift groups (an
 * array of arrays, each inner array becoming a list of WeeklyGiftInfoBean$Result), a flat gift
 * list and a list of integers. Keys are produced at parse time through StringDecryptor,
 * StringDecoder and the helpers in KeyedValueHelpers and AnchorSubJsonUtils. Parceling writes and
 * reads the fields in one fixed order and leaves out timestamp and gifts.
 */
package com.torrovex.video.chat.presenter.norvilor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeeklyListInfoBean implements Parcelable {
    public int rank;
    public long timestamp;
    public int level;
    public String nickname;
    public int score;
    public String avatar;
    public ArrayList giftGroups;
    public ArrayList gifts;
    public ArrayList counts;

    public WeeklyListInfoBean() {
    }

    /**
     * Called by CREATOR; the argument is ignored and the fields are filled from the parcel
     * afterwards.
     */
    public WeeklyListInfoBean(int unused) {
    }

    /**
     * Returns null for a null or empty input array; otherwise one bean per element, in array
     * order.
     */
    public static ArrayList parseList(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() != 0) {
            ArrayList list = new ArrayList();

            for(int i = 0; i < jsonArray.length(); ++i) {
                WeeklyListInfoBean bean = new WeeklyListInfoBean();
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                bean.rank = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
                // timestamp is read as a long through AnchorSubJsonUtils, while the other scalar
                // fields go through KeyedValueHelpers.
                bean.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jsonObject);
                bean.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
                bean.nickname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
                bean.score = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
                bean.avatar = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObject);
                JSONArray galleryArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
                // giftGroups stays null when the gallery array is missing or empty, never an empty
                // list.
                ArrayList galleryList = null;
                if (galleryArray != null && galleryArray.length() != 0) {
                    galleryList = new ArrayList();

                    for(int j = 0; j < galleryArray.length(); ++j) {
                        // Each element of the outer array is itself an array whose objects become
                        // one inner list, so giftGroups is a list of lists, e.g. [[a,b],[c]] gives
                        // two groups of sizes 2 and 1.
                        JSONArray galleryItems = galleryArray.optJSONArray(j);
                        ArrayList groupGifts = new ArrayList();

                        for(int k = 0; k < galleryItems.length(); ++k) {
                            JSONObject galleryItem = galleryItems.optJSONObject(k);
                            WeeklyGiftInfoBean$Result weeklyGiftBean = new WeeklyGiftInfoBean$Result();
                            weeklyGiftBean.setGiftImg(galleryItem.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            weeklyGiftBean.setGiftName(galleryItem.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            weeklyGiftBean.setGiftNum(galleryItem.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            groupGifts.add(weeklyGiftBean);
                        }

                        galleryList.add(groupGifts);
                    }
                }

                bean.giftGroups = galleryList;
                JSONArray watchedJsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
                // Unlike giftGroups, this is a flat list of gift beans built straight from
                // objects; it is null when the array is missing or empty.
                ArrayList watchedList = null;
                if (watchedJsonArray != null && watchedJsonArray.length() != 0) {
                    watchedList = new ArrayList();

                    for(int index = 0; index < watchedJsonArray.length(); ++index) {
                        JSONObject itemObject = watchedJsonArray.optJSONObject(index);
                        WeeklyGiftInfoBean$Result item = new WeeklyGiftInfoBean$Result();
                        item.setGiftImg(itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        item.setGiftName(itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        item.setGiftNum(itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        watchedList.add(item);
                    }
                }

                bean.gifts = watchedList;
                JSONArray counts = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
                // counts is null only when the array is missing; an empty array yields an empty
                // list, unlike the two gift lists.
                if (counts != null) {
                    bean.counts = new ArrayList();

                    for(int index = 0; index < counts.length(); ++index) {
                        // optInt gives 0 for an element that cannot be read as a number, so such
                        // an entry becomes 0 instead of being skipped.
                        bean.counts.add(Integer.valueOf(counts.optInt(index)));
                    }
                }

                list.add(bean);
            }

            return list;
        } else {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel field for field;
        // timestamp and gifts are not written, so on the receiving side they are 0 and null.
        dest.writeInt(this.rank);
        dest.writeInt(this.level);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.score);
        // writeList writes each element through Parcel's generic value writing, so the inner lists
        // and the beans in them must be values Parcel can write, or the call throws.
        dest.writeList(this.giftGroups);
        dest.writeList(this.counts);
    }

    public static final Parcelable.Creator<WeeklyListInfoBean> CREATOR = new Parcelable.Creator<WeeklyListInfoBean>() {
        @Override
        public WeeklyListInfoBean createFromParcel(Parcel in) {
            WeeklyListInfoBean info = new WeeklyListInfoBean(0);
            info.rank = in.readInt();
            info.level = in.readInt();
            info.nickname = in.readString();
            info.avatar = in.readString();
            info.score = in.readInt();
            // The ArrayList class loader is the one used to resolve element classes when the two
            // lists are read back.
            info.giftGroups = in.readArrayList(ArrayList.class.getClassLoader());
            info.counts = in.readArrayList(ArrayList.class.getClassLoader());
            return info;
        }

        @Override
        public WeeklyListInfoBean[] newArray(int size) {
            return new WeeklyListInfoBean[size];
        }
    };
}
