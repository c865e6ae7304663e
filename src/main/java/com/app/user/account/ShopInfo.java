/*
 * Holds a broadcaster's shop: four string settings (uid, the two shop URLs and the show switch), a
 * description and a list of products. parse reads the settings from a JSON object and
 * getShopInfoJson writes them back, while the String constructor reads a whole shop answer, taking
 * the settings from a nested object and building a ShopProduct for each entry of a product array.
 * Parcelable carries only the four settings, in the order uid, owner URL, others' URL, switch,
 * which the Parcel constructor and writeToParcel must keep in step; products is transient, so Java
 * serialization leaves it out.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.cmcm.user.shop.ShopProduct;

/**
 * Every JSON key below is produced by a StringDecoder call at the point of use rather than read
 * from a constant, so each lookup decodes again.
 */
public class ShopInfo implements Parcelable, Serializable {
    //店铺url
    private String ownerShopUrl;//主播店铺
    private String othersShopUrl;//别人店铺
    /**
     * Compared as a string by isShowShop; parse stores whatever string the answer gives, and an
     * empty string when the key is missing.
     */
    private String showSwitch;
    private String uid;//用户id


    /**
     * Reads in the same order writeToParcel writes; a copy made this way has description and
     * products null.
     */
    public ShopInfo(Parcel parcel) {
        uid = parcel.readString();
        ownerShopUrl = parcel.readString();
        othersShopUrl = parcel.readString();
        showSwitch = parcel.readString();
    }

    /**
     * Leaves every field null, products included; parse fills only the four settings.
     */
    public ShopInfo() {

    }

    /** The shop's description, shown above its products (ShopFragment). */
    public String description;

    /** The products of a broadcaster's shop, as the shop answer lists them (the shop and product pages read them). */
    public transient List<ShopProduct> products;

    /** The shop from the shop answer's data: its settings and its products in their order; an unreadable answer leaves an empty shop. */
    public ShopInfo(String data) {
        // Set before any early return, so a shop built from a String always has a non-null list,
        // empty when data is null, empty or not JSON.
        products = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            // optJSONObject gives null when the key is missing or not an object; parse then
            // returns null and the four settings stay null.
            ShopInfo settings = parse(json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            if (settings != null) {
                uid = settings.uid;
                ownerShopUrl = settings.ownerShopUrl;
                othersShopUrl = settings.othersShopUrl;
                showSwitch = settings.showSwitch;
            }
            // optString yields an empty string for a missing key, so description is never null
            // once the JSON has parsed.
            description = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray list = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing product array gives no products; entries that are not objects are skipped,
            // so a product's index can differ from its array position.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                ShopProduct product = new ShopProduct();
                // Each string field falls back to an empty string, and each int field below to 0,
                // when its key is missing; values of another type are converted by org.json where
                // it can.
                product.productId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.title = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.description = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.price = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.originalPrice = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.discountPrice = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.compareAtPrice = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.imageUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.videoUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.hotTagUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.buttonTextType1 = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.buttonTextType2 = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.buttonTextType3 = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.linkUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.productUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.amazonId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.amazonUrl = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.shopifyId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.shopDomain = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.apiKey = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.appId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.productCode = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.type = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.productType = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.platform = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.innerType = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.displayType = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.cardType = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.position = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.stock = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // visible is true only for the number 1; 0, 2 or a missing key all give false.
                product.visible = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                // imageUrls is always a fresh list, empty with no image array, and entries are
                // added as strings in array order.
                JSONArray images = item.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                product.imageUrls = new ArrayList<>();
                for (int j = 0; images != null && j < images.length(); j++) {
                    product.imageUrls.add(images.optString(j));
                }
                // Products keep the order of the array.
                products.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    /**
     * TextUtils.equals is null-safe, so an unset switch needs no separate check before comparing
     * with the decoded value.
     */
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

    /**
     * Returns null only for a null object; otherwise a new shop whose four settings default to
     * empty strings for missing keys, with description and products left null.
     */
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

    /**
     * Builds a new object on each call; with org.json, putting a null value removes the key, so
     * settings that are null are absent from the result.
     */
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
        // Order must match the Parcel constructor: uid, owner URL, others' URL, switch.
        dest.writeString(uid);
        dest.writeString(ownerShopUrl);
        dest.writeString(othersShopUrl);
        dest.writeString(showSwitch);
    }
}
