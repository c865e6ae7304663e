/*
 * Handles the choices of the menu opened from the top card's menu action. cancel and topClick
 * clear reportPending, which the menu path set. block opens the block dialog for the author, and
 * middleClick requests permissions with request code 2. topClick reports code 8, shows loading and
 * deletes the moment, and MomentDetailActivity$16 hides loading when the request answers.
 */
package com.app.follow.activity;

import androidx.core.app.ActivityCompat;

import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.follow.DynamicActions;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.user.dialog.DialogSdkUtil$DynamicMenuCallBack;
import com.app.util.PermissionUtil;

class MomentDetailActivity$17 implements DialogSdkUtil$DynamicMenuCallBack {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$17(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void block() {
      // This needs dynamicBean and its user to be non-null; the menu path checked the user before
      // creating the menu.
      DynamicBlockBozhuManager.showBlockDialog(this.this$0.getSupportFragmentManager(), this.this$0.dynamicBean.getUser().getUid(), new MomentDetailActivity$17$1(this));
   }

   @Override
   public void cancel() {
      this.this$0.reportPending = false;
   }

   @Override
   public void middleClick() {
      // The result arrives through the activity's permission result callback under request code 2.
      ActivityCompat.requestPermissions(this.this$0, PermissionUtil.getRequiredPermissions(), 2);
   }

   @Override
   public void topClick() {
      this.this$0.reportPending = false;
      DynamicStatReporter.reportDynamicClick(this.this$0.dynamicBean, 8, this.this$0.source, 1);
      this.this$0.showLoading();
      DynamicViewModel viewModel = this.this$0.viewModel;
      DynamicActions.deleteDynamic(this.this$0, new MomentDetailActivity$16(this.this$0), this.this$0.dynamicBean, viewModel);
   }
}
