/*
 * Handles the pay and reward triggers for the moment on the detail page. A pay trigger first
 * checks that the moment is not the viewer's own and is not already paid; either refusal ends in a
 * short toast. Otherwise the moment id and price, plus the host's subscription offer when there is
 * one, go into the arguments of a purchase dialog. A reward trigger goes straight to the page's
 * reward dialog.
 */
package com.app.follow.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.homepage.R;
import com.app.user.account.AccountManager2;

import app.live.http.TriggerCallback;

/**
 * The pay and reward buttons of the moment shown on the detail page: paying opens the purchase
 * dialog for the moment (with the host's subscription offer), rewarding opens the reward dialog.
 * Neither is offered for one's own moment, and a paid moment is not sold again.
 */
class MomentDetailActivity$2 implements TriggerCallback {
    final MomentDetailActivity this$0;

    MomentDetailActivity$2(MomentDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onPaidTrigger(String userId, String dynamicId, String price, boolean isPaid, int position) {
        // A null user id skips the own-moment check, but the paid check below still applies.
        if (userId != null && userId.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(this$0, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.string_dynamic_cant_pay_yourself_toast));
            return;
        }
        if (isPaid) {
            ToastUtils.showToast(this$0, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.string_dynamic_already_pay_toast));
            return;
        }
        BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, dynamicId);
        bundle.putString(BuyPaymentDynamicDialog.priceExtra, price);
        // With no moment loaded, or no subscription offer, the dialog gets only the id and the
        // price.
        SubscribeAnchorBean subscribeAnchor = this$0.dynamicBean == null ? null : this$0.dynamicBean.getSubscribe_anchor();
        if (subscribeAnchor != null) {
            bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchor.isHasSubscribe());
            bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchor.getAmount());
            bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchor.getLeft_free_times());
            bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchor.getInterval_count());
            AnchorSubGearInfo.IntervalType intervalType = subscribeAnchor.getIntervalType();
            // The unit text is left out when the offer has no interval type.
            if (intervalType != null) {
                bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
            }
        }
        dialog.putSavedArguments(bundle);
        // The dialog's result goes to MomentDetailActivity$2$1, which is handed this callback and
        // can reach the page through this$0.
        dialog.listener = new MomentDetailActivity$2$1(this);
        dialog.showDialog(this$0.getSupportFragmentManager(), BuyPaymentDynamicDialog.TAG);
    }

    @Override
    public void onRewardTrigger(String userId, String dynamicId, int position) {
        // position is not used; the page receives only the user id and the moment id.
        this$0.showRewardDialog(userId, dynamicId);
    }
}
