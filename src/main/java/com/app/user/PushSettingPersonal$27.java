/*
 * Spinner listener that makes the chosen country area current: it stores the area on the screen,
 * marks it in the area adapter, resets CountryCodes to its code and mirrors the result into the
 * country code field when that field exists.
 */
package com.app.user;

import android.view.View;
import android.widget.AdapterView;

import com.app.CountryCodes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$27 implements AdapterView.OnItemSelectedListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$27(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    @SensorsDataInstrumented
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PushSettingPersonal.CountryArea countryArea = this.this$0.areaAdapter.getItem(position);
        // A null item leaves the previous selection untouched, but the selection is still recorded
        // for analytics.
        if (countryArea != null) {
            this.this$0.selectedArea = countryArea;
            this.this$0.areaAdapter.setChoose(this.this$0.selectedArea.countryCode);
            CountryCodes.reset(this.this$0.selectedArea.countryCode);
            if (this.this$0.countryCodeEt != null) {
                // The field shows CountryCodes.getCountryCode() after the reset, not the area's
                // code directly, and concatenating with an empty string turns that value into
                // text.
                this.this$0.countryCodeEt.setText("" + CountryCodes.getCountryCode());
            }
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
