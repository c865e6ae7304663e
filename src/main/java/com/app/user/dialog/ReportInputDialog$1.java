/*
 * Click listener that closes ReportInputDialog without submitting: it dismisses the dialog, hides
 * the keyboard, then records the click.
 */
package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ReportInputDialog$1 implements View.OnClickListener {
   final ReportInputDialog outer;

   public ReportInputDialog$1(ReportInputDialog dialog) {
      this.outer = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      this.outer.dismiss();
      ReportInputDialog.hideKeyboard(this.outer);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
