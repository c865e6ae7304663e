/*
 * Listener for one BuyPaymentDynamicDialog, bound to the bean the dialog was opened for, that
 * turns dialog outcomes into changes on the fragment. It can open the author's subscription dialog
 * or start the gold purchase flow. After a successful purchase it marks the bean as paid and
 * reports it. When a subscription free time is used, it records that use and pushes the updated
 * subscription state to that author's rows through updateSubscribeState.
 */
package com.app.follow.fragment;

import app.AppGlobals;

import android.content.DialogInterface;

import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;

class VideoDynamicFragment$4 implements BuyPaymentDynamicDialog.OnBuyDynamicListener {
    final VideoDynamicFragment owner;
    final DynamicBean dynamicBean;

    public VideoDynamicFragment$4(VideoDynamicFragment owner, DynamicBean dynamicBean) {
        this.owner = owner;
        this.dynamicBean = dynamicBean;
    }

    @Override
    public void onOpenSubscribeDialog() {
        UserInfo user = dynamicBean.getUser();
        // Without a user there is no uid to subscribe to, so no dialog is shown.
        if (user == null) return;

        AnchorSubscriptionUserDialog.show(
                owner.getChildFragmentManager(),
                null,
                user.getUid(),
                user.getFace(),
                user.getNickname(),
                false,
                null);
    }

    @Override
    public void onBuyGold() {
        // The purchase flow needs a live activity, so it is skipped when the activity is finishing
        // or destroyed.
        if (owner.activity.isDestroyed() || owner.activity.isFinishing()) {
            return;
        }
        // The returned handle is kept on the fragment in buyGoldTask.
        owner.buyGoldTask = AppGlobals.commonInfo.buyGold(owner.activity, owner.getChildFragmentManager(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The recharge page closing asks nothing of this page (the listener holds no page).
            }
        });
    }

    @Override
    public void onBuySuccess(SetPayDynamicBean setPayDynamicBean) {
        // Only the local flag changes; the whole adapter is refreshed because this listener does
        // not know the bean's row position.
        dynamicBean.setIs_Paid(1);
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }

        // 购买动态成功
        DynamicStatReporter.reportDynamicShare(dynamicBean, 15, 2, setPayDynamicBean.payCurrency);
    }

    @Override
    public void onUpdateFreeTimeSuccess(SetPayDynamicBean setPayDynamicBean) {
        if (setPayDynamicBean == null) return;

        dynamicBean.setIsConsumingSubscribeFreeTimes(1);

        DynamicFeedUserInfo userInfo = setPayDynamicBean.userInfo;
        if (userInfo == null) return;

        SubscribeAnchorBean subscribeAnchorBean = dynamicBean.getSubscribe_anchor();
        // The response's payCount becomes the remaining free times; for example, a payCount of 2
        // shows 2 left on every row that updateSubscribeState matches for this author.
        subscribeAnchorBean.setLeft_free_times(setPayDynamicBean.payCount);
        owner.updateSubscribeState(userInfo.uid, subscribeAnchorBean);
    }

}
