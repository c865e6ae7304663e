package com.app.user.login.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A tap on the male option of the gender picker selects male.
 */
public class MaleClickListener implements View.OnClickListener {

    public final GenderSelectLayout layout;

    public MaleClickListener(GenderSelectLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setGender(GenderSelectLayout.GENDER.MALE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
