/*
 * Sits between a purchase source and a PurchaseCallback that can be swapped later: each of the
 * three events is forwarded unchanged to the current target, or dropped when none is set.
 */
package com.lorbenix.lmpaymentcomponent;

import app.billing.PurchaseInfo;

import java.util.List;

final class LMPaymentPlatformClient$LMPaymentPlatClientCallbackProxy implements PurchaseCallback
{
    PurchaseCallback mCallback;

    public LMPaymentPlatformClient$LMPaymentPlatClientCallbackProxy()
    {
    }

    @Override
    public void onPurchaseSuccess(List<PurchaseInfo> purchaseInfos)
    {
        if (mCallback != null)
        {
            mCallback.onPurchaseSuccess(purchaseInfos);
        }
    }

    @Override
    public void onFindAdditionalPurchase(
            List<PurchaseInfo> purchaseInfos,
            boolean mayHasMore)
    {
        if (mCallback != null)
        {
            mCallback.onFindAdditionalPurchase(purchaseInfos, mayHasMore);
        }
    }

    @Override
    public void onPurchaseFail(int code)
    {
        if (mCallback != null)
        {
            mCallback.onPurchaseFail(code);
        }
    }

    /**
     * Null stops forwarding; events dropped meanwhile are not replayed.
     */
    public void setCallback(PurchaseCallback callback)
    {
        mCallback = callback;
    }
}
