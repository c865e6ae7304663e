/*
 * Source of SKU ids, read by index from 0 to getSkuSize minus one.
 */
package com.lorbenix.lmpaymentcomponent;

public interface LMPaymentRequest$SkuFetcher{
    //商品数量
    int getSkuSize();
    //获取指定的sku
    String getSkuId(int index);
}
