/*
 * Trigger callback for the reward and paid-content buttons on feed items. Each trigger first
 * compares the author's uid with the signed-in user and, when they match, shows a toast instead of
 * a dialog. Otherwise it builds a dialog from a Bundle of arguments and attaches a listener that
 * remembers the list position. The dialog is shown in the fragment's child fragment manager, and
 * its listener later updates the item at that position.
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
import com.app.homepage.R$string;
import com.app.user.account.AccountManager2;

import app.live.http.TriggerCallback;

class MomentsFragment$3 implements TriggerCallback {
    final MomentsFragment outer;

    public MomentsFragment$3(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onRewardTrigger(String uid, String dynamicId, int position) {
        if (uid.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(this.outer.activity, 0, ResourceManager.getInstance().getString(R$string.string_dynamic_cant_reward_yourself_toast));
            return;
        }
        SetDynamicRewardDialog dialog = new SetDynamicRewardDialog();
        Bundle bundle = new Bundle();
        // The reward dialog receives only the dynamic id; the position is kept in the listener
        // rather than in the arguments.
        bundle.putString(SetDynamicRewardDialog.DYNAMIC_ID_KEY, dynamicId);
        dialog.putSavedArguments(bundle);
        dialog.rewardListener = new MomentsFragment$3$1(this, position);
        dialog.showDialog(this.outer.getChildFragmentManager(), SetDynamicRewardDialog.EMPTY_STRING);
    }

    @Override
    public void onPaidTrigger(String uid, String coinLabel, String coinCount, boolean isPaid, int position) {
        if (uid.equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(this.outer.activity, 0, ResourceManager.getInstance().getString(R$string.string_dynamic_cant_pay_yourself_toast));
        } else if (isPaid) {
            ToastUtils.showToast(this.outer.activity, 0, ResourceManager.getInstance().getString(R$string.string_dynamic_already_pay_toast));
        } else {
            BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
            Bundle bundle = new Bundle();
            // coinLabel is stored under the dynamic id key and coinCount under the price key.
            bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, coinLabel);
            bundle.putString(BuyPaymentDynamicDialog.priceExtra, coinCount);
            // Subscription details are added only when the position is in range, the entry is a
            // DynamicBean and it has a subscribe anchor. Otherwise the dialog opens with just the
            // id and the price. The unit text is added only when an interval type exists.
            if (this.outer.items.size() > position) {
                Object data = this.outer.items.get(position);
                if (data instanceof DynamicBean) {
                    SubscribeAnchorBean subscribeAnchor = ((DynamicBean) data).getSubscribe_anchor();
                    if (subscribeAnchor != null) {
                        bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchor.isHasSubscribe());
                        bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchor.getAmount());
                        bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchor.getLeft_free_times());
                        bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchor.getInterval_count());
                        AnchorSubGearInfo.IntervalType intervalType = subscribeAnchor.getIntervalType();
                        if (intervalType != null) {
                            bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
                        }
                    }
                }
            }
            dialog.putSavedArguments(bundle);
            dialog.listener = new MomentsFragment$3$2(this, position);
            dialog.showDialog(this.outer.getChildFragmentManager(), BuyPaymentDynamicDialog.emptyText);
        }
    }
}
