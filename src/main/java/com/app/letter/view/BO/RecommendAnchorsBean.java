/*
 * Holds one recommended anchor's profile and room details and carries it across Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order, because a Parcel stores values by position rather than by name. RecommendAnchorsData
 * fills these beans from JSON and packs lists of them through this CREATOR. toString joins the
 * fields into one text through StringHelper calls.
 */
package com.app.letter.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringHelper;
import com.app.live.StringDecryptor;

public class RecommendAnchorsBean implements Parcelable {

    public String userId;
    public String nickName;
    public String avatarUrl;
    public String city;
    public String sign;
    /**
     * followCount is the only long field and is written and read with writeLong and readLong;
     * status is the only int.
     */
    public long followCount;
    public String roomTitle;
    public String coverUrl;
    public String level;
    public String tag;
    public String startTime;
    public String endTime;

    public String linkUrl;
    public String iconUrl;
    public int status;
    public String extra;

    public RecommendAnchorsBean() {
    }

    // Used by CREATOR
    public RecommendAnchorsBean(int i) {
    }

    @Override
    public final int describeContents() {
        // 0 tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Sixteen values go out in this order: five strings, the long followCount, eight strings,
        // the int status, then extra. A new field must be added at the same position in
        // createFromParcel.
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeString(city);
        dest.writeString(sign);
        dest.writeLong(followCount);
        dest.writeString(roomTitle);
        dest.writeString(coverUrl);
        dest.writeString(level);
        dest.writeString(tag);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(linkUrl);
        dest.writeString(iconUrl);
        dest.writeInt(status);
        dest.writeString(extra);
    }

    public static final Creator<RecommendAnchorsBean> CREATOR = new Creator<RecommendAnchorsBean>() {
        @Override
        public RecommendAnchorsBean createFromParcel(Parcel in) {
            // Builds through the int constructor, which sets nothing, then fills each field in the
            // order writeToParcel wrote it; a mismatch would shift every later value into the
            // wrong field.
            RecommendAnchorsBean bean = new RecommendAnchorsBean(0);
            bean.userId = in.readString();
            bean.nickName = in.readString();
            bean.avatarUrl = in.readString();
            bean.city = in.readString();
            bean.sign = in.readString();
            bean.followCount = in.readLong();
            bean.roomTitle = in.readString();
            bean.coverUrl = in.readString();
            bean.level = in.readString();
            bean.tag = in.readString();
            bean.startTime = in.readString();
            bean.endTime = in.readString();
            bean.linkUrl = in.readString();
            bean.iconUrl = in.readString();
            bean.status = in.readInt();
            bean.extra = in.readString();
            return bean;
        }

        @Override
        public RecommendAnchorsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new RecommendAnchorsBean[size];
        }
    };

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each string field goes to appendValue together with a single-quote character, and that
        // result goes to appendDecoded; followCount is appended as a bare number.
        StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, userId, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, nickName, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, avatarUrl, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, city, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, sign, '\'', "", ""), sb);
        sb.append(followCount);
        StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, roomTitle, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, coverUrl, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, level, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, tag, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, startTime, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, endTime, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, linkUrl, '\'', "", ""), sb);
        StringHelper.appendDecoded("", "", StringHelper.appendValue(sb, iconUrl, '\'', "", ""), sb);
        // extra goes with the builder into the final call, and that call's value is returned.
        return android.support.v4.media.a_2.q(sb, extra, "");
    }
}
