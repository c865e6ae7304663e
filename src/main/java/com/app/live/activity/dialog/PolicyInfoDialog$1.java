package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;

/**
 * The answer to the agreement the policy dialog sent: once the server took it the user is marked as having
 * agreed and the dialog closes; otherwise both buttons work again so the user can answer again.
 */
class PolicyInfoDialog$1 implements ResultCallback {
    final PolicyInfoDialog owner;

    PolicyInfoDialog$1(PolicyInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int result, Object objParam) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == 1) {
                    CrashPrefs.getInstance(owner.getContext()).setPolicyAgreed(AccountManager2.instance.getUid());
                    owner.dismiss();
                } else {
                    owner.agreeTextView.setEnabled(true);
                    owner.disagreeTextView.setEnabled(true);
                }
            }
        });
    }
}
