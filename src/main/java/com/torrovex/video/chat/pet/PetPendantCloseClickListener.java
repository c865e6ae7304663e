/*
 * Click handler for the pendant's close icon: it passes the icon to the PetView's close listener,
 * if one is set, then records the click for tracking.
 */
package com.torrovex.video.chat.pet;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Listener that invokes the pet view's close listener, with tracking.
 */
public final class PetPendantCloseClickListener implements View.OnClickListener {

    public final ImageView closeIcon;
    public final PetView petView;

    public PetPendantCloseClickListener(PetView petView, ImageView closeIcon) {
        this.petView = petView;
        this.closeIcon = closeIcon;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on each click, so a listener set after construction is still used.
        PetView.PetPendantCloseListener listener = petView.closeListener;
        if (listener != null) {
            listener.onClose(closeIcon);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
