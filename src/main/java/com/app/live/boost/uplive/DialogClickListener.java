/*
 * Shared click handler that acts on target according to type. Types 0, 1 and 2 drive a
 * SimpleDialog1's close, left and right callbacks and then dismiss it. Any other type treats
 * target as the manager and reschedules its hideTipRunnable. All branches report the click to the
 * analytics tracker.
 */
package com.app.live.boost.uplive;

import android.os.Handler;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogClickListener implements View.OnClickListener {
   public final int type;
   /**
    * Each branch casts target to the type it needs, so a target of the wrong type throws
    * ClassCastException on click.
    */
   public final Object target;

   public DialogClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            SimpleDialog1 dialog = (SimpleDialog1) this.target;
            SimpleDialog1.OnDialogListener listener = dialog.listener;
            // With no listener set, the button still dismisses the dialog.
            if (listener != null) {
               listener.onCloseButtonClick();
            }

            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }
         case 1: {
            SimpleDialog1 dialog = (SimpleDialog1) this.target;
            SimpleDialog1.OnDialogListener listener = dialog.listener;
            if (listener != null) {
               listener.onLeftButtonClick();
            }

            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }
         case 2: {
            SimpleDialog1 dialog = (SimpleDialog1) this.target;
            SimpleDialog1.OnDialogListener listener = dialog.listener;
            if (listener != null) {
               listener.onRightButtonClick();
            }

            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }
         default: {
            UpLiveBeamBoostManager manager = (UpLiveBeamBoostManager) this.target;
            Runnable hideTipRunnable = manager.hideTipRunnable;
            Handler handler = manager.handler;
            // Removing the callback first drops the pending 30000 ms post from BoostTaskRunnable,
            // so the runnable runs once, 300 ms after the tap, rather than twice.
            handler.removeCallbacks(hideTipRunnable);
            handler.postDelayed(hideTipRunnable, 300L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
         }
      }
   }
}
