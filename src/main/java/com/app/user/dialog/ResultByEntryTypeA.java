/*
 * Click listener that turns the login entry type into a result code for the callback: an entry
 * value of 104 reports 104, and 108 reports 108, each with null data. It never dismisses a dialog.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.user.login.presenter.ILoginRunner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResultByEntryTypeA implements View.OnClickListener{

    private final ResultCallback callback;
    private final ILoginRunner.LOGIN_TYPE entryType;

    public ResultByEntryTypeA(ResultCallback callback, ILoginRunner.LOGIN_TYPE entryType) {
        this.callback = callback;
        this.entryType = entryType;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(callback != null){
            // When a callback is set, entryType must be non-null because its value is read here;
            // any value other than 104 or 108 sends nothing, yet the click is still tracked.
            switch (entryType.value){
                case 104:
                    callback.onResult(104, null);
                    break;
                case 108:
                    callback.onResult(108, null);
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
