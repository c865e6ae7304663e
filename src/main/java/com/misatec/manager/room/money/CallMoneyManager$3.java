/*
 * Loads a default product. On success it stores the middle item of the list as the manager's
 * product, shows its title and raw price, and queries that single SKU with CallMoneyManager$2 as
 * callback. A failed load changes nothing.
 */
package com.misatec.manager.room.money;

import com.app.livesdk.LiveSdkManager;
import com.app.pay.OrderInfo;
import com.app.pay.PayController;
import com.app.pay.PayUtils;
import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;

class CallMoneyManager$3 implements ProductDataManager.Callback {
    final CallMoneyManager this$0;

    public CallMoneyManager$3(CallMoneyManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean success, WalletData data) {
        if (success) {
            LiveSdkManager.getInstance().linkvClient.onProductsLoaded();
            // Pick the product in the middle of the list
            this.this$0.product = (OrderInfo) data.items.get(((data.items.size() + 1) / 2) - 1);
            this.this$0.goldTitleText.setAppText(this.this$0.product.createTime);
            // Unlike CallMoneyManager$1 and $2, the price is set without a prefix.
            this.this$0.priceText.setAppText(this.this$0.product.platform);
            PayController controller = new PayController(this.this$0.activity);
            controller.sourceTag = "";
            controller.productName = "";
            controller.sourceFrom = 0;
            controller.payExtra = "";
            controller.callback = new CallMoneyManager$2(this.this$0);
            // The single SKU id is read from product when the fetcher is asked, not copied now.
            controller.requestSkus(new LMPaymentRequest$SkuFetcher() {
                @Override
                public int getSkuSize() {
                    return 1;
                }

                @Override
                public String getSkuId(int position) {
                    return CallMoneyManager$3.this.this$0.product.orderId;
                }
            }, PayUtils.getPlatformType());
        }
    }

    @Override
    public void onEnd() {
    }
}
