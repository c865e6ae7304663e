/*
 * Runs after the user confirms blocking the author from the menu. It asks the dynamic block
 * manager to refresh and remove the moment's position, passes the author's uid to every launcher
 * pending in the live block manager, then closes the screen.
 */
package com.app.follow.activity;

import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.user.AnchorLetterLauncher;
import com.app.user.dialog.report.AnchorBlockDialog;

import java.util.Iterator;

class MomentDetailActivity$17$1 implements AnchorBlockDialog.Callback {
   final MomentDetailActivity$17 this$1;

   public MomentDetailActivity$17$1(MomentDetailActivity$17 callback) {
      this.this$1 = callback;
   }

   @Override
   public void block() {
      // A position of -1 serves as "no position" and skips the refresh-and-remove step.
      if(this.this$1.this$0.position != -1) {
         DynamicBlockBozhuManager.getInstance().refreshAndRemove(this.this$1.this$0.position);
      }

      LiveBlockBozhuManager manager = LiveBlockBozhuManager.getInstance();
      String uid = this.this$1.this$0.dynamicBean.getUser().getUid();
      Iterator iterator = manager.pending.iterator();

      while(iterator.hasNext()) {
         ((AnchorLetterLauncher)iterator.next()).launchLetterIfMatch(uid);
      }

      this.this$1.this$0.finish();
   }
}
