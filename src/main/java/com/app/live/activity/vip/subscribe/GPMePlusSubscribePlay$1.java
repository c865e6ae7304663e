/*
 * Adapts a list of SKU ids to the payment component's SkuFetcher, answering by index and by size
 * straight from that list.
 */
package com.app.live.activity.vip.subscribe;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;


import java.util.ArrayList;

class GPMePlusSubscribePlay$1 implements LMPaymentRequest$SkuFetcher {
    final GPMePlusSubscribePlay this$0;
    final ArrayList val$skus;

    public GPMePlusSubscribePlay$1(GPMePlusSubscribePlay play, ArrayList skus) {
        this.this$0 = play;
        this.val$skus = skus;
    }

    @Override
    public String getSkuId(int i) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.get.
        return (String) this.val$skus.get(i);
    }

    @Override
    public int getSkuSize() {
        return this.val$skus.size();
    }
}
