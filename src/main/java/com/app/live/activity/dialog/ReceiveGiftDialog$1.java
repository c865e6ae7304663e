/*
 * Click listener built with a BaseDialog; its onClick reads the shared static
 * BaseDialog.clickAction when a view is clicked.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ReceiveGiftDialog$1 implements View.OnClickListener {
    BaseDialog this$0;

    public ReceiveGiftDialog$1(final BaseDialog dialog) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        int clickAction = BaseDialog.clickAction;
        throw null;
    }
}
