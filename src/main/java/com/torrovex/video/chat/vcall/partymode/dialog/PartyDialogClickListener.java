/*
 * Handles the three buttons of the party stop confirmation dialog, using the action code chosen by
 * PartyDialogCallbacks: 0 confirms, 1 cancels, 2 closes. Each action dismisses the stop dialog
 * when present and reports the click to the auto-track helper. Only confirm also logs a tracking
 * event and tells the control listener to stop the party.
 */
package com.torrovex.video.chat.vcall.partymode.dialog;

import android.view.View;

import com.torrovex.video.chat.vcall.partymode.PartyModeTracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PartyDialogClickListener implements View.OnClickListener {
    public final PartyMusicControlDialog dialog;
    /**
     * Action code fixed at construction; any value other than 0 or 1 behaves like 2.
     */
    public final int action;

    public PartyDialogClickListener(PartyMusicControlDialog controlDialog, int i) {
        action = i;
        dialog = controlDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // default falls into case 2, so an unknown code only dismisses the dialog.
            default:
            case 2:
                if (this.dialog.stopDialog != null) {
                    this.dialog.stopDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                if (this.dialog.stopDialog != null) {
                    this.dialog.stopDialog.dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 0:
                // Confirm tracks first, then calls onPartyStop, and dismisses the dialog only
                // after the listener has run.
                PartyModeTracker.trackEvent(PartyModeTracker.TRACK_KEY_MUSIC_ID
                        , PartyModeTracker.TRACK_ACTION_FIREWORKS, this.dialog.roomId);
                if (this.dialog.controlListener != null) {
                    this.dialog.controlListener.onPartyStop();
                }

                if (this.dialog.stopDialog != null) {
                    this.dialog.stopDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
