/*
 * Callback run when the user confirms a default dialog.
 */
package com.app.legion;

public interface LegionDefaultBuilder$OnDialogButtonClick {
    void onConfirmClick();
}
