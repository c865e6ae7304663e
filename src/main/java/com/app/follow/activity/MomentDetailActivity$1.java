/*
 * Reacts to actions on the moment shown in the detail screen. Tapping the comment images opens the
 * keyboard on an emptied comment box. The pay action either refuses with a toast or opens the
 * purchase dialog. The follow, delete and reward callbacks have empty bodies, and the position
 * argument is never read. The pay path reads the activity's current dynamicBean and does nothing
 * while it is null.
 */
package com.app.follow.activity;

import android.os.Bundle;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.impl.DynamicItemListener;
import com.app.homepage.R;
import com.app.user.account.AccountManager2;

class MomentDetailActivity$1 implements DynamicItemListener {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$1(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void clickCommentImgs(int position) {
      // Any draft text is cleared and the default hint restored each time, so a reply always
      // starts from an empty box.
      this.this$0.showKeyboard(this.this$0.commentEdit);
      if(this.this$0.commentEdit != null) {
         this.this$0.commentEdit.setText("");
         this.this$0.commentEdit.setAppHint(ResourceManager.getInstance().getString(R.string.say_something));
      }

   }

   @Override
   public void clickFollowListener(int position) {
   }

   @Override
   public void deleteMomentListener(int position) {
   }

   @Override
   public void showPayDynamicDialog(int position) {
      if(this.this$0.dynamicBean != null) {
         // The checks run in order. The author viewing their own moment is told they cannot pay,
         // then an already-paid moment gets a notice, and only otherwise is the dialog built.
         if(this.this$0.dynamicBean.getUser_id().equals(AccountManager2.instance.getUserId())) {
            ToastUtils.showToast(this.this$0, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_cant_pay_yourself_toast));
         } else if(this.this$0.dynamicBean.isPaymentPaid()) {
            ToastUtils.showToast(this.this$0, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_already_pay_toast));
         } else {
            BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
            Bundle bundle = new Bundle();
            bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, this.this$0.dynamicBean.getFeed_id());
            // The price is passed as a string, so a price of 30 is stored as "30".
            bundle.putString(BuyPaymentDynamicDialog.priceExtra, String.valueOf(this.this$0.dynamicBean.getPrice()));
            SubscribeAnchorBean subscribeAnchor = this.this$0.dynamicBean.getSubscribe_anchor();
            // Subscription details are optional. Without a subscribe_anchor the dialog gets only
            // the feed id and price, and the unit text is added only when an interval type exists.
            if(subscribeAnchor != null) {
               bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchor.isHasSubscribe());
               bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchor.getAmount());
               bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchor.getLeft_free_times());
               bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchor.getInterval_count());
               AnchorSubGearInfo.IntervalType intervalType = subscribeAnchor.getIntervalType();
               if(intervalType != null) {
                  bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
               }
            }

            // The arguments and listener are set before showDialog, so the dialog has them when it
            // is shown.
            dialog.putSavedArguments(bundle);
            dialog.listener = new MomentDetailActivity$1$1(this);
            dialog.showDialog(this.this$0.getSupportFragmentManager(), BuyPaymentDynamicDialog.TAG);
         }
      }
   }

   @Override
   public void showRewardDynamicDialog(int position) {
   }
}
