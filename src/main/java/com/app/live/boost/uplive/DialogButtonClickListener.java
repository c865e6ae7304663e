/*
 * Click handler for the buttons of a SimpleDialog2. Type 0 calls the listener's close callback, 1
 * its left-button callback and any other value its right-button callback. Every branch then
 * dismisses the dialog and reports the click to the analytics tracker, so a button closes the
 * dialog even when no listener is set.
 */
package com.app.live.boost.uplive;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final SimpleDialog2 dialog;
   public final int type;

   public DialogButtonClickListener(SimpleDialog2 dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            SimpleDialog2 simpleDialog = this.dialog;
            SimpleDialog2.OnDialogListener listener = simpleDialog.listener;
            // The listener is optional; without one the button only dismisses.
            if (listener != null) {
               listener.onCloseButtonClick();
            }

            // Dismissal comes after the listener call, so the listener runs while the dialog is
            // still open.
            simpleDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            break;
         }
         case 1: {
            SimpleDialog2 simpleDialog = this.dialog;
            SimpleDialog2.OnDialogListener listener = simpleDialog.listener;
            if (listener != null) {
               listener.onLeftButtonClick();
            }

            simpleDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            break;
         }
         default: {
            SimpleDialog2 simpleDialog = this.dialog;
            SimpleDialog2.OnDialogListener listener = simpleDialog.listener;
            if (listener != null) {
               listener.onRightButtonClick();
            }

            simpleDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      }

   }
}
