/*
 * Handles the top card's callbacks on the detail screen: the menu action, following the author and
 * opening the author's page. Each callback reads the activity's dynamicBean rather than its
 * argument. The menu path sets reportPending and hands the choices to MomentDetailActivity$17,
 * whose cancel and top actions clear the flag again.
 */
package com.app.follow.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.MomentTopController$OnMomentTopCallback;
import com.app.follow.impl.DynamicStatReporter;
import com.app.security.util.ManagedDialog;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.util.ActionReporter;

class MomentDetailActivity$11 implements MomentTopController$OnMomentTopCallback {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$11(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onBlock(DynamicBean bean) {
      MomentDetailActivity activity = this.this$0;
      activity.reportPending = true;
      if(activity.dynamicBean.getUser() != null) {
         // The menu's second argument is true only when the author's uid equals the signed-in
         // account's uid. A null dialog is simply not shown.
         ManagedDialog dialog = DialogFactory.createDynamicMenuDialog(activity, TextUtils.equals(activity.dynamicBean.getUser().getUid(), AccountManager2.instance.getCurrentAccount().uid), new MomentDetailActivity$17(this.this$0));
         if(dialog != null) {
            dialog.show();
         }
      }

   }

   @Override
   public void onFollow(UserInfo info) {
      // Only a confirmed follow (is_follow of 1) hides the follow icon; any other value leaves it
      // as it is.
      if(info.getIs_follow() == 1) {
         ImageView followIcon = this.this$0.headerHelper.followStatusView;
         if(followIcon != null) {
            followIcon.setVisibility(View.GONE);
         }
      }

      if(this.this$0.dynamicBean != null) {
         ActionReporter.reportEightFields(this.this$0.dynamicBean.getFeed_id(), 26, this.this$0.dynamicBean.getUser_id(), this.this$0.dynamicBean.getC(), this.this$0.dynamicBean.getD(), this.this$0.className, true, true);
      }

      // Unlike the report above, this report runs even when dynamicBean is null, and live data is
      // refreshed afterwards.
      DynamicStatReporter.reportDynamicClick(this.this$0.dynamicBean, 9, this.this$0.source, 1);
      MomentDetailActivity.refreshLiveData(this.this$0);
   }

   @Override
   public void openAnchorAct(String uid) {
      if(this.this$0.dynamicBean != null && this.this$0.dynamicBean.getUser() != null) {
         // The uid argument is not used; the author's uid is taken from dynamicBean.
         BaseAnchorAct.launch(this.this$0, this.this$0.dynamicBean.getUser().getUid(), null, 0, true);
      }

   }
}
