/*
 * Click handler that asks the presenter to send the current selection, then reports the click to
 * the analytics auto-tracker.
 */
package com.app.album;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AlbumBottomPresenter$2 implements View.OnClickListener {
    final AlbumBottomPresenter presenter;

    public AlbumBottomPresenter$2(AlbumBottomPresenter albumBottomPresenter) {
        this.presenter = albumBottomPresenter;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.presenter.sendSelected();
        // Tracking runs after sendSelected, so it is skipped if that call throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
