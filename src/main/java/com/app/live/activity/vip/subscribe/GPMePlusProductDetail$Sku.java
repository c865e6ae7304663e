/*
 * Reads price data from one subscription offer: its base plan id, plus the formatted price and
 * currency code of its first pricing phase. A numeric amount is then parsed from the formatted
 * price with a regular expression, and it stays at -1.0 whenever it cannot be found.
 */
package com.app.live.activity.vip.subscribe;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GPMePlusProductDetail$Sku {
    private static final String PRICE_REGEX;
    private String mFormattedPrice;
    private String mPriceCurrencyCode;
    /**
     * -1.0 means no amount was parsed. It stays so when there are no pricing phases, the formatted
     * price is empty, the pattern finds nothing, or the match is not a number.
     */
    private double mPriceAmount = -1.0;
    private String mSkuId;

    static {
        // The pattern is built once from a decoded string, when the class is first loaded.
        PRICE_REGEX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public GPMePlusProductDetail$Sku(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        if (subscriptionOfferDetails == null) {
            return;
        }
        this.mSkuId = subscriptionOfferDetails.getBasePlanId();
        List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
        if (!pricingPhaseList.isEmpty()) {
            // Only the first phase is read, and any later phases of the offer are ignored.
            ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
            this.mFormattedPrice = pricingPhase.getFormattedPrice();
            this.mPriceCurrencyCode = pricingPhase.getPriceCurrencyCode();
            extractPriceAmount();
        }
    }

    private void extractPriceAmount() {
        if (TextUtils.isEmpty(this.mFormattedPrice)) {
            return;
        }
        // find() takes the first match anywhere in the text, and group() returns just that matched
        // part for parsing.
        Matcher matcher = Pattern.compile(PRICE_REGEX).matcher(this.mFormattedPrice);
        if (matcher.find()) {
            try {
                this.mPriceAmount = Double.parseDouble(matcher.group());
            } catch (Exception e) {
                // not a number: the amount stays at its default
            }
        }
    }

    public String getFormattedPrice() {
        return this.mFormattedPrice;
    }

    public double getPriceAmount() {
        return this.mPriceAmount;
    }

    public String getPriceCurrencyCode() {
        return this.mPriceCurrencyCode;
    }

    public String getSkuId() {
        return this.mSkuId;
    }
}
