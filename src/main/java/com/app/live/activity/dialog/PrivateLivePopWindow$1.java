/*
 * When the popup is dismissed, sets a per-user flag true in CrashPrefs, keyed by the current user
 * id from AccountManager2; the kept Context only serves to fetch that store.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;

class PrivateLivePopWindow$1 implements PopupWindow.OnDismissListener {
    final Context context;
    AbstractDialogBase this$0;

    public PrivateLivePopWindow$1(final AbstractDialogBase this$0, final Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss() {
        CrashPrefs.getInstance(this.context).markFlagTrue(AccountManager2.instance.getUserId());
    }
}
