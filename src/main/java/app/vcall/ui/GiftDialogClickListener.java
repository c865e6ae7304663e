/*
 * A click listener for an NVIPSendGiftDialog, where mode picks the action. Mode 0 dismisses the
 * dialog. Any other value forwards the gift id of the dialog's message content to its send-gift
 * listener. Both paths then report the click to the SensorsData auto-track helper.
 */
package app.vcall.ui;

import android.view.View;

import com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final NVIPSendGiftDialog dialog;

    public GiftDialogClickListener(NVIPSendGiftDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NVIPSendGiftDialog.OnNVIPSendGiftListener onNVIPSendGiftListener;
        switch (this.mode) {
            case 0:
                String tag = NVIPSendGiftDialog.TAG;
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                NVIPSendGiftDialog nVIPSendGiftDialog = this.dialog;
                // The listener is optional. With none set, the click is only tracked.
                if ((onNVIPSendGiftListener = nVIPSendGiftDialog.sendGiftListener) != null) {
                    onNVIPSendGiftListener.onNVIPSendGift(nVIPSendGiftDialog.msgContent.getGiftId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
