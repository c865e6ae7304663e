package com.cmcm.user.account.social.view.ui;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.cmcm.live.R;

/**
 * The two buttons of UnbindSnsDialog: unbind sends the unlink of the dialog's account (as the
 * account list's unconnect button does) and closes the dialog once the answer has come; cancel
 * closes it.
 */
final class UnbindSnsClickListener implements View.OnClickListener {

    final UnbindSnsDialog dialog;

    UnbindSnsClickListener(UnbindSnsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_unbind && dialog.snsAccount != null) {
            SnsBindPresenter.getInstance().unbindSns(dialog.snsAccount, new ResultCallback() {
                @Override
                public void onResult(int code, Object object) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            return;
        }
        dialog.dismiss();
    }
}
