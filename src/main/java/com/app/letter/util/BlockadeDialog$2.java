/*
 * Click handler for a BlockadeDialog button that takes the first matching branch. A set callback
 * gets toBlockade and the dialog closes. Type 0 adds a block. Type 1 turns the dialog into type 3
 * in place. Other types besides 2, outside ban mode, add a block. Otherwise the exit callback
 * runs.
 */
package com.app.letter.util;

import android.view.View;

import com.app.livesdk.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BlockadeDialog$2 implements View.OnClickListener {
    final BlockadeDialog this$0;

    public BlockadeDialog$2(BlockadeDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(this.this$0.callback != null) {
            this.this$0.callback.toBlockade();
            this.this$0.dismiss();
        } else if(this.this$0.blockadeType == 0) {
            BlockadeDialog.addBlock(this.this$0);
        } else if(this.this$0.blockadeType == 1) {
            // The dialog stays open: it becomes type 3 with a new description, so the next click
            // with banMode false falls to the add-block branch.
            this.this$0.blockadeType = 3;
            this.this$0.descView.setText(R$string.blockade_desc);
            BlockadeDialog.reportBlockade(6, 0, 1);
        } else if(this.this$0.blockadeType != 2 && !this.this$0.banMode) {
            BlockadeDialog.addBlock(this.this$0);
        } else if(this.this$0.exitCallback != null) {
            this.this$0.exitCallback.exit();
            if(this.this$0.blockadeType == 2) {
                BlockadeDialog.reportBlockade(this.this$0.from, 1, 2);
            }

            this.this$0.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
