/*
 * Runnable that shows the post-publish-success toast, using the context of the SendDynamicDialog
 * reached through its enclosing callback.
 */
package com.app.user.dialog;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class QuieSendDynamicDialog$1$1 implements Runnable {
   final QuieSendDynamicDialog$1 outer;

   public QuieSendDynamicDialog$1$1(QuieSendDynamicDialog$1 callback) {
      this.outer = callback;
   }

   @Override
   public void run() {
      ToastUtils.showToastResId(this.outer.outer.context, R.string.post_publish_success, 1);
   }
}
