/*
 * Click handler for a BlockadeDialog button. For blockadeType 1, 2 or 3 it calls the exit callback
 * and reports the event. For any other type it may report a type 0 event, calls the cancel
 * callback and dismisses the dialog. Every click is also passed to Sensors Data auto tracking.
 */
package com.app.letter.util;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BlockadeDialog$1 implements View.OnClickListener {
    final BlockadeDialog this$0;

    public BlockadeDialog$1(BlockadeDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(this.this$0.blockadeType != 1 && this.this$0.blockadeType != 2 && this.this$0.blockadeType != 3) {
            // Only type 0 outside ban mode is reported; any other type outside 1 to 3 reports
            // nothing.
            if(this.this$0.blockadeType == 0 && !this.this$0.banMode) {
                BlockadeDialog.reportBlockade(this.this$0.from, 0, 3);
            }

            if(this.this$0.callback != null) {
                this.this$0.callback.toCancel();
            }

            this.this$0.dismiss();
        } else {
            if(this.this$0.exitCallback != null) {
                this.this$0.exitCallback.exit();
                // Dismiss happens only when an exit callback exists; without one the dialog stays
                // open, but the report below still runs.
                this.this$0.dismiss();
            }

            // Example: type 3 reports source 6 with 0, type 2 reports from with 1, and type 1
            // reports from with 0.
            BlockadeDialog.reportBlockade(this.this$0.blockadeType==3?6:this.this$0.from, this.this$0.blockadeType==2?1:0, 3);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
