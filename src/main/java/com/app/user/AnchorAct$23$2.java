/*
 * Runs on the UI thread when a follow request reports an error. It toggles isFollowed, mirrors the
 * new value into the account info, refreshes the count and re-enables the bar, then schedules
 * AnchorAct$23$2$1 after 500 ms.
 */
package com.app.user;

import com.app.user.account.AccountInfo;

class AnchorAct$23$2 implements Runnable {
   final AnchorAct$23 outer;

   public AnchorAct$23$2(AnchorAct$23 outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      AnchorAct anchor = this.outer.anchor;
      // The XOR assignment toggles the field and yields the new value; for example, true becomes
      // false.
      boolean followed = anchor.isFollowed ^= true;
      AccountInfo info = anchor.accountInfo;
      if (info != null) {
         info.hasPassword = followed;
      }

      AnchorAct.updateFollowCount(anchor);
      this.outer.anchor.hideLoading();
      this.outer.anchor.bottomBar.setEnabled(true);
      this.outer.anchor.uiHandler.postDelayed(new AnchorAct$23$2$1(this), 500L);
   }
}
