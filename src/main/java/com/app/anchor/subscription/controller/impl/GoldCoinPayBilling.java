/*
 * Charges a subscription against the current account's ageValue2 balance through a server message
 * instead of a platform purchase. createOrder checks that balance against data.primaryValue and
 * returns the first SKU; confirmPayment sends a CreateSubscribeOrderMessage and, on success,
 * lowers the local balance. After onDestroy, server replies are dropped without calling back.
 */
package com.app.anchor.subscription.controller.impl;

import android.webkit.ValueCallback;

import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.anchor.subscription.message.CreateSubscribeOrderMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinPayBilling implements IAnchorSubPayBilling {
	/**
	 * Set by onDestroy and checked when the server replies; if set, the reply returns without
	 * invoking the callback.
	 */
	public boolean destroyed;
	/**
	 * Passed unchanged into CreateSubscribeOrderMessage together with clientId.
	 */
	public String appKey;
	public String clientId;

    @Override
    public int getBillingType() {
        return 3;
    }

    @Override
    public void onDestroy() {
		this.destroyed = true;
    }

    @Override
    public void queryProducts(ArrayList<AnchorSubPaymentInfo> paymentInfos, ValueCallback<Boolean> callback) {
        // Reports true at once, with no product lookup.
        callback.onReceiveValue(true);
    }

    @Override
    public void createOrder(AnchorSubPaymentInfo data, ValueCallback<Response<String>> callback) {
        int currency = AccountManager2.instance.getCurrentAccount().ageValue2;
        // A balance below primaryValue fails with code 6 before the SKU check; an equal balance is
        // enough.
        if (currency < data.primaryValue) {
            callback.onReceiveValue(Response.<String>createFailResponse(6));
            return;
        }
        final List<String> products = data.textList;
        if (products == null || products.size() == 0) {
            callback.onReceiveValue(Response.<String>createFailResponse(8));
            return;
        }
        // Always takes the first SKU, with no purchase lookup.
        String sku = products.get(0);
        callback.onReceiveValue(Response.createSuccessResponse(sku));
    }

    @Override
    public void confirmPayment(String goodsId, final AnchorSubPaymentInfo data, final String orderNo, final ValueCallback<Response<AnchorSubPayData>> callback) {
	    // The balance is captured before the request, and the reply computes the new value from
	    // this snapshot: 100 - 30 gives 70, while 20 - 30 is stored as 0.
	    final int gold = AccountManager2.instance.getCurrentAccount().ageValue2;
        HttpClient.getInstance().send(
                new CreateSubscribeOrderMessage(appKey, clientId, goodsId, data.productCode + "", data.currencyCode, data.payExtra, orderNo, new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object resultData) {
						if (destroyed) {
							return;
						}
                        // Success needs result code 1 and an AnchorSubPayData payload; anything
                        // else fails with code 7.
                        if (resultCode == 1 && resultData instanceof AnchorSubPayData) {
							int newGold = gold - data.primaryValue;
							AccountManager2.instance.setAccountType(newGold > 0 ? newGold : 0);
                            callback.onReceiveValue(Response.createSuccessResponse((AnchorSubPayData) resultData));
                        } else {
                            callback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(7));
                        }
                    }
                }));
    }
}
