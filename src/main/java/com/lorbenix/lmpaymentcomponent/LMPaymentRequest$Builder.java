/*
 * Collects the fields of a payment request and passes itself to the PaymentRequest constructor in
 * build. Both constructors clean up the SKU ids in the same way. The platform type and server
 * alias defaults are read from the shared PaymentCore when the builder is created, and the setters
 * can replace them.
 */
package com.lorbenix.lmpaymentcomponent;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扣费请求的构建类
 */
public final class LMPaymentRequest$Builder {
    /**
     * Fixed at construction. PaymentCore.requestPayment rejects the values 100 and 101, and other
     * values pick the step chain registered for the pair (sku type, request type).
     */
    final int mRequestType;
    /**
     * 商品id列表
     */
    final List<String> mSkuIds;
    /**
     * 商品种类
     */
    int mSkuType = 0;
    /**
     * 扣费平台
     */
    LMPaymentPlatformType mPlatformType = LMPayment$Holder.PAYMENT.platformType;
    /**
     * 行为来源
     */
    int mSourceFrom = -1;
    String mUid;
    /**
     * api服务器指定的唯一标识
     */
    String mServerAlias = LMPayment$Holder.PAYMENT.appKey;
    /**
     * 额外的参数
     */
    Map<String, String> mExtra = new HashMap<>();

    /**
     * Each id is trimmed. Nulls, ids that are empty after trimming, and repeats are dropped, and
     * first-seen order is kept, so ("a ", " a", "", null, "b") gives [a, b]. A null array leaves
     * the list empty. The field defaults are copied from PaymentCore at this point, so a builder
     * made before PaymentCore.init holds null for both the platform type and the alias.
     */
    public LMPaymentRequest$Builder(int requestType, String... skuIds){
        mRequestType = requestType;
        mSkuIds = new ArrayList<>();
        if (skuIds != null){
            for (String id : skuIds){
                if (id != null){
                    String tempId = id.trim();
                    if (!TextUtils.isEmpty(tempId)){
                        if (!mSkuIds.contains(tempId)){
                            mSkuIds.add(tempId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same filtering as the varargs constructor. getSkuSize is evaluated again on every
     * pass, and getSkuId is called with each index from 0 upward. A null fetcher leaves the list
     * empty.
     */
    public LMPaymentRequest$Builder(int requestType, LMPaymentRequest$SkuFetcher skuFetcher){
        mRequestType = requestType;
        mSkuIds = new ArrayList<>();
        if (skuFetcher != null){
            for (int i = 0; i < skuFetcher.getSkuSize(); i ++){
                String id = skuFetcher.getSkuId(i);
                if (id != null){
                    String tempId = id.trim();
                    if (!TextUtils.isEmpty(tempId)){
                        if (!mSkuIds.contains(tempId)){
                            mSkuIds.add(tempId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Can be called more than once. Each call constructs a new PaymentRequest from the builder's
     * current fields.
     */
    public PaymentRequest build(){
        return new PaymentRequest(this);
    }

    public LMPaymentRequest$Builder setPlatformType(@NonNull LMPaymentPlatformType platformType) {
        mPlatformType = platformType;
        return this;
    }

    public LMPaymentRequest$Builder setServerAlias(@NonNull String alias){
        mServerAlias = alias;
        return this;
    }

    public LMPaymentRequest$Builder setSkuType(int skuType) {
        mSkuType = skuType;
        return this;
    }

    public LMPaymentRequest$Builder setSourceFrom(int sourceFrom) {
        mSourceFrom = sourceFrom;
        return this;
    }

    public LMPaymentRequest$Builder setUid(String uid){
        mUid = uid;
        return this;
    }

    public LMPaymentRequest$Builder putExtraData(@NonNull String key, @NonNull String data){
        // A repeated key replaces the earlier value. The map overload below does the same for
        // every entry it copies.
        mExtra.put(key, data);
        return this;
    }

    public LMPaymentRequest$Builder putExtraData(@NonNull Map<String, String> dataMap){
        mExtra.putAll(dataMap);
        return this;
    }
}
