/*
 * Hides the loading indicator when the delete request answers, whatever the result code.
 * MomentDetailActivity$17 passes this callback to the delete call.
 */
package com.app.follow.activity;

import com.app.common.common.ResultCallback;

class MomentDetailActivity$16 implements ResultCallback {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$16(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onResult(int code, Object result) {
      this.this$0.hideLoading();
   }
}
