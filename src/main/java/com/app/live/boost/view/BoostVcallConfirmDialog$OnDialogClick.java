/*
 * Callbacks from BoostVcallConfirmDialog: confirm with a boolean, or cancel.
 */
package com.app.live.boost.view;

public interface BoostVcallConfirmDialog$OnDialogClick {
    void OnConfirmClick(BoostVcallConfirmDialog boostVcallConfirmDialog, boolean z);

    void onCancleClick();
}
