/*
 * Clear-button handler that empties the search field, which fires the dialog's afterTextChanged.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

public class HostVCallListDialog$8 implements View.OnClickListener {
    public final HostVCallListDialog dialog;

    public HostVCallListDialog$8(HostVCallListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.searchEdit.setText("");
    }
}
