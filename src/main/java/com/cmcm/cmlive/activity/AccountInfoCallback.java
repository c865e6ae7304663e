package com.cmcm.cmlive.activity;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.util.HomeUtil;

/**
 * The answer to the signed-in user's account request (AccountUtil.sendAccountRequest, mode 0: an
 * AccountInfo), which the home screen sends once the user is logged in.
 */
final class AccountInfoCallback implements ResultCallback {
    final VideoListActivity activity;

    AccountInfoCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int errorCode, Object arg) {
        // Only errorCode 1 is handled; arg must then be an AccountInfo.
        if (errorCode != 1) return;
        AccountInfo mAccountInfo = (AccountInfo) arg;
        HomeUtil.cacheAccountInfo(mAccountInfo);
        // Other accounts are only cached; the current account also replaces the stored
        // AccountInfo.
        if (AccountManager2.getInstance().getUid().equals(mAccountInfo.uid)) {
            // keep the locally held values of the current account (login type and countL2, as AccountActionSdkUtil$3 does)
            mAccountInfo.loginType.value = AccountManager2.getInstance().getAccountInfo().loginType.value;
            mAccountInfo.loginType.thirdPartyLogin = AccountManager2.getInstance().getAccountInfo().loginType.thirdPartyLogin;
            mAccountInfo.countL2 = AccountManager2.getInstance().getAccountInfo().countL2;
            AccountManager2.getInstance().setAccountInfo(mAccountInfo);
        }
        if (activity.messageHandler != null) {
            // Sent even when only the cache was updated.
            activity.messageHandler.sendEmptyMessage(401);
        }
    }
}
