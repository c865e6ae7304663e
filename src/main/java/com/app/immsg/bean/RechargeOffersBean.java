/*
 * Describes one recharge offer and its list of coupons, built from JSON by fromJson and moved
 * between components as an Android Parcel. fromJson reads each scalar through BeamDataUtils with a
 * fallback value, then collects coupon objects from an array. writeToParcel writes the title,
 * price, description, type, expiry, the sale flag as one byte and the coupon list. The CREATOR
 * reads them back in that order and uses RechargeOffersCouponBean.CREATOR for the list.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.wep2app.KeyBuilder;

public class RechargeOffersBean implements Parcelable {
    public static final Parcelable.Creator<RechargeOffersBean> CREATOR = new Parcelable.Creator<RechargeOffersBean>() {
        @Override
        public RechargeOffersBean createFromParcel(Parcel parcel) {
            RechargeOffersBean rechargeOffersBean = new RechargeOffersBean();
            rechargeOffersBean.offerTitle = parcel.readString();
            rechargeOffersBean.offerPrice = parcel.readInt();
            rechargeOffersBean.offerDesc = parcel.readString();
            rechargeOffersBean.offerType = parcel.readInt();
            rechargeOffersBean.expireTime = parcel.readLong();
            rechargeOffersBean.onSale = parcel.readByte() != 0;
            // createTypedArrayList returns null when writeTypedList was given a null list, so
            // coupons is null after a round trip only if it was null before.
            rechargeOffersBean.coupons = parcel.createTypedArrayList(RechargeOffersCouponBean.CREATOR);
            return rechargeOffersBean;
        }

        @Override
        public RechargeOffersBean[] newArray(int i) {
            return new RechargeOffersBean[i];
        }
    };
    public ArrayList<RechargeOffersCouponBean> coupons;
    public long expireTime;
    public String offerDesc;
    public int offerPrice;
    public String offerTitle;
    public int offerType;
    public boolean onSale;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(offerTitle);
        parcel.writeInt(offerPrice);
        parcel.writeString(offerDesc);
        parcel.writeInt(offerType);
        parcel.writeLong(expireTime);
        parcel.writeByte(onSale ? (byte) 1 : 0);
        // writeTypedList calls each coupon's own writeToParcel, so the coupon class must read its
        // fields back in step with it.
        parcel.writeTypedList(coupons);
    }

    /**
     * Returns null for a null object; otherwise it returns an offer whose coupons list is non-null
     * and is empty when the array is absent. str is the fallback for offerTitle only, while the
     * other strings fall back to "" and the numbers to 0.
     */
    public static final RechargeOffersBean fromJson(String str, JSONObject jSONObject) {
        RechargeOffersCouponBean rechargeOffersCouponBean;
        if (jSONObject == null) {
            return null;
        }
        RechargeOffersBean rechargeOffersBean = new RechargeOffersBean();
        rechargeOffersBean.offerTitle = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, str);
        rechargeOffersBean.offerPrice = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, 0);
        rechargeOffersBean.offerDesc = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, "");
        rechargeOffersBean.offerType = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, 0);
        // optLong falls back to 0 when the combined key is missing or its value cannot be read as
        // a number.
        rechargeOffersBean.expireTime = jSONObject.optLong(KeyBuilder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
        boolean onSaleFlag = true;
        // onSale becomes true only when the value resolves to exactly 1; a value of 0, 2 or the 0
        // fallback gives false.
        if (BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), jSONObject, 0) != 1) {
            onSaleFlag = false;
        }
        rechargeOffersBean.onSale = onSaleFlag;
        rechargeOffersBean.coupons = new ArrayList<>();
        JSONArray jSONArray = jSONObject.optJSONArray(KeyBuilder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                // optJSONObject returns null for entries that are not objects, such as numbers or
                // nulls, and those entries are skipped instead of added.
                JSONObject couponJson = jSONArray.optJSONObject(i);
                if (couponJson == null) {
                    Parcelable.Creator<RechargeOffersCouponBean> creator = RechargeOffersCouponBean.CREATOR;
                    rechargeOffersCouponBean = null;
                } else {
                    rechargeOffersCouponBean = new RechargeOffersCouponBean();
                    rechargeOffersCouponBean.couponId = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0);
                    rechargeOffersCouponBean.couponTitle = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, "");
                    rechargeOffersCouponBean.couponDesc = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, "");
                    rechargeOffersCouponBean.couponIcon = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, "");
                    rechargeOffersCouponBean.couponValue = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0);
                    rechargeOffersCouponBean.couponThreshold = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0);
                    rechargeOffersCouponBean.couponCount = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0);
                    rechargeOffersCouponBean.couponStatus = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0);
                    // As with onSale, only a resolved 1 sets enabled.
                    rechargeOffersCouponBean.enabled = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), couponJson, 0) == 1;
                }
                // The list keeps the order of the JSON array minus the skipped entries; for
                // [object, 5, object] it holds two coupons.
                if (rechargeOffersCouponBean != null) {
                    rechargeOffersBean.coupons.add(rechargeOffersCouponBean);
                }
            }
        }
        return rechargeOffersBean;
    }
}
