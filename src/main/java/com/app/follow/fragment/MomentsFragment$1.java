/*
 * Callback for the pay and reward buttons of feed items. Both triggers first refuse the user's own
 * posts with a toast, and a pay trigger also refuses posts already paid. A pay trigger builds a
 * BuyPaymentDynamicDialog whose arguments carry the dynamic id, the price and, when available, the
 * author's subscription data, with MomentsFragment$1$2 as its listener. A reward trigger opens
 * SetDynamicRewardDialog with only the dynamic id and MomentsFragment$1$1 as listener. Both
 * listeners get the same position so they can find the item again after the dialog closes.
 */
package com.app.follow.fragment;

import android.os.Bundle;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.homepage.R;
import com.app.user.account.AccountManager2;

import app.live.http.TriggerCallback;

class MomentsFragment$1 implements TriggerCallback {
    final MomentsFragment momentsFragment;

    public MomentsFragment$1(MomentsFragment fragment) {
        this.momentsFragment = fragment;
    }

    @Override
    public void onPaidTrigger(String userId, String dynamicId, String price, boolean isPaid, int position) {
        // Compares against the logged-in account id; userId must not be null, or the equals call
        // throws.
        if (userId.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(momentsFragment.activity,
                    0,
                    ResourceManager.getInstance().getString(R.string.string_dynamic_cant_pay_yourself_toast));
            return;
        }
        if (isPaid) {
            ToastUtils.showToast(momentsFragment.activity,
                    0,
                    ResourceManager.getInstance().getString(R.string.string_dynamic_already_pay_toast));
            return;
        }
        BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, dynamicId);
        bundle.putString(BuyPaymentDynamicDialog.priceExtra, price);

        // The position may be stale, so it is bounds-checked; if it is out of range or not a
        // DynamicBean, the dialog still opens with only id and price, and selectedDynamic keeps
        // its previous value.
        if (momentsFragment.items.size() > position) {
            Object object = momentsFragment.items.get(position);
            if (object instanceof DynamicBean) {
                // Stored for the listener's subscribe and free-time callbacks, which read it
                // instead of the position.
                momentsFragment.selectedDynamic = (DynamicBean) object;
                SubscribeAnchorBean subscribeAnchorBean = ((DynamicBean) object).getSubscribe_anchor();
                if (subscribeAnchorBean != null) {
                    bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchorBean.isHasSubscribe());
                    bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchorBean.getAmount());
                    bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchorBean.getLeft_free_times());
                    bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchorBean.getInterval_count());
                    AnchorSubGearInfo.IntervalType intervalType = subscribeAnchorBean.getIntervalType();
                    // The unit text is optional; with no interval type the key is left out of the
                    // bundle.
                    if (intervalType != null) {
                        bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
                    }
                }
            }
        }
        dialog.setDialogArguments(bundle);
        dialog.listener = new MomentsFragment$1$2(this, position);

        dialog.showDialog(momentsFragment.getChildFragmentManager(), BuyPaymentDynamicDialog.TAG);
    }

    @Override
    public void onRewardTrigger(String userId, String dynamicId, int position) {
        if (userId.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(momentsFragment.activity,
                    0,
                    ResourceManager.getInstance().getString(R.string.string_dynamic_cant_reward_yourself_toast));
            return;
        }

        SetDynamicRewardDialog dialog = new SetDynamicRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SetDynamicRewardDialog.DYNAMIC_ID_KEY, dynamicId);
        dialog.setDialogArguments(bundle);
        // The position is captured so the reward result can be applied to the same row.
        dialog.rewardListener = new MomentsFragment$1$1(this, position);

        dialog.showDialog(momentsFragment.getChildFragmentManager(), SetDynamicRewardDialog.EMPTY_STRING);
    }
}
