/*
 * Posted by UploadListener when an upload fails. On the main thread it calls showShareLoading on
 * the listener's fragment, then shows a toast on that fragment's activity.
 */
package com.app.live.utils;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;

class UploadFailureRunnable implements Runnable {

    final UploadListener outer;

    UploadFailureRunnable(UploadListener outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        this.outer.shareImpl.showShareLoading(this.outer.fragment);
        ToastUtils.showToast(this.outer.fragment.getActivity(), 1, StringDecryptor.decrypt("", ""));
    }
}
