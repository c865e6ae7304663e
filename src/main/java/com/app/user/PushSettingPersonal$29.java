/*
 * Spinner listener that saves the selected position in the crash preferences under
 * encryptedText24.
 */
package com.app.user;

import android.view.View;
import android.widget.AdapterView;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$29 implements AdapterView.OnItemSelectedListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$29(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    @SensorsDataInstrumented
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Unlike the broadcast spinner listener, the raw position is stored with no offset, so
        // position 0 writes 0, with the application object as context.
        CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.encryptedText24, position);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    /**
     * When the selection is cleared, nothing is written and the last saved position stays.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
