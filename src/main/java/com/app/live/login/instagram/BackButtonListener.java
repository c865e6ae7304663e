package com.app.live.login.instagram;

import android.view.View;

/** The title bar's back button of the Instagram sign-in page: the sign-in is given up, as with the back key. */
class BackButtonListener implements View.OnClickListener {
    final InstagramDialog dialog;

    BackButtonListener(InstagramDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onError("");
        }
        dialog.dismiss();
    }
}
