/*
 * Immutable holder for an order id, product id, subscribe process type and old purchase token, all
 * read in the constructor from a JSON object through KeyedValueHelpers lookups whose keys come
 * from StringDecryptor. A null object is swapped for an empty one, so every lookup then falls
 * back: the strings take whatever the helper returns for a missing key and the process type takes
 * 0.
 */
package com.app.gpsubscribe;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class GpCreateSubscribeOrderMessageNew$Result {
    /**
     * 订单id
     */
    public final String orderId;
    /**
     * 商品id
     */
    public final String productId;
    //订阅处理类型
    public final int mSubscribeProcessType;
    //老token
    public final String mOldPurchaseToken;

    public GpCreateSubscribeOrderMessageNew$Result(JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        this.orderId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        this.productId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        this.mSubscribeProcessType = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
        this.mOldPurchaseToken = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
    }

    /**
     * 判断是否订阅升级
     *
     * @return true升级订阅
     */
    public boolean isSubscribeUpgrade() {
        // Types 1 and 3 count as an upgrade; 0, the fallback when the key is absent, and any other
        // value do not.
        return mSubscribeProcessType == 1 || mSubscribeProcessType == 3;
    }
}
