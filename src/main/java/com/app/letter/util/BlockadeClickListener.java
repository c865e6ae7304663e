/*
 * Handles the room-block variant of BlockadeDialog with one listener class tagged by an action
 * code. Action 0 reports a block to the dialog's callback, while 1 and any other code report a
 * cancel. Every branch then dismisses the dialog and passes the click to the analytics auto-track
 * helper.
 */
package com.app.letter.util;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BlockadeClickListener implements View.OnClickListener {
    /**
     * BlockadeDialogCreateListener passes 0 for the positive button, 1 for the negative button and
     * 2 for close, so close behaves like cancel.
     */
    public final int action;
    public final BlockadeDialog dialog;

    public BlockadeClickListener(BlockadeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BlockadeDialog blockadeDialog = dialog;
                BlockadeCallback callback = blockadeDialog.callback;
                if (callback != null) {
                    callback.toRoomBlockade();
                }
                // The dialog is dismissed even when no callback is set.
                blockadeDialog.dismiss();
                break;
            }
            case 1: {
                BlockadeDialog blockadeDialog2 = dialog;
                BlockadeCallback callback2 = blockadeDialog2.callback;
                if (callback2 != null) {
                    callback2.toRoomBlockCancel();
                }
                blockadeDialog2.dismiss();
                break;
            }
            default: {
                BlockadeDialog blockadeDialog3 = dialog;
                BlockadeCallback callback3 = blockadeDialog3.callback;
                if (callback3 != null) {
                    callback3.toRoomBlockCancel();
                }
                blockadeDialog3.dismiss();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
