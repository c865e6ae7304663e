package com.app.user.login.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A tap on the female option of the gender picker selects female.
 */
public class FemaleClickListener implements View.OnClickListener {

    public final GenderSelectLayout layout;

    public FemaleClickListener(GenderSelectLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setGender(GenderSelectLayout.GENDER.FEMALE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
