/*
 * Serves two roles for PartyMusicControlDialog. As the adapter's select listener it logs a
 * tracking event and forwards the chosen background to the dialog's control listener; as the stop
 * dialog's create listener it wires that dialog's confirm, cancel and close views to
 * PartyDialogClickListener with actions 0, 1 and 2. It holds only the dialog reference and reads
 * the dialog's public fields at call time.
 */
package com.torrovex.video.chat.vcall.partymode.dialog;

import com.app.livesdk.R;
import com.app.security.util.AlertDialog;
import com.torrovex.video.chat.vcall.partymode.PartyModeTracker;
import com.torrovex.video.chat.vcall.partymode.adapter.PartyBgListAdapter;

import app.subscription.model.GroupItem;

public final class PartyDialogCallbacks implements AlertDialog.OnCreateListener, PartyBgListAdapter.OnBgSelectListener {
    public final PartyMusicControlDialog dialog;

    public PartyDialogCallbacks(PartyMusicControlDialog controlDialog) {
        dialog = controlDialog;
    }

    @Override
    public void onBgSelect(GroupItem partyRoomBgRes) {
        // With no control listener set, the choice is neither tracked nor forwarded.
        if (dialog.controlListener != null) {
            PartyModeTracker.trackEvent(PartyModeTracker.TRACK_ACTION_PLAY_MUSIC
                    , PartyModeTracker.TRACK_KEY_MUSIC_NAME, dialog.roomId);
            dialog.controlListener.updateBg(partyRoomBgRes);
        }
    }

    @Override
    public void onCreate() {
        // Views are looked up only when stopDialog is already assigned; otherwise none of the
        // three buttons gets a listener.
        if (dialog.stopDialog != null) {
            (dialog.stopDialog.findView(R.id.lm_confirm_dialog_ok))
                    .setOnClickListener(new PartyDialogClickListener(dialog, 0));
            (dialog.stopDialog.findView(R.id.lm_confirm_dialog_cancle))
                    .setOnClickListener(new PartyDialogClickListener(dialog, 1));
            (dialog.stopDialog.findView(R.id.iv_close))
                    .setOnClickListener(new PartyDialogClickListener(dialog, 2));
        }
    }
}
