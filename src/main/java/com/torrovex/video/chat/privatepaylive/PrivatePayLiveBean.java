/*
 * Carries the data the pay dialog displays, passed to it in a Bundle as a Parcelable.
 * writeToParcel and CREATOR must walk the fields in the same order.
 */
package com.torrovex.video.chat.privatepaylive;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;

public class PrivatePayLiveBean implements Parcelable {

    /**
     * 主播id
     */
    public String anchorId;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 观看人数
     */
    public int viewerCount;
    /**
     * 时长 s
     */
    public long durationSeconds;
    /**
     * 礼物icon
     */
    public String giftIconUrl;
    /**
     * 礼物icon右侧显示文案
     */
    public String giftText;
    /**
     * 币种类型
     */
    public int coinType;

    public String extraInfo;

    public int freeCount;

    /**
     * Can be flipped to true at runtime by the dialog when a matching SubscribeEvent arrives.
     */
    public boolean isFree;

    public AnchorSubGearInfo subGearInfo;

    /**
     * 视频地址
     */
    public String videoUrl;

    public PrivatePayLiveBean() {}

    /**
     * Used by CREATOR; its body is empty, like the no-arg constructor.
     */
    public PrivatePayLiveBean(int i) {}

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(anchorId);
        dest.writeString(avatarUrl);
        dest.writeString(nickName);
        dest.writeInt(viewerCount);
        dest.writeLong(durationSeconds);
        dest.writeString(giftIconUrl);
        dest.writeString(extraInfo);
        dest.writeString(giftText);
        dest.writeInt(coinType);
        dest.writeInt(freeCount);
        dest.writeParcelable(subGearInfo, flags);
        // Stored as an int, 1 or 0, and read back with == 1.
        dest.writeInt(isFree ? 1 : 0);
        dest.writeString(videoUrl);
    }

    public static final Parcelable.Creator<PrivatePayLiveBean> CREATOR = new Parcelable.Creator<PrivatePayLiveBean>() {
        @Override
        public PrivatePayLiveBean createFromParcel(Parcel source) {
            PrivatePayLiveBean bean = new PrivatePayLiveBean(0);
            bean.anchorId = source.readString();
            bean.avatarUrl = source.readString();
            bean.nickName = source.readString();
            bean.viewerCount = source.readInt();
            bean.durationSeconds = source.readLong();
            bean.giftIconUrl = source.readString();
            bean.extraInfo = source.readString();
            bean.giftText = source.readString();
            bean.coinType = source.readInt();
            bean.freeCount = source.readInt();
            // Read with AnchorSubGearInfo's class loader; a null written by writeParcelable comes
            // back as null.
            bean.subGearInfo = source.readParcelable(AnchorSubGearInfo.class.getClassLoader());
            bean.isFree = source.readInt() == 1;
            bean.videoUrl = source.readString();
            return bean;
        }

        @Override
        public PrivatePayLiveBean[] newArray(int size) {
            return new PrivatePayLiveBean[size];
        }
    };
}
