/*
 * Handles a tap on one report reason: the dialog is dismissed first, then the dialog's callback,
 * when set, gets result 1 with the reason's text, and the click is tracked last.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A reason of the report dialog: closes it and hands the reason's text to the callback. */
class ReportDialog$3 implements View.OnClickListener {
   final ReportDialog outer;
   final LMTextView textView;

   public ReportDialog$3(ReportDialog dialog, LMTextView textView) {
      this.outer = dialog;
      this.textView = textView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.outer.dismiss();
      ResultCallback callback = this.outer.callback;
      if (callback != null) {
         // The text is read at tap time, so whatever the label shows then is what gets reported.
         callback.onResult(1, this.textView.getText().toString());
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
