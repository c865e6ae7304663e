/*
 * Extracts an order id and a product id from a nested object inside a JSON response.
 */
package com.app.user.vip.request;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONObject;

public class VipCreateOrderMsg$Order {
    String mOrderId;
    String mProductId;

    public static VipCreateOrderMsg$Order parse(String jsonString) {
        VipCreateOrderMsg$Order ret = new VipCreateOrderMsg$Order();
        JSONObject bean;
        try {
            JSONObject jo = new JSONObject(jsonString);
            // getJSONObject throws if the nested object is missing; the catch then returns the
            // order with both ids null.
            bean = jo.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString gives an empty string for an absent key, so a present nested object never
            // leaves the ids null.
            ret.mOrderId = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ret.mProductId = bean.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }
}
