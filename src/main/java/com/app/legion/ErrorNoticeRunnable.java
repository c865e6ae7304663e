/*
 * Shows an error toast when run: the supplied message if it is neither null nor empty, otherwise a
 * fixed network-unstable string resource with short duration.
 */
package com.app.legion;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;

class ErrorNoticeRunnable implements Runnable {

    final String errorNotice;
    final Context context;

    public ErrorNoticeRunnable(String errorNotice, Context context) {
        this.errorNotice = errorNotice;
        this.context = context;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(errorNotice)) {
            ToastUtils.showToast(context, 0, errorNotice);
        } else {
            ToastUtils.showToastResId(context, R.string.network_unstable, Toast.LENGTH_SHORT);
        }
    }
}
