/*
 * Delayed UI step that sets both the bottom bar's follow status and its message status to the
 * activity's current isFollowed value.
 */
package com.app.user;

class AnchorAct$23$2$1 implements Runnable {
   final AnchorAct$23$2 outer;

   public AnchorAct$23$2$1(AnchorAct$23$2 outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      AnchorAct anchor = this.outer.outer.anchor;
      if (anchor.isFollowed) {
         anchor.bottomBar.setFollowStatus(true);
         this.outer.outer.anchor.bottomBar.setMessageStatus(true);
      } else {
         anchor.bottomBar.setFollowStatus(false);
         this.outer.outer.anchor.bottomBar.setMessageStatus(false);
      }

   }
}
