/*
 * One row of the reward list: the user's uid, face, sex, nickName and shortId, a reward total, a
 * last-update time and a Marquee. Gson fills it through the no-argument constructor, and the
 * nickname JSON key maps onto nickName. A Parcel constructor and CREATOR also rebuild it by
 * reading fields in a fixed order.
 */
package com.app.dynamic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.user.account.Marquee;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicRewardListBean implements Serializable {

    private String uid;

    private String face;

    private int sex;

    /**
     * The JSON field is spelled all lowercase; without this annotation Gson would look for the key
     * nickName and leave the field null.
     */
    @SerializedName("nickname")
    private String nickName;

    private int totalRewardCount;

    private String shortId;

    private long lastUpdateTime;

    private Marquee marquee;

    /**
     * Delegates to the Parcel constructor; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Parcelable.Creator<DynamicRewardListBean> CREATOR = new Parcelable.Creator<DynamicRewardListBean>() {
        @Override
        public DynamicRewardListBean createFromParcel(Parcel source) {
            return new DynamicRewardListBean(source);
        }

        @Override
        public DynamicRewardListBean[] newArray(int size) {
            return new DynamicRewardListBean[size];
        }
    };

    /**
     * Reads, in order, uid, face, sex, nickName, totalRewardCount, shortId, lastUpdateTime and
     * marquee; any code writing such a Parcel must use the same order and types.
     */
    public DynamicRewardListBean(Parcel source) {
        uid = source.readString();
        face = source.readString();
        sex = source.readInt();
        nickName = source.readString();
        totalRewardCount = source.readInt();
        shortId = source.readString();
        lastUpdateTime = source.readLong();
        // Marquee's class loader is needed to rebuild the nested Parcelable; a null written in its
        // place reads back as null.
        marquee = source.readParcelable(Marquee.class.getClassLoader());
    }

    /**
     * Used when Gson builds instances from JSON.
     */
    public DynamicRewardListBean() {
    }

    public String getFace() {
        return face;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Marquee getMarquee() {
        return marquee;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getShortId() {
        return shortId;
    }

    public int getTotalRewardCount() {
        return totalRewardCount;
    }

    public String getUid() {
        return uid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setTotalRewardCount(int totalRewardCount) {
        this.totalRewardCount = totalRewardCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
