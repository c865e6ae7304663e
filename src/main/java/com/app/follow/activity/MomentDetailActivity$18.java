/*
 * Reports click code 7 for the moment once the report action succeeds; a failure is ignored and
 * reports nothing.
 */
package com.app.follow.activity;

import com.app.follow.impl.DynamicStatReporter;
import com.app.user.dialog.report.SuccessCallback;

class MomentDetailActivity$18 implements SuccessCallback {
   final MomentDetailActivity this$0;

   public MomentDetailActivity$18(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   public void fail(String message) {
   }

   @Override
   public void success(Object result) {
      DynamicStatReporter.reportDynamicClick(this.this$0.dynamicBean, 7, this.this$0.source, 1);
   }
}
