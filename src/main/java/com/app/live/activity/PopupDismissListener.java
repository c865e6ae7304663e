/*
 * Sets a flag keyed by the current user id in CrashPrefs whenever the popup it is attached to is
 * dismissed. VideoEditActivity.dismissPopup sets the same flag when it closes its popup.
 */
package com.app.live.activity;

import android.widget.PopupWindow;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final VideoEditActivity activity;

    public PopupDismissListener(VideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        CrashPrefs.getInstance(AppGlobals.application).setFlagTrue2(AccountManager2.sInstance.getCurrentUserId());
    }
}
