package com.app.user.login.view.ui;

import android.view.View;

import com.app.livesdk.R;

/**
 * The buttons of the forbid notice (ForbidNoticeDialog), as NewForbidDialog's own button listener
 * handles the same layout: close and OK dismiss the notice and, for sources 2 and 3, finish the host
 * activity unless it is already finishing; the appeal button only dismisses.
 */
final class NewForbidDialog$1 implements View.OnClickListener {
    final ForbidNoticeDialog dialog;

    NewForbidDialog$1(ForbidNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.appeal_close_img || id == R.id.ok_button) {
            dialog.dismiss();
            if (dialog.source == 3 || dialog.source == 2) {
                if (dialog.activity != null && !dialog.activity.isFinishing()) {
                    dialog.activity.finish();
                }
            }
        } else if (id == R.id.appeal_button) {
            dialog.dismiss();
        }
    }
}
