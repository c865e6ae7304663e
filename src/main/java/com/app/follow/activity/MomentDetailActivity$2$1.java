/*
 * Receives the outcomes of the paid-moment purchase dialog and updates the moment on screen to
 * match. A purchase or a used free view marks the bean and redraws the top view's pay mask. Each
 * then posts a PayDynamicInfo event on the default EventBus with the feed id and the current user
 * id. The buy-gold and subscribe actions hand off to the activity's gold purchase flow and to the
 * author's subscription dialog.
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

class MomentDetailActivity$2$1 implements BuyPaymentDynamicDialog.OnBuyDynamicListener {
   final MomentDetailActivity$2 this$1;

   public MomentDetailActivity$2$1(MomentDetailActivity$2 callback) {
      this.this$1 = callback;
   }

   @Override
   public void onBuyGold() {
      MomentDetailActivity.startBuyGold(this.this$1.this$0);
   }

   @Override
   public void onBuySuccess(SetPayDynamicBean payBean) {
      // The bean is updated first because updatePayMask is given this same bean.
      this.this$1.this$0.dynamicBean.setIs_Paid(1);
      this.this$1.this$0.topView.updatePayMask(this.this$1.this$0.dynamicBean);
      EventBus.getDefault().post(new PayDynamicInfo(this.this$1.this$0.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId()));
      // Code 15 is reported with the currency returned in payBean.
      DynamicStatReporter.reportDynamicShare(this.this$1.this$0.dynamicBean, 15, this.this$1.this$0.source, payBean.payCurrency);
   }

   @Override
   public void onOpenSubscribeDialog() {
      // Nothing opens when the moment has no author info.
      UserInfo user = this.this$1.this$0.dynamicBean.getUser();
      if(user != null) {
         FragmentManager fragmentManager = this.this$1.this$0.getSupportFragmentManager();
         String uid = user.getUid();
         String face = user.getFace();
         String nickname = user.getNickname();
         String subscribeKey = AnchorSubscribeKeys.subscribeKeyFirst;
         AnchorSubscriptionUserDialog.show(fragmentManager, null, uid, face, nickname, false, null);
      }
   }

   @Override
   public void onUpdateFreeTimeSuccess(SetPayDynamicBean payBean) {
      // A null payBean leaves everything unchanged. Without userInfo the mask still updates, but
      // the free-times update, the subscription record and the event are skipped.
      if(payBean != null) {
         this.this$1.this$0.dynamicBean.setIsConsumingSubscribeFreeTimes(1);
         this.this$1.this$0.topView.updatePayMask(this.this$1.this$0.dynamicBean);
         DynamicFeedUserInfo userInfo = payBean.userInfo;
         if(userInfo != null) {
            SubscribeAnchorBean subscribeAnchor = this.this$1.this$0.dynamicBean.getSubscribe_anchor();
            // The remaining free count is taken from payBean.payCount. A payCount of 2 leaves 2
            // free views on the record before it is passed to updateSubscribeAnchor with payBean's
            // user uid.
            subscribeAnchor.setLeft_free_times(payBean.payCount);
            this.this$1.this$0.updateSubscribeAnchor(userInfo.uid, subscribeAnchor);
            // Unlike the plain purchase event, this event adds type 2 and the payBean.
            EventBus.getDefault().post(new PayDynamicInfo(this.this$1.this$0.dynamicBean.getFeed_id(), AccountManager2.instance.getUserId(), 2, payBean));
         }
      }
   }
}
