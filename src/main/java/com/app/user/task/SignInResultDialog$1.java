/*
 * Handler for the sign-in result dialog that runs on the given Looper and reacts only to messages
 * whose what code is 18.
 */
package com.app.user.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SignInResultDialog$1 extends Handler {
   AbstractDialogListener dialog;

   public SignInResultDialog$1(AbstractDialogListener dialog, Looper looper) {
      super(looper);
   }

   public void handleMessage(Message message) {
      super.handleMessage(message);
      // Every other message code is ignored after the default handling.
      if (message.what == 18) {
         throw null;
      }

   }
}
