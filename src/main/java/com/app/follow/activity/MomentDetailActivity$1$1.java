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
    final MomentDetailActivity$1 outer;

    public MomentDetailActivity$1$1(MomentDetailActivity$1 anon) {
        this.outer = anon;
    }

    @Override
    public void onBuyGold() {
        MomentDetailActivity.startBuyGold(outer.activity);
    }

    @Override
    public void onBuySuccess(SetPayDynamicBean bean) {
        outer.activity.dynamicBean.setIs_Paid(1);
        outer.activity.topView.updatePayMask(outer.activity.dynamicBean);
        EventBus.getDefault().post(new PayDynamicInfo(outer.activity.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId()));
        DynamicStatReporter.reportDynamicShare(outer.activity.dynamicBean, 15, outer.activity.source, bean.payCurrency);
    }

    @Override
    public void onOpenSubscribeDialog() {
        UserInfo user = outer.activity.dynamicBean.getUser();
        if (user == null) {
            return;
        }
        FragmentManager fragmentManager = outer.activity.getSupportFragmentManager();
        String userId = user.getUid();
        String avatar = user.getFace();
        String nickname = user.getNickname();
        String location = AnchorSubscribeKeys.subscribeKeyFirst;
        AnchorSubscriptionUserDialog.show(fragmentManager, null, userId, avatar, nickname, false, null);
    }

    @Override
    public void onUpdateFreeTimeSuccess(SetPayDynamicBean bean) {
        if (bean == null) {
            return;
        }
        outer.activity.dynamicBean.setIsConsumingSubscribeFreeTimes(1);
        outer.activity.topView.updatePayMask(outer.activity.dynamicBean);

        DynamicFeedUserInfo userInfo = bean.userInfo;
        if (userInfo == null) {
            return;
        }
        SubscribeAnchorBean subscribeAnchor = outer.activity.dynamicBean.getSubscribe_anchor();
        subscribeAnchor.setLeft_free_times(bean.payCount);
        outer.activity.updateSubscribeAnchor(userInfo.uid, subscribeAnchor);
        EventBus.getDefault().post(new PayDynamicInfo(outer.activity.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId(), 2, bean));
    }


}
