package com.cmcm.user.shop;

import android.widget.Toast;

import com.shopify.buy.dataprovider.BuyClientError;
import com.shopify.buy.dataprovider.Callback;
import com.shopify.buy.model.Checkout;

/**
 * Receives the checkout that a purchase created: hides the loading and opens the checkout page,
 * or tells the user that the checkout failed.
 */
public final class CheckoutCallback implements Callback<Checkout> {
    final ShopifyBuyAction action;

    public CheckoutCallback(ShopifyBuyAction action) {
        this.action = action;
    }

    @Override
    public void success(Checkout response) {
        if (action.fragment == null) {
            return;
        }
        action.fragment.hideLoading();
        if (response != null) {
            action.openCheckoutUrl(response.getWebUrl());
        }
    }

    @Override
    public void failure(BuyClientError error) {
        if (action.fragment == null) {
            return;
        }
        action.fragment.hideLoading();
        if (action.fragment.getActivity() != null) {
            Toast.makeText(action.fragment.getActivity(), "BuyError " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
