/*
 * Listens to the upload grid. add() keeps the upload dialog behind the appeal tips dialog until
 * the user agrees, and selectImage() opens a per-image action dialog whose result goes to
 * UserAppealFragment$2$3.
 */
package com.app.user.login.view.activity;

import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory;
import com.app.user.login.view.adapter.AppealUploadImageAdapter;

class UserAppealFragment$2 implements AppealUploadImageAdapter.ItemClickListener {
    final UserAppealFragment outer;

    public UserAppealFragment$2(UserAppealFragment userAppealFragment) {
        outer = userAppealFragment;
    }

    @Override
    public void add() {
        if (!outer.appealAgreed) {
            DialogFactory.createAppealTipsDialog(outer.baseActivity,
                    new UserAppealFragment$2$1(this)).show();
            this.outer.sendEvent(5);
        } else if (!outer.uploadDialogShowing) {
            outer.uploadDialogShowing = true;

            DialogFactory.createChangeHeadDialog(outer.baseActivity, outer.cropParams, !outer.fromUpLive,
                    new UserAppealFragment$2$2(this)).show();
        }

    }

    @Override
    public void selectImage(String url) {
        ManagedDialog mAppealDialog = DialogFactory.createImageSelectDialog(this.outer.baseActivity, true, false, false,
                new UserAppealFragment$2$3(this, url));
        // The dialog factory may return null, in which case nothing is shown.
        if (mAppealDialog != null) {
            mAppealDialog.show();
        }
    }
}
