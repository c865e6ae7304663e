/*
 * Click listener built from a BaseFloatingWindow. Its onClick reads
 * BaseFloatingWindow.DEFAULT_VALUE, then throw null raises a NullPointerException.
 */
package com.app.live.view.floating;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FloatWindowGuidePopWindow$1 implements View.OnClickListener {
    BaseFloatingWindow owner;

    public FloatWindowGuidePopWindow$1(BaseFloatingWindow window) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int value = BaseFloatingWindow.DEFAULT_VALUE;
        throw null;
    }
}
