package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public class ShopInfo implements Parcelable, Serializable {
    //店铺url
    private String ownerShopUrl;//主播店铺
    private String othersShopUrl;//别人店铺
    private String showSwitch;
    private String uid;//用户id


    public ShopInfo(Parcel parcel) {
        uid = parcel.readString();
        ownerShopUrl = parcel.readString();
        othersShopUrl = parcel.readString();
        showSwitch = parcel.readString();
    }

    public ShopInfo() {

    }


    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    public String getOthersShopUrl() {
        return othersShopUrl;
    }

    public String getOwnerShopUrl() {
        return ownerShopUrl;
    }

    public String getShowSwitch() {
        return showSwitch;
    }

    public String getUid() {
        return uid;
    }

    public boolean isShowShop(){
        return TextUtils.equals(showSwitch, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
    public void setOthersShopUrl(String othersShopUrl) {
        this.othersShopUrl = othersShopUrl;
    }

    public void setOwnerShopUrl(String ownerShopUrl) {
        this.ownerShopUrl = ownerShopUrl;
    }
    public void setShowSwitch(String showSwitch) {
        this.showSwitch = showSwitch;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }

    public static ShopInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ShopInfo item = new ShopInfo();
        try {
            item.uid = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.ownerShopUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.othersShopUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            item.showSwitch = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    public JSONObject getShopInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uid);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.ownerShopUrl);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.othersShopUrl);
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.showSwitch);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(ownerShopUrl);
        dest.writeString(othersShopUrl);
        dest.writeString(showSwitch);
    }
}
