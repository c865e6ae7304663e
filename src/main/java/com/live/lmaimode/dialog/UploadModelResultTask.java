/*
 * Runs with the upload reply and first dismisses the loading dialog if it is showing. On result
 * code 1 with an AIMyModelMessage$Result payload, it closes the upload dialog and passes the
 * returned model list to uploadListener. Any other reply leaves the upload dialog open and shows a
 * load-error toast, so the user can tap upload again.
 */
package com.live.lmaimode.dialog;

import app.AppGlobals;
import com.app.common.util.ToastUtils;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIMyModelMessage$Result;

public final class UploadModelResultTask implements Runnable {
    public final Object data;
    public final AIUploadModelDialog dialog;
    public final int resultCode;

    public UploadModelResultTask(AIUploadModelDialog aIUploadModelDialog, int i, Object obj) {
        this.dialog = aIUploadModelDialog;
        this.resultCode = i;
        this.data = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AIUploadModelDialog aIUploadModelDialog = this.dialog;
        LMDialogProxy lMDialogProxy = aIUploadModelDialog.loadingManager;
        // The loader is dismissed on both success and failure, so the isShowing guard in
        // UploadModelClickListener no longer blocks a new tap.
        if (lMDialogProxy != null && lMDialogProxy.isShowing()) {
            aIUploadModelDialog.loadingManager.dismiss();
        }
        if (this.resultCode == 1 && (this.data instanceof AIMyModelMessage$Result)) {
            AIMyModelMessage$Result result = (AIMyModelMessage$Result) this.data;
            aIUploadModelDialog.dismiss();
            AIUploadModelDialog.IUploadListener iUploadListener = aIUploadModelDialog.uploadListener;
            if (iUploadListener != null) {
                iUploadListener.upLoadModelSucess(result.mModelList);
                return;
            }
            return;
        }
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.data_load_error, 0);
    }
}
