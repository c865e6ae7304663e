/*
 * Result callback for SendDynamicDialog; when the result code is 1, it posts a success toast to
 * the dialog's handler, and it ignores all other codes.
 */
package com.app.user.dialog;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class QuieSendDynamicDialog$1 implements ResultCallback {
   final SendDynamicDialog outer;

   public QuieSendDynamicDialog$1(SendDynamicDialog dialog) {
      this.outer = dialog;
   }

   @Override
   public void onResult(int resultCode, Object result) {
      if (resultCode == 1) {
         Handler handler = this.outer.handler;
         // With no handler, the success toast is silently skipped.
         if (handler != null) {
            handler.post(new QuieSendDynamicDialog$1$1(this));
         }
      }
   }
}
