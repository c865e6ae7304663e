/*
 * Cancel-style click handler for BlockadeDialog. For types 1, 2 or 3 it calls the exit callback if
 * one is set and reports the event. For type 0 outside ban mode it only reports. It then dismisses
 * the dialog and calls the cancel callback if one is set.
 */
package com.app.letter.util;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BlockadeDialog$3 implements View.OnClickListener {
    final BlockadeDialog this$0;

    public BlockadeDialog$3(BlockadeDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(this.this$0.blockadeType != 1 && this.this$0.blockadeType != 2 && this.this$0.blockadeType != 3) {
            if(this.this$0.blockadeType == 0 && !this.this$0.banMode) {
                BlockadeDialog.reportBlockade(this.this$0.from, 0, 3);
            }
        } else {
            if(this.this$0.exitCallback != null) {
                this.this$0.exitCallback.exit();
            }

            // Type 3 reports source 6, and type 2 sets the second argument to 1.
            BlockadeDialog.reportBlockade(this.this$0.blockadeType==3?6:this.this$0.from, this.this$0.blockadeType==2?1:0, 3);
        }

        // Dismiss runs for every type, with or without an exit callback, and before toCancel is
        // called.
        this.this$0.dismiss();
        if(this.this$0.callback != null) {
            this.this$0.callback.toCancel();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
