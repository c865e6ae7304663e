/*
 * Result callback for the recharge started from the recharge layout in CallMoneyManager.onClick.
 * Only a failed recharge is acted on: it shows the service dialog with the error code while the
 * activity is neither finishing nor destroyed. Unlike CallMoneyManager$2 it never hides a loading
 * indicator, and every other event is ignored.
 */
package com.misatec.manager.room.money;

import app.AppGlobals;
import app.callback.ParamHolder;
import com.app.pay.PayCallback;
import app.billing.CreateOrderData;

import java.util.List;

class CallMoneyManager$4 implements PayCallback {
    final CallMoneyManager this$0;

    public CallMoneyManager$4(CallMoneyManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onQuerySuccess(List<CreateOrderData> list) {

    }

    @Override
    public void onQueryFail(int code, String message) {

    }

    @Override
    public void onRepairSuccess(int code, int from) {

    }

    @Override
    public void onRepairFail(int code, String message) {

    }

    @Override
    public void onLoading(boolean loading, String loadingMessage) {

    }

    @Override
    public void onRechargeFail(String message, boolean isNeedPay, int code, String debugMessage) {
        if (!this.this$0.activity.isFinishing() && !this.this$0.activity.isDestroyed()) {
            AppGlobals.commonInfo.showServiceDialog(this.this$0.activity, code);
        }
    }

    @Override
    public void onRechargeSuccess(int amount, int beforeAmount, CreateOrderData result, ParamHolder holder) {

    }
}
