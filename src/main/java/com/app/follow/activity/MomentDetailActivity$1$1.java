/*
 * Handles the results of the pay dialog opened from the detail page's top view. Each outcome
 * writes into the enclosing activity's dynamicBean and then redraws the top view's pay mask from
 * that bean. Purchases and free-time redemptions are also posted on the EventBus as PayDynamicInfo
 * for the same feed and current user, and purchases are reported as a stat.
 */
package com.app.follow.activity;

import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;
import com.app.user.account.AccountManager2;

import de.greenrobot.event.EventBus;

import app.payload.PayDynamicInfo;

//顶部view支付监听
class MomentDetailActivity$1$1 implements BuyPaymentDynamicDialog.OnBuyDynamicListener {
    /**
     * Enclosing listener; its this$0 is the detail activity whose dynamicBean, topView and source
     * all four callbacks read or change.
     */
    final MomentDetailActivity$1 outer;

    public MomentDetailActivity$1$1(MomentDetailActivity$1 anon) {
        this.outer = anon;
    }

    @Override
    public void onBuyGold() {
        MomentDetailActivity.startBuyGold(outer.this$0);
    }

    @Override
    public void onBuySuccess(SetPayDynamicBean bean) {
        // updatePayMask is given the bean, so the paid flag must be set first for the redraw to
        // see it.
        outer.this$0.dynamicBean.setIs_Paid(1);
        outer.this$0.topView.updatePayMask(outer.this$0.dynamicBean);
        EventBus.getDefault().post(new PayDynamicInfo(outer.this$0.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId()));
        // Reports the purchase with the page's source and the currency returned in the pay result.
        DynamicStatReporter.reportDynamicShare(outer.this$0.dynamicBean, 15, outer.this$0.source, bean.payCurrency);
    }

    @Override
    public void onOpenSubscribeDialog() {
        UserInfo user = outer.this$0.dynamicBean.getUser();
        // A moment with no author has no anchor to subscribe to, so no dialog opens.
        if (user == null) {
            return;
        }
        FragmentManager fragmentManager = outer.this$0.getSupportFragmentManager();
        String userId = user.getUid();
        String avatar = user.getFace();
        String nickname = user.getNickname();
        String location = AnchorSubscribeKeys.subscribeKeyFirst;
        AnchorSubscriptionUserDialog.show(fragmentManager, null, userId, avatar, nickname, false, null);
    }

    @Override
    public void onUpdateFreeTimeSuccess(SetPayDynamicBean bean) {
        // A null result changes nothing, while a result without userInfo still marks a free time
        // consumed but skips the subscription update.
        if (bean == null) {
            return;
        }
        outer.this$0.dynamicBean.setIsConsumingSubscribeFreeTimes(1);
        outer.this$0.topView.updatePayMask(outer.this$0.dynamicBean);

        DynamicFeedUserInfo userInfo = bean.userInfo;
        if (userInfo == null) {
            return;
        }
        // payCount from the result becomes the remaining free times, and updateSubscribeAnchor
        // stores it only when userInfo.uid matches the moment's author.
        SubscribeAnchorBean subscribeAnchor = outer.this$0.dynamicBean.getSubscribe_anchor();
        subscribeAnchor.setLeft_free_times(bean.payCount);
        outer.this$0.updateSubscribeAnchor(userInfo.uid, subscribeAnchor);
        // Unlike the purchase event, this one carries type 2 and the whole result bean.
        EventBus.getDefault().post(new PayDynamicInfo(outer.this$0.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId(), 2, bean));
    }


}
