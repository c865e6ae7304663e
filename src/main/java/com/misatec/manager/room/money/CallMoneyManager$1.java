/*
 * Handles the product list loaded for one requested product id, which CallMoneyTask takes from a
 * passed OrderInfo. onResult looks for an item whose orderId equals that id and stores the first
 * match in the manager's shared product field. On a match it shows the product's title and price
 * and asks a new PayController for that single SKU, with CallMoneyManager$2 installed as the
 * controller's callback. When loading fails or nothing matches, it hides the loading indicator and
 * loads products again through CallMoneyManager$3.
 */
package com.misatec.manager.room.money;

import android.app.Activity;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.pay.OrderInfo;
import com.app.pay.PayController;
import com.app.pay.PayUtils;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;

import java.util.ArrayList;

class CallMoneyManager$1 implements ProductDataManager.Callback {
    final CallMoneyManager this$0;
    final String val$productId;

    public CallMoneyManager$1(CallMoneyManager this$0, String productId) {
        this.this$0 = this$0;
        this.val$productId = productId;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean success, WalletData data) {
        if (success) {
            LiveSdkManager.getInstance().linkvClient.onProductsLoaded();
            // Cleared before the search so a product from an earlier load never survives when this
            // list lacks the id.
            this.this$0.product = null;
            for (OrderInfo order : (ArrayList<OrderInfo>) data.items) {
                // A null id never matches, so it always ends in the fallback below.
                if (this.val$productId != null && this.val$productId.equals(order.orderId)) {
                    this.this$0.product = order;
                    break;
                }
            }
            OrderInfo product = this.this$0.product;
            if (product != null) {
                this.this$0.goldTitleText.setAppText(product.createTime);
                LMTextView priceView = this.this$0.priceText;
                StringBuilder sb = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(this.this$0.product.platform);
                priceView.setAppText(sb.toString());
                PayController controller = new PayController(this.this$0.activity);
                controller.sourceTag = "";
                controller.productName = "";
                controller.sourceFrom = 0;
                controller.payExtra = "";
                controller.callback = new CallMoneyManager$2(this.this$0);
                // The fetcher reports one SKU and returns the product's current orderId for any
                // position.
                controller.requestSkus(new LMPaymentRequest$SkuFetcher() {
                    @Override
                    public String getSkuId(int position) {
                        return CallMoneyManager$1.this.this$0.product.orderId;
                    }

                    @Override
                    public int getSkuSize() {
                        return 1;
                    }
                }, PayUtils.getPlatformType());
                // Returning here skips the fallback, which runs both on a failed load and on a
                // successful load with no match.
                return;
            }
        }
        // The requested product is unavailable, so fall back to the default one
        Activity activity = this.this$0.activity;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
        ProductDataManager.getInstance().loadProducts(false, new CallMoneyManager$3(this.this$0));
    }

    @Override
    public void onEnd() {
    }
}
