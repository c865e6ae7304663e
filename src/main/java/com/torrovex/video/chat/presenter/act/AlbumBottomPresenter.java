/*
 * Click listener shared by two presenters, where the kind chosen at construction decides the
 * action. Kind 0 treats the target as an ActPresenter and resets the state of its chat fragment.
 * Any other kind treats it as a LowModeActPresenter and opens its activity dialog. Both branches
 * then report the click to the Sensors auto-track helper.
 */
package com.torrovex.video.chat.presenter.act;

import android.view.View;

import com.torrovex.video.chat.presenter.IViewPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.live.ui.LiveRoomCallback;

public final class AlbumBottomPresenter implements View.OnClickListener {
    /**
     * 0 expects an ActPresenter target and any other value a LowModeActPresenter; a target that
     * does not match throws ClassCastException at click time, not at construction.
     */
    public final int kind;
    public final IViewPresenter target;

    public AlbumBottomPresenter(IViewPresenter iViewPresenter, int kind) {
        this.kind = kind;
        this.target = iViewPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveRoomCallback liveRoomCallback = ((ActPresenter) this.target).chatFragment;
                // Guards against a presenter whose fragment was never set; the click is still
                // tracked.
                if (liveRoomCallback != null) {
                    liveRoomCallback.resetState();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                LowModeActPresenter lowModeActPresenter = (LowModeActPresenter) this.target;
                lowModeActPresenter.showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
