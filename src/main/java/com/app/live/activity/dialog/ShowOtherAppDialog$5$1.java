/*
 * Runs on the owning dialog's handler to apply a request result. It hides the progress view first.
 * On result 1 it dismisses the dialog and stores true under a per-user prefixed key; on any other
 * value it shows a network-unstable toast.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import app.AppGlobals;

class ShowOtherAppDialog$5$1 implements Runnable {
    final ShowOtherAppDialog$5 parent;
    final int result;
    
    public ShowOtherAppDialog$5$1(ShowOtherAppDialog$5 parent, final int result) {
        this.parent = parent;
        this.result = result;
    }
    
    @Override
    public void run() {
        String tag = ShowOtherAppDialog.TAG;
        this.parent.owner.progressView.setVisibility(View.GONE);
        // Only the exact value 1 counts as success; 0, negatives and every other code take the
        // toast branch.
        if (this.result == 1) {
            this.parent.owner.dismissDialog();
            CrashPrefs.getInstance(AppGlobals.application).putBooleanPrefixed(AccountManager2.instance.getUserId(), true);
        } else {
            NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
