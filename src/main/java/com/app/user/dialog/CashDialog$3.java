/*
 * A second view click listener built with a CashDialog, also marked for Sensors Data analytics
 * instrumentation.
 */
package com.app.user.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CashDialog$3 implements View.OnClickListener {
    CashDialog s;

    public CashDialog$3(CashDialog session) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        throw null;
    }
}
