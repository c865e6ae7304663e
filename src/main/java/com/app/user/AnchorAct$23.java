/*
 * Follow callback that hands both outcomes to the activity's uiHandler: errors go to
 * AnchorAct$23$2, and successes go to AnchorAct$23$1 with the follow state. The result object is
 * ignored.
 */
package com.app.user;

import com.app.user.dialog.FollowCallback;

class AnchorAct$23 implements FollowCallback {
   final AnchorAct anchor;

   public AnchorAct$23(AnchorAct anchor) {
      this.anchor = anchor;
   }

   @Override
   public void onErrorCallback(Object result, boolean followed) {
      this.anchor.uiHandler.post(new AnchorAct$23$2(this));
   }

   @Override
   public void onFollowCallBack(Object result, boolean followed) {
      this.anchor.uiHandler.post(new AnchorAct$23$1(this, followed));
   }
}
