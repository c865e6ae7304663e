/*
 * Click handler that switches the dialog into search mode: hides the idle bar, shows the search
 * bar, focuses the input field and raises the keyboard.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

public class HostVCallListDialog$6 implements View.OnClickListener {
    public final HostVCallListDialog dialog;

    public HostVCallListDialog$6(HostVCallListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.noSearchInfoLayout.setVisibility(View.GONE);

        this.dialog.searchInfoLayout.setVisibility(View.VISIBLE);
        // Focus must be allowed, both in general and in touch mode, before requestFocus can move
        // focus to the field.
        this.dialog.searchEdit.setFocusable(true);
        this.dialog.searchEdit.setFocusableInTouchMode(true);
        this.dialog.searchEdit.requestFocus();
        this.dialog.showSoftInput();
    }
}
