/*
 * Forwards the confirm button of a legion dialog to the LegionDetailsActivity$1 menu it was built
 * with: mode 0 runs confirmDisband and any other mode runs confirmLeave.
 */
package com.app.legion.activity;

import com.app.legion.LegionDefaultBuilder$OnDialogButtonClick;

public final class LegionDetailsConfirmListener implements LegionDefaultBuilder$OnDialogButtonClick {
    /**
     * The mode must be 0 only for the disband dialog, since any other value runs the leave action.
     */
    public final int mode;
    public final LegionDetailsActivity$1 menu;

    public LegionDetailsConfirmListener(LegionDetailsActivity$1 legionDetailsActivity$1, int i) {
        this.mode = i;
        this.menu = legionDetailsActivity$1;
    }

    @Override // com.app.legion.LegionDefaultBuilder$OnDialogButtonClick
    public final void onConfirmClick() {
        switch (this.mode) {
            case 0:
                LegionDetailsActivity$1.confirmDisband(this.menu);
                return;
            default:
                LegionDetailsActivity$1.confirmLeave(this.menu);
                return;
        }
    }
}
