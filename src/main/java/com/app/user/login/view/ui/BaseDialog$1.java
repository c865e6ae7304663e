/*
 * View click listener that carries a BaseLoginView field, with its onClick marked for analytics
 * instrumentation.
 */
package com.app.user.login.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BaseDialog$1 implements View.OnClickListener {
    BaseLoginView loginView;

    public BaseDialog$1(BaseLoginView loginView) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        throw null;
    }
}
