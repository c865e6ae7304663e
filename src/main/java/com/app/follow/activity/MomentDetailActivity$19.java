/*
 * Observes shared moment updates and applies one only when its feed id matches the moment on
 * screen. Null updates and other moments are ignored. A match replaces dynamicBean and refreshes
 * the top view's counts.
 */
package com.app.follow.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;

class MomentDetailActivity$19 implements Observer<DynamicBean> {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$19(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onChanged(@Nullable DynamicBean bean) {
      if(bean != null && this.this$0.dynamicBean != null && TextUtils.equals(this.this$0.dynamicBean.getFeed_id(), bean.getFeed_id())) {
         this.this$0.dynamicBean = bean;
         UserInfo user = bean.getUser();
         if(user != null) {
            this.this$0.dynamicBean.getUser().setIs_follow(user.getIs_follow());
         }

         // The counts refresh is skipped while topView is null.
         if(this.this$0.topView != null) {
            this.this$0.topView.refreshCounts(this.this$0.dynamicBean);
         }
      }

   }
}
