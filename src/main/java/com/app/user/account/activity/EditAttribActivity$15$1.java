/*
 * Reports a failed video upload. It is posted to the activity's handler from the upload listener's
 * onFailure. When run, it hides the loading indicator and shows a toast built from the
 * network_unstable resource string, the error code and a decoded suffix.
 */
package com.app.user.account.activity;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.VidInfo;

class EditAttribActivity$15$1 implements Runnable {
    final VidInfo.ErrorCode val$errorCode;
    final EditAttribActivity$15 this$1;

    public EditAttribActivity$15$1(EditAttribActivity$15 editAttribActivity$15, VidInfo.ErrorCode errorCode) {
        this.this$1 = editAttribActivity$15;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {
        // Runs on the handler's thread, not the thread that reported the failure.
        this.this$1.this$0.hideLoading();
        BaseActivity activity = this.this$1.this$0;
        StringBuilder a = new StringBuilder();
        // The helper appends the resource text to builder a; the error code and suffix are then
        // appended to that same builder.
        KeyedValueHelpers.appendTo("", "",
                BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.network_unstable, a, "", ""),
                a);
        activity.showToast(a.append(this.val$errorCode)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .toString());
    }
}
