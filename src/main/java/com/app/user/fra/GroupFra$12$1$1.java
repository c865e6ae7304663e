/*
 * When its dialog is dismissed, it reaches the fragment through two enclosing instances and clears
 * GroupFra.rechargeDialog.
 */
package com.app.user.fra;

import android.content.DialogInterface;

class GroupFra$12$1$1 implements DialogInterface.OnDismissListener {
   final GroupFra$12$1 this$2;

   public GroupFra$12$1$1(GroupFra$12$1 outer) {
      this.this$2 = outer;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      this.this$2.this$1.this$0.rechargeDialog = null;
   }
}
