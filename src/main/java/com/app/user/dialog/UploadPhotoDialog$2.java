package com.app.user.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.cmcm.live.R;

/** No camera intent could be made: after the dialog closes the user is asked to try later. */
class UploadPhotoDialog$2 implements Runnable {
    final UploadPhotoDialog dialog;

    UploadPhotoDialog$2(UploadPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Activity activity = dialog.activity;
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showToast(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT);
        }
    }
}
