package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One coupon of a recharge offer (RechargeOffersBean.coupons), as the offer message carries it: its
 * id, texts and icon, the value it adds, the recharge it needs, how many there are, its state and
 * whether it can be used.
 */
public class RechargeOffersCouponBean implements Parcelable {
    public static final Parcelable.Creator<RechargeOffersCouponBean> CREATOR = new Parcelable.Creator<RechargeOffersCouponBean>() {
        @Override
        public RechargeOffersCouponBean createFromParcel(Parcel parcel) {
            RechargeOffersCouponBean bean = new RechargeOffersCouponBean();
            bean.couponId = parcel.readInt();
            bean.couponTitle = parcel.readString();
            bean.couponDesc = parcel.readString();
            bean.couponIcon = parcel.readString();
            bean.couponValue = parcel.readInt();
            bean.couponThreshold = parcel.readInt();
            bean.couponCount = parcel.readInt();
            bean.couponStatus = parcel.readInt();
            bean.enabled = parcel.readByte() != 0;
            return bean;
        }

        @Override
        public RechargeOffersCouponBean[] newArray(int size) {
            return new RechargeOffersCouponBean[size];
        }
    };

    public int couponId;
    public String couponTitle;
    public String couponDesc;
    public String couponIcon;
    public int couponValue;
    public int couponThreshold;
    public int couponCount;
    public int couponStatus;
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(couponId);
        parcel.writeString(couponTitle);
        parcel.writeString(couponDesc);
        parcel.writeString(couponIcon);
        parcel.writeInt(couponValue);
        parcel.writeInt(couponThreshold);
        parcel.writeInt(couponCount);
        parcel.writeInt(couponStatus);
        parcel.writeByte(enabled ? (byte) 1 : 0);
    }
}
