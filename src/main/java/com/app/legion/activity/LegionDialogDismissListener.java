/*
 * Clears the host's reference to a dialog once it is dismissed: mode 0 nulls
 * LegionCreateOrModifyActivity.rechargeDialog, and any other mode nulls
 * LegionWarehouseActivity.decorateDialog.
 */
package com.app.legion.activity;

import android.content.DialogInterface;

public final class LegionDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The mode must match the host type, because each branch casts the activity.
     */
    public final int mode;
    public final LegionBaseActivity activity;

    public LegionDialogDismissListener(LegionBaseActivity legionBaseActivity, int i) {
        this.mode = i;
        this.activity = legionBaseActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                ((LegionCreateOrModifyActivity) this.activity).rechargeDialog = null;
                return;
            default:
                ((LegionWarehouseActivity) this.activity).decorateDialog = null;
                return;
        }
    }
}
