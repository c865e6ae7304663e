/*
 * Holds a titled, timestamped list of recommended anchors, built either from JSON through fromJson
 * or from a Parcel through CREATOR. fromJson reads the title, the update time and an array of
 * anchor objects, and turns each entry into a RecommendAnchorsBean. The parcel form writes title,
 * the anchor list and updateTime in that order. createFromParcel reads them back in the same order
 * and uses the bean's own CREATOR for the list.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendAnchorsData implements Parcelable {

    public String title;
    public long updateTime;
    /**
     * A raw list whose elements are RecommendAnchorsBean on every path shown; it stays null when
     * fromJson finds no anchors.
     */
    public ArrayList anchors;

    public RecommendAnchorsData() {
    }

    // Used by CREATOR
    public RecommendAnchorsData(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeTypedList writes each bean through its own writeToParcel, and a null list comes
        // back as null on the reading side.
        dest.writeTypedList(anchors);
        dest.writeLong(updateTime);
    }

    public static final Creator<RecommendAnchorsData> CREATOR = new Creator<RecommendAnchorsData>() {
        @Override
        public RecommendAnchorsData createFromParcel(Parcel in) {
            RecommendAnchorsData data = new RecommendAnchorsData(0);
            data.title = in.readString();
            data.anchors = in.createTypedArrayList(RecommendAnchorsBean.CREATOR);
            data.updateTime = in.readLong();
            return data;
        }

        @Override
        public RecommendAnchorsData[] newArray(int size) {
            return new RecommendAnchorsData[size];
        }
    };

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        // The anchors list prints through each bean's toString.
        sb.append(anchors);
        StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        return android.support.v4.media.a_2.q(sb, title, "");
    }

    /**
     * Never returns null: a null jsonObject gives an object with a null title, zero updateTime and
     * null anchors.
     */
    public static RecommendAnchorsData fromJson(JSONObject jsonObject) {
        RecommendAnchorsData data = new RecommendAnchorsData();
        if (jsonObject != null) {
            data.title = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            data.updateTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jsonObject);
            ArrayList anchors = new ArrayList();
            // With a missing or empty array, anchors stays null rather than an empty list, so
            // readers must check for null.
            JSONArray anchorsArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (anchorsArray != null && anchorsArray.length() > 0) {
                for (int i = 0; i < anchorsArray.length(); i++) {
                    // An entry that is not a JSON object still adds a blank bean, so the list
                    // length matches the array length; for [{...}, 5] the list holds two beans,
                    // the second with null strings and zero numbers.
                    JSONObject anchorsObject = anchorsArray.optJSONObject(i);
                    RecommendAnchorsBean recAnchor = new RecommendAnchorsBean();
                    if (anchorsObject != null) {
                        recAnchor.userId = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.nickName = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.avatarUrl = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.city = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.sign = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.followCount = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.roomTitle = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.coverUrl = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.level = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.tag = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.startTime = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.endTime = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.linkUrl = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.iconUrl = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        // status is the one field read as an int, and followCount the one read as
                        // a long.
                        recAnchor.status = StringHelper.getInt("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                        recAnchor.extra = StringHelper.getString("", "", StringDecryptor.decrypt("", ""), anchorsObject);
                    }
                    anchors.add(recAnchor);
                }
                data.anchors = anchors;
            }
        }
        return data;
    }

}
