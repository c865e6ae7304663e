/*
 * View click listener built with a CashDialog, its onClick marked for Sensors Data analytics
 * instrumentation.
 */
package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CashDialog$2 implements View.OnClickListener {
    CashDialog s;

    public CashDialog$2(CashDialog session) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        throw null;
    }
}
