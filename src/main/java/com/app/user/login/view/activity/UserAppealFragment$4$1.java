/*
 * Applies the server's reply to an appeal submission on the fragment. It hides the progress bar,
 * then either finishes the page with an Intent describing the accepted appeal or shows a failure
 * toast.
 */
package com.app.user.login.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$UserAppealBo;

import app.AppGlobals;

class UserAppealFragment$4$1 implements Runnable {
    final UserAppealFragment$4 parent;
    final int result;
    final Object objParam;

    public UserAppealFragment$4$1(UserAppealFragment$4 callback, int i, Object object) {
        parent = callback;
        this.result = i;
        this.objParam = object;
    }

    @Override
    public void run() {
        // The reply can arrive after the host activity is gone, so no view is touched unless
        // isActivityAlive() is true.
        if (!parent.outer.isActivityAlive()) {
            return;
        }
        parent.outer.progressBar.setVisibility(View.GONE);
        // Success needs both result 1 and a non-null object, which must be an
        // AccountActionUtil$UserAppealBo. Result 1 with a null object falls through to the failure
        // toast like any other code.
        if (result == 1) {
            if (objParam != null) {

                AccountActionUtil$UserAppealBo userAppealBo =
                        (AccountActionUtil$UserAppealBo) objParam;
                Intent intent = new Intent();
                // The Intent carries the appeal id and the forbid reason under two decoded keys,
                // for whoever handles finishPage(Intent).
                intent.putExtra(StringDecoder
                                .decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")),
                        userAppealBo.getmAppealId());
                intent.putExtra(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        parent.outer.forbidInfo.reason);
                if (parent.outer.callBack != null) {
                    parent.outer.callBack.finishPage(intent);
                }
                return;
            }
        }
        ToastUtils.showToastResId(AppGlobals
                .application, R.string.toast_review_failed, Toast.LENGTH_SHORT);
    }
}
