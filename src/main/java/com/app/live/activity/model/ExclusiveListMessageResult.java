/*
 * Holds one entry of a list message: nickname, avatar URL, user id, sex, level, hide status and
 * VIP level. parseList builds these entries from JSON, one per array element. Android's Parcel
 * mechanism then carries them between components. writeToParcel and CREATOR.createFromParcel must
 * use the same field order so that an instance survives a round trip.
 */
package com.app.live.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExclusiveListMessageResult implements Parcelable {

    public String nickname;

    public String avatarUrl;

    public String userId;

    public int sex;

    public int level;

    public int hideStatus;

    public int vipLevel;


    /**
     * Returns null, not an empty list, when the array is missing or has no elements, so callers
     * must check for null. The key for the array and for each field comes from StringDecryptor at
     * call time.
     */
    public static ArrayList parseList(JSONObject jsonObject) {
        JSONArray ja = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        if (ja != null && ja.length() > 0) {
            ArrayList list = new ArrayList();
            JSONObject object;
            for (int i = 0; i < ja.length(); i++) {

                // An instance is created and added for every index. A null or non-object element
                // still yields an entry with null strings and zero ints, so the list size always
                // equals the array length.
                ExclusiveListMessageResult listMessageResult = new ExclusiveListMessageResult();

                object = ja.optJSONObject(i);

                if (object != null) {
                    listMessageResult.nickname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.vipLevel = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.userId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.sex = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), object);

                    listMessageResult.hideStatus = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), object);
                }


                list.add(listMessageResult);
            }

            return list;

        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as nickname, avatarUrl, userId, then the four ints. createFromParcel
        // reads them in exactly this order, and changing one side without the other shifts every
        // later value.
        parcel.writeString(this.nickname);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.userId);
        parcel.writeInt(this.sex);
        parcel.writeInt(this.level);
        parcel.writeInt(this.hideStatus);
        parcel.writeInt(this.vipLevel);
    }

    public ExclusiveListMessageResult() {
    }

    public static final Creator<ExclusiveListMessageResult> CREATOR = new Creator<ExclusiveListMessageResult>() {

        @Override
        public ExclusiveListMessageResult createFromParcel(Parcel parcel) {
            ExclusiveListMessageResult decorationCards = new ExclusiveListMessageResult();
            decorationCards.nickname = parcel.readString();
            decorationCards.avatarUrl = parcel.readString();
            decorationCards.userId = parcel.readString();
            decorationCards.sex = parcel.readInt();
            decorationCards.level = parcel.readInt();
            decorationCards.hideStatus = parcel.readInt();
            decorationCards.vipLevel = parcel.readInt();
            return decorationCards;
        }

        @Override
        public ExclusiveListMessageResult[] newArray(int i) {
            return new ExclusiveListMessageResult[i];
        }
    };
}
