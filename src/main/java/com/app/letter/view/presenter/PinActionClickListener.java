/*
 * Click handler for the pin bar, with actionType choosing the action. With 0, it opens
 * LMPinInfoAct for a result with request code 207, always passing flag and, when flag is false,
 * also the presenter's pinPosition and pinText. Any other value stores the pin id that getPinId
 * gives for flag in the shared lastPinId, then hides the pin view.
 */
package com.app.letter.view.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.letter.view.chat.LMPinInfoAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PinActionClickListener implements View.OnClickListener {
    /**
     * Sent as LMPinInfoAct.EXTRA_FROM_LEGION and passed to LegionPinPresenter.getPinId.
     */
    public final boolean flag;
    public final int actionType;
    public final LegionPinPresenter presenter;

    public PinActionClickListener(LegionPinPresenter presenter, boolean flag, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = this.flag;
        LegionPinPresenter legionPinPresenter = this.presenter;
        switch (this.actionType) {
            case 0:
                int pinPosition = legionPinPresenter.pinPosition;
                String pinText = legionPinPresenter.pinText;
                String fromLegionKey = LMPinInfoAct.EXTRA_FROM_LEGION;
                Activity activity = legionPinPresenter.activity;
                // With no activity nothing is opened, but the click is still tracked below.
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra(LMPinInfoAct.EXTRA_FROM_LEGION, flag);
                    if (!flag) {
                        intent.putExtra(LMPinInfoAct.EXTRA_PIN_INDEX, pinPosition);
                        intent.putExtra(LMPinInfoAct.EXTRA_PIN_ID, pinText);
                    }
                    intent.setClass(activity, LMPinInfoAct.class);
                    activity.startActivityForResult(intent, 207);
                }
                break;
            default:
                String sourcePin = LegionPinPresenter.getPinId(flag);
                // An empty id keeps the previous lastPinId instead of clearing it.
                if (!TextUtils.isEmpty(sourcePin)) {
                    LegionPinPresenter.lastPinId = sourcePin;
                }

                legionPinPresenter.hidePinView();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
