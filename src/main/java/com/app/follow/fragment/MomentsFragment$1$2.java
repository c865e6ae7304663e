/*
 * Listens to the pay-to-view dialog for one feed item. A successful purchase marks the item at the
 * stored position as paid, reports it with code 15 and redraws that row. The subscribe and
 * free-time callbacks act on the fragment's selectedDynamic instead, which the pay trigger set
 * just before the dialog opened.
 */
package com.app.follow.fragment;

import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;

class MomentsFragment$1$2 implements BuyPaymentDynamicDialog.OnBuyDynamicListener {
    final MomentsFragment$1 parentListener;
    final int position;

    public MomentsFragment$1$2(MomentsFragment$1 parent, int itemPosition) {
        this.parentListener = parent;
        this.position = itemPosition;
    }

    @Override
    public void onBuyGold() {
        MomentsFragment.buyGold(parentListener.momentsFragment);
    }

    @Override
    public void onBuySuccess(SetPayDynamicBean payBean) {
        // Same bounds guard as the reward listener; notifyItemChanged runs whenever the guard
        // passes, even if the item there is not a DynamicBean.
        if ((parentListener.momentsFragment.adapter != null) && (parentListener.momentsFragment.items.size() > this.position)) {
            Object object = parentListener.momentsFragment.items.get(this.position);
            if ((object instanceof DynamicBean)) {
                DynamicBean dynamicBean = (DynamicBean) object;
                // Changes only the local bean; notifyItemChanged below rebinds the row from it.
                dynamicBean.setIs_Paid(1);

                DynamicStatReporter.reportDynamicShare(dynamicBean,
                        15,
                        parentListener.momentsFragment.type,
                        payBean.payCurrency);
            }
            parentListener.momentsFragment.adapter.notifyItemChanged(this.position);
        }
    }

    @Override
    public void onOpenSubscribeDialog() {
        // Reads selectedDynamic rather than the position, so this depends on onPaidTrigger having
        // stored it; a null post or a null user ends quietly.
        DynamicBean dynamicBean = parentListener.momentsFragment.selectedDynamic;
        if (dynamicBean == null) {
            return;
        }
        UserInfo userInfo = dynamicBean.getUser();
        if (userInfo == null) {
            return;
        }

        AnchorSubscriptionUserDialog.show(parentListener.momentsFragment.getChildFragmentManager(),
                null,
                userInfo.getUid(),
                userInfo.getFace(),
                userInfo.getNickname(),
                false,
                null);
    }

    @Override
    public void onUpdateFreeTimeSuccess(SetPayDynamicBean payBean) {
        if (payBean == null) return;

        DynamicBean dynamicBean = parentListener.momentsFragment.selectedDynamic;
        if (dynamicBean == null) {
            return;
        }
        // The flag is set before the userInfo check, so it stays set even when the response
        // carries no user info.
        dynamicBean.setIsConsumingSubscribeFreeTimes(1);
        DynamicFeedUserInfo userInfo = payBean.userInfo;
        if (userInfo == null) {
            return;
        }

        SubscribeAnchorBean subscribeAnchorBean = parentListener.momentsFragment.selectedDynamic.getSubscribe_anchor();
        // payCount from the response becomes the remaining free-times count, which is then passed
        // with the author's uid to updateSubscribeState.
        subscribeAnchorBean.setLeft_free_times(payBean.payCount);

        parentListener.momentsFragment.updateSubscribeState(userInfo.uid, subscribeAnchorBean);
    }
}
