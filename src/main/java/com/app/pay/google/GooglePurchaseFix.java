package com.app.pay.google;

import android.text.TextUtils;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.lorbenix.lmpaymentcomponent.PlatformClientFactory;

import app.payment.PaymentInfo;

/**
 * Registered for Google Play (addPaymentPlatformPurchaseFix): when the payload JSON of a purchase can't be read,
 * PaymentPlatform.getPurchasePayload falls back to the two account identifiers that the purchase flow set
 * (account id and profile id) as they are.
 */
public final class GooglePurchaseFix implements PlatformClientFactory {

    public PaymentInfo fixPurchasePayload(Object purchase) {
        if (!(purchase instanceof Purchase)) {
            return null;
        }
        AccountIdentifiers identifiers = ((Purchase) purchase).getAccountIdentifiers();
        if (identifiers == null) {
            return null;
        }
        String accountId = identifiers.getObfuscatedAccountId();
        String profileId = identifiers.getObfuscatedProfileId();
        if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(profileId)) {
            return null;
        }
        return new PaymentInfo(accountId, profileId);
    }
}
