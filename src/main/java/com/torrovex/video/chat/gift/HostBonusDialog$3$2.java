/*
 * Handles a tap on avatarView by sliding the description panel back out and bringing the bonus
 * content back, the reverse of the HostBonusDialog$3$1 animation.
 */
package com.torrovex.video.chat.gift;

import android.animation.ValueAnimator;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HostBonusDialog$3$2 implements View.OnClickListener {
    final HostBonusDialog$3 parent;

    public HostBonusDialog$3$2(HostBonusDialog$3 hostBonusDialog$3) {
        this.parent = hostBonusDialog$3;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        HostBonusDialog hostBonusDialog = this.parent.host;
        View closeView = hostBonusDialog.closeView;
        hostBonusDialog.getClass();
        // Here the travel distance is the panel's own width, while the slide-in uses the content
        // width.
        int width = closeView.getWidth();
        hostBonusDialog.avatarView.setVisibility(View.INVISIBLE);
        // The value runs from 0 to 1. For example, 0.5 puts the panel half its width to the right
        // at half opacity.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat.setDuration(400);
        ofFloat.addUpdateListener(new HostBonusDialog$6(hostBonusDialog, closeView, width));
        ofFloat.addListener(new HostBonusDialog$7(hostBonusDialog, closeView));
        ofFloat.start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
