/*
 * Ties a text view's clickability and selected look to a compound button's checked state, so a
 * confirm control works only while the box is checked, and records each change with the analytics
 * helper.
 */
package com.app.legion;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AppCompatTextView textView;

    public CheckChangeListener(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        textView.setClickable(isChecked);
        textView.setSelected(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

}
