/*
 * Listens to the reward dialog of the detail page. A successful reward shows a toast and, when
 * both the moment and the payment result are present, is reported with code 16, the page's source
 * and the paid currency. A lack of coins opens the coin purchase.
 */
package com.app.follow.activity;

import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.R;

/** The reward dialog of the moment detail page: a reward is confirmed and reported; too few coins open the purchase. */
class MomentDetailActivity$6 implements SetDynamicRewardDialog.OnDynamicRewardListener {
    final MomentDetailActivity this$0;

    MomentDetailActivity$6(MomentDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onRewardSuccess(SetPayDynamicBean payBean) {
        ToastUtils.showToast(this$0, Toast.LENGTH_SHORT,
                ResourceManager.getInstance().getString(R.string.string_dynamic_buy_payment_success_toast));
        // Without the moment or the payment result, the toast still shows but nothing is reported.
        if (this$0.dynamicBean != null && payBean != null) {
            DynamicStatReporter.reportDynamicShare(this$0.dynamicBean, 16, this$0.source, payBean.payCurrency);
        }
    }

    @Override
    public void onBuyGold() {
        // startBuyGold is static on the page class and is passed the page itself.
        MomentDetailActivity.startBuyGold(this$0);
    }
}
