/*
 * One Consumer class that serves two steps of the product fetch, chosen by kind. Kind 0 takes the
 * order lookup result and requests product details, through the payment component, for the base
 * product ids of the cached order's items. Any other kind takes the SubscribeResult and updates
 * the shared LMMePlusSubscribeProductDelegate. In fetchProducts the callback of the kind-0
 * consumer is the kind-1 consumer, so both steps end at the caller.
 */
package com.app.live.activity.vip.subscribe;

import com.app.pay.OrderInfo;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$Builder;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.app.gpsubscribe.bean.SubGearInfo$Extension;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentCore;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.app.pay.OrderItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SubscribeResultConsumer implements Consumer {
    public final Consumer callback;
    /**
     * With 0 the payload must be a GPMePlusSubscribePlay and the argument an OrderInfo; with any
     * other value the payload must be the delegate and the argument a SubscribeResult.
     */
    public final int kind;
    public final Object payload;

    public SubscribeResultConsumer(int i, Object obj, Consumer consumer) {
        this.kind = i;
        this.payload = obj;
        this.callback = consumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OrderInfo orderInfo = (OrderInfo) obj;
                GPMePlusSubscribePlay play = (GPMePlusSubscribePlay) this.payload;
                // The argument is not used. The play's cache is read instead, and
                // OrderQueryCallback sets it before calling here.
                OrderInfo cachedOrderInfo = play.orderInfo;
                Consumer consumer = this.callback;
                if (cachedOrderInfo != null) {
                    List<OrderItem> list = cachedOrderInfo.items;
                    HashSet hashSet = null;
                    if (list != null && !list.isEmpty()) {
                        // The set drops repeats: items with base product ids a, a and b give the
                        // two ids a and b to query.
                        hashSet = new HashSet();
                        for (OrderItem orderItem : list) {
                            if (orderItem != null) {
                                SubGearInfo$Extension extension = orderItem.extension;
                                if (extension != null) {
                                    hashSet.add(extension.getBaseProductId());
                                }
                            }
                        }
                    }
                    // No cached order, no items or no ids all end as failure code 4.
                    if (hashSet == null || hashSet.isEmpty()) {
                        GPMePlusSubscribePlay.deliver(consumer, 4, null);
                        return;
                    }
                    ArrayList arrayList = new ArrayList(hashSet);
                    PaymentRequest request = new LMPaymentRequest$Builder(0, new GPMePlusSubscribePlay$1(play, arrayList))
                            .setPlatformType(LMPaymentPlatformType.GOOGLE)
                            .setSkuType(1)
                            .setUid(AccountManager2.AccountUtil.getUserId())
                            .build();
                    Activity activity = play.activity;
                    // GPMePlusSubscribePlay$2 turns the query outcome into code 3 with a
                    // ProductMap, or into code 4, and delivers it to the same callback.
                    PaymentCore.requestPayment(activity, request, new GPMePlusSubscribePlay$2(play, consumer));
                    return;
                }
                GPMePlusSubscribePlay.deliver(consumer, 4, null);
                return;
            default:
                SubscribeResult subscribeResult = (SubscribeResult) obj;
                LMMePlusSubscribeProductDelegate delegate = (LMMePlusSubscribeProductDelegate) this.payload;
                Consumer delegateConsumer = this.callback;
                if (subscribeResult == null) {
                    delegateConsumer.accept(null);
                    return;
                }
                int code = subscribeResult.code;
                // The in-progress code is not passed on to the caller.
                if (code == 2) {
                    return;
                }
                // Codes 4 and 5 set unavailable, so later fetchProducts calls answer null without
                // a new query for as long as no products are cached.
                if (code != 4 && code != 5) {
                    Object data = subscribeResult.data;
                    // For example, code 3 with a ProductMap from GPMePlusSubscribePlay$2 is cached
                    // and passed on. A code without a map passes null and sets no flag.
                    if (data instanceof ProductMap) {
                        delegate.products = (ProductMap) data;
                        delegateConsumer.accept(delegate.products);
                        return;
                    }
                    delegateConsumer.accept(null);
                    return;
                }
                delegate.unavailable = true;
                delegateConsumer.accept(null);
                return;
        }
    }
}
