/*
 * Callback for the SKU queries started by CallMoneyManager$1 and CallMoneyManager$3. Each query
 * and recharge result hides the loading indicator when the activity is a BaseActivity. A
 * successful query copies the first returned order's id and price into the manager's shared
 * product and redraws the title and price text the same way CallMoneyManager$1 does. A failed
 * recharge also shows the service dialog with its error code. Loading and repair events are
 * ignored.
 */
package com.misatec.manager.room.money;

import app.AppGlobals;
import app.callback.ParamHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.pay.PayCallback;
import com.component.view.textview.LMTextView;
import app.billing.CreateOrderData;

import java.util.List;

class CallMoneyManager$2 implements PayCallback {
    final CallMoneyManager this$0;

    public CallMoneyManager$2(CallMoneyManager this$0) {
        this.this$0 = this$0;
    }

    @Override // com.app.pay.PayCallback
    public void onQuerySuccess(List<CreateOrderData> datas) {
        if (this.this$0.activity instanceof BaseActivity) {
            ((BaseActivity) this.this$0.activity).hideLoading();
        }
        // Only the first entry is used; a null or empty list, or a null product, leaves the text
        // unchanged.
        if (datas != null && !datas.isEmpty()) {
            CreateOrderData data = datas.get(0);
            if (this.this$0.product != null) {
                // Overwriting orderId means the SKU fetcher and the recharge in
                // CallMoneyManager.onClick use the queried id from now on.
                this.this$0.product.orderId = data.orderId;
                this.this$0.product.platform = data.price;
                this.this$0.goldTitleText.setAppText(this.this$0.product.createTime);
                LMTextView priceView = this.this$0.priceText;
                StringBuilder sb = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(this.this$0.product.platform);
                priceView.setAppText(sb.toString());
            }
        }
    }

    @Override // com.app.pay.PayCallback
    public void onQueryFail(int infoType, String errorMessage) {
        if (this.this$0.activity instanceof BaseActivity) {
            ((BaseActivity) this.this$0.activity).hideLoading();
        }
    }

    @Override // com.app.pay.PayCallback
    public void onRechargeSuccess(int balance, int sever, CreateOrderData data, ParamHolder params) {
        if (this.this$0.activity instanceof BaseActivity) {
            ((BaseActivity) this.this$0.activity).hideLoading();
        }
    }

    @Override // com.app.pay.PayCallback
    public void onRechargeFail(String msg, boolean serBalance, int error, String free) {
        if (this.this$0.activity instanceof BaseActivity) {
            ((BaseActivity) this.this$0.activity).hideLoading();
        }
        // Checked after hiding loading, so the indicator is cleared even when the dialog is
        // skipped for a finishing or destroyed activity.
        if (!this.this$0.activity.isFinishing() && !this.this$0.activity.isDestroyed()) {
            AppGlobals.commonInfo.showServiceDialog(this.this$0.activity, error);
        }
    }

    @Override // com.app.pay.PayCallback
    public void onLoading(boolean infoType, String errorMessage) {
    }

    @Override // com.app.pay.PayCallback
    public void onRepairSuccess(int serverBalance, int outTradeNo) {
    }

    @Override // com.app.pay.PayCallback
    public void onRepairFail(int errorCode, String errorMessage) {
    }
}
