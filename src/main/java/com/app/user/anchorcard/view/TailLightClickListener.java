/*
 * Reads the account and activity from the shared AnchorDialog at tap time, so the dialog shows
 * whatever tail light the card holds then, and every tap is reported for click tracking.
 */
package com.app.user.anchorcard.view;

import android.view.View;

import com.app.security.util.ManagedDialog;
import com.live.immsgmodel.NameTailLightBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The name tail light on the anchor card: a tap shows the light's detail dialog (NameTailLightBean.showDetailDialog). */
public final class TailLightClickListener implements View.OnClickListener {
    public final AnchorDialog anchorDialog;

    public TailLightClickListener(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void onClick(View view) {
        AnchorDialog card = this.anchorDialog;
        // Before the card's account arrives, or without an activity, the tap shows nothing but is
        // still tracked.
        if (card.accountInfo != null && card.activity != null) {
            ManagedDialog detail = NameTailLightBean.showDetailDialog(card.activity, card.accountInfo.nameTailLight);
            // A null result means no dialog to show.
            if (detail != null) {
                detail.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
