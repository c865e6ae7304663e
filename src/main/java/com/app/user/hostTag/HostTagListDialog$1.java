/*
 * Click listener for the tag list dialog that declares a HostTagListBase field; its constructor
 * ignores its argument.
 */
package com.app.user.hostTag;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HostTagListDialog$1 implements View.OnClickListener {
    HostTagListBase listBase;

    public HostTagListDialog$1(HostTagListBase listBase) {
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        throw null;
    }
}
