/*
 * Handles the visitor-profile result. Only when code is 1, data is a VisitorProfileMessage$Result
 * and mIsShow is true does it open WhoLookMeDialog, passing the result's face as the avatar
 * argument.
 */
package com.app.user;

import android.os.Bundle;

import com.app.common.common.ResultCallback;
import com.app.user.dialog.WhoLookMeDialog;
import com.app.user.message.VisitorProfileMessage$Result;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

class AnchorAct$8 implements ResultCallback {
   final AnchorAct anchor;

   public AnchorAct$8(AnchorAct anchor) {
      this.anchor = anchor;
   }

   @Override
   public void onResult(int code, Object data) {
      if (1 == code) {
         if (data instanceof VisitorProfileMessage$Result) {
            VisitorProfileMessage$Result result = (VisitorProfileMessage$Result) data;
            if (result.mIsShow) {
               LMDialogFragmentProxy dialog = new WhoLookMeDialog();
               Bundle bundle = new Bundle();
               bundle.putString(WhoLookMeDialog.avatarKey, result.mFace);
               // The arguments are attached before showDialog so the dialog has the avatar when
               // shown; the tag WhoLookMeDialog names it in the fragment manager.
               dialog.putSavedArguments(bundle);
               dialog.showDialog(this.anchor.getSupportFragmentManager(), "WhoLookMeDialog");
            }
         }

      }
   }
}
