package com.cmcm.user.shop;

import com.app.user.account.ShopInfo;
import com.cmcm.user.account.AsyncActionCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to ShopHelper.fetchImageUrl's "homepage" request: finds the product with productId among the shop's
 * products and puts its image url and name into result (under ShopHelper.urlKey and productNameKey), then hands
 * result and the answer's code to the caller's callback.
 */
final class ImageUrlCallback implements AsyncActionCallback {
    final String productId;
    final HashMap<String, String> result;
    final ShopHelper.GetImageUrlCallback callback;

    ImageUrlCallback(String productId, HashMap<String, String> result, ShopHelper.GetImageUrlCallback callback) {
        this.productId = productId;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, Object data) {
        if (code == 1 && data != null) {
            try {
                JSONObject json = new JSONObject(data.toString());
                ShopInfo shopInfo = new ShopInfo(json.optString("data"));
                if (shopInfo.products != null) {
                    for (ShopProduct product : shopInfo.products) {
                        if (product != null && productId != null && productId.equals(product.productId)) {
                            result.put(ShopHelper.urlKey, product.imageUrl);
                            result.put(ShopHelper.productNameKey, product.title);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onResult(result, code);
        }
    }
}
