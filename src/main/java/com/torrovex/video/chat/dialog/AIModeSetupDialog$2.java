/*
 * Handles the result of an AI mode save request by moving to the main thread through
 * CallbackRunnable, then showing a success or failure toast from the static handleResult. On
 * success the owning dialog is dismissed. A 40001 status with a String payload instead shows a
 * sensitive-content alert built from part of that payload.
 */
package com.torrovex.video.chat.dialog;

import android.widget.Toast;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;

class AIModeSetupDialog$2 implements ResultCallback {

    final AIModeSetupDialog outer;

    public AIModeSetupDialog$2(AIModeSetupDialog $this) {
        this.outer = $this;
    }

    @Override
    public void onResult(int status, Object data) {
        // Toasts and dismiss touch the UI, so the result is handed to the main thread. This
        // callback passes 0 as the last argument where the otherwise identical AIModeSetupDialog$3
        // passes 1.
        MainThreadHandler.runOnMainThread(new CallbackRunnable(this, status, data, 0));
    }

    public static void handleResult(AIModeSetupDialog$2 callback, int status, Object data) {
        // Status 1 is success: confirm with a toast, then close the setup dialog.
        if (status == 1) {
            Toast.makeText(AppGlobals.application, ResourceManager.getInstance().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            callback.outer.dismiss();
        } else if (status == 40001) {
            // content rejected as sensitive
            if (data instanceof String) {
                String strData = (String) data;
                int labelIndex = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), strData);
                // Keeps only the text after the found index, so a match at index 4 makes the name
                // start at index 5. With no match (-1) the whole payload is shown.
                String name = labelIndex != -1 ? strData.substring(labelIndex + 1) : strData;
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().formatString(R.string.sensitive_alert, name));
                return;
            }
            // A 40001 status whose payload is not a String falls back to the generic failure
            // toast.
            Toast.makeText(AppGlobals.application, ResourceManager.getInstance().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppGlobals.application, ResourceManager.getInstance().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
