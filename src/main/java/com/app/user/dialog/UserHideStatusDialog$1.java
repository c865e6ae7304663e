/*
 * Handles the actions of UserHideStatusDialog's admin manage dialog. The admin and block clicks do
 * nothing. Blocking the room opens a BlockadeDialog whose callback is UserHideStatusDialog$2, and
 * forbid sends a hide-status request. Cancel and report both dismiss manageDialog, and report
 * first notifies the report listener if one is set.
 */
package com.app.user.dialog;

import com.app.letter.util.BlockadeDialog;
import com.app.user.admin.dialog.AdminManageDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

import app.request3.RequestManager;

class UserHideStatusDialog$1 implements AdminManageDialog.OnComponentClickListener {
   final UserHideStatusDialog outer;

   public UserHideStatusDialog$1(UserHideStatusDialog dialog) {
      this.outer = dialog;
   }

   @Override
   public void onClickAdmin(boolean enabled) {
   }

   @Override
   public void onClickBlock() {
   }

   @Override
   public void onClickBlockRoom() {
      LMDialogFragmentProxy proxy = this.outer;
      BlockadeDialog blockadeDialog = new BlockadeDialog(proxy.context, true);
      blockadeDialog.callback = new UserHideStatusDialog$2(this.outer);
      blockadeDialog.show();
      // Logs the room-block action through BlockadeDialog's stats method when the dialog is shown.
      BlockadeDialog.sendBlockStats(5, 0, 1);
   }

   @Override
   public void onClickCancel() {
      this.outer.manageDialog.dismiss();
   }

   @Override
   public void onClickForbid() {
      int requestType;
      // Request type 2 is used when isHidden is set and 1 otherwise, so the same button toggles
      // the state.
      if(this.outer.isHidden) {
         requestType = 2;
      } else {
         requestType = 1;
      }

      // The UserHideStatusCallback gets tag 2 here, while the room-block request in
      // UserHideStatusDialog$2 uses 1.
      RequestManager.getInstance().postRequest(requestType, this.outer.hideInfo.type, this.outer.targetUid, this.outer.vid, new UserHideStatusCallback(this.outer, 2));
   }

   @Override
   public void onClickReport() {
      UserHideStatusDialog.OnHideUserDialogReportClickListener listener = this.outer.reportClickListener;
      if(listener != null) {
         listener.onReportClick();
      }

      this.outer.manageDialog.dismiss();
   }
}
