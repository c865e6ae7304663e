/*
 * One payment request, copied field by field from an LMPaymentRequest$Builder, with startTime and
 * tag left mutable for later assignment. Each instance draws a random UUID as requestId, which
 * other code uses as a lookup key, for example to find the reporter for a step result. toString
 * writes every field into one string.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PaymentRequest {

    // unique request id
    public final String requestId = UUID.randomUUID().toString();

    public final List skuIds;

    public final int skuType;

    public final int requestType;

    public final LMPaymentPlatformType platformType;

    public final String serverAlias;

    public final int sourceFrom;

    public final String uid;

    public final Map extra;

    /**
     * The constructor does not set it, so it reads 0 until assigned.
     */
    public long startTime;

    public String tag;

    /**
     * The builder's list and map are stored by reference, so later changes to those objects show
     * up here too.
     */
    public PaymentRequest(LMPaymentRequest$Builder builder) {
        this.skuIds = builder.mSkuIds;
        this.skuType = builder.mSkuType;
        this.requestType = builder.mRequestType;
        this.platformType = builder.mPlatformType;
        this.serverAlias = builder.mServerAlias;
        this.sourceFrom = builder.mSourceFrom;
        this.uid = builder.mUid;
        this.extra = builder.mExtra;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLong(startTime, "", "", sb);
        RendaBexUtils.appendCharAndKey(sb, requestId, '\'', "", "");
        sb.append(skuIds);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, skuType);
        RendaBexUtils.appendInt("", "", sb, requestType);
        sb.append(platformType);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, serverAlias, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, sourceFrom);
        RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");
        return android.support.v4.media.a_2.q(sb.append(extra).append(StringDecryptor.decrypt("", "")), tag, "'}");
    }

}
