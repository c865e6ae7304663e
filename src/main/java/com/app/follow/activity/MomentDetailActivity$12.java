/*
 * Receives the reward list loaded by the reward tab, where it is attached as that fragment's
 * itemConsumer in MomentDetailActivity$15. It stores the list on the current moment and rebinds
 * the top view's reward row from the stored list.
 */
package com.app.follow.activity;

import androidx.core.util.Consumer;

import com.app.dynamic.model.DynamicRewardListBean;
import com.app.follow.card.DynamicTopView;

import java.util.List;

class MomentDetailActivity$12 implements Consumer<List<DynamicRewardListBean>> {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$12(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void accept(List<DynamicRewardListBean> rewardList) {
      if(this.this$0.dynamicBean != null) {
         this.this$0.dynamicBean.setReward_user_info(rewardList);
      }

      DynamicTopView topView = this.this$0.topView;
      // The list is read back from the bean, so nothing is bound while dynamicBean is null.
      if(topView != null && this.this$0.dynamicBean != null) {
         topView.bindRewardList(this.this$0.dynamicBean.getReward_user_info());
      }
   }
}
