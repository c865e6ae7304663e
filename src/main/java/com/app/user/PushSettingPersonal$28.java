/*
 * Spinner listener that stores the selected position, shifted down by one, under
 * SettingsStore.KEY_BCAST.
 */
package com.app.user;

import android.view.View;
import android.widget.AdapterView;

import app.common.prefs.SettingsStore;
import com.app.util.PrefsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$28 implements AdapterView.OnItemSelectedListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$28(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    @SensorsDataInstrumented
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SettingsStore.getInstance();
        // The stored value is position - 1, so the first entry at position 0 writes -1 and
        // position 3 writes 2.
        PrefsUtil.putInt(SettingsStore.KEY_BCAST, position - 1);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    /**
     * When the selection is cleared, nothing is written and the last stored value stays.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
