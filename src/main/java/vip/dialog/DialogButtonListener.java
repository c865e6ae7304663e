/*
 * Routes clicks on VipConfirmDialog's close, cancel and confirm views by an action number fixed at
 * construction. Close only dismisses the dialog. Cancel dismisses it and then notifies the
 * dialog's listener, while confirm notifies without dismissing. Every path ends by passing the
 * clicked view to the Sensors Data auto-track helper.
 */
package vip.dialog;

import android.view.View;

import com.app.live.activity.vip.view.DialogVIPConfirm$DialogInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogButtonListener implements View.OnClickListener {

    // 0 = close, 1 = cancel, anything else = confirm
    public final int action;
    /**
     * The dialog's listener field is looked up at click time, so a listener assigned after
     * construction is still used.
     */
    public final VipConfirmDialog dialog;

    public DialogButtonListener(VipConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                VipConfirmDialog dialog = this.dialog;
                dialog.dismiss();
                DialogVIPConfirm$DialogInterface listener = dialog.listener;
                if (listener != null) {
                    listener.onClickCancel(dialog);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            // Confirm leaves the dialog open, so closing it after a confirm is up to the
            // listener's onClickConfirm.
            default:
                VipConfirmDialog dialog2 = this.dialog;
                DialogVIPConfirm$DialogInterface listener2 = dialog2.listener;
                if (listener2 != null) {
                    listener2.onClickConfirm(dialog2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
